/*
 * Binds the activity_sms_hava_none layout, whose RelativeLayout root holds a single required back
 * image. inflate builds the tree, attaches it only on request, and passes it to bind. bind either
 * returns the binding or throws if the image is absent.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class ActivitySmsHavaNoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  private ActivitySmsHavaNoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleBack) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsHavaNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsHavaNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attach flag needs a non-null parent; the parent otherwise only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_sms_hava_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsHavaNoneBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed; the name for the error message is
    // given directly.
    int id = R.id.iv_title_back;
    ImageView ivTitleBack = rootView.findViewById(id);
    if (ivTitleBack == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivTitleBack"));
    }

    // The cast requires the root to be a RelativeLayout, unlike the LinearLayout roots cast
    // elsewhere in this package.
    return new ActivitySmsHavaNoneBinding((RelativeLayout) rootView, ivTitleBack);
  }
}
