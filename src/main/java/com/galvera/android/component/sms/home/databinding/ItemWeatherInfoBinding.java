/*
 * Gives typed access to the item_weather_info layout: one image view and two text views under a
 * LinearLayout root. Creating the binding always goes through bind, either directly on an existing
 * view or after one of the inflate overloads. bind resolves each child by ID and either returns a
 * complete binding or throws with the first missing field's name.
 */
package com.galvera.android.component.sms.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.home.R;

public final class ItemWeatherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherInfo;

  @NonNull
  public final TextView tvWeatherInfo;

  @NonNull
  public final TextView tvWeatherTime;

  private ItemWeatherInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeatherInfo,
      @NonNull TextView tvWeatherInfo, @NonNull TextView tvWeatherTime) {
    this.rootView = rootView;
    this.ivWeatherInfo = ivWeatherInfo;
    this.tvWeatherInfo = tvWeatherInfo;
    this.tvWeatherTime = tvWeatherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false, so its result is the item view itself. The parent is
    // added to explicitly afterwards, which keeps bind working on the item rather than on the
    // parent.
    View root = inflater.inflate(R.layout.item_weather_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // A labelled block replaces repeated throw statements: each failed lookup breaks out with id
    // and missingName still set for that view. For example, a layout lacking tv_weather_time
    // passes the first two checks and breaks on the third.
    missingId: {
      id = R.id.iv_weather_info;
      missingName = "ivWeatherInfo";
      ImageView ivWeatherInfo = rootView.findViewById(id);
      if (ivWeatherInfo == null) {
        break missingId;
      }

      id = R.id.tv_weather_info;
      missingName = "tvWeatherInfo";
      TextView tvWeatherInfo = rootView.findViewById(id);
      if (tvWeatherInfo == null) {
        break missingId;
      }

      id = R.id.tv_weather_time;
      missingName = "tvWeatherTime";
      TextView tvWeatherTime = rootView.findViewById(id);
      if (tvWeatherTime == null) {
        break missingId;
      }

      return new ItemWeatherInfoBinding((LinearLayout) rootView, ivWeatherInfo, tvWeatherInfo,
          tvWeatherTime);
    }
    // In the example above, the message would end with tvWeatherTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
