/*
 * Binds one row of the report-area list: a LinearLayout holding the area-name TextView. Both
 * inflate overloads funnel into bind. bind resolves the TextView by id and throws a
 * NullPointerException naming it if the row layout lacks that view.
 */
package com.galvera.android.component.sms.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.report.R;

public final class ItemReportAreaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReportAreaName;

  private ItemReportAreaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReportAreaName) {
    this.rootView = rootView;
    this.tvReportAreaName = tvReportAreaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportAreaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportAreaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and only added to parent when attachToParent is true, so a list
    // adapter can pass its parent for layout parameters without attaching.
    View root = inflater.inflate(R.layout.item_report_area_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportAreaInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A missing tv_report_area_name skips the constructor and reaches the throw, whose message
    // ends with tvReportAreaName.
    missingId: {
      id = R.id.tv_report_area_name;
      TextView tvReportAreaName = rootView.findViewById(id);
      if (tvReportAreaName == null) {
        missingId = "tvReportAreaName";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemReportAreaInfoBinding((LinearLayout) rootView, tvReportAreaName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
