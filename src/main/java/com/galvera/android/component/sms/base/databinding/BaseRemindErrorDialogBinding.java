/*
 * Gives typed access to the base_remind_error_dialog layout: a FrameLayout root with one button,
 * an image view, a LinearLayout and a message text view. The inflate overloads create the tree and
 * pass it to bind. bind resolves the four children by id and constructs the binding only after
 * every lookup has succeeded.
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

public final class BaseRemindErrorDialogBinding implements ViewBinding {
  /**
   * Comes from casting bind's argument, so the layout's root must be a FrameLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivImageRemind;

  @NonNull
  public final LinearLayout lyImageError;

  @NonNull
  public final TextView tvMessage;

  private BaseRemindErrorDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivImageRemind, @NonNull LinearLayout lyImageError,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivImageRemind = ivImageRemind;
    this.lyImageError = lyImageError;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRemindErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRemindErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. The root is attached with addView
    // afterwards, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.base_remind_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRemindErrorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // Checked first, so a layout lacking btn_confirm fails with btnConfirm in the message even
      // if other ids are missing too.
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

      // Reached only when all four lookups returned a view, so none of the fields is null.
      return new BaseRemindErrorDialogBinding((FrameLayout) rootView, btnConfirm, ivImageRemind,
          lyImageError, tvMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
