/*
 * Binds the activity_change_password layout to a holder of twenty-four typed child views plus its
 * NestedScrollView root. The children are three password edit texts with their rows, head icons,
 * show and clean icons, error labels and plain marker views, plus a button, a back icon and title
 * and link texts. Either inflate overload creates the tree and hands the root to bind. bind looks
 * up each child in a fixed order and constructs the holder only when all are present; otherwise it
 * throws NullPointerException carrying the name of the first absent field. getRoot returns the
 * root for installing as screen content.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot typed as NestedScrollView; the holder
   * keeps references and does not remove or detach any view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * findViewById checks rootView itself before its descendants, so if the root carries
   * nsl_change_pwd_content this field is the same object as the root.
   */
  @NonNull
  public final NestedScrollView nslChangePwdContent;

  @NonNull
  public final TextView tvChangePasswordTitle;

  @NonNull
  public final Button userBtnPassword;

  /**
   * The three EditText fields are only references; reading, comparing or clearing their text
   * happens in the code that holds this binding.
   */
  @NonNull
  public final EditText userEtConfirmPassword;

  @NonNull
  public final EditText userEtNewPassword;

  @NonNull
  public final EditText userEtOriginalPassword;

  @NonNull
  public final ImageView userIvConfirmPasswordHead;

  @NonNull
  public final ImageView userIvLoginConfirmShow;

  @NonNull
  public final ImageView userIvLoginNewShow;

  @NonNull
  public final ImageView userIvLoginOriginalClean;

  @NonNull
  public final ImageView userIvNewPasswordHead;

  @NonNull
  public final ImageView userIvOriginalPasswordHead;

  @NonNull
  public final ImageView userIvPasswordBack;

  @NonNull
  public final LinearLayout userLlConfirmPassword;

  @NonNull
  public final LinearLayout userLlNewPassword;

  @NonNull
  public final LinearLayout userLlOriginalPassword;

  @NonNull
  public final LinearLayout userLlPassword;

  @NonNull
  public final TextView userTvConfirmPasswordError;

  @NonNull
  public final TextView userTvForgetPassword;

  @NonNull
  public final TextView userTvNewPasswordError;

  @NonNull
  public final TextView userTvOriginalError;

  /**
   * These three error fields are plain View, so only View members such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View userViewConfirmPasswordError;

  @NonNull
  public final View userViewNewPasswordError;

  @NonNull
  public final View userViewOriginalError;

  /**
   * Arguments are matched by position, and many share a type, such as the eleven ImageView and
   * TextView slots, so reordering parameters or the call in bind can compile and silently swap
   * views.
   */
  private ActivityChangePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nslChangePwdContent, @NonNull TextView tvChangePasswordTitle,
      @NonNull Button userBtnPassword, @NonNull EditText userEtConfirmPassword,
      @NonNull EditText userEtNewPassword, @NonNull EditText userEtOriginalPassword,
      @NonNull ImageView userIvConfirmPasswordHead, @NonNull ImageView userIvLoginConfirmShow,
      @NonNull ImageView userIvLoginNewShow, @NonNull ImageView userIvLoginOriginalClean,
      @NonNull ImageView userIvNewPasswordHead, @NonNull ImageView userIvOriginalPasswordHead,
      @NonNull ImageView userIvPasswordBack, @NonNull LinearLayout userLlConfirmPassword,
      @NonNull LinearLayout userLlNewPassword, @NonNull LinearLayout userLlOriginalPassword,
      @NonNull LinearLayout userLlPassword, @NonNull TextView userTvConfirmPasswordError,
      @NonNull TextView userTvForgetPassword, @NonNull TextView userTvNewPasswordError,
      @NonNull TextView userTvOriginalError, @NonNull View userViewConfirmPasswordError,
      @NonNull View userViewNewPasswordError, @NonNull View userViewOriginalError) {
    this.rootView = rootView;
    this.nslChangePwdContent = nslChangePwdContent;
    this.tvChangePasswordTitle = tvChangePasswordTitle;
    this.userBtnPassword = userBtnPassword;
    this.userEtConfirmPassword = userEtConfirmPassword;
    this.userEtNewPassword = userEtNewPassword;
    this.userEtOriginalPassword = userEtOriginalPassword;
    this.userIvConfirmPasswordHead = userIvConfirmPasswordHead;
    this.userIvLoginConfirmShow = userIvLoginConfirmShow;
    this.userIvLoginNewShow = userIvLoginNewShow;
    this.userIvLoginOriginalClean = userIvLoginOriginalClean;
    this.userIvNewPasswordHead = userIvNewPasswordHead;
    this.userIvOriginalPasswordHead = userIvOriginalPasswordHead;
    this.userIvPasswordBack = userIvPasswordBack;
    this.userLlConfirmPassword = userLlConfirmPassword;
    this.userLlNewPassword = userLlNewPassword;
    this.userLlOriginalPassword = userLlOriginalPassword;
    this.userLlPassword = userLlPassword;
    this.userTvConfirmPasswordError = userTvConfirmPasswordError;
    this.userTvForgetPassword = userTvForgetPassword;
    this.userTvNewPasswordError = userTvNewPasswordError;
    this.userTvOriginalError = userTvOriginalError;
    this.userViewConfirmPasswordError = userViewConfirmPasswordError;
    this.userViewNewPasswordError = userViewNewPasswordError;
    this.userViewOriginalError = userViewOriginalError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against and
    // are not applied until the root is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller wants attachment, so the inflater returns the layout's
    // root, which bind needs, rather than parent; parent is still used for the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String name;
    // Every null lookup breaks out of this labelled block to the throw after it, with name still
    // naming that field; only when all twenty-four are found does the return inside run.
    missingId: {
      name = "nslChangePwdContent";
      // The assignment casts to NestedScrollView, so a view with this id of another class throws
      // ClassCastException before the null check.
      NestedScrollView nslChangePwdContent = rootView.findViewById(R.id.nsl_change_pwd_content);
      if (nslChangePwdContent == null) {
        break missingId;
      }

      name = "tvChangePasswordTitle";
      TextView tvChangePasswordTitle = rootView.findViewById(R.id.tv_change_password_title);
      if (tvChangePasswordTitle == null) {
        break missingId;
      }

      name = "userBtnPassword";
      Button userBtnPassword = rootView.findViewById(R.id.user_btn_password);
      if (userBtnPassword == null) {
        break missingId;
      }

      name = "userEtConfirmPassword";
      EditText userEtConfirmPassword = rootView.findViewById(R.id.user_et_confirm_password);
      if (userEtConfirmPassword == null) {
        break missingId;
      }

      name = "userEtNewPassword";
      EditText userEtNewPassword = rootView.findViewById(R.id.user_et_new_password);
      if (userEtNewPassword == null) {
        break missingId;
      }

      name = "userEtOriginalPassword";
      EditText userEtOriginalPassword = rootView.findViewById(R.id.user_et_original_password);
      if (userEtOriginalPassword == null) {
        break missingId;
      }

      name = "userIvConfirmPasswordHead";
      ImageView userIvConfirmPasswordHead = rootView.findViewById(R.id.user_iv_confirm_password_head);
      if (userIvConfirmPasswordHead == null) {
        break missingId;
      }

      name = "userIvLoginConfirmShow";
      ImageView userIvLoginConfirmShow = rootView.findViewById(R.id.user_iv_login_confirm_show);
      if (userIvLoginConfirmShow == null) {
        break missingId;
      }

      name = "userIvLoginNewShow";
      ImageView userIvLoginNewShow = rootView.findViewById(R.id.user_iv_login_new_show);
      if (userIvLoginNewShow == null) {
        break missingId;
      }

      name = "userIvLoginOriginalClean";
      ImageView userIvLoginOriginalClean = rootView.findViewById(R.id.user_iv_login_original_clean);
      if (userIvLoginOriginalClean == null) {
        break missingId;
      }

      name = "userIvNewPasswordHead";
      ImageView userIvNewPasswordHead = rootView.findViewById(R.id.user_iv_new_password_head);
      if (userIvNewPasswordHead == null) {
        break missingId;
      }

      name = "userIvOriginalPasswordHead";
      ImageView userIvOriginalPasswordHead = rootView.findViewById(R.id.user_iv_original_password_head);
      if (userIvOriginalPasswordHead == null) {
        break missingId;
      }

      name = "userIvPasswordBack";
      ImageView userIvPasswordBack = rootView.findViewById(R.id.user_iv_password_back);
      if (userIvPasswordBack == null) {
        break missingId;
      }

      name = "userLlConfirmPassword";
      LinearLayout userLlConfirmPassword = rootView.findViewById(R.id.user_ll_confirm_password);
      if (userLlConfirmPassword == null) {
        break missingId;
      }

      name = "userLlNewPassword";
      LinearLayout userLlNewPassword = rootView.findViewById(R.id.user_ll_new_password);
      if (userLlNewPassword == null) {
        break missingId;
      }

      name = "userLlOriginalPassword";
      LinearLayout userLlOriginalPassword = rootView.findViewById(R.id.user_ll_original_password);
      if (userLlOriginalPassword == null) {
        break missingId;
      }

      name = "userLlPassword";
      LinearLayout userLlPassword = rootView.findViewById(R.id.user_ll_password);
      if (userLlPassword == null) {
        break missingId;
      }

      name = "userTvConfirmPasswordError";
      TextView userTvConfirmPasswordError = rootView.findViewById(R.id.user_tv_confirm_password_error);
      if (userTvConfirmPasswordError == null) {
        break missingId;
      }

      name = "userTvForgetPassword";
      TextView userTvForgetPassword = rootView.findViewById(R.id.user_tv_forget_password);
      if (userTvForgetPassword == null) {
        break missingId;
      }

      name = "userTvNewPasswordError";
      TextView userTvNewPasswordError = rootView.findViewById(R.id.user_tv_new_password_error);
      if (userTvNewPasswordError == null) {
        break missingId;
      }

      name = "userTvOriginalError";
      TextView userTvOriginalError = rootView.findViewById(R.id.user_tv_original_error);
      if (userTvOriginalError == null) {
        break missingId;
      }

      name = "userViewConfirmPasswordError";
      // Looked up as plain View, so any view class with this id satisfies the check; only absence
      // fails it.
      View userViewConfirmPasswordError = rootView.findViewById(R.id.user_view_confirm_password_error);
      if (userViewConfirmPasswordError == null) {
        break missingId;
      }

      name = "userViewNewPasswordError";
      View userViewNewPasswordError = rootView.findViewById(R.id.user_view_new_password_error);
      if (userViewNewPasswordError == null) {
        break missingId;
      }

      name = "userViewOriginalError";
      View userViewOriginalError = rootView.findViewById(R.id.user_view_original_error);
      if (userViewOriginalError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a NestedScrollView, for example
      // a root inflated from another layout.
      return new ActivityChangePasswordBinding((NestedScrollView) rootView, nslChangePwdContent,
          tvChangePasswordTitle, userBtnPassword, userEtConfirmPassword, userEtNewPassword,
          userEtOriginalPassword, userIvConfirmPasswordHead, userIvLoginConfirmShow,
          userIvLoginNewShow, userIvLoginOriginalClean, userIvNewPasswordHead,
          userIvOriginalPasswordHead, userIvPasswordBack, userLlConfirmPassword, userLlNewPassword,
          userLlOriginalPassword, userLlPassword, userTvConfirmPasswordError, userTvForgetPassword,
          userTvNewPasswordError, userTvOriginalError, userViewConfirmPasswordError,
          userViewNewPasswordError, userViewOriginalError);
    }
    // Example: if user_iv_login_new_show is missing, the eight lookups before it pass, the break
    // leaves name as userIvLoginNewShow, and the message reads Missing required view with ID:
    // userIvLoginNewShow; the fifteen later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
