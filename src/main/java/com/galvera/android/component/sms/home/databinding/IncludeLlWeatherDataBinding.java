/*
 * Binds the include_ll_weather_data layout, a LinearLayout root with the ImageView homeIvWeather
 * and the TextView homeTvWeather. The inflate paths and direct bind calls all end in one lookup
 * pass. That pass either returns the binding or throws, naming the first absent view.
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

public final class IncludeLlWeatherDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIvWeather;

  @NonNull
  public final TextView homeTvWeather;

  private IncludeLlWeatherDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeIvWeather, @NonNull TextView homeTvWeather) {
    this.rootView = rootView;
    this.homeIvWeather = homeIvWeather;
    this.homeTvWeather = homeTvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLlWeatherDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a tree not yet added to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlWeatherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_ll_weather_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLlWeatherDataBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // The ImageView is searched before the TextView; a break from either check jumps straight to
    // the throw with missingId already set.
    missingId: {
      missingId = "homeIvWeather";
      ImageView homeIvWeather = rootView.findViewById(R.id.home_iv_weather);
      if (homeIvWeather == null) {
        break missingId;
      }

      missingId = "homeTvWeather";
      TextView homeTvWeather = rootView.findViewById(R.id.home_tv_weather);
      if (homeTvWeather == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even after
      // both children were found.
      return new IncludeLlWeatherDataBinding((LinearLayout) rootView, homeIvWeather, homeTvWeather);
    }
    // The message carries the field name, for example homeTvWeather when only the text view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
