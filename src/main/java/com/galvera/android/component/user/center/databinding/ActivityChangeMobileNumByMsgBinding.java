/*
 * Binds the activity_change_mobile_num_by_msg layout to a holder of typed fields: edit texts,
 * their rows, head and clear icons, error labels and plain marker views, plus a button and title
 * texts. inflate builds the tree and passes its root to bind. bind resolves seventeen children by
 * id in a fixed order and builds the holder only when every one exists; otherwise it throws
 * NullPointerException carrying the first missing field's name. The root must be a
 * NestedScrollView, returned unchanged by getRoot.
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

public final class ActivityChangeMobileNumByMsgBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * findViewById matches rootView itself as well as its descendants, so this field may be the same
   * object as the root if the root carries this id.
   */
  @NonNull
  public final NestedScrollView nslFindPwdContent;

  @NonNull
  public final TextView tvFindPwdTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvMobileNumOld;

  @NonNull
  public final Button userBtnFindPassword;

  @NonNull
  public final EditText userEtGetCode;

  @NonNull
  public final EditText userEtPhone;

  @NonNull
  public final ImageView userIvFindPasswordBack;

  @NonNull
  public final ImageView userIvGetCodeHead;

  @NonNull
  public final ImageView userIvPhoneClean;

  @NonNull
  public final ImageView userIvPhoneHead;

  @NonNull
  public final LinearLayout userLlGetCode;

  @NonNull
  public final LinearLayout userLlPhone;

  @NonNull
  public final TextView userTvGetCodeError;

  @NonNull
  public final TextView userTvPhoneError;

  /**
   * Typed as plain View, so only View members such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View userViewGetCodeError;

  @NonNull
  public final View userViewPhoneError;

  /**
   * Parameters are positional and several share a type, such as the six TextViews, so swapping two
   * at the call in bind would compile and silently bind the wrong view.
   */
  private ActivityChangeMobileNumByMsgBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nslFindPwdContent, @NonNull TextView tvFindPwdTitle,
      @NonNull TextView tvGetCode, @NonNull TextView tvMobileNumOld,
      @NonNull Button userBtnFindPassword, @NonNull EditText userEtGetCode,
      @NonNull EditText userEtPhone, @NonNull ImageView userIvFindPasswordBack,
      @NonNull ImageView userIvGetCodeHead, @NonNull ImageView userIvPhoneClean,
      @NonNull ImageView userIvPhoneHead, @NonNull LinearLayout userLlGetCode,
      @NonNull LinearLayout userLlPhone, @NonNull TextView userTvGetCodeError,
      @NonNull TextView userTvPhoneError, @NonNull View userViewGetCodeError,
      @NonNull View userViewPhoneError) {
    this.rootView = rootView;
    this.nslFindPwdContent = nslFindPwdContent;
    this.tvFindPwdTitle = tvFindPwdTitle;
    this.tvGetCode = tvGetCode;
    this.tvMobileNumOld = tvMobileNumOld;
    this.userBtnFindPassword = userBtnFindPassword;
    this.userEtGetCode = userEtGetCode;
    this.userEtPhone = userEtPhone;
    this.userIvFindPasswordBack = userIvFindPasswordBack;
    this.userIvGetCodeHead = userIvGetCodeHead;
    this.userIvPhoneClean = userIvPhoneClean;
    this.userIvPhoneHead = userIvPhoneHead;
    this.userLlGetCode = userLlGetCode;
    this.userLlPhone = userLlPhone;
    this.userTvGetCodeError = userTvGetCodeError;
    this.userTvPhoneError = userTvPhoneError;
    this.userViewGetCodeError = userViewGetCodeError;
    this.userViewPhoneError = userViewPhoneError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileNumByMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileNumByMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; passing parent still lets the
    // inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_change_mobile_num_by_msg, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileNumByMsgBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String name;
    // A failed lookup breaks out of this block to the throw at its end, with name holding the
    // field that was missing; falling through to the return means all seventeen were found.
    missingId: {
      name = "nslFindPwdContent";
      // The assignment casts to NestedScrollView, so a view with this id of another class throws
      // ClassCastException before the null check runs.
      NestedScrollView nslFindPwdContent = rootView.findViewById(R.id.nsl_find_pwd_content);
      if (nslFindPwdContent == null) {
        break missingId;
      }

      name = "tvFindPwdTitle";
      TextView tvFindPwdTitle = rootView.findViewById(R.id.tv_find_pwd_title);
      if (tvFindPwdTitle == null) {
        break missingId;
      }

      name = "tvGetCode";
      TextView tvGetCode = rootView.findViewById(R.id.tv_get_code);
      if (tvGetCode == null) {
        break missingId;
      }

      name = "tvMobileNumOld";
      TextView tvMobileNumOld = rootView.findViewById(R.id.tv_mobile_num_old);
      if (tvMobileNumOld == null) {
        break missingId;
      }

      name = "userBtnFindPassword";
      Button userBtnFindPassword = rootView.findViewById(R.id.user_btn_find_password);
      if (userBtnFindPassword == null) {
        break missingId;
      }

      name = "userEtGetCode";
      EditText userEtGetCode = rootView.findViewById(R.id.user_et_get_code);
      if (userEtGetCode == null) {
        break missingId;
      }

      name = "userEtPhone";
      EditText userEtPhone = rootView.findViewById(R.id.user_et_phone);
      if (userEtPhone == null) {
        break missingId;
      }

      name = "userIvFindPasswordBack";
      ImageView userIvFindPasswordBack = rootView.findViewById(R.id.user_iv_find_password_back);
      if (userIvFindPasswordBack == null) {
        break missingId;
      }

      name = "userIvGetCodeHead";
      ImageView userIvGetCodeHead = rootView.findViewById(R.id.user_iv_get_code_head);
      if (userIvGetCodeHead == null) {
        break missingId;
      }

      name = "userIvPhoneClean";
      ImageView userIvPhoneClean = rootView.findViewById(R.id.user_iv_phone_clean);
      if (userIvPhoneClean == null) {
        break missingId;
      }

      name = "userIvPhoneHead";
      ImageView userIvPhoneHead = rootView.findViewById(R.id.user_iv_phone_head);
      if (userIvPhoneHead == null) {
        break missingId;
      }

      name = "userLlGetCode";
      LinearLayout userLlGetCode = rootView.findViewById(R.id.user_ll_get_code);
      if (userLlGetCode == null) {
        break missingId;
      }

      name = "userLlPhone";
      LinearLayout userLlPhone = rootView.findViewById(R.id.user_ll_phone);
      if (userLlPhone == null) {
        break missingId;
      }

      name = "userTvGetCodeError";
      TextView userTvGetCodeError = rootView.findViewById(R.id.user_tv_get_code_error);
      if (userTvGetCodeError == null) {
        break missingId;
      }

      name = "userTvPhoneError";
      TextView userTvPhoneError = rootView.findViewById(R.id.user_tv_phone_error);
      if (userTvPhoneError == null) {
        break missingId;
      }

      name = "userViewGetCodeError";
      // Looked up as plain View, so any view class with this id passes; only absence is checked.
      View userViewGetCodeError = rootView.findViewById(R.id.user_view_get_code_error);
      if (userViewGetCodeError == null) {
        break missingId;
      }

      name = "userViewPhoneError";
      View userViewPhoneError = rootView.findViewById(R.id.user_view_phone_error);
      if (userViewPhoneError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a NestedScrollView.
      return new ActivityChangeMobileNumByMsgBinding((NestedScrollView) rootView,
          nslFindPwdContent, tvFindPwdTitle, tvGetCode, tvMobileNumOld, userBtnFindPassword,
          userEtGetCode, userEtPhone, userIvFindPasswordBack, userIvGetCodeHead, userIvPhoneClean,
          userIvPhoneHead, userLlGetCode, userLlPhone, userTvGetCodeError, userTvPhoneError,
          userViewGetCodeError, userViewPhoneError);
    }
    // Example: if user_ll_phone is missing, the twelve lookups before it pass, the break leaves
    // name as userLlPhone, and the message reads Missing required view with ID: userLlPhone; the
    // views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
