/*
 * Binds the user-page fragment layout, whose LinearLayout root contains three included
 * sub-layouts, each wrapped in its own nested binding object. bind finds each include root by id
 * and hands it to that type's bind. Only after all three succeed does it build this object, so a
 * caller reaches nested views as, for example, userLlUserInfoDetail.userRvData.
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

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeLlUserInfoDetailBinding userLlUserInfoDetail;

  @NonNull
  public final IncludeLlUserInfoNameBinding userLlUserInfoName;

  @NonNull
  public final IncludeLlUserTitleBinding userLlUserTitle;

  private FragmentUserBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLlUserInfoDetailBinding userLlUserInfoDetail,
      @NonNull IncludeLlUserInfoNameBinding userLlUserInfoName,
      @NonNull IncludeLlUserTitleBinding userLlUserTitle) {
    this.rootView = rootView;
    this.userLlUserInfoDetail = userLlUserInfoDetail;
    this.userLlUserInfoName = userLlUserInfoName;
    this.userLlUserTitle = userLlUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always sees the layout's own root. With attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // Lookups run in the order detail, name, title, and stop at the first gap. The throw below
      // then names this class's field, e.g. Missing required view with ID: userLlUserInfoName.
      View userLlUserInfoDetail = rootView.findViewById(R.id.user_ll_user_info_detail);
      if (userLlUserInfoDetail == null) {
        id = "userLlUserInfoDetail";
        break missingId;
      }
      // The nested bind checks its own children and throws its own NPE, so a failure here names a
      // field inside the detail include rather than one of this class.
      IncludeLlUserInfoDetailBinding binding_userLlUserInfoDetail = IncludeLlUserInfoDetailBinding.bind(userLlUserInfoDetail);

      View userLlUserInfoName = rootView.findViewById(R.id.user_ll_user_info_name);
      if (userLlUserInfoName == null) {
        id = "userLlUserInfoName";
        break missingId;
      }
      IncludeLlUserInfoNameBinding binding_userLlUserInfoName = IncludeLlUserInfoNameBinding.bind(userLlUserInfoName);

      View userLlUserTitle = rootView.findViewById(R.id.user_ll_user_title);
      if (userLlUserTitle == null) {
        id = "userLlUserTitle";
        break missingId;
      }
      IncludeLlUserTitleBinding binding_userLlUserTitle = IncludeLlUserTitleBinding.bind(userLlUserTitle);

      return new FragmentUserBinding((LinearLayout) rootView, binding_userLlUserInfoDetail,
          binding_userLlUserInfoName, binding_userLlUserTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
