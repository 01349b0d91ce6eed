/*
 * Maps the success dialog layout, rooted in a FrameLayout, to a confirm button, an image, a button
 * row container, a message text and a divider. inflate creates the views and delegates to bind.
 * bind resolves the five children in order and fails fast on the first absent one. A returned
 * instance therefore always has all five references set.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class BaseSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivImageError;

  /**
   * Cast to LinearLayout in bind, so the layout must use that class (or a subclass) for
   * ly_btn_view.
   */
  @NonNull
  public final LinearLayout lyBtnView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View viewDivide;

  /**
   * Private so that instances exist only through bind, after every lookup has succeeded.
   */
  private BaseSuccessDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivImageError, @NonNull LinearLayout lyBtnView,
      @NonNull TextView tvMessage, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivImageError = ivImageError;
    this.lyBtnView = lyBtnView;
    this.tvMessage = tvMessage;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so root-level layout params from
    // the XML are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is requested; the parent is passed only so
    // root gets matching layout params, and the view is added manually below so bind receives the
    // dialog root.
    View root = inflater.inflate(R.layout.base_success_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSuccessDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // The labeled block acts as an early exit: a null lookup breaks to the throw, e.g. a missing
    // tv_message leaves missingId as "tvMessage" after btnConfirm, ivImageError and lyBtnView were
    // found.
    missingId: {
      id = R.id.btn_confirm;
      missingId = "btnConfirm";
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_image_error;
      missingId = "ivImageError";
      ImageView ivImageError = (ImageView) rootView.findViewById(id);
      if (ivImageError == null) {
        break missingId;
      }

      id = R.id.ly_btn_view;
      missingId = "lyBtnView";
      LinearLayout lyBtnView = (LinearLayout) rootView.findViewById(id);
      if (lyBtnView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      missingId = "tvMessage";
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_divide;
      missingId = "viewDivide";
      // No cast, so this lookup can only fail by returning null.
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast happens last; a non-FrameLayout root throws ClassCastException here.
      return new BaseSuccessDialogBinding((FrameLayout) rootView, btnConfirm, ivImageError,
          lyBtnView, tvMessage, viewDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
