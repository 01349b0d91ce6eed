/*
 * Binds the msg_tab_navigator layout: a LinearLayout root holding a nested LinearLayout, a title
 * TextView and an unread-count TextView. Both inflate overloads end in bind, which looks up the
 * three ids and throws naming the first one it cannot find.
 */
package com.galvera.android.component.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.org.R;

public final class MsgTabNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabNavigator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadNum;

  private MsgTabNavigatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabNavigator, @NonNull TextView tvTitle,
      @NonNull TextView tvUnreadNum) {
    this.rootView = rootView;
    this.llTabNavigator = llTabNavigator;
    this.tvTitle = tvTitle;
    this.tvUnreadNum = tvUnreadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgTabNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgTabNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent afterwards only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_tab_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgTabNavigatorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      // If tv_title and tv_unread_num are both absent, the block stops at tvTitle, so the message
      // names only that field.
      LinearLayout llTabNavigator = rootView.findViewById(R.id.ll_tab_navigator);
      if (llTabNavigator == null) {
        missingId = "llTabNavigator";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      TextView tvUnreadNum = rootView.findViewById(R.id.tv_unread_num);
      if (tvUnreadNum == null) {
        missingId = "tvUnreadNum";
        break missingId;
      }
      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new MsgTabNavigatorBinding((LinearLayout) rootView, llTabNavigator, tvTitle,
          tvUnreadNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
