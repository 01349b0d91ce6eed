/*
 * Binds the fragment_container_activity layout: a LinearLayout root with a FrameLayout container
 * and two ImageViews, ivBack and ivReportTitleMore. Both inflate overloads funnel into bind, which
 * resolves each id under the root and throws naming the first missing field.
 */
package com.galvera.android.component.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.org.R;

public final class FragmentContainerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReportTitleMore;

  private FragmentContainerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFrameLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivReportTitleMore) {
    this.rootView = rootView;
    this.containerFrameLayout = containerFrameLayout;
    this.ivBack = ivBack;
    this.ivReportTitleMore = ivReportTitleMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are built for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent, when given, only supplies layout params, and it must be
    // non-null if attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      // Checked in the order containerFrameLayout, ivBack, ivReportTitleMore; if only iv_back is
      // absent, the message ends in "ivBack" and iv_report_title_more is not looked up.
      FrameLayout containerFrameLayout = rootView.findViewById(R.id.containerFrameLayout);
      if (containerFrameLayout == null) {
        missingId = "containerFrameLayout";
        break missingId;
      }
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }
      ImageView ivReportTitleMore = rootView.findViewById(R.id.iv_report_title_more);
      if (ivReportTitleMore == null) {
        missingId = "ivReportTitleMore";
        break missingId;
      }
      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new FragmentContainerActivityBinding((LinearLayout) rootView, containerFrameLayout,
          ivBack, ivReportTitleMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
