/*
 * Wraps the network-check dialog layout, which has a LinearLayout root and no child views held by
 * the binding, so getRoot is its only accessor. The inflate overloads funnel into bind, which
 * casts the root.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class DialogNetCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogNetCheckBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_net_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetCheckBinding bind(@NonNull View rootView) {
    // Rejects a null root with an NPE whose message is just the parameter name. A root that is not
    // a LinearLayout instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogNetCheckBinding((LinearLayout) rootView);
  }
}
