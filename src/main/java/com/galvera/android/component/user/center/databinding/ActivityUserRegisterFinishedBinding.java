/*
 * Binds the register-finished layout: a NestedScrollView root with a next-step button, an image, a
 * title text, a LinearLayout, a shared title include and a finished-section include. Both inflate
 * overloads end in bind, which looks up six ids one after another and creates the binding only if
 * none is missing. The first absent view stops the search and is reported by field name in a
 * NullPointerException, so a returned binding has every field set.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ActivityUserRegisterFinishedBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button userBtnNextStep;

    @NonNull
    public final ImageView userIvUserRegister;

    @NonNull
    public final IncludeLlUserRegisterFinishedBinding userLlRegisterFinished;

    @NonNull
    public final IncludeLlUserRegisterTitleBinding userLlRegisterTitle;

    @NonNull
    public final LinearLayout userLlUserRegister;

    @NonNull
    public final TextView userTvRegisterTitle;

    private ActivityUserRegisterFinishedBinding(@NonNull NestedScrollView rootView,
            @NonNull Button userBtnNextStep, @NonNull ImageView userIvUserRegister,
            @NonNull IncludeLlUserRegisterFinishedBinding userLlRegisterFinished,
            @NonNull IncludeLlUserRegisterTitleBinding userLlRegisterTitle,
            @NonNull LinearLayout userLlUserRegister, @NonNull TextView userTvRegisterTitle) {
        this.rootView = rootView;
        this.userBtnNextStep = userBtnNextStep;
        this.userIvUserRegister = userIvUserRegister;
        this.userLlRegisterFinished = userLlRegisterFinished;
        this.userLlRegisterTitle = userLlRegisterTitle;
        this.userLlUserRegister = userLlUserRegister;
        this.userTvRegisterTitle = userTvRegisterTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout parameters here, since the inflater is told not
        // to attach. Attaching is left to the explicit addView, which fails on a null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_register_finished, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserRegisterFinishedBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            // missingId is reassigned before every lookup, so its value at a break is the field
            // whose view could not be found.
            missingId = "userBtnNextStep";
            Button userBtnNextStep = rootView.findViewById(R.id.user_btn_next_step);
            if (userBtnNextStep == null) {
                break missingId;
            }

            missingId = "userIvUserRegister";
            ImageView userIvUserRegister = rootView.findViewById(R.id.user_iv_user_register);
            if (userIvUserRegister == null) {
                break missingId;
            }

            missingId = "userLlRegisterFinished";
            // This include is found as a plain View and handed to
            // IncludeLlUserRegisterFinishedBinding.bind, which returns the nested binding stored
            // in userLlRegisterFinished.
            View userLlRegisterFinished = rootView.findViewById(R.id.user_ll_register_finished);
            if (userLlRegisterFinished == null) {
                break missingId;
            }
            IncludeLlUserRegisterFinishedBinding binding_userLlRegisterFinished = IncludeLlUserRegisterFinishedBinding.bind(userLlRegisterFinished);

            missingId = "userLlRegisterTitle";
            View userLlRegisterTitle = rootView.findViewById(R.id.user_ll_register_title);
            if (userLlRegisterTitle == null) {
                break missingId;
            }
            IncludeLlUserRegisterTitleBinding binding_userLlRegisterTitle = IncludeLlUserRegisterTitleBinding.bind(userLlRegisterTitle);

            missingId = "userLlUserRegister";
            LinearLayout userLlUserRegister = rootView.findViewById(R.id.user_ll_user_register);
            if (userLlUserRegister == null) {
                break missingId;
            }

            // Example: if only user_tv_register_title is absent, the five earlier checks pass and
            // this one breaks. The message then reads "Missing required view with ID:
            // userTvRegisterTitle".
            missingId = "userTvRegisterTitle";
            TextView userTvRegisterTitle = rootView.findViewById(R.id.user_tv_register_title);
            if (userTvRegisterTitle == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView. A different top-level type in the layout
            // throws a ClassCastException here rather than the missing-view exception.
            return new ActivityUserRegisterFinishedBinding((NestedScrollView) rootView,
                    userBtnNextStep, userIvUserRegister, binding_userLlRegisterFinished,
                    binding_userLlRegisterTitle, userLlUserRegister, userTvRegisterTitle);
        }
        // This line is reached only by a break, so the concatenated name is always one assigned
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
