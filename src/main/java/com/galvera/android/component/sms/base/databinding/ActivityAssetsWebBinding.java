/*
 * Holds direct references to six views of the activity_assets_web layout, so callers use fields
 * instead of searching the view tree again. The inflate overloads build the tree and pass its root
 * to bind. bind looks up each view by ID in a fixed order and either returns a binding or throws,
 * naming the first view it could not find.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class ActivityAssetsWebBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivReportTitleBack;

  @NonNull
  public final LinearLayout lyWebBack;

  @NonNull
  public final Toolbar tbBase;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityAssetsWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivReportTitleBack,
      @NonNull LinearLayout lyWebBack, @NonNull Toolbar tbBase, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivReportTitleBack = ivReportTitleBack;
    this.lyWebBack = lyWebBack;
    this.tbBase = tbBase;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root with no parent-supplied layout
    // params, left for the caller to add somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach false so that bind receives the layout's own root; a
    // non-null parent here only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_assets_web, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsWebBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by name.
    String missingId;
    // Any break leaves this labeled block, skips the return and reaches the throw while missingId
    // still holds the name of the failed lookup.
    missingId: {
      missingId = "container";
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "ivReportTitleBack";
      ImageView ivReportTitleBack = rootView.findViewById(R.id.iv_report_title_back);
      if (ivReportTitleBack == null) {
        break missingId;
      }

      missingId = "lyWebBack";
      LinearLayout lyWebBack = rootView.findViewById(R.id.ly_web_back);
      if (lyWebBack == null) {
        break missingId;
      }

      missingId = "tbBase";
      Toolbar tbBase = rootView.findViewById(R.id.tb_base);
      if (tbBase == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAssetsWebBinding((LinearLayout) rootView, container, ivReportTitleBack,
          lyWebBack, tbBase, tvRight, tvTitle);
    }
    // For example, if ly_web_back is absent, the first two lookups pass, missingId is "lyWebBack",
    // and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
