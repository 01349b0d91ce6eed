/*
 * Binds the fragment_msg_list layout: a LinearLayout root with the Button field llClearUnread and
 * the QDCRecyclerView field rvMsgList. Both inflate overloads reach bind, which fails with the
 * name of the first view it cannot find.
 */
package com.galvera.android.component.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.org.R;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;

public final class FragmentMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button llClearUnread;

  @NonNull
  public final QDCRecyclerView rvMsgList;

  private FragmentMsgListBinding(@NonNull LinearLayout rootView, @NonNull Button llClearUnread,
      @NonNull QDCRecyclerView rvMsgList) {
    this.rootView = rootView;
    this.llClearUnread = llClearUnread;
    this.rvMsgList = rvMsgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes the layout params; with attachToParent true, parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      // findViewById is generic, so its result is typed as Button here; a view with this id of
      // another type would fail the implicit cast with ClassCastException.
      Button llClearUnread = rootView.findViewById(R.id.ll_clear_unread);
      if (llClearUnread == null) {
        missingId = "llClearUnread";
        break missingId;
      }
      QDCRecyclerView rvMsgList = rootView.findViewById(R.id.rv_msg_list);
      if (rvMsgList == null) {
        missingId = "rvMsgList";
        break missingId;
      }
      // Both views were found; the root must be a LinearLayout for this cast to succeed.
      return new FragmentMsgListBinding((LinearLayout) rootView, llClearUnread, rvMsgList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
