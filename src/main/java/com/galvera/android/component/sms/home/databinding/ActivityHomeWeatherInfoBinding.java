/*
 * Gives typed access to the seven views of the weather-info layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view to bind. bind looks each view up by ID
 * and builds the holder only when every lookup succeeds. Otherwise it throws, naming the first
 * missing field, so a returned binding never holds a null view.
 */
package com.galvera.android.component.sms.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.home.R;

public final class ActivityHomeWeatherInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeatherBack;

  @NonNull
  public final LinearLayout llWeatherData;

  @NonNull
  public final RelativeLayout rlHomeWeather;

  @NonNull
  public final RecyclerView rvWeatherData;

  @NonNull
  public final TextView tvWeatherDataDetail;

  @NonNull
  public final TextView tvWeatherTitle;

  @NonNull
  public final TextView tvWeatherTitleSticky;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each view.
   */
  private ActivityHomeWeatherInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWeatherBack, @NonNull LinearLayout llWeatherData,
      @NonNull RelativeLayout rlHomeWeather, @NonNull RecyclerView rvWeatherData,
      @NonNull TextView tvWeatherDataDetail, @NonNull TextView tvWeatherTitle,
      @NonNull TextView tvWeatherTitleSticky) {
    this.rootView = rootView;
    this.ivWeatherBack = ivWeatherBack;
    this.llWeatherData = llWeatherData;
    this.rlHomeWeather = rlHomeWeather;
    this.rvWeatherData = rvWeatherData;
    this.tvWeatherDataDetail = tvWeatherDataDetail;
    this.tvWeatherTitle = tvWeatherTitle;
    this.tvWeatherTitleSticky = tvWeatherTitleSticky;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWeatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself, so the result is the layout root
    // rather than the parent, while parent still supplies layout params. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_home_weather_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWeatherInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: a failed lookup records the field name and breaks to the throw, so the return
    // inside runs only when all seven views were found.
    missingId: {
      id = R.id.iv_weather_back;
      ImageView ivWeatherBack = rootView.findViewById(id);
      if (ivWeatherBack == null) {
        missingId = "ivWeatherBack";
        break missingId;
      }

      id = R.id.ll_weather_data;
      LinearLayout llWeatherData = rootView.findViewById(id);
      if (llWeatherData == null) {
        missingId = "llWeatherData";
        break missingId;
      }

      id = R.id.rl_home_weather;
      RelativeLayout rlHomeWeather = rootView.findViewById(id);
      if (rlHomeWeather == null) {
        missingId = "rlHomeWeather";
        break missingId;
      }

      id = R.id.rv_weather_data;
      RecyclerView rvWeatherData = rootView.findViewById(id);
      if (rvWeatherData == null) {
        missingId = "rvWeatherData";
        break missingId;
      }

      id = R.id.tv_weather_data_detail;
      TextView tvWeatherDataDetail = rootView.findViewById(id);
      if (tvWeatherDataDetail == null) {
        missingId = "tvWeatherDataDetail";
        break missingId;
      }

      id = R.id.tv_weather_title;
      TextView tvWeatherTitle = rootView.findViewById(id);
      if (tvWeatherTitle == null) {
        missingId = "tvWeatherTitle";
        break missingId;
      }

      id = R.id.tv_weather_title_sticky;
      TextView tvWeatherTitleSticky = rootView.findViewById(id);
      if (tvWeatherTitleSticky == null) {
        missingId = "tvWeatherTitleSticky";
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a RelativeLayout, even if
      // all seven lookups passed.
      return new ActivityHomeWeatherInfoBinding((RelativeLayout) rootView, ivWeatherBack,
          llWeatherData, rlHomeWeather, rvWeatherData, tvWeatherDataDetail, tvWeatherTitle,
          tvWeatherTitleSticky);
    }
    // Only the first missing view in lookup order is named. If both the back image and the sticky
    // title are absent, the message ends with "ivWeatherBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
