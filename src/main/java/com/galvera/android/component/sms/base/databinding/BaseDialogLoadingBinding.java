/*
 * Gives typed access to the base_dialog_loading layout: a LinearLayout root holding an image view
 * and a second LinearLayout. The inflate overloads produce the tree, and bind looks up both
 * children by id before constructing the binding.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class BaseDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogLoadingIv;

  /**
   * Found with findViewById, which also matches the view it is called on. If the root itself
   * carries id dialog_loading_ll, this field and rootView are the same object.
   */
  @NonNull
  public final LinearLayout dialogLoadingLl;

  private BaseDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogLoadingIv, @NonNull LinearLayout dialogLoadingLl) {
    this.rootView = rootView;
    this.dialogLoadingIv = dialogLoadingIv;
    this.dialogLoadingLl = dialogLoadingLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is attached with addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.base_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_loading_iv;
      missingId = "dialogLoadingIv";
      ImageView dialogLoadingIv = rootView.findViewById(id);
      if (dialogLoadingIv == null) {
        break missingId;
      }

      id = R.id.dialog_loading_ll;
      missingId = "dialogLoadingLl";
      LinearLayout dialogLoadingLl = rootView.findViewById(id);
      if (dialogLoadingLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; anything else throws
      // ClassCastException here.
      return new BaseDialogLoadingBinding((LinearLayout) rootView, dialogLoadingIv, dialogLoadingLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
