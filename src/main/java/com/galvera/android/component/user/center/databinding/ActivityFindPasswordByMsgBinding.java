/*
 * Holds typed references to the views of the find-password-by-message layout, so callers reach
 * them as fields instead of repeated lookups. The two inflate methods build
 * R.layout.activity_find_password_by_msg, attach it to a parent only on request, and pass the root
 * to bind. bind can also be called directly on a view tree that already holds this layout. It
 * looks up the 35 required IDs in a fixed order and throws at the first one that is absent.
 * Otherwise it hands every found view to the private constructor, so a built instance has all of
 * them set. The root view must itself be a NestedScrollView.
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

public final class ActivityFindPasswordByMsgBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is the view handed
   * to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and set once by the private constructor, which only bind calls
   * after all 35 lookups succeeded, so none of them is null on a built instance.
   */
  @NonNull
  public final NestedScrollView nslFindPwdContent;

  @NonNull
  public final TextView tvFindPwdTitle;

  @NonNull
  public final TextView tvFindPwdTitleSticky;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final Button userBtnFindPassword;

  @NonNull
  public final EditText userEtConfirmPassword;

  @NonNull
  public final EditText userEtGetCode;

  @NonNull
  public final EditText userEtIdNum;

  @NonNull
  public final EditText userEtNewPassword;

  @NonNull
  public final EditText userEtPhone;

  @NonNull
  public final ImageView userIvConfirmPasswordHead;

  @NonNull
  public final ImageView userIvConfirmPasswordShow;

  @NonNull
  public final ImageView userIvFindPasswordBack;

  @NonNull
  public final ImageView userIvGetCodeHead;

  @NonNull
  public final ImageView userIvIdNumClean;

  @NonNull
  public final ImageView userIvIdNumHead;

  @NonNull
  public final ImageView userIvNewPasswordHead;

  @NonNull
  public final ImageView userIvNewPasswordShow;

  @NonNull
  public final ImageView userIvPhoneClean;

  @NonNull
  public final ImageView userIvPhoneHead;

  @NonNull
  public final LinearLayout userLlConfirmPassword;

  @NonNull
  public final LinearLayout userLlGetCode;

  @NonNull
  public final LinearLayout userLlIdNum;

  @NonNull
  public final LinearLayout userLlNewPassword;

  @NonNull
  public final LinearLayout userLlPhone;

  @NonNull
  public final TextView userTvConfirmPasswordError;

  @NonNull
  public final TextView userTvGetCodeError;

  @NonNull
  public final TextView userTvIdNumError;

  @NonNull
  public final TextView userTvNewPasswordError;

  @NonNull
  public final TextView userTvPhoneError;

  /**
   * The five fields typed as plain View accept any view class carrying the matching ID, unlike the
   * fields above, whose lookups cast to a concrete widget type.
   */
  @NonNull
  public final View userViewConfirmPasswordMsgError;

  @NonNull
  public final View userViewGetCodeError;

  @NonNull
  public final View userViewIdNumMsgError;

  @NonNull
  public final View userViewNewPasswordMsgError;

  @NonNull
  public final View userViewPhoneError;

  /**
   * Private so instances come only from bind. The arguments are positional and many share a type
   * (ten ImageViews, five EditTexts, six TextViews), so swapping two arguments would still compile
   * and would wire the wrong view to a field.
   */
  private ActivityFindPasswordByMsgBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nslFindPwdContent, @NonNull TextView tvFindPwdTitle,
      @NonNull TextView tvFindPwdTitleSticky, @NonNull TextView tvGetCode,
      @NonNull Button userBtnFindPassword, @NonNull EditText userEtConfirmPassword,
      @NonNull EditText userEtGetCode, @NonNull EditText userEtIdNum,
      @NonNull EditText userEtNewPassword, @NonNull EditText userEtPhone,
      @NonNull ImageView userIvConfirmPasswordHead,
      @NonNull ImageView userIvConfirmPasswordShow, @NonNull ImageView userIvFindPasswordBack,
      @NonNull ImageView userIvGetCodeHead, @NonNull ImageView userIvIdNumClean,
      @NonNull ImageView userIvIdNumHead, @NonNull ImageView userIvNewPasswordHead,
      @NonNull ImageView userIvNewPasswordShow, @NonNull ImageView userIvPhoneClean,
      @NonNull ImageView userIvPhoneHead, @NonNull LinearLayout userLlConfirmPassword,
      @NonNull LinearLayout userLlGetCode, @NonNull LinearLayout userLlIdNum,
      @NonNull LinearLayout userLlNewPassword, @NonNull LinearLayout userLlPhone,
      @NonNull TextView userTvConfirmPasswordError, @NonNull TextView userTvGetCodeError,
      @NonNull TextView userTvIdNumError, @NonNull TextView userTvNewPasswordError,
      @NonNull TextView userTvPhoneError, @NonNull View userViewConfirmPasswordMsgError,
      @NonNull View userViewGetCodeError, @NonNull View userViewIdNumMsgError,
      @NonNull View userViewNewPasswordMsgError, @NonNull View userViewPhoneError) {
    // Each argument is stored as is; the constructor does no lookup or validation of its own.
    this.rootView = rootView;
    this.nslFindPwdContent = nslFindPwdContent;
    this.tvFindPwdTitle = tvFindPwdTitle;
    this.tvFindPwdTitleSticky = tvFindPwdTitleSticky;
    this.tvGetCode = tvGetCode;
    this.userBtnFindPassword = userBtnFindPassword;
    this.userEtConfirmPassword = userEtConfirmPassword;
    this.userEtGetCode = userEtGetCode;
    this.userEtIdNum = userEtIdNum;
    this.userEtNewPassword = userEtNewPassword;
    this.userEtPhone = userEtPhone;
    this.userIvConfirmPasswordHead = userIvConfirmPasswordHead;
    this.userIvConfirmPasswordShow = userIvConfirmPasswordShow;
    this.userIvFindPasswordBack = userIvFindPasswordBack;
    this.userIvGetCodeHead = userIvGetCodeHead;
    this.userIvIdNumClean = userIvIdNumClean;
    this.userIvIdNumHead = userIvIdNumHead;
    this.userIvNewPasswordHead = userIvNewPasswordHead;
    this.userIvNewPasswordShow = userIvNewPasswordShow;
    this.userIvPhoneClean = userIvPhoneClean;
    this.userIvPhoneHead = userIvPhoneHead;
    this.userLlConfirmPassword = userLlConfirmPassword;
    this.userLlGetCode = userLlGetCode;
    this.userLlIdNum = userLlIdNum;
    this.userLlNewPassword = userLlNewPassword;
    this.userLlPhone = userLlPhone;
    this.userTvConfirmPasswordError = userTvConfirmPasswordError;
    this.userTvGetCodeError = userTvGetCodeError;
    this.userTvIdNumError = userTvIdNumError;
    this.userTvNewPasswordError = userTvNewPasswordError;
    this.userTvPhoneError = userTvPhoneError;
    this.userViewConfirmPasswordMsgError = userViewConfirmPasswordMsgError;
    this.userViewGetCodeError = userViewGetCodeError;
    this.userViewIdNumMsgError = userViewIdNumMsgError;
    this.userViewNewPasswordMsgError = userViewNewPasswordMsgError;
    this.userViewPhoneError = userViewPhoneError;
  }

  /**
   * Returns the same root object that bind received, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; the caller adds it wherever it is shown.
   */
  @NonNull
  public static ActivityFindPasswordByMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the root's XML layout attributes are resolved against that parent.
   * attachToParent true needs a non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static ActivityFindPasswordByMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent. Attaching is then done by hand, so bind receives the NestedScrollView root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_find_password_by_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, whether it came from inflate or not;
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityFindPasswordByMsgBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and always holds the ID currently being searched.
    int id;
    String missingId;
    // Labelled block: each failed lookup records the field name and breaks out past the
    // constructor call to the throw. Getting through every check reaches the return instead, so
    // the throw runs only on failure.
    missingId: {
      id = R.id.nsl_find_pwd_content;
      NestedScrollView nslFindPwdContent = rootView.findViewById(id);
      if (nslFindPwdContent == null) {
        missingId = "nslFindPwdContent";
        break missingId;
      }

      id = R.id.tv_find_pwd_title;
      TextView tvFindPwdTitle = rootView.findViewById(id);
      if (tvFindPwdTitle == null) {
        missingId = "tvFindPwdTitle";
        break missingId;
      }

      id = R.id.tv_find_pwd_title_sticky;
      TextView tvFindPwdTitleSticky = rootView.findViewById(id);
      if (tvFindPwdTitleSticky == null) {
        missingId = "tvFindPwdTitleSticky";
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        missingId = "tvGetCode";
        break missingId;
      }

      id = R.id.user_btn_find_password;
      Button userBtnFindPassword = rootView.findViewById(id);
      if (userBtnFindPassword == null) {
        missingId = "userBtnFindPassword";
        break missingId;
      }

      id = R.id.user_et_confirm_password;
      // The generic findViewById result is cast to EditText on assignment, so a view with this ID
      // that is not an EditText fails with ClassCastException here rather than with the
      // missing-view exception. The same holds for each typed lookup.
      EditText userEtConfirmPassword = rootView.findViewById(id);
      if (userEtConfirmPassword == null) {
        missingId = "userEtConfirmPassword";
        break missingId;
      }

      id = R.id.user_et_get_code;
      EditText userEtGetCode = rootView.findViewById(id);
      if (userEtGetCode == null) {
        missingId = "userEtGetCode";
        break missingId;
      }

      id = R.id.user_et_id_num;
      EditText userEtIdNum = rootView.findViewById(id);
      if (userEtIdNum == null) {
        missingId = "userEtIdNum";
        break missingId;
      }

      id = R.id.user_et_new_password;
      EditText userEtNewPassword = rootView.findViewById(id);
      if (userEtNewPassword == null) {
        missingId = "userEtNewPassword";
        break missingId;
      }

      id = R.id.user_et_phone;
      EditText userEtPhone = rootView.findViewById(id);
      // Checks run in this fixed order and only the first absent view is reported. If both
      // user_et_phone and user_tv_phone_error were missing, the exception would name userEtPhone
      // only.
      if (userEtPhone == null) {
        missingId = "userEtPhone";
        break missingId;
      }

      id = R.id.user_iv_confirm_password_head;
      ImageView userIvConfirmPasswordHead = rootView.findViewById(id);
      if (userIvConfirmPasswordHead == null) {
        missingId = "userIvConfirmPasswordHead";
        break missingId;
      }

      id = R.id.user_iv_confirm_password_show;
      ImageView userIvConfirmPasswordShow = rootView.findViewById(id);
      if (userIvConfirmPasswordShow == null) {
        missingId = "userIvConfirmPasswordShow";
        break missingId;
      }

      id = R.id.user_iv_find_password_back;
      ImageView userIvFindPasswordBack = rootView.findViewById(id);
      if (userIvFindPasswordBack == null) {
        missingId = "userIvFindPasswordBack";
        break missingId;
      }

      id = R.id.user_iv_get_code_head;
      ImageView userIvGetCodeHead = rootView.findViewById(id);
      if (userIvGetCodeHead == null) {
        missingId = "userIvGetCodeHead";
        break missingId;
      }

      id = R.id.user_iv_id_num_clean;
      ImageView userIvIdNumClean = rootView.findViewById(id);
      if (userIvIdNumClean == null) {
        missingId = "userIvIdNumClean";
        break missingId;
      }

      id = R.id.user_iv_id_num_head;
      ImageView userIvIdNumHead = rootView.findViewById(id);
      if (userIvIdNumHead == null) {
        missingId = "userIvIdNumHead";
        break missingId;
      }

      id = R.id.user_iv_new_password_head;
      ImageView userIvNewPasswordHead = rootView.findViewById(id);
      if (userIvNewPasswordHead == null) {
        missingId = "userIvNewPasswordHead";
        break missingId;
      }

      id = R.id.user_iv_new_password_show;
      ImageView userIvNewPasswordShow = rootView.findViewById(id);
      if (userIvNewPasswordShow == null) {
        missingId = "userIvNewPasswordShow";
        break missingId;
      }

      id = R.id.user_iv_phone_clean;
      ImageView userIvPhoneClean = rootView.findViewById(id);
      if (userIvPhoneClean == null) {
        missingId = "userIvPhoneClean";
        break missingId;
      }

      id = R.id.user_iv_phone_head;
      ImageView userIvPhoneHead = rootView.findViewById(id);
      if (userIvPhoneHead == null) {
        missingId = "userIvPhoneHead";
        break missingId;
      }

      id = R.id.user_ll_confirm_password;
      LinearLayout userLlConfirmPassword = rootView.findViewById(id);
      if (userLlConfirmPassword == null) {
        missingId = "userLlConfirmPassword";
        break missingId;
      }

      id = R.id.user_ll_get_code;
      LinearLayout userLlGetCode = rootView.findViewById(id);
      if (userLlGetCode == null) {
        missingId = "userLlGetCode";
        break missingId;
      }

      id = R.id.user_ll_id_num;
      LinearLayout userLlIdNum = rootView.findViewById(id);
      if (userLlIdNum == null) {
        missingId = "userLlIdNum";
        break missingId;
      }

      id = R.id.user_ll_new_password;
      LinearLayout userLlNewPassword = rootView.findViewById(id);
      if (userLlNewPassword == null) {
        missingId = "userLlNewPassword";
        break missingId;
      }

      id = R.id.user_ll_phone;
      LinearLayout userLlPhone = rootView.findViewById(id);
      if (userLlPhone == null) {
        missingId = "userLlPhone";
        break missingId;
      }

      id = R.id.user_tv_confirm_password_error;
      TextView userTvConfirmPasswordError = rootView.findViewById(id);
      if (userTvConfirmPasswordError == null) {
        missingId = "userTvConfirmPasswordError";
        break missingId;
      }

      id = R.id.user_tv_get_code_error;
      TextView userTvGetCodeError = rootView.findViewById(id);
      if (userTvGetCodeError == null) {
        missingId = "userTvGetCodeError";
        break missingId;
      }

      id = R.id.user_tv_id_num_error;
      TextView userTvIdNumError = rootView.findViewById(id);
      if (userTvIdNumError == null) {
        missingId = "userTvIdNumError";
        break missingId;
      }

      id = R.id.user_tv_new_password_error;
      TextView userTvNewPasswordError = rootView.findViewById(id);
      if (userTvNewPasswordError == null) {
        missingId = "userTvNewPasswordError";
        break missingId;
      }

      id = R.id.user_tv_phone_error;
      TextView userTvPhoneError = rootView.findViewById(id);
      if (userTvPhoneError == null) {
        missingId = "userTvPhoneError";
        break missingId;
      }

      id = R.id.user_view_confirm_password_msg_error;
      // Assigned as plain View, so no type cast can fail here; only absence is checked.
      View userViewConfirmPasswordMsgError = rootView.findViewById(id);
      if (userViewConfirmPasswordMsgError == null) {
        missingId = "userViewConfirmPasswordMsgError";
        break missingId;
      }

      id = R.id.user_view_get_code_error;
      View userViewGetCodeError = rootView.findViewById(id);
      if (userViewGetCodeError == null) {
        missingId = "userViewGetCodeError";
        break missingId;
      }

      id = R.id.user_view_id_num_msg_error;
      View userViewIdNumMsgError = rootView.findViewById(id);
      if (userViewIdNumMsgError == null) {
        missingId = "userViewIdNumMsgError";
        break missingId;
      }

      id = R.id.user_view_new_password_msg_error;
      View userViewNewPasswordMsgError = rootView.findViewById(id);
      if (userViewNewPasswordMsgError == null) {
        missingId = "userViewNewPasswordMsgError";
        break missingId;
      }

      id = R.id.user_view_phone_error;
      View userViewPhoneError = rootView.findViewById(id);
      if (userViewPhoneError == null) {
        missingId = "userViewPhoneError";
        break missingId;
      }

      // Reached only when all 35 lookups found a view. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ActivityFindPasswordByMsgBinding((NestedScrollView) rootView, nslFindPwdContent,
          tvFindPwdTitle, tvFindPwdTitleSticky, tvGetCode, userBtnFindPassword,
          userEtConfirmPassword, userEtGetCode, userEtIdNum, userEtNewPassword, userEtPhone,
          userIvConfirmPasswordHead, userIvConfirmPasswordShow, userIvFindPasswordBack,
          userIvGetCodeHead, userIvIdNumClean, userIvIdNumHead, userIvNewPasswordHead,
          userIvNewPasswordShow, userIvPhoneClean, userIvPhoneHead, userLlConfirmPassword,
          userLlGetCode, userLlIdNum, userLlNewPassword, userLlPhone, userTvConfirmPasswordError,
          userTvGetCodeError, userTvIdNumError, userTvNewPasswordError, userTvPhoneError,
          userViewConfirmPasswordMsgError, userViewGetCodeError, userViewIdNumMsgError,
          userViewNewPasswordMsgError, userViewPhoneError);
    }
    // The message carries the field name, not the resource name: a missing R.id.user_et_get_code
    // yields "Missing required view with ID: userEtGetCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
