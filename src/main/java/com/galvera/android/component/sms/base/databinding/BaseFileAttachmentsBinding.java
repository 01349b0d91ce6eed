/*
 * Gives typed access to the base_file_attachments layout: a LinearLayout root holding an image
 * view, an inner LinearLayout and a text view. Either inflate overload inflates the tree and
 * passes it to bind. bind resolves the three children by id in declaration order and throws on the
 * first one not found.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class BaseFileAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileType;

  /**
   * Resolved with findViewById, which checks the root too, so if the root has id ll_file, this
   * field is the root itself.
   */
  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final TextView tvFileName;

  private BaseFileAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFileType, @NonNull LinearLayout llFile, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.llFile = llFile;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFileAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFileAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. The root joins parent through addView, and only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_file_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFileAttachmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_file_type;
      missingId = "ivFileType";
      ImageView ivFileType = rootView.findViewById(id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.ll_file;
      missingId = "llFile";
      LinearLayout llFile = rootView.findViewById(id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      missingId = "tvFileName";
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; a different root type throws ClassCastException.
      return new BaseFileAttachmentsBinding((LinearLayout) rootView, ivFileType, llFile,
          tvFileName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
