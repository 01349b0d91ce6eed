/*
 * Wraps the root LinearLayout of the SMS report fragment layout, which has no child views to
 * expose, so the binding gives access only to the root. inflate always inflates detached, adds the
 * root to parent when asked, then hands it to bind.
 */
package com.galvera.android.component.sms.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.report.R;

public final class FragmentSmsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSmsReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view equal to the layout
    // root, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_sms_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsReportBinding bind(@NonNull View rootView) {
    // A null check is the only validation, since there are no child ids to look up; a root that is
    // not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSmsReportBinding((LinearLayout) rootView);
  }
}
