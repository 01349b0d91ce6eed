/*
 * Binds the activity_app_update_detail layout, a LinearLayout root with a single required
 * TextView, to a typed holder. The inflate overloads create the tree and pass its root to bind,
 * which looks up tv_detail and throws NullPointerException naming tvDetail when it is absent.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ActivityAppUpdateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  private ActivityAppUpdateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view; attaching
    // happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_update_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateDetailBinding bind(@NonNull View rootView) {
    TextView tvDetail = rootView.findViewById(R.id.tv_detail);
    if (tvDetail == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvDetail"));
    }
    // The cast throws ClassCastException if rootView is not a LinearLayout, for example a root
    // from another layout.
    return new ActivityAppUpdateDetailBinding((LinearLayout) rootView, tvDetail);
  }
}
