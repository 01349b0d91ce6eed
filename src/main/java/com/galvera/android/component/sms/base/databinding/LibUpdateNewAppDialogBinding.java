/*
 * Binds the views of the lib_update_new_app_dialog layout: a FrameLayout root holding two buttons,
 * a reminder image, a NumberProgressBar from the update library, three text views and a plain
 * divider view. inflate loads the layout, attaches it to a parent only on request, and passes the
 * root to bind. bind looks up all eight children by ID in a fixed order. It either returns the
 * holder or throws a NullPointerException naming the first view that is absent. The fields are
 * final, so a binding stays tied to the view tree it was built from.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;
import com.vector.update_app.view.NumberProgressBar;

public final class LibUpdateNewAppDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * The view with ID iv_close is cast to Button, so the layout must declare it as a Button or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Button ivClose;

  @NonNull
  public final ImageView ivImageRemind;

  /**
   * Typed as the update library's NumberProgressBar, so the view with ID npb must be that class or
   * a subclass of it.
   */
  @NonNull
  public final NumberProgressBar npb;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * Held as a plain View, so any view class at view_divide is accepted without a cast.
   */
  @NonNull
  public final View viewDivide;

  private LibUpdateNewAppDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnOk,
      @NonNull Button ivClose, @NonNull ImageView ivImageRemind, @NonNull NumberProgressBar npb,
      @NonNull TextView tvIgnore, @NonNull TextView tvTitle, @NonNull TextView tvUpdateInfo,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivImageRemind = ivImageRemind;
    this.npb = npb;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUpdateNewAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUpdateNewAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; attaching is left to the addView
    // call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lib_update_new_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUpdateNewAppDialogBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Eight lookups run in field order. If btn_ok is found but iv_close is missing, the break
    // leaves missingId as "ivClose" and the remaining six views are never searched.
    missingId: {
      missingId = "btnOk";
      Button btnOk = (Button) rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "ivClose";
      Button ivClose = (Button) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivImageRemind";
      ImageView ivImageRemind = (ImageView) rootView.findViewById(R.id.iv_image_remind);
      if (ivImageRemind == null) {
        break missingId;
      }

      missingId = "npb";
      NumberProgressBar npb = (NumberProgressBar) rootView.findViewById(R.id.npb);
      if (npb == null) {
        break missingId;
      }

      missingId = "tvIgnore";
      TextView tvIgnore = (TextView) rootView.findViewById(R.id.tv_ignore);
      if (tvIgnore == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUpdateInfo";
      TextView tvUpdateInfo = (TextView) rootView.findViewById(R.id.tv_update_info);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      missingId = "viewDivide";
      View viewDivide = rootView.findViewById(R.id.view_divide);
      if (viewDivide == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or the call fails with a
      // ClassCastException.
      return new LibUpdateNewAppDialogBinding((FrameLayout) rootView, btnOk, ivClose,
          ivImageRemind, npb, tvIgnore, tvTitle, tvUpdateInfo, viewDivide);
    }
    // Reached only through a break; the message is the fixed prefix followed by the field name,
    // for example "Missing required view with ID: npb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
