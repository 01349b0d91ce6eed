/*
 * Binds the item_apply_detail_info layout: a RecyclerView and a title TextView held as final
 * fields beside the LinearLayout root returned by getRoot. Views are resolved once in bind, so
 * later access through the fields needs no search, and a missing view stops construction with a
 * NullPointerException.
 */
package com.galvera.android.component.sms.apply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.apply.R;

public final class ItemApplyDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvApplyItemDetail;

  @NonNull
  public final TextView tvApplyItemDetailTitle;

  private ItemApplyDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvApplyItemDetail, @NonNull TextView tvApplyItemDetailTitle) {
    this.rootView = rootView;
    this.rvApplyItemDetail = rvApplyItemDetail;
    this.tvApplyItemDetailTitle = tvApplyItemDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; false keeps the inflater from attaching and makes
    // it return the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_apply_detail_info, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyDetailInfoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The RecyclerView is looked up before the TextView, so if both are absent the message
      // reports rvApplyItemDetail.
      missingId = "rvApplyItemDetail";
      RecyclerView rvApplyItemDetail = rootView.findViewById(R.id.rv_apply_item_detail);
      if (rvApplyItemDetail == null) {
        break missingId;
      }

      missingId = "tvApplyItemDetailTitle";
      TextView tvApplyItemDetailTitle = rootView.findViewById(R.id.tv_apply_item_detail_title);
      if (tvApplyItemDetailTitle == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout; any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new ItemApplyDetailInfoBinding((LinearLayout) rootView, rvApplyItemDetail,
          tvApplyItemDetailTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
