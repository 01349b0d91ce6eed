/*
 * Binds one row of the item_approval_data_info layout: an inner LinearLayout, two TextViews and an
 * ImageView under a LinearLayout root. bind looks up the four views in a fixed order and builds
 * the binding only when all are present. Otherwise it throws an exception naming the first one
 * missing. Callers reach the row's views through the public fields.
 */
package com.galvera.android.component.sms.approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.approval.R;

public final class ItemApprovalDataInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout approvalLlItemData;

  @NonNull
  public final TextView approvalTvInfoNum;

  @NonNull
  public final TextView approvalTvItemData;

  @NonNull
  public final ImageView ivApproval;

  /**
   * Private, so a binding always holds four non-null views checked by bind.
   */
  private ItemApprovalDataInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout approvalLlItemData, @NonNull TextView approvalTvInfoNum,
      @NonNull TextView approvalTvItemData, @NonNull ImageView ivApproval) {
    this.rootView = rootView;
    this.approvalLlItemData = approvalLlItemData;
    this.approvalTvInfoNum = approvalTvInfoNum;
    this.approvalTvItemData = approvalTvItemData;
    this.ivApproval = ivApproval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with the parent only for layout params and added by hand when
    // attachToParent is true; a null parent in that case fails.
    View root = inflater.inflate(R.layout.item_approval_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalDataInfoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingName;
    // Lookups run in field order, and missingName is updated before each one, so the exception
    // reports the first absent view; for example, if both TextViews are missing, only
    // "approvalTvInfoNum" is named.
    missingId: {
      missingName = "approvalLlItemData";
      LinearLayout approvalLlItemData = rootView.findViewById(R.id.approval_ll_item_data);
      if (approvalLlItemData == null) {
        break missingId;
      }

      missingName = "approvalTvInfoNum";
      TextView approvalTvInfoNum = rootView.findViewById(R.id.approval_tv_info_num);
      if (approvalTvInfoNum == null) {
        break missingId;
      }

      missingName = "approvalTvItemData";
      TextView approvalTvItemData = rootView.findViewById(R.id.approval_tv_item_data);
      if (approvalTvItemData == null) {
        break missingId;
      }

      missingName = "ivApproval";
      ImageView ivApproval = rootView.findViewById(R.id.iv_approval);
      if (ivApproval == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a LinearLayout.
      return new ItemApprovalDataInfoBinding((LinearLayout) rootView, approvalLlItemData,
          approvalTvInfoNum, approvalTvItemData, ivApproval);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
