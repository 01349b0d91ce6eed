/*
 * Binds the activity_zoom layout. inflate builds the tree, and bind looks up the single
 * ZoomImageView, failing with a NullPointerException named zivShowImage if it is absent. bind then
 * casts the root to RelativeLayout for getRoot.
 */
package com.galvera.android.component.sms.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.report.R;
import com.galvera.android.component.sms.report.utils.ZoomImageView;

public final class ActivityZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomImageView zivShowImage;

  private ActivityZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomImageView zivShowImage) {
    this.rootView = rootView;
    this.zivShowImage = zivShowImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not parent, reaches bind; addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.activity_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block; the missing name is fixed text, the field name
    // rather than ziv_show_image.
    ZoomImageView zivShowImage = rootView.findViewById(R.id.ziv_show_image);
    if (zivShowImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("zivShowImage"));
    }
    return new ActivityZoomBinding((RelativeLayout) rootView, zivShowImage);
  }
}
