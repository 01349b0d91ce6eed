/*
 * Binds the views of the item_tab_layout layout to typed fields. inflate loads the layout and
 * hands its root to bind. bind looks up each child by ID and builds a holder whose fields never
 * change, or throws naming the first view it cannot find. Callers get the root through getRoot and
 * reach the back image, the back container and the title text through the public final fields.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class ItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  private ItemTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false even when a parent is given, so the parent only supplies
    // layout params and the attach is done by addView below; passing true here as well would make
    // addView fail because the view would already have a parent.
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Each lookup sets missingId before searching the subtree of rootView, so a break out of this
    // block leaves the name of the first missing view for the exception below.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemTabLayoutBinding((RelativeLayout) rootView, ivBack, rlBack, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
