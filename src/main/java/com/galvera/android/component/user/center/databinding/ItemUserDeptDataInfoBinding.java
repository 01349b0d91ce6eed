/*
 * Binds an item layout whose LinearLayout root holds a single text view. Both inflate overloads
 * inflate the layout and pass its root to bind, which finds that one child or throws a
 * NullPointerException naming it.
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

public final class ItemUserDeptDataInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userTvDeptName;

  private ItemUserDeptDataInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userTvDeptName) {
    this.rootView = rootView;
    this.userTvDeptName = userTvDeptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDeptDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDeptDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the item's root; attachment to parent happens only on
    // request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_dept_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDeptDataInfoBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    missing: {
      missingId = "userTvDeptName";
      // Looked up anywhere under rootView, not only among its direct children; the cast fails with
      // ClassCastException if the ID is on a non-TextView.
      TextView userTvDeptName = (TextView) rootView.findViewById(R.id.user_tv_dept_name);
      if (userTvDeptName == null) {
        break missing;
      }

      // Reached only with a non-null text view; rootView must itself be a LinearLayout, or the
      // cast throws.
      return new ItemUserDeptDataInfoBinding((LinearLayout) rootView, userTvDeptName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
