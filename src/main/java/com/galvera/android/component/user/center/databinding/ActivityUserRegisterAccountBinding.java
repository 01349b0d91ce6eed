/*
 * Binds the register-account layout: a NestedScrollView root holding a next-step button, an image,
 * a title text, a LinearLayout and two included sections wrapped in nested bindings. Both inflate
 * overloads funnel into bind. bind checks six ids in a fixed order and constructs the object only
 * when every one was found, so a built binding has no null field. A missing view aborts with a
 * NullPointerException naming the first absent field.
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

public final class ActivityUserRegisterAccountBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button userBtnNextStep;

    @NonNull
    public final ImageView userIvUserRegister;

    @NonNull
    public final IncludeLlUserRegisterAccountBinding userLlRegisterAccount;

    @NonNull
    public final IncludeLlUserRegisterTitleBinding userLlRegisterTitle;

    @NonNull
    public final LinearLayout userLlUserRegister;

    @NonNull
    public final TextView userTvRegisterTitle;

    private ActivityUserRegisterAccountBinding(@NonNull NestedScrollView rootView,
            @NonNull Button userBtnNextStep, @NonNull ImageView userIvUserRegister,
            @NonNull IncludeLlUserRegisterAccountBinding userLlRegisterAccount,
            @NonNull IncludeLlUserRegisterTitleBinding userLlRegisterTitle,
            @NonNull LinearLayout userLlUserRegister, @NonNull TextView userTvRegisterTitle) {
        this.rootView = rootView;
        this.userBtnNextStep = userBtnNextStep;
        this.userIvUserRegister = userIvUserRegister;
        this.userLlRegisterAccount = userLlRegisterAccount;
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
    public static ActivityUserRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against the parent but not attached by the inflater, so layout
        // parameters come from the parent. When attachToParent is true, the addView below attaches
        // it and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_register_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserRegisterAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            // Each lookup first records its field name in missingId, so a break reports exactly
            // the view whose search just failed.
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

            missingId = "userLlRegisterAccount";
            // Included sections are found as plain Views and converted through their binding's
            // bind. The button, image and text views are typed directly by the generic return of
            // findViewById.
            View userLlRegisterAccount = rootView.findViewById(R.id.user_ll_register_account);
            if (userLlRegisterAccount == null) {
                break missingId;
            }
            IncludeLlUserRegisterAccountBinding binding_userLlRegisterAccount = IncludeLlUserRegisterAccountBinding.bind(userLlRegisterAccount);

            missingId = "userLlRegisterTitle";
            View userLlRegisterTitle = rootView.findViewById(R.id.user_ll_register_title);
            if (userLlRegisterTitle == null) {
                break missingId;
            }
            IncludeLlUserRegisterTitleBinding binding_userLlRegisterTitle = IncludeLlUserRegisterTitleBinding.bind(userLlRegisterTitle);

            // Example: a layout lacking both user_ll_user_register and user_tv_register_title
            // stops at this check. The message then reads "Missing required view with ID:
            // userLlUserRegister".
            missingId = "userLlUserRegister";
            LinearLayout userLlUserRegister = rootView.findViewById(R.id.user_ll_user_register);
            if (userLlUserRegister == null) {
                break missingId;
            }

            missingId = "userTvRegisterTitle";
            TextView userTvRegisterTitle = rootView.findViewById(R.id.user_tv_register_title);
            if (userTvRegisterTitle == null) {
                break missingId;
            }

            // Casting the root to NestedScrollView presumes the layout's top element has that
            // type. Otherwise a ClassCastException is thrown even though all six lookups
            // succeeded.
            return new ActivityUserRegisterAccountBinding((NestedScrollView) rootView,
                    userBtnNextStep, userIvUserRegister, binding_userLlRegisterAccount,
                    binding_userLlRegisterTitle, userLlUserRegister, userTvRegisterTitle);
        }
        // This line is reached only through a break, so missingId holds the name assigned just
        // before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
