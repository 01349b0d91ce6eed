/*
 * Maps a multi-select dictionary item layout, rooted in a LinearLayout, to a check box and a
 * content text view. inflate creates the row and passes its root to bind. bind finds the check box
 * first and then the text, throwing on the first that is absent.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class ItemDictMultiBaseDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to CheckBox in bind; a view of another class under check_box throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView dictTvContent;

  /**
   * Private; instances come only from bind, after both children were found.
   */
  private ItemDictMultiBaseDataBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView dictTvContent) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dictTvContent = dictTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictMultiBaseDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictMultiBaseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so root rather than the parent is returned; parent only
    // guides the root's layout params.
    View root = inflater.inflate(R.layout.item_dict_multi_base_data, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictMultiBaseDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Lookup order decides the message: if both views are absent, only "checkBox" is reported
    // because the block exits at the first null.
    missingId: {
      id = R.id.check_box;
      missingId = "checkBox";
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dict_tv_content;
      missingId = "dictTvContent";
      TextView dictTvContent = (TextView) rootView.findViewById(id);
      if (dictTvContent == null) {
        break missingId;
      }

      // The root cast follows both child lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemDictMultiBaseDataBinding((LinearLayout) rootView, checkBox, dictTvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
