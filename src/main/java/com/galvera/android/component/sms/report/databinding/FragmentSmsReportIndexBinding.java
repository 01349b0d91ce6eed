/*
 * Gives typed access to the ViewPager inside the report index fragment layout, whose root is a
 * LinearLayout. Inflation always goes through the three-argument inflate, which inflates detached
 * and attaches manually when asked. It then calls bind to resolve the single child id.
 */
package com.galvera.android.component.sms.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvera.android.component.sms.report.R;

public final class FragmentSmsReportIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpIndex;

  private FragmentSmsReportIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpIndex) {
    this.rootView = rootView;
    this.vpIndex = vpIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsReportIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsReportIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards means bind gets the LinearLayout root, not
    // the parent, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_sms_report_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsReportIndexBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With only one required view, the labelled block either returns the binding or falls through
    // to the throw with missingId set to vpIndex.
    missingId: {
      id = R.id.vp_index;
      ViewPager vpIndex = rootView.findViewById(id);
      if (vpIndex == null) {
        missingId = "vpIndex";
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new FragmentSmsReportIndexBinding((LinearLayout) rootView, vpIndex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
