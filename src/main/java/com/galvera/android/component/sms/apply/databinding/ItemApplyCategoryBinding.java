/*
 * Binds the item_apply_category layout, exposing a nested LinearLayout and a TextView under a
 * LinearLayout root. The inflate overloads create the view, and bind resolves both children by ID,
 * throwing a NullPointerException with the name of the first one absent.
 */
package com.galvera.android.component.sms.apply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.apply.R;

public final class ItemApplyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApplyCategoryFlag;

  @NonNull
  public final TextView tvApplyCategoryName;

  private ItemApplyCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplyCategoryFlag, @NonNull TextView tvApplyCategoryName) {
    this.rootView = rootView;
    this.llApplyCategoryFlag = llApplyCategoryFlag;
    this.tvApplyCategoryName = tvApplyCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the item's own root rather than the parent,
    // and bind can search inside it.
    View root = inflater.inflate(R.layout.item_apply_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyCategoryBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is updated before each findViewById, so the exception names the view whose
      // lookup returned null.
      missingId = "llApplyCategoryFlag";
      LinearLayout llApplyCategoryFlag = rootView.findViewById(R.id.ll_apply_category_flag);
      if (llApplyCategoryFlag == null) {
        break missingId;
      }

      missingId = "tvApplyCategoryName";
      TextView tvApplyCategoryName = rootView.findViewById(R.id.tv_apply_category_name);
      if (tvApplyCategoryName == null) {
        break missingId;
      }

      return new ItemApplyCategoryBinding((LinearLayout) rootView, llApplyCategoryFlag,
          tvApplyCategoryName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
