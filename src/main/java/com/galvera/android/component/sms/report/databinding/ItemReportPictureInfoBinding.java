/*
 * Binds one media thumbnail item: a RelativeLayout root with three ImageViews, for the delete
 * icon, the picture itself and a video-play marker. Both inflate overloads delegate to bind, which
 * checks the three ids in that order and stops at the first one missing. All three views must be
 * present for a binding to exist.
 */
package com.galvera.android.component.sms.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.report.R;

public final class ItemReportPictureInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReportPictureDelete;

  @NonNull
  public final ImageView ivReportPictureItem;

  @NonNull
  public final ImageView ivReportVideoPlay;

  private ItemReportPictureInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReportPictureDelete, @NonNull ImageView ivReportPictureItem,
      @NonNull ImageView ivReportVideoPlay) {
    this.rootView = rootView;
    this.ivReportPictureDelete = ivReportPictureDelete;
    this.ivReportPictureItem = ivReportPictureItem;
    this.ivReportVideoPlay = ivReportVideoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPictureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPictureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added by hand when requested. bind therefore
    // always sees the item's own RelativeLayout, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_report_picture_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPictureInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup writes id before searching and sets missingId only on failure. For example, if
    // the delete icon is found but the picture is not, the exception names ivReportPictureItem and
    // the play icon is never looked up.
    missingId: {
      id = R.id.iv_report_picture_delete;
      ImageView ivReportPictureDelete = rootView.findViewById(id);
      if (ivReportPictureDelete == null) {
        missingId = "ivReportPictureDelete";
        break missingId;
      }

      id = R.id.iv_report_picture_item;
      ImageView ivReportPictureItem = rootView.findViewById(id);
      if (ivReportPictureItem == null) {
        missingId = "ivReportPictureItem";
        break missingId;
      }

      id = R.id.iv_report_video_play;
      ImageView ivReportVideoPlay = rootView.findViewById(id);
      if (ivReportVideoPlay == null) {
        missingId = "ivReportVideoPlay";
        break missingId;
      }

      // The cast requires a RelativeLayout root; the three views are passed to the constructor in
      // the same order they were checked.
      return new ItemReportPictureInfoBinding((RelativeLayout) rootView, ivReportPictureDelete,
          ivReportPictureItem, ivReportVideoPlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
