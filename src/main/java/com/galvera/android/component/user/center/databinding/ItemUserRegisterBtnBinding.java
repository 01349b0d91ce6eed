/*
 * Binds a clickable-looking item layout built from an image, an inner LinearLayout and a text view
 * under a LinearLayout root. inflate creates the tree and hands its root to bind, which checks the
 * three children in declaration order. It constructs the binding only when all three are present,
 * otherwise it throws a NullPointerException naming the first one missing.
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

public final class ItemUserRegisterBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userIvSelectMore;

  @NonNull
  public final LinearLayout userLlSelectMore;

  @NonNull
  public final TextView userTvSelectMore;

  private ItemUserRegisterBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userIvSelectMore, @NonNull LinearLayout userLlSelectMore,
      @NonNull TextView userTvSelectMore) {
    this.rootView = rootView;
    this.userIvSelectMore = userIvSelectMore;
    this.userLlSelectMore = userLlSelectMore;
    this.userTvSelectMore = userTvSelectMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRegisterBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRegisterBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the item's root; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_user_register_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRegisterBtnBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    missing: {
      // missingId is updated before every lookup, so if user_iv_select_more is found but
      // user_ll_select_more is not, the thrown message ends with "userLlSelectMore".
      missingId = "userIvSelectMore";
      ImageView userIvSelectMore = (ImageView) rootView.findViewById(R.id.user_iv_select_more);
      if (userIvSelectMore == null) {
        break missing;
      }

      missingId = "userLlSelectMore";
      LinearLayout userLlSelectMore = (LinearLayout) rootView.findViewById(R.id.user_ll_select_more);
      if (userLlSelectMore == null) {
        break missing;
      }

      missingId = "userTvSelectMore";
      TextView userTvSelectMore = (TextView) rootView.findViewById(R.id.user_tv_select_more);
      if (userTvSelectMore == null) {
        break missing;
      }

      // Only reached when all three lookups succeeded; the root cast throws ClassCastException if
      // bind is handed a view other than a LinearLayout.
      return new ItemUserRegisterBtnBinding((LinearLayout) rootView, userIvSelectMore,
          userLlSelectMore, userTvSelectMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
