/*
 * Binds the item_apply_item_detail_info layout, holding an ImageView and two TextViews under a
 * LinearLayout root. Callers either go through inflate, which inflates the layout and passes the
 * result to bind, or call bind directly on a view already inflated from the same layout. Either
 * way, bind resolves the three children by ID in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.galvera.android.component.sms.apply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.apply.R;

public final class ItemApplyItemDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplyDataInfo;

  @NonNull
  public final TextView tvApplyDataInfo;

  @NonNull
  public final TextView tvApplyDataInfoNum;

  private ItemApplyItemDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApplyDataInfo, @NonNull TextView tvApplyDataInfo,
      @NonNull TextView tvApplyDataInfoNum) {
    this.rootView = rootView;
    this.ivApplyDataInfo = ivApplyDataInfo;
    this.tvApplyDataInfo = tvApplyDataInfo;
    this.tvApplyDataInfoNum = tvApplyDataInfoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_item_detail_info, parent, false);
    // Attaching happens here, after inflation has returned the item root, so bind still searches
    // the item rather than the parent; a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyItemDetailInfoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivApplyDataInfo";
      ImageView ivApplyDataInfo = rootView.findViewById(R.id.iv_apply_data_info);
      if (ivApplyDataInfo == null) {
        break missingId;
      }

      missingId = "tvApplyDataInfo";
      TextView tvApplyDataInfo = rootView.findViewById(R.id.tv_apply_data_info);
      if (tvApplyDataInfo == null) {
        break missingId;
      }

      missingId = "tvApplyDataInfoNum";
      TextView tvApplyDataInfoNum = rootView.findViewById(R.id.tv_apply_data_info_num);
      if (tvApplyDataInfoNum == null) {
        break missingId;
      }

      // This point is reached only when all three lookups returned non-null; the root must be a
      // LinearLayout for the cast.
      return new ItemApplyItemDetailInfoBinding((LinearLayout) rootView, ivApplyDataInfo,
          tvApplyDataInfo, tvApplyDataInfoNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
