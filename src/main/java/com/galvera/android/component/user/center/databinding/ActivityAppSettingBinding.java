/*
 * Wraps the views of the activity_app_setting layout in one object, so callers reach them through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by id and builds the holder only when all of
 * them exist; otherwise it throws NullPointerException naming the first missing field. The root
 * must be a NestedScrollView, and getRoot returns that same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ActivityAppSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivSettingTitleBack;

  @NonNull
  public final LinearLayout llAppAppearance;

  @NonNull
  public final LinearLayout llAppCleanCache;

  @NonNull
  public final LinearLayout llAppTextSize;

  @NonNull
  public final LinearLayout llKeyboardShortcuts;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView userTvAppCache;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityAppSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivSettingTitleBack, @NonNull LinearLayout llAppAppearance,
      @NonNull LinearLayout llAppCleanCache, @NonNull LinearLayout llAppTextSize,
      @NonNull LinearLayout llKeyboardShortcuts, @NonNull TextView tvSettingTitle,
      @NonNull TextView userTvAppCache) {
    this.rootView = rootView;
    this.ivSettingTitleBack = ivSettingTitleBack;
    this.llAppAppearance = llAppAppearance;
    this.llAppCleanCache = llAppCleanCache;
    this.llAppTextSize = llAppTextSize;
    this.llKeyboardShortcuts = llKeyboardShortcuts;
    this.tvSettingTitle = tvSettingTitle;
    this.userTvAppCache = userTvAppCache;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than parent, and bind needs that root; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String name;
    // Each failed lookup breaks out of this labelled block to the throw below, with name still set
    // to that field; the return inside is reached only when all seven views were found.
    missingId: {
      name = "ivSettingTitleBack";
      ImageView ivSettingTitleBack = rootView.findViewById(R.id.iv_setting_title_back);
      if (ivSettingTitleBack == null) {
        break missingId;
      }

      name = "llAppAppearance";
      LinearLayout llAppAppearance = rootView.findViewById(R.id.ll_app_appearance);
      if (llAppAppearance == null) {
        break missingId;
      }

      name = "llAppCleanCache";
      LinearLayout llAppCleanCache = rootView.findViewById(R.id.ll_app_clean_cache);
      if (llAppCleanCache == null) {
        break missingId;
      }

      name = "llAppTextSize";
      LinearLayout llAppTextSize = rootView.findViewById(R.id.ll_app_text_size);
      if (llAppTextSize == null) {
        break missingId;
      }

      name = "llKeyboardShortcuts";
      LinearLayout llKeyboardShortcuts = rootView.findViewById(R.id.ll_keyboard_shortcuts);
      if (llKeyboardShortcuts == null) {
        break missingId;
      }

      name = "tvSettingTitle";
      TextView tvSettingTitle = rootView.findViewById(R.id.tv_setting_title);
      if (tvSettingTitle == null) {
        break missingId;
      }

      name = "userTvAppCache";
      TextView userTvAppCache = rootView.findViewById(R.id.user_tv_app_cache);
      if (userTvAppCache == null) {
        break missingId;
      }

      return new ActivityAppSettingBinding((NestedScrollView) rootView, ivSettingTitleBack,
          llAppAppearance, llAppCleanCache, llAppTextSize, llKeyboardShortcuts, tvSettingTitle,
          userTvAppCache);
    }
    // Example: if user_tv_app_cache is absent, the first six lookups pass, name is left as
    // userTvAppCache, and the message reads Missing required view with ID: userTvAppCache, the
    // field name rather than the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
