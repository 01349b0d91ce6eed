/*
 * Binds the user-info layout, whose NestedScrollView root contains three included sections, each
 * wrapped in its own nested binding. Inflating always goes through bind. bind finds each include
 * by id, hands the found view to that section's binding class, and builds this object only once
 * all three were found. Callers reach inner views through the nested binding fields rather than
 * through the root.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final IncludeLlUserInfoDetailInfoBinding userLlUserInfoDetailInfo;

    @NonNull
    public final IncludeLlUserInfoNameBinding userLlUserInfoName;

    @NonNull
    public final IncludeLlUserTitleBinding userLlUserTitle;

    private ActivityUserInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull IncludeLlUserInfoDetailInfoBinding userLlUserInfoDetailInfo,
            @NonNull IncludeLlUserInfoNameBinding userLlUserInfoName,
            @NonNull IncludeLlUserTitleBinding userLlUserTitle) {
        this.rootView = rootView;
        this.userLlUserInfoDetailInfo = userLlUserInfoDetailInfo;
        this.userLlUserInfoName = userLlUserInfoName;
        this.userLlUserTitle = userLlUserTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters without the
        // view being added twice. The addView below does the attaching, so a true flag requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "userLlUserInfoDetailInfo";
            // The include is located by its id on the root, then the found view is passed to
            // IncludeLlUserInfoDetailInfoBinding.bind to be wrapped.
            View userLlUserInfoDetailInfo = rootView.findViewById(R.id.user_ll_user_info_detail_info);
            if (userLlUserInfoDetailInfo == null) {
                break missingId;
            }
            IncludeLlUserInfoDetailInfoBinding binding_userLlUserInfoDetailInfo = IncludeLlUserInfoDetailInfoBinding.bind(userLlUserInfoDetailInfo);

            missingId = "userLlUserInfoName";
            View userLlUserInfoName = rootView.findViewById(R.id.user_ll_user_info_name);
            if (userLlUserInfoName == null) {
                break missingId;
            }
            IncludeLlUserInfoNameBinding binding_userLlUserInfoName = IncludeLlUserInfoNameBinding.bind(userLlUserInfoName);

            // Lookups run in field order. If both the name and title sections are absent, the
            // exception names userLlUserInfoName, the first one checked.
            missingId = "userLlUserTitle";
            View userLlUserTitle = rootView.findViewById(R.id.user_ll_user_title);
            if (userLlUserTitle == null) {
                break missingId;
            }
            IncludeLlUserTitleBinding binding_userLlUserTitle = IncludeLlUserTitleBinding.bind(userLlUserTitle);

            // The cast assumes the inflated root is a NestedScrollView. A root of any other type
            // fails here with a ClassCastException, after every lookup succeeded.
            return new ActivityUserInfoBinding((NestedScrollView) rootView,
                    binding_userLlUserInfoDetailInfo, binding_userLlUserInfoName,
                    binding_userLlUserTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
