/*
 * Binds the activity_pdfjs_file_info layout, keeping final references to a toolbar, its title and
 * right-hand text, a back image and a WebView. inflate creates the tree detached, attaches it when
 * asked, and calls bind. bind resolves the five IDs in order and throws with the name of the first
 * one it cannot find.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class ActivityPdfjsFileInfoBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts whatever view it is given to LinearLayout, so any other root type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReportTitleBack;

  /**
   * Declared as WebView, so the view under pdf_view must be a WebView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final WebView pdfView;

  @NonNull
  public final Toolbar tbBase;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityPdfjsFileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReportTitleBack, @NonNull WebView pdfView, @NonNull Toolbar tbBase,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivReportTitleBack = ivReportTitleBack;
    this.pdfView = pdfView;
    this.tbBase = tbBase;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfjsFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfjsFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, not the parent; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pdfjs_file_info, parent, false);
    // A true flag assumes a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfjsFileInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by name.
    String missingId;
    // A break from any step jumps past the return to the throw, with missingId still naming the
    // step that failed.
    missingId: {
      missingId = "ivReportTitleBack";
      ImageView ivReportTitleBack = rootView.findViewById(R.id.iv_report_title_back);
      if (ivReportTitleBack == null) {
        break missingId;
      }

      missingId = "pdfView";
      WebView pdfView = rootView.findViewById(R.id.pdf_view);
      if (pdfView == null) {
        break missingId;
      }

      missingId = "tbBase";
      Toolbar tbBase = rootView.findViewById(R.id.tb_base);
      if (tbBase == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPdfjsFileInfoBinding((LinearLayout) rootView, ivReportTitleBack, pdfView,
          tbBase, tvRight, tvTitle);
    }
    // For example, a missing tb_base leaves missingId as "tbBase", so the message ends with that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
