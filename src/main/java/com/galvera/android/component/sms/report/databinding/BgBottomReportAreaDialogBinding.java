/*
 * Holds typed references to the views of the report-area bottom dialog layout: a NestedScrollView
 * root with a RecyclerView and two TextViews. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order, then either builds the holder or throws, naming the first
 * view it could not find.
 */
package com.galvera.android.component.sms.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.report.R;

public final class BgBottomReportAreaDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvReportArea;

  @NonNull
  public final TextView tvReportAreaDismiss;

  @NonNull
  public final TextView tvReportAreaTitle;

  private BgBottomReportAreaDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvReportArea, @NonNull TextView tvReportAreaDismiss,
      @NonNull TextView tvReportAreaTitle) {
    this.rootView = rootView;
    this.rvReportArea = rvReportArea;
    this.tvReportAreaDismiss = tvReportAreaDismiss;
    this.tvReportAreaTitle = tvReportAreaTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BgBottomReportAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgBottomReportAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false and then adds the root itself, so bind always
    // receives the inflated layout root rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bg_bottom_report_area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgBottomReportAreaDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw with missingId already
    // set. For example, if the title view is absent, the first two lookups succeed and the message
    // ends with tvReportAreaTitle.
    missingId: {
      id = R.id.rv_report_area;
      RecyclerView rvReportArea = rootView.findViewById(id);
      if (rvReportArea == null) {
        missingId = "rvReportArea";
        break missingId;
      }

      id = R.id.tv_report_area_dismiss;
      TextView tvReportAreaDismiss = rootView.findViewById(id);
      if (tvReportAreaDismiss == null) {
        missingId = "tvReportAreaDismiss";
        break missingId;
      }

      id = R.id.tv_report_area_title;
      TextView tvReportAreaTitle = rootView.findViewById(id);
      if (tvReportAreaTitle == null) {
        missingId = "tvReportAreaTitle";
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type fails
      // here with a ClassCastException.
      return new BgBottomReportAreaDialogBinding((NestedScrollView) rootView, rvReportArea,
          tvReportAreaDismiss, tvReportAreaTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
