/*
 * Wraps the loading-dialog layout, whose root is a LinearLayout, and exposes its progress bar and
 * text view as final fields. Both inflate overloads end in bind, and a caller may also pass an
 * already-inflated root straight to bind. Either way, the fields are resolved once and never
 * change.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvLoadDialog;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoad,
      @NonNull TextView tvLoadDialog) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
    this.tvLoadDialog = tvLoadDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params, and any attaching happens
    // separately below. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    String id;
    // Labelled block: each failed lookup stores the field name and breaks out to the single throw,
    // so the first missing view in lookup order is the one reported.
    missingId: {
      ProgressBar pbLoad = rootView.findViewById(R.id.pb_load);
      if (pbLoad == null) {
        id = "pbLoad";
        break missingId;
      }

      TextView tvLoadDialog = rootView.findViewById(R.id.tv_load_dialog);
      if (tvLoadDialog == null) {
        id = "tvLoadDialog";
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, pbLoad, tvLoadDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
