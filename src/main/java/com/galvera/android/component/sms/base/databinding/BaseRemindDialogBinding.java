/*
 * Gives typed access to the base_remind_dialog layout. Its FrameLayout root holds two buttons, an
 * image view, a LinearLayout, a message text view and a plain View. Both inflate overloads build
 * the tree and hand it to bind, which looks up the six children by id and calls the private
 * constructor only when all are present. Every field is final, so a binding always refers to the
 * same views.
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

public final class BaseRemindDialogBinding implements ViewBinding {
  /**
   * Obtained by casting bind's argument, so a layout root other than FrameLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivImageRemind;

  @NonNull
  public final LinearLayout lyImageError;

  @NonNull
  public final TextView tvMessage;

  /**
   * Declared as View, so the lookup for view_divide accepts any view type.
   */
  @NonNull
  public final View viewDivide;

  private BaseRemindDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView ivImageRemind,
      @NonNull LinearLayout lyImageError, @NonNull TextView tvMessage, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivImageRemind = ivImageRemind;
    this.lyImageError = lyImageError;
    this.tvMessage = tvMessage;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters for the root. addView attaches it
    // afterwards when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_remind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRemindDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // Order matters for the message. If only tv_message and view_divide are missing, four
      // lookups succeed and the exception names tvMessage.
      id = R.id.btn_cancel;
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_image_remind;
      missingId = "ivImageRemind";
      ImageView ivImageRemind = rootView.findViewById(id);
      if (ivImageRemind == null) {
        break missingId;
      }

      id = R.id.ly_image_error;
      missingId = "lyImageError";
      LinearLayout lyImageError = rootView.findViewById(id);
      if (lyImageError == null) {
        break missingId;
      }

      id = R.id.tv_message;
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_divide;
      missingId = "viewDivide";
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      return new BaseRemindDialogBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          ivImageRemind, lyImageError, tvMessage, viewDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
