/*
 * Binds the include_ll_to_do_data layout: a LinearLayout root with the LinearLayout llToDoTitle,
 * the RecyclerView rvToDoData and the TextView tvToDoNum. inflate creates the tree and defers to
 * bind. bind resolves the three children in that order and throws a NullPointerException naming
 * the first absent one.
 */
package com.galvera.android.component.sms.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.home.R;

public final class IncludeLlToDoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToDoTitle;

  @NonNull
  public final RecyclerView rvToDoData;

  @NonNull
  public final TextView tvToDoNum;

  private IncludeLlToDoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToDoTitle, @NonNull RecyclerView rvToDoData,
      @NonNull TextView tvToDoNum) {
    this.rootView = rootView;
    this.llToDoTitle = llToDoTitle;
    this.rvToDoData = rvToDoData;
    this.tvToDoNum = tvToDoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLlToDoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlToDoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_ll_to_do_data, parent, false);
    // The root is added to parent only here, after inflating detached, so bind sees the layout
    // root rather than parent; parent is read only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLlToDoDataBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // Three checks run in a row, so tvToDoNum is reported missing only when llToDoTitle and
    // rvToDoData were both found.
    missingId: {
      missingId = "llToDoTitle";
      LinearLayout llToDoTitle = rootView.findViewById(R.id.ll_to_do_title);
      if (llToDoTitle == null) {
        break missingId;
      }

      missingId = "rvToDoData";
      RecyclerView rvToDoData = rootView.findViewById(R.id.rv_to_do_data);
      if (rvToDoData == null) {
        break missingId;
      }

      missingId = "tvToDoNum";
      TextView tvToDoNum = rootView.findViewById(R.id.tv_to_do_num);
      if (tvToDoNum == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all three children
      // exist.
      return new IncludeLlToDoDataBinding((LinearLayout) rootView, llToDoTitle, rvToDoData,
          tvToDoNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
