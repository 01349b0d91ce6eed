/*
 * Holds typed references to the views of the activity_apply_setting layout: an ImageView, a
 * LinearLayout panel, a RecyclerView and a TextView, plus the LinearLayout root that getRoot
 * returns. Both inflate overloads end in bind, which looks each view up by ID once, so callers
 * read the fields instead of calling findViewById again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.apply.R;

public final class ActivityApplySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReportTitleBack;

  @NonNull
  public final LinearLayout panelContent;

  @NonNull
  public final RecyclerView rvApplyDataSetting;

  @NonNull
  public final TextView tvApplySettingSave;

  private ActivityApplySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReportTitleBack, @NonNull LinearLayout panelContent,
      @NonNull RecyclerView rvApplyDataSetting, @NonNull TextView tvApplySettingSave) {
    this.rootView = rootView;
    this.ivReportTitleBack = ivReportTitleBack;
    this.panelContent = panelContent;
    this.rvApplyDataSetting = rvApplyDataSetting;
    this.tvApplySettingSave = tvApplySettingSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; the parent, when
    // given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_apply_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySettingBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its view name in missingId before searching, so breaking out of this
    // block lands on the throw with the name of the first absent view.
    missingId: {
      missingId = "ivReportTitleBack";
      ImageView ivReportTitleBack = rootView.findViewById(R.id.iv_report_title_back);
      if (ivReportTitleBack == null) {
        break missingId;
      }

      missingId = "panelContent";
      LinearLayout panelContent = rootView.findViewById(R.id.panel_content);
      if (panelContent == null) {
        break missingId;
      }

      missingId = "rvApplyDataSetting";
      RecyclerView rvApplyDataSetting = rootView.findViewById(R.id.rv_apply_data_setting);
      if (rvApplyDataSetting == null) {
        break missingId;
      }

      missingId = "tvApplySettingSave";
      TextView tvApplySettingSave = rootView.findViewById(R.id.tv_apply_setting_save);
      if (tvApplySettingSave == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise a ClassCastException is thrown
      // here.
      return new ActivityApplySettingBinding((LinearLayout) rootView, ivReportTitleBack,
          panelContent, rvApplyDataSetting, tvApplySettingSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
