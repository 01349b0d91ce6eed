/*
 * Binds the include_home_img_list layout, a FrameLayout root holding a LinearLayout and a
 * ViewPager, to typed final fields. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up the two children and throws if either is absent, naming the first one it
 * missed.
 */
package com.galvera.android.component.sms.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvera.android.component.sms.home.R;

public final class IncludeHomeImgListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout homeLlImgOval;

  @NonNull
  public final ViewPager homeVpImgIndex;

  private IncludeHomeImgListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout homeLlImgOval, @NonNull ViewPager homeVpImgIndex) {
    this.rootView = rootView;
    this.homeLlImgOval = homeLlImgOval;
    this.homeVpImgIndex = homeVpImgIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards so bind gets the FrameLayout itself
    // rather than parent; parent is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_home_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeImgListBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // homeLlImgOval is checked first, so if both children are absent the message names
    // homeLlImgOval and the ViewPager is never searched.
    missingId: {
      missingId = "homeLlImgOval";
      LinearLayout homeLlImgOval = rootView.findViewById(R.id.home_ll_img_oval);
      if (homeLlImgOval == null) {
        break missingId;
      }

      missingId = "homeVpImgIndex";
      ViewPager homeVpImgIndex = rootView.findViewById(R.id.home_vp_img_index);
      if (homeVpImgIndex == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a FrameLayout; otherwise it throws
      // ClassCastException even when both children were found.
      return new IncludeHomeImgListBinding((FrameLayout) rootView, homeLlImgOval, homeVpImgIndex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
