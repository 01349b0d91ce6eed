/*
 * Binds a layout with a LinearLayout root holding an inner LinearLayout and two TextViews. Callers
 * get typed access instead of repeated id lookups. All inflate paths end in bind, which checks the
 * three ids in order and throws a NullPointerException naming the first missing field.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class AdapterAppUpdateHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    private AdapterAppUpdateHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItem, @NonNull TextView tvContent, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAppUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAppUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the root take layout parameters from it. A
        // caller that must not add the view itself passes attachToParent false; true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.adapter_app_update_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAppUpdateHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "llItem";
            // Example: if only tv_content is absent, this check passes and the next breaks. The
            // message then reads "Missing required view with ID: tvContent".
            LinearLayout llItem = rootView.findViewById(R.id.ll_item);
            if (llItem == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast. A root of another type throws a
            // ClassCastException here.
            return new AdapterAppUpdateHistoryBinding((LinearLayout) rootView, llItem, tvContent,
                    tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
