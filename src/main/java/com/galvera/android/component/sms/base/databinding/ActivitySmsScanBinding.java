/*
 * Binds the activity_sms_scan layout, exposing two image views and two buttons under a
 * LinearLayout root. The inflate overloads build the tree detached, attach it if asked, and call
 * bind. bind searches for the four IDs in order, then builds the binding or throws naming the
 * first absent view.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class ActivitySmsScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackBack;

  /**
   * Declared as Button, so bind fails with a ClassCastException if the view under iv_base_cancel
   * is an ImageView or another non-Button type.
   */
  @NonNull
  public final Button ivBaseCancel;

  /**
   * Also typed as Button, with the same cast requirement on the view under iv_base_confirm.
   */
  @NonNull
  public final Button ivBaseConfirm;

  @NonNull
  public final ImageView ivBaseMore;

  private ActivitySmsScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackBack,
      @NonNull Button ivBaseCancel, @NonNull Button ivBaseConfirm, @NonNull ImageView ivBaseMore) {
    this.rootView = rootView;
    this.ivBackBack = ivBackBack;
    this.ivBaseCancel = ivBaseCancel;
    this.ivBaseConfirm = ivBaseConfirm;
    this.ivBaseMore = ivBaseMore;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsScanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; attaching, when requested, needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_sms_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsScanBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by name.
    String missingId;
    // missingId is set before each search, so a break carries the current name to the throw, and
    // only the earliest absent view in this order is reported.
    missingId: {
      missingId = "ivBackBack";
      ImageView ivBackBack = rootView.findViewById(R.id.iv_back_back);
      if (ivBackBack == null) {
        break missingId;
      }

      missingId = "ivBaseCancel";
      Button ivBaseCancel = rootView.findViewById(R.id.iv_base_cancel);
      if (ivBaseCancel == null) {
        break missingId;
      }

      missingId = "ivBaseConfirm";
      Button ivBaseConfirm = rootView.findViewById(R.id.iv_base_confirm);
      if (ivBaseConfirm == null) {
        break missingId;
      }

      missingId = "ivBaseMore";
      ImageView ivBaseMore = rootView.findViewById(R.id.iv_base_more);
      if (ivBaseMore == null) {
        break missingId;
      }

      return new ActivitySmsScanBinding((LinearLayout) rootView, ivBackBack, ivBaseCancel,
          ivBaseConfirm, ivBaseMore);
    }
    // For example, if iv_base_more is absent, the first three lookups succeed, and the message
    // ends with "ivBaseMore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
