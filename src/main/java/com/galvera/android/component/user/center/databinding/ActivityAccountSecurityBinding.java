/*
 * Holds typed references to the views of the activity_account_security layout, whose root is a
 * ScrollView. The inflate overloads inflate the layout and pass it to bind. bind looks up nine
 * children by id and either constructs the object or throws a NullPointerException naming the
 * first one missing. An instance therefore never has a null field.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance.
 * The fields are final after that.
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * The whole screen sits under this ScrollView. bind casts the view it is given to ScrollView, so
   * a layout with another root type fails there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below comes from the findViewById lookup of its id, for example
   * ivSecurityTitleBack from R.id.iv_security_title_back.
   */
  @NonNull
  public final ImageView ivSecurityTitleBack;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvSecurityTitle;

  /**
   * This field is looked up from R.id.user_tv_bind_phone. The three user-prefixed TextViews take
   * their prefix from their ids.
   */
  @NonNull
  public final TextView userTvBindPhone;

  @NonNull
  public final TextView userTvChangePassword;

  @NonNull
  public final TextView userTvUserName;

  /**
   * The constructor copies the references without checking them. bind has already rejected any
   * null before calling it.
   */
  private ActivityAccountSecurityBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivSecurityTitleBack, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llUserName, @NonNull TextView tvSecurityTitle,
      @NonNull TextView userTvBindPhone, @NonNull TextView userTvChangePassword,
      @NonNull TextView userTvUserName) {
    this.rootView = rootView;
    this.ivSecurityTitleBack = ivSecurityTitleBack;
    this.llBindPhone = llBindPhone;
    this.llChangePassword = llChangePassword;
    this.llClear = llClear;
    this.llUserName = llUserName;
    this.tvSecurityTitle = tvSecurityTitle;
    this.userTvBindPhone = userTvBindPhone;
    this.userTvChangePassword = userTvChangePassword;
    this.userTvUserName = userTvUserName;
  }

  /**
   * This returns the stored root itself, the same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root's layout attributes are not resolved against any
   * parent, and the view is not attached.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false here; when attaching is asked for, it is done by hand
    // below. The parent still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after the attach, a missing child throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Any view that contains these ids can be bound here. The lookups search rootView and its
   * descendants.
   */
  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // The lookups run in this order. The first view not found breaks out with missingId naming it,
    // and the return is skipped. For example, if R.id.ll_clear is missing, the lookups for
    // ivSecurityTitleBack, llBindPhone and llChangePassword succeed, and the throw reports
    // llClear.
    missingId: {
      missingId = "ivSecurityTitleBack";
      ImageView ivSecurityTitleBack = rootView.findViewById(R.id.iv_security_title_back);
      if (ivSecurityTitleBack == null) {
        break missingId;
      }

      missingId = "llBindPhone";
      LinearLayout llBindPhone = rootView.findViewById(R.id.ll_bind_phone);
      if (llBindPhone == null) {
        break missingId;
      }

      missingId = "llChangePassword";
      LinearLayout llChangePassword = rootView.findViewById(R.id.ll_change_password);
      if (llChangePassword == null) {
        break missingId;
      }

      missingId = "llClear";
      LinearLayout llClear = rootView.findViewById(R.id.ll_clear);
      if (llClear == null) {
        break missingId;
      }

      missingId = "llUserName";
      LinearLayout llUserName = rootView.findViewById(R.id.ll_user_name);
      if (llUserName == null) {
        break missingId;
      }

      missingId = "tvSecurityTitle";
      TextView tvSecurityTitle = rootView.findViewById(R.id.tv_security_title);
      if (tvSecurityTitle == null) {
        break missingId;
      }

      missingId = "userTvBindPhone";
      TextView userTvBindPhone = rootView.findViewById(R.id.user_tv_bind_phone);
      if (userTvBindPhone == null) {
        break missingId;
      }

      missingId = "userTvChangePassword";
      TextView userTvChangePassword = rootView.findViewById(R.id.user_tv_change_password);
      if (userTvChangePassword == null) {
        break missingId;
      }

      missingId = "userTvUserName";
      TextView userTvUserName = rootView.findViewById(R.id.user_tv_user_name);
      if (userTvUserName == null) {
        break missingId;
      }

      // This is reached only after all nine lookups returned non-null. The ScrollView cast happens
      // only here, so a root of the wrong type throws ClassCastException at this point.
      return new ActivityAccountSecurityBinding((ScrollView) rootView, ivSecurityTitleBack,
          llBindPhone, llChangePassword, llClear, llUserName, tvSecurityTitle, userTvBindPhone,
          userTvChangePassword, userTvUserName);
    }
    // The message ends with the Java field name rather than the layout id, for example
    // "userTvUserName" for R.id.user_tv_user_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
