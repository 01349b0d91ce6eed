/*
 * Maps a one-row dictionary item layout, rooted in a LinearLayout, to its single content text
 * view. inflate builds the row and hands it to bind. bind fails with the field name if the text
 * view is absent.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class ItemDictBaseDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dictTvContent;

  /**
   * Only bind builds instances, once dictTvContent is known to be non-null.
   */
  private ItemDictBaseDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dictTvContent) {
    this.rootView = rootView;
    this.dictTvContent = dictTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictBaseDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the row root have no container to apply to;
    // the three-argument form with attachToParent false gives params from a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictBaseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with a parent supplied, root still gets params for that parent type,
    // and bind receives the row root.
    View root = inflater.inflate(R.layout.item_dict_base_data, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictBaseDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // The only lookup, so the exception, if thrown, always names "dictTvContent".
      id = R.id.dict_tv_content;
      missingId = "dictTvContent";
      TextView dictTvContent = (TextView) rootView.findViewById(id);
      if (dictTvContent == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException here.
      return new ItemDictBaseDataBinding((LinearLayout) rootView, dictTvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
