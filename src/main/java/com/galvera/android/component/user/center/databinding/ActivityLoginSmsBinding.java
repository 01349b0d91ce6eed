/*
 * Inflates, or takes, the login screen's layout and looks up 38 child views by id, holding each
 * one in a public final field for direct use. Both inflate overloads end in bind. bind searches
 * the given root for every id in a fixed order, then either builds the object through the private
 * constructor or throws at the first view it cannot find. Each field refers to the same View
 * instance that lives in the hierarchy, so changes made through a field show on screen. bind also
 * needs the root itself to be a FrameLayout, because getRoot returns that type.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so an
 * instance stays tied to the hierarchy it was bound to, and binding another hierarchy takes a new
 * call to bind.
 */
public final class ActivityLoginSmsBinding implements ViewBinding {
  /**
   * The layout's root. It is kept private and exposed through getRoot with the narrower
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnLogin is a plain Button while the two sibling buttons are QDCButton, so bind expects
   * exactly those classes at those ids.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final QDCButton btnLoginName;

  @NonNull
  public final QDCButton btnLoginPhone;

  @NonNull
  public final EditText etLoginUserName;

  @NonNull
  public final EditText etLoginUserPassword;

  @NonNull
  public final ImageView ivLoginUserNameClean;

  @NonNull
  public final ImageView ivLoginUserNameHead;

  @NonNull
  public final ImageView ivLoginUserPasswordHead;

  @NonNull
  public final ImageView ivLoginUserPasswordShow;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivRememberPassword;

  @NonNull
  public final LinearLayout llLoginByName;

  @NonNull
  public final LinearLayout llLoginByPhone;

  @NonNull
  public final LinearLayout llLoginUserName;

  @NonNull
  public final LinearLayout llLoginUserPassword;

  @NonNull
  public final LinearLayout llRememberPassword;

  @NonNull
  public final LinearLayout llUserStrLoginNum1;

  @NonNull
  public final LinearLayout llUserStrLoginNum2;

  @NonNull
  public final LinearLayout llUserStrLoginNum3;

  @NonNull
  public final LinearLayout llUserStrLoginNum4;

  @NonNull
  public final RelativeLayout rlAddReport;

  @NonNull
  public final TextView tvAddReport;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginAgree2;

  @NonNull
  public final TextView tvLoginAgree4;

  @NonNull
  public final TextView tvLoginUserGetCode;

  @NonNull
  public final TextView tvUserNumMore;

  @NonNull
  public final TextView tvUserRegister;

  @NonNull
  public final TextView tvUserStrLoginNum1;

  @NonNull
  public final TextView tvUserStrLoginNum2;

  @NonNull
  public final TextView tvUserStrLoginNum3;

  /**
   * Bound from tv_user_str_login_num_3_1. The 31 in the name is that id with its underscores
   * dropped, not a view numbered 31.
   */
  @NonNull
  public final TextView tvUserStrLoginNum31;

  @NonNull
  public final TextView tvUserStrLoginNum4;

  @NonNull
  public final TextView tvUserStrLoginNum5;

  @NonNull
  public final TextView tvUserStrLoginNum6;

  @NonNull
  public final TextView tvVpnSetting;

  /**
   * Typed as plain View, like viewPhone, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewName;

  @NonNull
  public final View viewPhone;

  private ActivityLoginSmsBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull QDCButton btnLoginName, @NonNull QDCButton btnLoginPhone,
      @NonNull EditText etLoginUserName, @NonNull EditText etLoginUserPassword,
      @NonNull ImageView ivLoginUserNameClean, @NonNull ImageView ivLoginUserNameHead,
      @NonNull ImageView ivLoginUserPasswordHead, @NonNull ImageView ivLoginUserPasswordShow,
      @NonNull ImageView ivPrivacyPolicy, @NonNull ImageView ivRememberPassword,
      @NonNull LinearLayout llLoginByName, @NonNull LinearLayout llLoginByPhone,
      @NonNull LinearLayout llLoginUserName, @NonNull LinearLayout llLoginUserPassword,
      @NonNull LinearLayout llRememberPassword, @NonNull LinearLayout llUserStrLoginNum1,
      @NonNull LinearLayout llUserStrLoginNum2, @NonNull LinearLayout llUserStrLoginNum3,
      @NonNull LinearLayout llUserStrLoginNum4, @NonNull RelativeLayout rlAddReport,
      @NonNull TextView tvAddReport, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLoginAgree2, @NonNull TextView tvLoginAgree4,
      @NonNull TextView tvLoginUserGetCode, @NonNull TextView tvUserNumMore,
      @NonNull TextView tvUserRegister, @NonNull TextView tvUserStrLoginNum1,
      @NonNull TextView tvUserStrLoginNum2, @NonNull TextView tvUserStrLoginNum3,
      @NonNull TextView tvUserStrLoginNum31, @NonNull TextView tvUserStrLoginNum4,
      @NonNull TextView tvUserStrLoginNum5, @NonNull TextView tvUserStrLoginNum6,
      @NonNull TextView tvVpnSetting, @NonNull View viewName, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginName = btnLoginName;
    this.btnLoginPhone = btnLoginPhone;
    this.etLoginUserName = etLoginUserName;
    this.etLoginUserPassword = etLoginUserPassword;
    this.ivLoginUserNameClean = ivLoginUserNameClean;
    this.ivLoginUserNameHead = ivLoginUserNameHead;
    this.ivLoginUserPasswordHead = ivLoginUserPasswordHead;
    this.ivLoginUserPasswordShow = ivLoginUserPasswordShow;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivRememberPassword = ivRememberPassword;
    this.llLoginByName = llLoginByName;
    this.llLoginByPhone = llLoginByPhone;
    this.llLoginUserName = llLoginUserName;
    this.llLoginUserPassword = llLoginUserPassword;
    this.llRememberPassword = llRememberPassword;
    this.llUserStrLoginNum1 = llUserStrLoginNum1;
    this.llUserStrLoginNum2 = llUserStrLoginNum2;
    this.llUserStrLoginNum3 = llUserStrLoginNum3;
    this.llUserStrLoginNum4 = llUserStrLoginNum4;
    this.rlAddReport = rlAddReport;
    this.tvAddReport = tvAddReport;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginAgree2 = tvLoginAgree2;
    this.tvLoginAgree4 = tvLoginAgree4;
    this.tvLoginUserGetCode = tvLoginUserGetCode;
    this.tvUserNumMore = tvUserNumMore;
    this.tvUserRegister = tvUserRegister;
    this.tvUserStrLoginNum1 = tvUserStrLoginNum1;
    this.tvUserStrLoginNum2 = tvUserStrLoginNum2;
    this.tvUserStrLoginNum3 = tvUserStrLoginNum3;
    this.tvUserStrLoginNum31 = tvUserStrLoginNum31;
    this.tvUserStrLoginNum4 = tvUserStrLoginNum4;
    this.tvUserStrLoginNum5 = tvUserStrLoginNum5;
    this.tvUserStrLoginNum6 = tvUserStrLoginNum6;
    this.tvVpnSetting = tvVpnSetting;
    this.viewName = viewName;
    this.viewPhone = viewPhone;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant FrameLayout return, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent LayoutParams to be built
   * from.
   */
  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than parent. parent is still passed so the root gets LayoutParams suited to it, and any
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    // When attachToParent is true, parent must be non-null for addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so it gets the same root view whether or not that root was
    // attached.
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere, as long as it is a FrameLayout
   * holding all 38 ids. findViewById searches the root and its descendants and returns the first
   * match for each id.
   */
  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its field name goes into the exception.
    int id;
    // Set just before each break, so it always holds a value when control reaches the throw at the
    // end.
    String missingId;
    // The labeled block lets each failed check jump straight past the constructor call to the
    // throw. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in declaration order. For example, if btn_login is found but btn_login_name is
      // absent, the message names btnLoginName, and later ids are never checked, so another absent
      // view shows up only after that one is restored.
      id = R.id.btn_login;
      // findViewById is generic, so assigning its result to Button inserts a cast. A view with
      // this id but of a non-Button class throws ClassCastException here, not the missing-view
      // exception.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        missingId = "btnLogin";
        break missingId;
      }

      id = R.id.btn_login_name;
      QDCButton btnLoginName = rootView.findViewById(id);
      if (btnLoginName == null) {
        missingId = "btnLoginName";
        break missingId;
      }

      id = R.id.btn_login_phone;
      QDCButton btnLoginPhone = rootView.findViewById(id);
      if (btnLoginPhone == null) {
        missingId = "btnLoginPhone";
        break missingId;
      }

      id = R.id.et_login_user_name;
      EditText etLoginUserName = rootView.findViewById(id);
      if (etLoginUserName == null) {
        missingId = "etLoginUserName";
        break missingId;
      }

      id = R.id.et_login_user_password;
      EditText etLoginUserPassword = rootView.findViewById(id);
      if (etLoginUserPassword == null) {
        missingId = "etLoginUserPassword";
        break missingId;
      }

      id = R.id.iv_login_user_name_clean;
      ImageView ivLoginUserNameClean = rootView.findViewById(id);
      if (ivLoginUserNameClean == null) {
        missingId = "ivLoginUserNameClean";
        break missingId;
      }

      id = R.id.iv_login_user_name_head;
      ImageView ivLoginUserNameHead = rootView.findViewById(id);
      if (ivLoginUserNameHead == null) {
        missingId = "ivLoginUserNameHead";
        break missingId;
      }

      id = R.id.iv_login_user_password_head;
      ImageView ivLoginUserPasswordHead = rootView.findViewById(id);
      if (ivLoginUserPasswordHead == null) {
        missingId = "ivLoginUserPasswordHead";
        break missingId;
      }

      id = R.id.iv_login_user_password_show;
      ImageView ivLoginUserPasswordShow = rootView.findViewById(id);
      if (ivLoginUserPasswordShow == null) {
        missingId = "ivLoginUserPasswordShow";
        break missingId;
      }

      id = R.id.iv_privacy_policy;
      ImageView ivPrivacyPolicy = rootView.findViewById(id);
      if (ivPrivacyPolicy == null) {
        missingId = "ivPrivacyPolicy";
        break missingId;
      }

      id = R.id.iv_remember_password;
      ImageView ivRememberPassword = rootView.findViewById(id);
      if (ivRememberPassword == null) {
        missingId = "ivRememberPassword";
        break missingId;
      }

      id = R.id.ll_login_by_name;
      LinearLayout llLoginByName = rootView.findViewById(id);
      if (llLoginByName == null) {
        missingId = "llLoginByName";
        break missingId;
      }

      id = R.id.ll_login_by_phone;
      LinearLayout llLoginByPhone = rootView.findViewById(id);
      if (llLoginByPhone == null) {
        missingId = "llLoginByPhone";
        break missingId;
      }

      id = R.id.ll_login_user_name;
      LinearLayout llLoginUserName = rootView.findViewById(id);
      if (llLoginUserName == null) {
        missingId = "llLoginUserName";
        break missingId;
      }

      id = R.id.ll_login_user_password;
      LinearLayout llLoginUserPassword = rootView.findViewById(id);
      if (llLoginUserPassword == null) {
        missingId = "llLoginUserPassword";
        break missingId;
      }

      id = R.id.ll_remember_password;
      LinearLayout llRememberPassword = rootView.findViewById(id);
      if (llRememberPassword == null) {
        missingId = "llRememberPassword";
        break missingId;
      }

      id = R.id.ll_user_str_login_num_1;
      LinearLayout llUserStrLoginNum1 = rootView.findViewById(id);
      if (llUserStrLoginNum1 == null) {
        missingId = "llUserStrLoginNum1";
        break missingId;
      }

      id = R.id.ll_user_str_login_num_2;
      LinearLayout llUserStrLoginNum2 = rootView.findViewById(id);
      if (llUserStrLoginNum2 == null) {
        missingId = "llUserStrLoginNum2";
        break missingId;
      }

      id = R.id.ll_user_str_login_num_3;
      LinearLayout llUserStrLoginNum3 = rootView.findViewById(id);
      if (llUserStrLoginNum3 == null) {
        missingId = "llUserStrLoginNum3";
        break missingId;
      }

      id = R.id.ll_user_str_login_num_4;
      LinearLayout llUserStrLoginNum4 = rootView.findViewById(id);
      if (llUserStrLoginNum4 == null) {
        missingId = "llUserStrLoginNum4";
        break missingId;
      }

      id = R.id.rl_add_report;
      RelativeLayout rlAddReport = rootView.findViewById(id);
      if (rlAddReport == null) {
        missingId = "rlAddReport";
        break missingId;
      }

      id = R.id.tv_add_report;
      TextView tvAddReport = rootView.findViewById(id);
      if (tvAddReport == null) {
        missingId = "tvAddReport";
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        missingId = "tvForgetPassword";
        break missingId;
      }

      id = R.id.tv_login_agree_2;
      TextView tvLoginAgree2 = rootView.findViewById(id);
      if (tvLoginAgree2 == null) {
        missingId = "tvLoginAgree2";
        break missingId;
      }

      id = R.id.tv_login_agree_4;
      TextView tvLoginAgree4 = rootView.findViewById(id);
      if (tvLoginAgree4 == null) {
        missingId = "tvLoginAgree4";
        break missingId;
      }

      id = R.id.tv_login_user_get_code;
      TextView tvLoginUserGetCode = rootView.findViewById(id);
      if (tvLoginUserGetCode == null) {
        missingId = "tvLoginUserGetCode";
        break missingId;
      }

      id = R.id.tv_user_num_more;
      TextView tvUserNumMore = rootView.findViewById(id);
      if (tvUserNumMore == null) {
        missingId = "tvUserNumMore";
        break missingId;
      }

      id = R.id.tv_user_register;
      TextView tvUserRegister = rootView.findViewById(id);
      if (tvUserRegister == null) {
        missingId = "tvUserRegister";
        break missingId;
      }

      id = R.id.tv_user_str_login_num_1;
      TextView tvUserStrLoginNum1 = rootView.findViewById(id);
      if (tvUserStrLoginNum1 == null) {
        missingId = "tvUserStrLoginNum1";
        break missingId;
      }

      id = R.id.tv_user_str_login_num_2;
      TextView tvUserStrLoginNum2 = rootView.findViewById(id);
      if (tvUserStrLoginNum2 == null) {
        missingId = "tvUserStrLoginNum2";
        break missingId;
      }

      id = R.id.tv_user_str_login_num_3;
      TextView tvUserStrLoginNum3 = rootView.findViewById(id);
      if (tvUserStrLoginNum3 == null) {
        missingId = "tvUserStrLoginNum3";
        break missingId;
      }

      id = R.id.tv_user_str_login_num_3_1;
      TextView tvUserStrLoginNum31 = rootView.findViewById(id);
      if (tvUserStrLoginNum31 == null) {
        missingId = "tvUserStrLoginNum31";
        break missingId;
      }

      id = R.id.tv_user_str_login_num_4;
      TextView tvUserStrLoginNum4 = rootView.findViewById(id);
      if (tvUserStrLoginNum4 == null) {
        missingId = "tvUserStrLoginNum4";
        break missingId;
      }

      id = R.id.tv_user_str_login_num_5;
      TextView tvUserStrLoginNum5 = rootView.findViewById(id);
      if (tvUserStrLoginNum5 == null) {
        missingId = "tvUserStrLoginNum5";
        break missingId;
      }

      id = R.id.tv_user_str_login_num_6;
      TextView tvUserStrLoginNum6 = rootView.findViewById(id);
      if (tvUserStrLoginNum6 == null) {
        missingId = "tvUserStrLoginNum6";
        break missingId;
      }

      id = R.id.tv_vpn_setting;
      TextView tvVpnSetting = rootView.findViewById(id);
      if (tvVpnSetting == null) {
        missingId = "tvVpnSetting";
        break missingId;
      }

      id = R.id.view_name;
      View viewName = rootView.findViewById(id);
      if (viewName == null) {
        missingId = "viewName";
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = rootView.findViewById(id);
      if (viewPhone == null) {
        missingId = "viewPhone";
        break missingId;
      }

      // The cast to FrameLayout comes only after all 38 lookups succeed. A root of another type
      // therefore fails here with ClassCastException even when every child is present.
      return new ActivityLoginSmsBinding((FrameLayout) rootView, btnLogin, btnLoginName,
          btnLoginPhone, etLoginUserName, etLoginUserPassword, ivLoginUserNameClean,
          ivLoginUserNameHead, ivLoginUserPasswordHead, ivLoginUserPasswordShow, ivPrivacyPolicy,
          ivRememberPassword, llLoginByName, llLoginByPhone, llLoginUserName, llLoginUserPassword,
          llRememberPassword, llUserStrLoginNum1, llUserStrLoginNum2, llUserStrLoginNum3,
          llUserStrLoginNum4, rlAddReport, tvAddReport, tvForgetPassword, tvLoginAgree2,
          tvLoginAgree4, tvLoginUserGetCode, tvUserNumMore, tvUserRegister, tvUserStrLoginNum1,
          tvUserStrLoginNum2, tvUserStrLoginNum3, tvUserStrLoginNum31, tvUserStrLoginNum4,
          tvUserStrLoginNum5, tvUserStrLoginNum6, tvVpnSetting, viewName, viewPhone);
    }
    // Reached only through a break. The message carries the field name, not the resource id number
    // held in id: for example "Missing required view with ID: viewPhone" when only view_phone is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
