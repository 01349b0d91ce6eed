/*
 * Holds typed references to the views of the activity_about_app layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass it to bind. bind looks up each
 * child by id, throws if any is absent, and otherwise hands them all to the private constructor. A
 * caller therefore gets either a fully populated object or an exception, never an instance with a
 * null field.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

/**
 * The class is final and can be built only through bind, because the constructor is private. All
 * fields are final, so the references stay fixed once bound.
 */
public final class ActivityAboutAppBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts the view passed to it to LinearLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set from the findViewById lookup of its matching id, for example
   * ivAboutAppIcon from R.id.iv_about_app_icon.
   */
  @NonNull
  public final ImageView ivAboutAppIcon;

  @NonNull
  public final ImageView ivAboutTitleBack;

  @NonNull
  public final LinearLayout llAboutApp;

  /**
   * This field is looked up from R.id.ll_beian_link.
   */
  @NonNull
  public final LinearLayout llBeianLink;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llPrivacyDetail;

  @NonNull
  public final LinearLayout llPrivacyPermissions;

  @NonNull
  public final LinearLayout llPrivacyUserComplain;

  @NonNull
  public final LinearLayout llPrivacyUserInfo;

  /**
   * This field is looked up from R.id.ll_privacy_user_othersdk. The field name keeps the lowercase
   * sdk of the id.
   */
  @NonNull
  public final LinearLayout llPrivacyUserOthersdk;

  @NonNull
  public final LinearLayout llServiceLaw;

  @NonNull
  public final LinearLayout llUpdateApp;

  @NonNull
  public final TextView tvAboutAppName;

  @NonNull
  public final TextView tvAboutAppVersion;

  @NonNull
  public final TextView tvAboutTitle;

  /**
   * This is the last lookup in bind, so a missing tvCache is reported only when all fifteen views
   * before it were found.
   */
  @NonNull
  public final TextView tvCache;

  /**
   * The constructor stores the views as given, with no checks of its own. The null checks are done
   * in bind, which is the only caller.
   */
  private ActivityAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAboutAppIcon, @NonNull ImageView ivAboutTitleBack,
      @NonNull LinearLayout llAboutApp, @NonNull LinearLayout llBeianLink,
      @NonNull LinearLayout llCache, @NonNull LinearLayout llPrivacyDetail,
      @NonNull LinearLayout llPrivacyPermissions, @NonNull LinearLayout llPrivacyUserComplain,
      @NonNull LinearLayout llPrivacyUserInfo, @NonNull LinearLayout llPrivacyUserOthersdk,
      @NonNull LinearLayout llServiceLaw, @NonNull LinearLayout llUpdateApp,
      @NonNull TextView tvAboutAppName, @NonNull TextView tvAboutAppVersion,
      @NonNull TextView tvAboutTitle, @NonNull TextView tvCache) {
    this.rootView = rootView;
    this.ivAboutAppIcon = ivAboutAppIcon;
    this.ivAboutTitleBack = ivAboutTitleBack;
    this.llAboutApp = llAboutApp;
    this.llBeianLink = llBeianLink;
    this.llCache = llCache;
    this.llPrivacyDetail = llPrivacyDetail;
    this.llPrivacyPermissions = llPrivacyPermissions;
    this.llPrivacyUserComplain = llPrivacyUserComplain;
    this.llPrivacyUserInfo = llPrivacyUserInfo;
    this.llPrivacyUserOthersdk = llPrivacyUserOthersdk;
    this.llServiceLaw = llServiceLaw;
    this.llUpdateApp = llUpdateApp;
    this.tvAboutAppName = tvAboutAppName;
    this.tvAboutAppVersion = tvAboutAppVersion;
    this.tvAboutTitle = tvAboutTitle;
    this.tvCache = tvCache;
  }

  /**
   * This returns the same rootView object on every call. It is the view that was inflated or
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root's layout attributes have no parent to be resolved
   * against, and the view stays detached.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here, even when attachToParent is true; the view is added
    // by hand afterwards. The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * This works on any view that contains these ids, not only one inflated by this class. Each
   * lookup is a findViewById on rootView, which searches the view itself and its descendants.
   */
  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId still naming that field,
    // which skips the return. For example, if R.id.ll_cache is absent, missingId is "llCache" when
    // the break runs, and the thrown message ends with llCache.
    missingId: {
      missingId = "ivAboutAppIcon";
      ImageView ivAboutAppIcon = rootView.findViewById(R.id.iv_about_app_icon);
      if (ivAboutAppIcon == null) {
        break missingId;
      }

      missingId = "ivAboutTitleBack";
      ImageView ivAboutTitleBack = rootView.findViewById(R.id.iv_about_title_back);
      if (ivAboutTitleBack == null) {
        break missingId;
      }

      missingId = "llAboutApp";
      LinearLayout llAboutApp = rootView.findViewById(R.id.ll_about_app);
      if (llAboutApp == null) {
        break missingId;
      }

      missingId = "llBeianLink";
      LinearLayout llBeianLink = rootView.findViewById(R.id.ll_beian_link);
      if (llBeianLink == null) {
        break missingId;
      }

      missingId = "llCache";
      LinearLayout llCache = rootView.findViewById(R.id.ll_cache);
      if (llCache == null) {
        break missingId;
      }

      missingId = "llPrivacyDetail";
      LinearLayout llPrivacyDetail = rootView.findViewById(R.id.ll_privacy_detail);
      if (llPrivacyDetail == null) {
        break missingId;
      }

      missingId = "llPrivacyPermissions";
      LinearLayout llPrivacyPermissions = rootView.findViewById(R.id.ll_privacy_permissions);
      if (llPrivacyPermissions == null) {
        break missingId;
      }

      missingId = "llPrivacyUserComplain";
      LinearLayout llPrivacyUserComplain = rootView.findViewById(R.id.ll_privacy_user_complain);
      if (llPrivacyUserComplain == null) {
        break missingId;
      }

      missingId = "llPrivacyUserInfo";
      LinearLayout llPrivacyUserInfo = rootView.findViewById(R.id.ll_privacy_user_info);
      if (llPrivacyUserInfo == null) {
        break missingId;
      }

      missingId = "llPrivacyUserOthersdk";
      LinearLayout llPrivacyUserOthersdk = rootView.findViewById(R.id.ll_privacy_user_othersdk);
      if (llPrivacyUserOthersdk == null) {
        break missingId;
      }

      missingId = "llServiceLaw";
      LinearLayout llServiceLaw = rootView.findViewById(R.id.ll_service_law);
      if (llServiceLaw == null) {
        break missingId;
      }

      missingId = "llUpdateApp";
      LinearLayout llUpdateApp = rootView.findViewById(R.id.ll_update_app);
      if (llUpdateApp == null) {
        break missingId;
      }

      missingId = "tvAboutAppName";
      TextView tvAboutAppName = rootView.findViewById(R.id.tv_about_app_name);
      if (tvAboutAppName == null) {
        break missingId;
      }

      missingId = "tvAboutAppVersion";
      TextView tvAboutAppVersion = rootView.findViewById(R.id.tv_about_app_version);
      if (tvAboutAppVersion == null) {
        break missingId;
      }

      missingId = "tvAboutTitle";
      TextView tvAboutTitle = rootView.findViewById(R.id.tv_about_title);
      if (tvAboutTitle == null) {
        break missingId;
      }

      missingId = "tvCache";
      TextView tvCache = rootView.findViewById(R.id.tv_cache);
      if (tvCache == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded. The cast comes only here, so a
      // root that is not a LinearLayout throws ClassCastException even when every child exists.
      return new ActivityAboutAppBinding((LinearLayout) rootView, ivAboutAppIcon, ivAboutTitleBack,
          llAboutApp, llBeianLink, llCache, llPrivacyDetail, llPrivacyPermissions,
          llPrivacyUserComplain, llPrivacyUserInfo, llPrivacyUserOthersdk, llServiceLaw, llUpdateApp,
          tvAboutAppName, tvAboutAppVersion, tvAboutTitle, tvCache);
    }
    // The message names the Java field rather than the layout id, for example "Missing required
    // view with ID: tvCache" for R.id.tv_cache.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
