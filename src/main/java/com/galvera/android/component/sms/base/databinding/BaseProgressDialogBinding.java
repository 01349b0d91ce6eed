/*
 * Gives typed access to the base_progress_dialog layout, a LinearLayout root containing one
 * ProgressBar. inflate creates the tree, and bind resolves the bar by id, throwing
 * NullPointerException that names baseProgressBar if it is absent.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class BaseProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById, so a ProgressBar subclass with id base_progress_bar also satisfies
   * the lookup.
   */
  @NonNull
  public final ProgressBar baseProgressBar;

  private BaseProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar baseProgressBar) {
    this.rootView = rootView;
    this.baseProgressBar = baseProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added to it through
    // addView after inflation.
    View root = inflater.inflate(R.layout.base_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.base_progress_bar;
      missingId = "baseProgressBar";
      ProgressBar baseProgressBar = rootView.findViewById(id);
      if (baseProgressBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new BaseProgressDialogBinding((LinearLayout) rootView, baseProgressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
