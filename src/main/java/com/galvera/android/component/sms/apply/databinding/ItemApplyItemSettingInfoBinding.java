/*
 * Binds the item_apply_item_setting_info layout: two ImageViews and a TextView kept as final
 * fields, plus the LinearLayout root returned by getRoot. inflate and bind follow the same path as
 * the other bindings in this package. The layout is inflated without attaching and optionally
 * added to a parent, then bind resolves each child by ID, building the binding only when every one
 * is present.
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

public final class ItemApplyItemSettingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplyDataSetting;

  @NonNull
  public final ImageView ivApplyDataSettingOperation;

  @NonNull
  public final TextView tvApplyDataSetting;

  private ItemApplyItemSettingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApplyDataSetting, @NonNull ImageView ivApplyDataSettingOperation,
      @NonNull TextView tvApplyDataSetting) {
    this.rootView = rootView;
    this.ivApplyDataSetting = ivApplyDataSetting;
    this.ivApplyDataSettingOperation = ivApplyDataSettingOperation;
    this.tvApplyDataSetting = tvApplyDataSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_item_setting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyItemSettingInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // A labelled block stands in for nested ifs: each failed lookup breaks out with missingId
    // already naming that view, and the block ends in a return, so the throw below runs only after
    // a break.
    missingId: {
      missingId = "ivApplyDataSetting";
      ImageView ivApplyDataSetting = rootView.findViewById(R.id.iv_apply_data_setting);
      if (ivApplyDataSetting == null) {
        break missingId;
      }

      missingId = "ivApplyDataSettingOperation";
      ImageView ivApplyDataSettingOperation =
          rootView.findViewById(R.id.iv_apply_data_setting_operation);
      if (ivApplyDataSettingOperation == null) {
        break missingId;
      }

      missingId = "tvApplyDataSetting";
      TextView tvApplyDataSetting = rootView.findViewById(R.id.tv_apply_data_setting);
      if (tvApplyDataSetting == null) {
        break missingId;
      }

      return new ItemApplyItemSettingInfoBinding((LinearLayout) rootView, ivApplyDataSetting,
          ivApplyDataSettingOperation, tvApplyDataSetting);
    }
    // The message joins the fixed text with the recorded view name, for example
    // ivApplyDataSettingOperation when only that lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
