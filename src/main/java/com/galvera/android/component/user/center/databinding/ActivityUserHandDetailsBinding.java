/*
 * Binds the hand-details layout, a LinearLayout root holding one WebView, so callers reach it
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * looks the WebView up once and throws a NullPointerException naming the field when it is absent.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ActivityUserHandDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView wvHandbook;

    private ActivityUserHandDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull WebView wvHandbook) {
        this.rootView = rootView;
        this.wvHandbook = wvHandbook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserHandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserHandDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are resolved against it.
        // Attaching happens separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_hand_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserHandDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "wvHandbook";
            WebView wvHandbook = rootView.findViewById(R.id.wv_handbook);
            if (wvHandbook == null) {
                break missingId;
            }

            return new ActivityUserHandDetailsBinding((LinearLayout) rootView, wvHandbook);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
