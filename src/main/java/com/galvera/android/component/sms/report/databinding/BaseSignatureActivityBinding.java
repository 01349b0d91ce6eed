/*
 * Binds the base_signature_activity layout. inflate builds the view tree, and bind looks up six
 * views by id in field order: a confirm button, four image views and a SignatureView. A missing
 * view throws a NullPointerException naming the first missing field. Only after all six are found
 * is the root cast to LinearLayout and the private constructor called.
 */
package com.galvera.android.component.sms.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.ui.custom.SignatureView;
import com.galvera.android.component.sms.report.R;

public final class BaseSignatureActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBaseConfirm;

  @NonNull
  public final ImageView ivBackBack;

  @NonNull
  public final ImageView ivBaseMore;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRedraw;
  /**
   * Typed SignatureView, so a view of another class at sign_view fails the typed assignment in
   * bind.
   */
  @NonNull
  public final SignatureView signView;

  /**
   * Private; bind is the only caller and has already checked every view for null.
   */
  private BaseSignatureActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBaseConfirm, @NonNull ImageView ivBackBack,
      @NonNull ImageView ivBaseMore, @NonNull ImageView ivDelete,
      @NonNull ImageView ivRedraw, @NonNull SignatureView signView) {
    this.rootView = rootView;
    this.btnBaseConfirm = btnBaseConfirm;
    this.ivBackBack = ivBackBack;
    this.ivBaseMore = ivBaseMore;
    this.ivDelete = ivDelete;
    this.ivRedraw = ivRedraw;
    this.signView = signView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSignatureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root; with attachToParent true,
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.base_signature_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSignatureActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingName;
    // Each failed lookup breaks out to the throw, and the return inside runs only when all six
    // views exist.
    missingId: {
      missingName = "btnBaseConfirm";
      Button btnBaseConfirm = rootView.findViewById(R.id.btn_base_confirm);
      if (btnBaseConfirm == null) {
        break missingId;
      }

      missingName = "ivBackBack";
      ImageView ivBackBack = rootView.findViewById(R.id.iv_back_back);
      if (ivBackBack == null) {
        break missingId;
      }

      missingName = "ivBaseMore";
      ImageView ivBaseMore = rootView.findViewById(R.id.iv_base_more);
      if (ivBaseMore == null) {
        break missingId;
      }

      missingName = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingName = "ivRedraw";
      ImageView ivRedraw = rootView.findViewById(R.id.iv_redraw);
      if (ivRedraw == null) {
        break missingId;
      }

      missingName = "signView";
      SignatureView signView = rootView.findViewById(R.id.sign_view);
      if (signView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups pass.
      return new BaseSignatureActivityBinding((LinearLayout) rootView, btnBaseConfirm,
          ivBackBack, ivBaseMore, ivDelete, ivRedraw, signView);
    }
    // For example, a layout without iv_redraw gives "Missing required view with ID: ivRedraw".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
