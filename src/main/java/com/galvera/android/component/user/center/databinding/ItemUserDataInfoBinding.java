/*
 * Binds a small item layout with one image, one inner LinearLayout and one text view under a
 * LinearLayout root. inflate builds the view tree and then defers to bind, which resolves all
 * three children before constructing the binding. If any child is absent, bind throws a
 * NullPointerException naming it.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ItemUserDataInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userIvItemData;

  @NonNull
  public final LinearLayout userLlItemData;

  @NonNull
  public final TextView userTvItemData;

  /**
   * Only bind calls this, after null-checking every view, so the public fields are never null.
   */
  private ItemUserDataInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView userIvItemData,
      @NonNull LinearLayout userLlItemData, @NonNull TextView userTvItemData) {
    this.rootView = rootView;
    this.userIvItemData = userIvItemData;
    this.userLlItemData = userLlItemData;
    this.userTvItemData = userTvItemData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below only when asked, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDataInfoBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // Each break skips the constructor call and lands on the throw, with missingId naming the
    // lookup that returned null; for example, a missing user_ll_item_data yields "Missing required
    // view with ID: userLlItemData".
    missing: {
      missingId = "userIvItemData";
      ImageView userIvItemData = (ImageView) rootView.findViewById(R.id.user_iv_item_data);
      if (userIvItemData == null) {
        break missing;
      }

      missingId = "userLlItemData";
      LinearLayout userLlItemData = (LinearLayout) rootView.findViewById(R.id.user_ll_item_data);
      if (userLlItemData == null) {
        break missing;
      }

      missingId = "userTvItemData";
      TextView userTvItemData = (TextView) rootView.findViewById(R.id.user_tv_item_data);
      if (userTvItemData == null) {
        break missing;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ItemUserDataInfoBinding((LinearLayout) rootView, userIvItemData, userLlItemData,
          userTvItemData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
