/*
 * Binds the views of the org_bg_bottom_dialog layout: a LinearLayout root with three text views
 * and one plain view. inflate loads the layout and delegates to bind. bind finds each child by ID
 * and stops at the first one that is absent, reporting its field name in a NullPointerException.
 * Otherwise it returns a holder whose fields stay fixed to that view tree.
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

public final class OrgBgBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvUserCopy;

  /**
   * Kept as a plain View, so its lookup needs no cast and accepts any view class.
   */
  @NonNull
  public final View vvCallPhone;

  private OrgBgBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCallPhone,
      @NonNull TextView tvDismiss, @NonNull TextView tvUserCopy, @NonNull View vvCallPhone) {
    this.rootView = rootView;
    this.tvCallPhone = tvCallPhone;
    this.tvDismiss = tvDismiss;
    this.tvUserCopy = tvUserCopy;
    this.vvCallPhone = vvCallPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgBgBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgBgBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.org_bg_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgBgBottomDialogBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Lookup order decides which name is reported when several views are absent: with both
    // tv_dismiss and vv_call_phone missing, the message names tvDismiss.
    missingId: {
      missingId = "tvCallPhone";
      TextView tvCallPhone = (TextView) rootView.findViewById(R.id.tv_call_phone);
      if (tvCallPhone == null) {
        break missingId;
      }

      missingId = "tvDismiss";
      TextView tvDismiss = (TextView) rootView.findViewById(R.id.tv_dismiss);
      if (tvDismiss == null) {
        break missingId;
      }

      missingId = "tvUserCopy";
      TextView tvUserCopy = (TextView) rootView.findViewById(R.id.tv_user_copy);
      if (tvUserCopy == null) {
        break missingId;
      }

      missingId = "vvCallPhone";
      View vvCallPhone = rootView.findViewById(R.id.vv_call_phone);
      if (vvCallPhone == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OrgBgBottomDialogBinding((LinearLayout) rootView, tvCallPhone, tvDismiss,
          tvUserCopy, vvCallPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
