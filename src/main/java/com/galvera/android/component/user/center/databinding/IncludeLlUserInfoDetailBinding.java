/*
 * Binds the user info detail include: four LinearLayout entries, a RecyclerView, a version
 * TextView and a plain divider View under a LinearLayout root. It is used directly through inflate
 * and also as the nested binding that FragmentUserBinding.bind builds from its included root. Any
 * failure here therefore also surfaces while binding that fragment.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class IncludeLlUserInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userLlInfoAboutApp;

  @NonNull
  public final LinearLayout userLlInfoAccounting;

  @NonNull
  public final LinearLayout userLlInfoLogout;

  @NonNull
  public final LinearLayout userLlInfoSetting;

  @NonNull
  public final RecyclerView userRvData;

  @NonNull
  public final TextView userTvAppVersion;

  /**
   * Typed as plain View, so any widget under user_view_divide satisfies bind. The other fields
   * require a matching widget type or a subclass of it.
   */
  @NonNull
  public final View userViewDivide;

  private IncludeLlUserInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userLlInfoAboutApp, @NonNull LinearLayout userLlInfoAccounting,
      @NonNull LinearLayout userLlInfoLogout, @NonNull LinearLayout userLlInfoSetting,
      @NonNull RecyclerView userRvData, @NonNull TextView userTvAppVersion,
      @NonNull View userViewDivide) {
    this.rootView = rootView;
    this.userLlInfoAboutApp = userLlInfoAboutApp;
    this.userLlInfoAccounting = userLlInfoAccounting;
    this.userLlInfoLogout = userLlInfoLogout;
    this.userLlInfoSetting = userLlInfoSetting;
    this.userRvData = userRvData;
    this.userTvAppVersion = userTvAppVersion;
    this.userViewDivide = userViewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLlUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlUserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is a separate addView, so the
    // returned binding always wraps this layout's own root.
    View root = inflater.inflate(R.layout.include_ll_user_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLlUserInfoDetailBinding bind(@NonNull View rootView) {
    String id;
    // Lookups go through the four entries first (about app, accounting, logout, setting), then the
    // list, version text and divider, and the first null ends the search. Example: if only
    // user_tv_app_version is absent, the NPE reads Missing required view with ID: userTvAppVersion
    // after five successful lookups.
    missingId: {
      LinearLayout userLlInfoAboutApp = rootView.findViewById(R.id.user_ll_info_about_app);
      if (userLlInfoAboutApp == null) {
        id = "userLlInfoAboutApp";
        break missingId;
      }

      LinearLayout userLlInfoAccounting = rootView.findViewById(R.id.user_ll_info_accounting);
      if (userLlInfoAccounting == null) {
        id = "userLlInfoAccounting";
        break missingId;
      }

      LinearLayout userLlInfoLogout = rootView.findViewById(R.id.user_ll_info_logout);
      if (userLlInfoLogout == null) {
        id = "userLlInfoLogout";
        break missingId;
      }

      LinearLayout userLlInfoSetting = rootView.findViewById(R.id.user_ll_info_setting);
      if (userLlInfoSetting == null) {
        id = "userLlInfoSetting";
        break missingId;
      }

      // Assigning the result to RecyclerView casts it, so a different view type under this id
      // throws ClassCastException instead of reaching the missing-id path.
      RecyclerView userRvData = rootView.findViewById(R.id.user_rv_data);
      if (userRvData == null) {
        id = "userRvData";
        break missingId;
      }

      TextView userTvAppVersion = rootView.findViewById(R.id.user_tv_app_version);
      if (userTvAppVersion == null) {
        id = "userTvAppVersion";
        break missingId;
      }

      View userViewDivide = rootView.findViewById(R.id.user_view_divide);
      if (userViewDivide == null) {
        id = "userViewDivide";
        break missingId;
      }

      // Every field is non-null past this point. The root cast requires the view passed to bind to
      // be a LinearLayout.
      return new IncludeLlUserInfoDetailBinding((LinearLayout) rootView, userLlInfoAboutApp,
          userLlInfoAccounting, userLlInfoLogout, userLlInfoSetting, userRvData, userTvAppVersion,
          userViewDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
