/*
 * Binds the register-identified layout, whose NestedScrollView root holds a next-step button, an
 * image, a title include, two LinearLayouts, a RecyclerView and two TextViews. Both inflate
 * overloads route through bind. bind resolves eight views in field order and constructs the
 * binding only after every lookup succeeds, so a returned object carries no null fields. A missing
 * view throws a NullPointerException naming the first field whose id was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ActivityUserRegisterIdentitifiedBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button userBtnNextStep;

    @NonNull
    public final ImageView userIvUserRegister;

    @NonNull
    public final IncludeLlUserRegisterTitleBinding userLlRegisterTitle;

    @NonNull
    public final LinearLayout userLlSelectDuty;

    @NonNull
    public final LinearLayout userLlUserRegister;

    @NonNull
    public final RecyclerView userRvDeptSelectData;

    @NonNull
    public final TextView userTvRegisterTitle;

    @NonNull
    public final TextView userTvSelectError;

    private ActivityUserRegisterIdentitifiedBinding(@NonNull NestedScrollView rootView,
            @NonNull Button userBtnNextStep, @NonNull ImageView userIvUserRegister,
            @NonNull IncludeLlUserRegisterTitleBinding userLlRegisterTitle,
            @NonNull LinearLayout userLlSelectDuty, @NonNull LinearLayout userLlUserRegister,
            @NonNull RecyclerView userRvDeptSelectData, @NonNull TextView userTvRegisterTitle,
            @NonNull TextView userTvSelectError) {
        this.rootView = rootView;
        this.userBtnNextStep = userBtnNextStep;
        this.userIvUserRegister = userIvUserRegister;
        this.userLlRegisterTitle = userLlRegisterTitle;
        this.userLlSelectDuty = userLlSelectDuty;
        this.userLlUserRegister = userLlUserRegister;
        this.userRvDeptSelectData = userRvDeptSelectData;
        this.userTvRegisterTitle = userTvRegisterTitle;
        this.userTvSelectError = userTvSelectError;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserRegisterIdentitifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserRegisterIdentitifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false passed to the inflater, the parent is used only for layout
        // parameters. The following addView performs attaching, which requires a non-null parent
        // when the flag is true.
        View root = inflater.inflate(R.layout.activity_user_register_identitified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserRegisterIdentitifiedBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            // The name is stored before each search, so a failed search breaks out with that name
            // already in missingId.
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

            missingId = "userLlRegisterTitle";
            // Unlike the typed views, the include is fetched as a View and wrapped by
            // IncludeLlUserRegisterTitleBinding.bind before the next lookup starts.
            View userLlRegisterTitle = rootView.findViewById(R.id.user_ll_register_title);
            if (userLlRegisterTitle == null) {
                break missingId;
            }
            IncludeLlUserRegisterTitleBinding binding_userLlRegisterTitle = IncludeLlUserRegisterTitleBinding.bind(userLlRegisterTitle);

            missingId = "userLlSelectDuty";
            LinearLayout userLlSelectDuty = rootView.findViewById(R.id.user_ll_select_duty);
            if (userLlSelectDuty == null) {
                break missingId;
            }

            missingId = "userLlUserRegister";
            LinearLayout userLlUserRegister = rootView.findViewById(R.id.user_ll_user_register);
            if (userLlUserRegister == null) {
                break missingId;
            }

            missingId = "userRvDeptSelectData";
            // The RecyclerView is only located here. This binding sets no adapter or layout
            // manager on it.
            RecyclerView userRvDeptSelectData = rootView.findViewById(R.id.user_rv_dept_select_data);
            if (userRvDeptSelectData == null) {
                break missingId;
            }

            missingId = "userTvRegisterTitle";
            TextView userTvRegisterTitle = rootView.findViewById(R.id.user_tv_register_title);
            if (userTvRegisterTitle == null) {
                break missingId;
            }

            // Example: if user_ll_select_duty and user_tv_select_error are both absent, the
            // earlier userLlSelectDuty check breaks first. That name is reported and this check
            // never runs.
            missingId = "userTvSelectError";
            TextView userTvSelectError = rootView.findViewById(R.id.user_tv_select_error);
            if (userTvSelectError == null) {
                break missingId;
            }

            // Casting the root to NestedScrollView requires the layout's top element to be one.
            // Otherwise a ClassCastException follows the eight successful lookups.
            return new ActivityUserRegisterIdentitifiedBinding((NestedScrollView) rootView,
                    userBtnNextStep, userIvUserRegister, binding_userLlRegisterTitle,
                    userLlSelectDuty, userLlUserRegister, userRvDeptSelectData,
                    userTvRegisterTitle, userTvSelectError);
        }
        // Only a break reaches this line, so missingId always names the view whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
