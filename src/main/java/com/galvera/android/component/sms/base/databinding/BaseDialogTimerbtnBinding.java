/*
 * Gives typed access to the base_dialog_timerbtn layout: a LinearLayout root with two text views.
 * inflate creates the tree, and bind resolves both views by id, throwing NullPointerException that
 * names the first one absent.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class BaseDialogTimerbtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass, a Button among them, satisfies the lookup for id
   * dialog_button.
   */
  @NonNull
  public final TextView dialogButton;

  @NonNull
  public final TextView dialogMessage;

  private BaseDialogTimerbtnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogButton, @NonNull TextView dialogMessage) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogTimerbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogTimerbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. The
    // later addView happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.base_dialog_timerbtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogTimerbtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_button;
      missingId = "dialogButton";
      TextView dialogButton = rootView.findViewById(id);
      if (dialogButton == null) {
        break missingId;
      }

      // Only reached when dialog_button was found, so if both ids are missing the message names
      // dialogButton.
      id = R.id.dialog_message;
      missingId = "dialogMessage";
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      return new BaseDialogTimerbtnBinding((LinearLayout) rootView, dialogButton, dialogMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
