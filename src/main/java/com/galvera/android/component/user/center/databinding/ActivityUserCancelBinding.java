/*
 * Binds the ten required views of the activity_user_cancel layout to final fields. Either inflate
 * overload inflates the layout and calls bind. bind finds each view by ID in a fixed order and
 * throws a NullPointerException naming the first field it cannot find. Only a complete set of
 * views reaches the private constructor, so callers can use every field without null checks.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ActivityUserCancelBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is distinct from nslCancelContent, which is located by ID.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnUserCancel;

  @NonNull
  public final EditText etDigit1;

  @NonNull
  public final EditText etDigit2;

  @NonNull
  public final EditText etDigit3;

  @NonNull
  public final EditText etDigit4;

  /**
   * Found by ID like any other view. findViewById also tests the root itself, so this can be the
   * same object as rootView when the root carries nsl_cancel_content.
   */
  @NonNull
  public final NestedScrollView nslCancelContent;

  @NonNull
  public final TextView tvPhoneLeft;

  @NonNull
  public final TextView tvPhoneRight;

  @NonNull
  public final ImageView userIvPasswordBack;

  @NonNull
  public final LinearLayout userLlPassword;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ActivityUserCancelBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnUserCancel, @NonNull EditText etDigit1, @NonNull EditText etDigit2,
      @NonNull EditText etDigit3, @NonNull EditText etDigit4,
      @NonNull NestedScrollView nslCancelContent, @NonNull TextView tvPhoneLeft,
      @NonNull TextView tvPhoneRight, @NonNull ImageView userIvPasswordBack,
      @NonNull LinearLayout userLlPassword) {
    this.rootView = rootView;
    this.btnUserCancel = btnUserCancel;
    this.etDigit1 = etDigit1;
    this.etDigit2 = etDigit2;
    this.etDigit3 = etDigit3;
    this.etDigit4 = etDigit4;
    this.nslCancelContent = nslCancelContent;
    this.tvPhoneLeft = tvPhoneLeft;
    this.tvPhoneRight = tvPhoneRight;
    this.userIvPasswordBack = userIvPasswordBack;
    this.userLlPassword = userLlPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result has no container-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; attachment is done separately, so the returned
    // binding's root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_user_cancel, parent, false);
    if (attachToParent) {
      // Adds the already-inflated root to the given container, after which bind runs on that root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCancelBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    // Control leaves this labeled block either by returning a finished binding or by breaking out
    // with missingId set; no path exits it with missingId unassigned.
    missingId: {
      id = R.id.btn_user_cancel;
      Button btnUserCancel = rootView.findViewById(id);
      if (btnUserCancel == null) {
        missingId = "btnUserCancel";
        break missingId;
      }

      // The four digit fields are checked in numeric order, so if several are absent the message
      // names the lowest-numbered one, for example etDigit2 when both 2 and 4 are missing.
      id = R.id.et_digit1;
      EditText etDigit1 = rootView.findViewById(id);
      if (etDigit1 == null) {
        missingId = "etDigit1";
        break missingId;
      }

      id = R.id.et_digit2;
      EditText etDigit2 = rootView.findViewById(id);
      if (etDigit2 == null) {
        missingId = "etDigit2";
        break missingId;
      }

      id = R.id.et_digit3;
      EditText etDigit3 = rootView.findViewById(id);
      if (etDigit3 == null) {
        missingId = "etDigit3";
        break missingId;
      }

      id = R.id.et_digit4;
      EditText etDigit4 = rootView.findViewById(id);
      if (etDigit4 == null) {
        missingId = "etDigit4";
        break missingId;
      }

      // Looked up by its own ID as a NestedScrollView; a view with that ID but another type would
      // fail with ClassCastException at the assignment, before the null check.
      id = R.id.nsl_cancel_content;
      NestedScrollView nslCancelContent = rootView.findViewById(id);
      if (nslCancelContent == null) {
        missingId = "nslCancelContent";
        break missingId;
      }

      id = R.id.tv_phone_left;
      TextView tvPhoneLeft = rootView.findViewById(id);
      if (tvPhoneLeft == null) {
        missingId = "tvPhoneLeft";
        break missingId;
      }

      id = R.id.tv_phone_right;
      TextView tvPhoneRight = rootView.findViewById(id);
      if (tvPhoneRight == null) {
        missingId = "tvPhoneRight";
        break missingId;
      }

      id = R.id.user_iv_password_back;
      ImageView userIvPasswordBack = rootView.findViewById(id);
      if (userIvPasswordBack == null) {
        missingId = "userIvPasswordBack";
        break missingId;
      }

      id = R.id.user_ll_password;
      LinearLayout userLlPassword = rootView.findViewById(id);
      if (userLlPassword == null) {
        missingId = "userLlPassword";
        break missingId;
      }

      // The final cast requires the bound root to be a NestedScrollView as well.
      return new ActivityUserCancelBinding((NestedScrollView) rootView, btnUserCancel, etDigit1,
          etDigit2, etDigit3, etDigit4, nslCancelContent, tvPhoneLeft, tvPhoneRight,
          userIvPasswordBack, userLlPassword);
    }
    // The message carries the field name, not the numeric ID: a missing R.id.user_ll_password
    // produces "Missing required view with ID: userLlPassword".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
