/*
 * Binds the user index fragment layout, holding a MagicIndicator and a ViewPager inside a
 * LinearLayout root. The class only finds and holds the two views and does nothing to connect
 * them.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvera.android.component.user.center.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentUserIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator miUserIndex;

  @NonNull
  public final ViewPager vpUserIndex;

  private FragmentUserIndexBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator miUserIndex, @NonNull ViewPager vpUserIndex) {
    this.rootView = rootView;
    this.miUserIndex = miUserIndex;
    this.vpUserIndex = vpUserIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so the view passed to bind is always
    // the inflated LinearLayout, never the parent.
    View root = inflater.inflate(R.layout.fragment_user_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIndexBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // findViewById searches the root and its descendants. Assigning the result to MagicIndicator
      // casts it, so a view of another type under this id throws ClassCastException rather than
      // the NPE below.
      MagicIndicator miUserIndex = rootView.findViewById(R.id.mi_user_index);
      if (miUserIndex == null) {
        id = "miUserIndex";
        break missingId;
      }

      ViewPager vpUserIndex = rootView.findViewById(R.id.vp_user_index);
      if (vpUserIndex == null) {
        id = "vpUserIndex";
        break missingId;
      }

      return new FragmentUserIndexBinding((LinearLayout) rootView, miUserIndex, vpUserIndex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
