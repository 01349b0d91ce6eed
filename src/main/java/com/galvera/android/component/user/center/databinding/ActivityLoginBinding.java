/*
 * Binds the views of the activity_login layout to typed final fields so that callers reach each
 * view without looking it up again. The inflate overloads inflate the layout, optionally add it to
 * a parent, and pass the root to bind. bind looks up all 28 child views by id in a fixed order and
 * builds the binding only if every lookup succeeds. If one fails, bind throws a
 * NullPointerException naming the first missing field. Fields are set once in the private
 * constructor, and getRoot hands back the FrameLayout that bind received.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvera.android.component.user.center.R;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to FrameLayout; returned by getRoot and never
   * reassigned.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QDCButton btnLogin;

  @NonNull
  public final EditText editLoginUserName;

  @NonNull
  public final EditText editLoginUserOrg;

  /**
   * Both editLoginUserOrg and this variant are looked up separately, and bind fails if either one
   * is absent from the layout.
   */
  @NonNull
  public final EditText editLoginUserOrgHor;

  @NonNull
  public final EditText editLoginUserPassword;

  @NonNull
  public final EditText editLoginUserVerification;

  @NonNull
  public final ImageView imgLeftConner;

  @NonNull
  public final ImageView imgRightConner;

  @NonNull
  public final ImageView ivAccountClear;

  @NonNull
  public final ImageView ivOrgClear;

  @NonNull
  public final ImageView ivOrgClearHor;

  @NonNull
  public final ImageView ivPwdShow;

  @NonNull
  public final ImageView ivVerificationCode;

  @NonNull
  public final LinearLayout llLoginUserOrgHor;

  @NonNull
  public final LinearLayout llUserOrg;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final LottieAnimationView lottieViewLogin;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChangeNet;

  @NonNull
  public final TextView tvChangeNetHor;

  @NonNull
  public final View viewBottomBlock;

  @NonNull
  public final View viewOrgLine;

  @NonNull
  public final View viewOrgLineHor;

  @NonNull
  public final View viewPasswordLine;

  @NonNull
  public final View viewSpaceLoginInputLeft;

  @NonNull
  public final View viewSpaceLoginInputRight;

  @NonNull
  public final View viewUsernameLine;

  @NonNull
  public final View viewVerificationCode;

  /**
   * Only bind calls this constructor, and only after all 28 lookups returned non-null, so every
   * field of a constructed binding is non-null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull QDCButton btnLogin,
      @NonNull EditText editLoginUserName, @NonNull EditText editLoginUserOrg,
      @NonNull EditText editLoginUserOrgHor, @NonNull EditText editLoginUserPassword,
      @NonNull EditText editLoginUserVerification, @NonNull ImageView imgLeftConner,
      @NonNull ImageView imgRightConner, @NonNull ImageView ivAccountClear,
      @NonNull ImageView ivOrgClear, @NonNull ImageView ivOrgClearHor,
      @NonNull ImageView ivPwdShow, @NonNull ImageView ivVerificationCode,
      @NonNull LinearLayout llLoginUserOrgHor, @NonNull LinearLayout llUserOrg,
      @NonNull LinearLayout llVerificationCode, @NonNull LottieAnimationView lottieViewLogin,
      @NonNull TextView tvAppName, @NonNull TextView tvChangeNet, @NonNull TextView tvChangeNetHor,
      @NonNull View viewBottomBlock, @NonNull View viewOrgLine, @NonNull View viewOrgLineHor,
      @NonNull View viewPasswordLine, @NonNull View viewSpaceLoginInputLeft,
      @NonNull View viewSpaceLoginInputRight, @NonNull View viewUsernameLine,
      @NonNull View viewVerificationCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editLoginUserName = editLoginUserName;
    this.editLoginUserOrg = editLoginUserOrg;
    this.editLoginUserOrgHor = editLoginUserOrgHor;
    this.editLoginUserPassword = editLoginUserPassword;
    this.editLoginUserVerification = editLoginUserVerification;
    this.imgLeftConner = imgLeftConner;
    this.imgRightConner = imgRightConner;
    this.ivAccountClear = ivAccountClear;
    this.ivOrgClear = ivOrgClear;
    this.ivOrgClearHor = ivOrgClearHor;
    this.ivPwdShow = ivPwdShow;
    this.ivVerificationCode = ivVerificationCode;
    this.llLoginUserOrgHor = llLoginUserOrgHor;
    this.llUserOrg = llUserOrg;
    this.llVerificationCode = llVerificationCode;
    this.lottieViewLogin = lottieViewLogin;
    this.tvAppName = tvAppName;
    this.tvChangeNet = tvChangeNet;
    this.tvChangeNetHor = tvChangeNetHor;
    this.viewBottomBlock = viewBottomBlock;
    this.viewOrgLine = viewOrgLine;
    this.viewOrgLineHor = viewOrgLineHor;
    this.viewPasswordLine = viewPasswordLine;
    this.viewSpaceLoginInputLeft = viewSpaceLoginInputLeft;
    this.viewSpaceLoginInputRight = viewSpaceLoginInputRight;
    this.viewUsernameLine = viewUsernameLine;
    this.viewVerificationCode = viewVerificationCode;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is not attached, and LayoutInflater then ignores the
    // layout params declared on the XML root, since there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root instead of the parent; the parent is still used to build layout params. Passing true
    // for attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so inflating and binding an existing view share one path
    // and one failure mode.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String name;
    missingId: {
      // name is set before each lookup so that, when a break leaves the block, it already holds
      // the field that failed. For example, if iv_pwd_show is absent, name is "ivPwdShow" and the
      // exception reads "Missing required view with ID: ivPwdShow", which gives the field name,
      // not the resource id.
      name = "btnLogin";
      // findViewById searches rootView itself and its descendants, and its generic return is cast
      // to the declared type. A view found under this id but of another class causes a
      // ClassCastException instead of the missing-view message.
      QDCButton btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest one in this sequence is reported.
      name = "editLoginUserName";
      EditText editLoginUserName = rootView.findViewById(R.id.edit_login_user_name);
      if (editLoginUserName == null) {
        break missingId;
      }

      name = "editLoginUserOrg";
      EditText editLoginUserOrg = rootView.findViewById(R.id.edit_login_user_org);
      if (editLoginUserOrg == null) {
        break missingId;
      }

      name = "editLoginUserOrgHor";
      EditText editLoginUserOrgHor = rootView.findViewById(R.id.edit_login_user_org_hor);
      if (editLoginUserOrgHor == null) {
        break missingId;
      }

      name = "editLoginUserPassword";
      EditText editLoginUserPassword = rootView.findViewById(R.id.edit_login_user_password);
      if (editLoginUserPassword == null) {
        break missingId;
      }

      name = "editLoginUserVerification";
      EditText editLoginUserVerification = rootView.findViewById(R.id.edit_login_user_verification);
      if (editLoginUserVerification == null) {
        break missingId;
      }

      name = "imgLeftConner";
      ImageView imgLeftConner = rootView.findViewById(R.id.img_left_conner);
      if (imgLeftConner == null) {
        break missingId;
      }

      name = "imgRightConner";
      ImageView imgRightConner = rootView.findViewById(R.id.img_right_conner);
      if (imgRightConner == null) {
        break missingId;
      }

      name = "ivAccountClear";
      ImageView ivAccountClear = rootView.findViewById(R.id.iv_account_clear);
      if (ivAccountClear == null) {
        break missingId;
      }

      name = "ivOrgClear";
      ImageView ivOrgClear = rootView.findViewById(R.id.iv_org_clear);
      if (ivOrgClear == null) {
        break missingId;
      }

      name = "ivOrgClearHor";
      ImageView ivOrgClearHor = rootView.findViewById(R.id.iv_org_clear_hor);
      if (ivOrgClearHor == null) {
        break missingId;
      }

      name = "ivPwdShow";
      ImageView ivPwdShow = rootView.findViewById(R.id.iv_pwd_show);
      if (ivPwdShow == null) {
        break missingId;
      }

      name = "ivVerificationCode";
      ImageView ivVerificationCode = rootView.findViewById(R.id.iv_verification_code);
      if (ivVerificationCode == null) {
        break missingId;
      }

      // The Hor containers and fields are required just like the others; a layout variant that
      // leaves any of them out cannot be bound here.
      name = "llLoginUserOrgHor";
      LinearLayout llLoginUserOrgHor = rootView.findViewById(R.id.ll_login_user_org_hor);
      if (llLoginUserOrgHor == null) {
        break missingId;
      }

      name = "llUserOrg";
      LinearLayout llUserOrg = rootView.findViewById(R.id.ll_user_org);
      if (llUserOrg == null) {
        break missingId;
      }

      name = "llVerificationCode";
      LinearLayout llVerificationCode = rootView.findViewById(R.id.ll_verification_code);
      if (llVerificationCode == null) {
        break missingId;
      }

      // The animation view is looked up and required in the same way as the plain widgets; a null
      // here aborts binding like any other lookup.
      name = "lottieViewLogin";
      LottieAnimationView lottieViewLogin = rootView.findViewById(R.id.lottie_view_login);
      if (lottieViewLogin == null) {
        break missingId;
      }

      name = "tvAppName";
      TextView tvAppName = rootView.findViewById(R.id.tv_app_name);
      if (tvAppName == null) {
        break missingId;
      }

      name = "tvChangeNet";
      TextView tvChangeNet = rootView.findViewById(R.id.tv_change_net);
      if (tvChangeNet == null) {
        break missingId;
      }

      name = "tvChangeNetHor";
      TextView tvChangeNetHor = rootView.findViewById(R.id.tv_change_net_hor);
      if (tvChangeNetHor == null) {
        break missingId;
      }

      // The spacer and divider Views from here on are fetched as plain View, so any view class
      // with these ids passes the type check.
      name = "viewBottomBlock";
      View viewBottomBlock = rootView.findViewById(R.id.view_bottom_block);
      if (viewBottomBlock == null) {
        break missingId;
      }

      name = "viewOrgLine";
      View viewOrgLine = rootView.findViewById(R.id.view_org_line);
      if (viewOrgLine == null) {
        break missingId;
      }

      name = "viewOrgLineHor";
      View viewOrgLineHor = rootView.findViewById(R.id.view_org_line_hor);
      if (viewOrgLineHor == null) {
        break missingId;
      }

      name = "viewPasswordLine";
      View viewPasswordLine = rootView.findViewById(R.id.view_password_line);
      if (viewPasswordLine == null) {
        break missingId;
      }

      name = "viewSpaceLoginInputLeft";
      View viewSpaceLoginInputLeft = rootView.findViewById(R.id.view_space_login_input_left);
      if (viewSpaceLoginInputLeft == null) {
        break missingId;
      }

      name = "viewSpaceLoginInputRight";
      View viewSpaceLoginInputRight = rootView.findViewById(R.id.view_space_login_input_right);
      if (viewSpaceLoginInputRight == null) {
        break missingId;
      }

      name = "viewUsernameLine";
      View viewUsernameLine = rootView.findViewById(R.id.view_username_line);
      if (viewUsernameLine == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, control falls through to the constructor and the
      // label is never broken.
      name = "viewVerificationCode";
      View viewVerificationCode = rootView.findViewById(R.id.view_verification_code);
      if (viewVerificationCode == null) {
        break missingId;
      }

      // Reached only when all 28 views were found. rootView must itself be a FrameLayout, or this
      // cast throws a ClassCastException after all the lookups have already passed.
      return new ActivityLoginBinding((FrameLayout) rootView, btnLogin, editLoginUserName,
          editLoginUserOrg, editLoginUserOrgHor, editLoginUserPassword, editLoginUserVerification,
          imgLeftConner, imgRightConner, ivAccountClear, ivOrgClear, ivOrgClearHor, ivPwdShow,
          ivVerificationCode, llLoginUserOrgHor, llUserOrg, llVerificationCode, lottieViewLogin,
          tvAppName, tvChangeNet, tvChangeNetHor, viewBottomBlock, viewOrgLine, viewOrgLineHor,
          viewPasswordLine, viewSpaceLoginInputLeft, viewSpaceLoginInputRight, viewUsernameLine,
          viewVerificationCode);
    }
    // Runs only after a break out of missingId, with name holding the first field whose view was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
