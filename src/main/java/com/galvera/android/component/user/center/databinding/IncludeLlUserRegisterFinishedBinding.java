/*
 * Gives typed, direct access to the views of the include_ll_user_register_finished layout. Both
 * inflate methods build the tree from that layout and pass its root to bind. bind finds each
 * required child by resource ID, stops with a NullPointerException at the first one absent, and
 * otherwise passes all of them to the private constructor. The views form four groups named code,
 * confirm password, new password and phone, each with an EditText, a head ImageView, a
 * LinearLayout, an error TextView and an error View. A few extra views sit alongside them: the
 * confirm and new password images without the Head suffix, the phone clean image and the code
 * TextView.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

/**
 * Holds references to one inflated tree only. All fields are final and set once by the
 * constructor.
 */
public final class IncludeLlUserRegisterFinishedBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind casts the given view to LinearLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four EditText fields, one per group. bind looks them up first, so a missing input field is
   * reported before any missing image or text.
   */
  @NonNull
  public final EditText userEtRegisterCode;

  @NonNull
  public final EditText userEtRegisterConfirmPassword;

  @NonNull
  public final EditText userEtRegisterNewPassword;

  @NonNull
  public final EditText userEtRegisterPhone;

  @NonNull
  public final ImageView userIvRegisterCodeHead;

  /**
   * Unlike the Head images, this field and userIvRegisterNewPassword carry no suffix. They are
   * separate views with their own IDs, and bind requires both pairs to be present.
   */
  @NonNull
  public final ImageView userIvRegisterConfirmPassword;

  @NonNull
  public final ImageView userIvRegisterConfirmPasswordHead;

  @NonNull
  public final ImageView userIvRegisterNewPassword;

  @NonNull
  public final ImageView userIvRegisterNewPasswordHead;

  /**
   * Extra image in the phone group with no counterpart in the other groups, and it is required
   * like every other field.
   */
  @NonNull
  public final ImageView userIvRegisterPhoneClean;

  @NonNull
  public final ImageView userIvRegisterPhoneHead;

  @NonNull
  public final LinearLayout userLlRegisterCode;

  @NonNull
  public final LinearLayout userLlRegisterConfirmPassword;

  @NonNull
  public final LinearLayout userLlRegisterNewPassword;

  @NonNull
  public final LinearLayout userLlRegisterPhone;

  /**
   * Error TextViews for the four groups. The code group also has userTvRegisterCode, a second
   * TextView that bind looks up after all four error texts.
   */
  @NonNull
  public final TextView userTvCodeError;

  @NonNull
  public final TextView userTvConfirmPassError;

  @NonNull
  public final TextView userTvNewPassError;

  @NonNull
  public final TextView userTvPhoneError;

  @NonNull
  public final TextView userTvRegisterCode;

  /**
   * Typed as plain View, so any widget class with the matching ID satisfies bind for these four
   * error views.
   */
  @NonNull
  public final View userViewCodeError;

  @NonNull
  public final View userViewConfirmPassError;

  @NonNull
  public final View userViewNewPassError;

  @NonNull
  public final View userViewPhoneError;

  private IncludeLlUserRegisterFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull EditText userEtRegisterCode, @NonNull EditText userEtRegisterConfirmPassword,
      @NonNull EditText userEtRegisterNewPassword, @NonNull EditText userEtRegisterPhone,
      @NonNull ImageView userIvRegisterCodeHead,
      @NonNull ImageView userIvRegisterConfirmPassword,
      @NonNull ImageView userIvRegisterConfirmPasswordHead,
      @NonNull ImageView userIvRegisterNewPassword,
      @NonNull ImageView userIvRegisterNewPasswordHead,
      @NonNull ImageView userIvRegisterPhoneClean, @NonNull ImageView userIvRegisterPhoneHead,
      @NonNull LinearLayout userLlRegisterCode,
      @NonNull LinearLayout userLlRegisterConfirmPassword,
      @NonNull LinearLayout userLlRegisterNewPassword, @NonNull LinearLayout userLlRegisterPhone,
      @NonNull TextView userTvCodeError, @NonNull TextView userTvConfirmPassError,
      @NonNull TextView userTvNewPassError, @NonNull TextView userTvPhoneError,
      @NonNull TextView userTvRegisterCode, @NonNull View userViewCodeError,
      @NonNull View userViewConfirmPassError, @NonNull View userViewNewPassError,
      @NonNull View userViewPhoneError) {
    this.rootView = rootView;
    this.userEtRegisterCode = userEtRegisterCode;
    this.userEtRegisterConfirmPassword = userEtRegisterConfirmPassword;
    this.userEtRegisterNewPassword = userEtRegisterNewPassword;
    this.userEtRegisterPhone = userEtRegisterPhone;
    this.userIvRegisterCodeHead = userIvRegisterCodeHead;
    this.userIvRegisterConfirmPassword = userIvRegisterConfirmPassword;
    this.userIvRegisterConfirmPasswordHead = userIvRegisterConfirmPasswordHead;
    this.userIvRegisterNewPassword = userIvRegisterNewPassword;
    this.userIvRegisterNewPasswordHead = userIvRegisterNewPasswordHead;
    this.userIvRegisterPhoneClean = userIvRegisterPhoneClean;
    this.userIvRegisterPhoneHead = userIvRegisterPhoneHead;
    this.userLlRegisterCode = userLlRegisterCode;
    this.userLlRegisterConfirmPassword = userLlRegisterConfirmPassword;
    this.userLlRegisterNewPassword = userLlRegisterNewPassword;
    this.userLlRegisterPhone = userLlRegisterPhone;
    this.userTvCodeError = userTvCodeError;
    this.userTvConfirmPassError = userTvConfirmPassError;
    this.userTvNewPassError = userTvNewPassError;
    this.userTvPhoneError = userTvPhoneError;
    this.userTvRegisterCode = userTvRegisterCode;
    this.userViewCodeError = userViewCodeError;
    this.userViewConfirmPassError = userViewConfirmPassError;
    this.userViewNewPassError = userViewNewPassError;
    this.userViewPhoneError = userViewPhoneError;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the exact view bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root has no layout params from a
   * container, and the caller must add it to one.
   */
  @NonNull
  public static IncludeLlUserRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlUserRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root, which
    // bind needs. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.include_ll_user_register_finished, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and
    // null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, a missing-view exception from bind leaves the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Searches rootView, which must be the layout's outermost LinearLayout, for each required view
   * in a fixed order and builds the binding. It throws at the first view not found.
   */
  @NonNull
  public static IncludeLlUserRegisterFinishedBinding bind(@NonNull View rootView) {
    // Names the view being looked up. It is reassigned before each findViewById, so a break leaves
    // it naming the failed lookup.
    String missingId;
    // Each failed check breaks to the throw after this labeled block. The block only exits
    // normally through its return statement.
    missingId: {
      missingId = "userEtRegisterCode";
      // findViewById checks rootView and its descendants and returns null when the ID is absent. A
      // view with this ID that is not an EditText causes ClassCastException at the assignment, not
      // at the null check.
      EditText userEtRegisterCode = rootView.findViewById(R.id.user_et_register_code);
      if (userEtRegisterCode == null) {
        break missingId;
      }

      missingId = "userEtRegisterConfirmPassword";
      EditText userEtRegisterConfirmPassword = rootView.findViewById(R.id.user_et_register_confirm_password);
      if (userEtRegisterConfirmPassword == null) {
        break missingId;
      }

      missingId = "userEtRegisterNewPassword";
      EditText userEtRegisterNewPassword = rootView.findViewById(R.id.user_et_register_new_password);
      if (userEtRegisterNewPassword == null) {
        break missingId;
      }

      missingId = "userEtRegisterPhone";
      EditText userEtRegisterPhone = rootView.findViewById(R.id.user_et_register_phone);
      if (userEtRegisterPhone == null) {
        break missingId;
      }

      missingId = "userIvRegisterCodeHead";
      ImageView userIvRegisterCodeHead = rootView.findViewById(R.id.user_iv_register_code_head);
      if (userIvRegisterCodeHead == null) {
        break missingId;
      }

      missingId = "userIvRegisterConfirmPassword";
      ImageView userIvRegisterConfirmPassword = rootView.findViewById(R.id.user_iv_register_confirm_password);
      if (userIvRegisterConfirmPassword == null) {
        break missingId;
      }

      missingId = "userIvRegisterConfirmPasswordHead";
      ImageView userIvRegisterConfirmPasswordHead = rootView.findViewById(R.id.user_iv_register_confirm_password_head);
      if (userIvRegisterConfirmPasswordHead == null) {
        break missingId;
      }

      missingId = "userIvRegisterNewPassword";
      ImageView userIvRegisterNewPassword = rootView.findViewById(R.id.user_iv_register_new_password);
      if (userIvRegisterNewPassword == null) {
        break missingId;
      }

      missingId = "userIvRegisterNewPasswordHead";
      ImageView userIvRegisterNewPasswordHead = rootView.findViewById(R.id.user_iv_register_new_password_head);
      if (userIvRegisterNewPasswordHead == null) {
        break missingId;
      }

      missingId = "userIvRegisterPhoneClean";
      ImageView userIvRegisterPhoneClean = rootView.findViewById(R.id.user_iv_register_phone_clean);
      if (userIvRegisterPhoneClean == null) {
        break missingId;
      }

      missingId = "userIvRegisterPhoneHead";
      ImageView userIvRegisterPhoneHead = rootView.findViewById(R.id.user_iv_register_phone_head);
      if (userIvRegisterPhoneHead == null) {
        break missingId;
      }

      // Group containers come after all seven ImageView lookups.
      missingId = "userLlRegisterCode";
      LinearLayout userLlRegisterCode = rootView.findViewById(R.id.user_ll_register_code);
      if (userLlRegisterCode == null) {
        break missingId;
      }

      missingId = "userLlRegisterConfirmPassword";
      LinearLayout userLlRegisterConfirmPassword = rootView.findViewById(R.id.user_ll_register_confirm_password);
      if (userLlRegisterConfirmPassword == null) {
        break missingId;
      }

      missingId = "userLlRegisterNewPassword";
      LinearLayout userLlRegisterNewPassword = rootView.findViewById(R.id.user_ll_register_new_password);
      if (userLlRegisterNewPassword == null) {
        break missingId;
      }

      missingId = "userLlRegisterPhone";
      LinearLayout userLlRegisterPhone = rootView.findViewById(R.id.user_ll_register_phone);
      if (userLlRegisterPhone == null) {
        break missingId;
      }

      // Error texts are checked in the order code, confirm password, new password, phone, the same
      // group order used for the EditText and LinearLayout lookups.
      missingId = "userTvCodeError";
      TextView userTvCodeError = rootView.findViewById(R.id.user_tv_code_error);
      if (userTvCodeError == null) {
        break missingId;
      }

      missingId = "userTvConfirmPassError";
      TextView userTvConfirmPassError = rootView.findViewById(R.id.user_tv_confirm_pass_error);
      if (userTvConfirmPassError == null) {
        break missingId;
      }

      missingId = "userTvNewPassError";
      TextView userTvNewPassError = rootView.findViewById(R.id.user_tv_new_pass_error);
      if (userTvNewPassError == null) {
        break missingId;
      }

      missingId = "userTvPhoneError";
      TextView userTvPhoneError = rootView.findViewById(R.id.user_tv_phone_error);
      if (userTvPhoneError == null) {
        break missingId;
      }

      missingId = "userTvRegisterCode";
      TextView userTvRegisterCode = rootView.findViewById(R.id.user_tv_register_code);
      if (userTvRegisterCode == null) {
        break missingId;
      }

      // Error Views are looked up last, so they are only checked once every EditText, ImageView,
      // LinearLayout and TextView has been found.
      missingId = "userViewCodeError";
      View userViewCodeError = rootView.findViewById(R.id.user_view_code_error);
      if (userViewCodeError == null) {
        break missingId;
      }

      missingId = "userViewConfirmPassError";
      View userViewConfirmPassError = rootView.findViewById(R.id.user_view_confirm_pass_error);
      if (userViewConfirmPassError == null) {
        break missingId;
      }

      missingId = "userViewNewPassError";
      View userViewNewPassError = rootView.findViewById(R.id.user_view_new_pass_error);
      if (userViewNewPassError == null) {
        break missingId;
      }

      missingId = "userViewPhoneError";
      View userViewPhoneError = rootView.findViewById(R.id.user_view_phone_error);
      if (userViewPhoneError == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, since the cast
      // happens only after all lookups pass.
      return new IncludeLlUserRegisterFinishedBinding((LinearLayout) rootView, userEtRegisterCode,
          userEtRegisterConfirmPassword, userEtRegisterNewPassword, userEtRegisterPhone,
          userIvRegisterCodeHead, userIvRegisterConfirmPassword, userIvRegisterConfirmPasswordHead,
          userIvRegisterNewPassword, userIvRegisterNewPasswordHead, userIvRegisterPhoneClean,
          userIvRegisterPhoneHead, userLlRegisterCode, userLlRegisterConfirmPassword,
          userLlRegisterNewPassword, userLlRegisterPhone, userTvCodeError, userTvConfirmPassError,
          userTvNewPassError, userTvPhoneError, userTvRegisterCode, userViewCodeError,
          userViewConfirmPassError, userViewNewPassError, userViewPhoneError);
    }
    // The message gives the field name rather than the resource name. If only
    // user_view_phone_error is absent, all earlier lookups pass and the message ends in
    // userViewPhoneError. With several absent, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
