/*
 * Gives typed access to the twelve views of the include_ll_user_register_account layout, whose
 * root must be a LinearLayout. inflate builds the view tree from that layout resource and passes
 * it to bind. bind looks up each child by resource ID in a fixed order, throws on the first one it
 * cannot find, and otherwise builds the instance through the private constructor. The binding only
 * stores references: it reads no text, attaches no listeners and runs no checks on what the user
 * enters, so all such behaviour belongs to whoever holds the binding.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class IncludeLlUserRegisterAccountBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot hands back this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The two EditText fields are the input views; callers read and set their text through these
     * references.
     */
    @NonNull
    public final EditText userEtRealIdNum;

    @NonNull
    public final EditText userEtRealName;

    @NonNull
    public final ImageView userIvRealIdNumClean;

    @NonNull
    public final ImageView userIvRealIdNumHead;

    @NonNull
    public final ImageView userIvRealNameClean;

    @NonNull
    public final ImageView userIvRealNameHead;

    @NonNull
    public final LinearLayout userLlRealIdNum;

    @NonNull
    public final LinearLayout userLlRealName;

    @NonNull
    public final TextView userTvRealIdNumError;

    @NonNull
    public final TextView userTvRealNameError;

    /**
     * These two fields are typed as plain View, so bind accepts any view class under their IDs and
     * callers get only View methods without a cast.
     */
    @NonNull
    public final View userViewRealIdNumError;

    @NonNull
    public final View userViewRealNameError;

    /**
     * Only bind calls this, after each of the twelve references has passed its null check.
     */
    private IncludeLlUserRegisterAccountBinding(@NonNull LinearLayout rootView,
                                                @NonNull EditText userEtRealIdNum, @NonNull EditText userEtRealName,
                                                @NonNull ImageView userIvRealIdNumClean,
                                                @NonNull ImageView userIvRealIdNumHead,
                                                @NonNull ImageView userIvRealNameClean,
                                                @NonNull ImageView userIvRealNameHead,
                                                @NonNull LinearLayout userLlRealIdNum,
                                                @NonNull LinearLayout userLlRealName,
                                                @NonNull TextView userTvRealIdNumError,
                                                @NonNull TextView userTvRealNameError,
                                                @NonNull View userViewRealIdNumError,
                                                @NonNull View userViewRealNameError) {
        this.rootView = rootView;
        this.userEtRealIdNum = userEtRealIdNum;
        this.userEtRealName = userEtRealName;
        this.userIvRealIdNumClean = userIvRealIdNumClean;
        this.userIvRealIdNumHead = userIvRealIdNumHead;
        this.userIvRealNameClean = userIvRealNameClean;
        this.userIvRealNameHead = userIvRealNameHead;
        this.userLlRealIdNum = userLlRealIdNum;
        this.userLlRealName = userLlRealName;
        this.userTvRealIdNumError = userTvRealIdNumError;
        this.userTvRealNameError = userTvRealNameError;
        this.userViewRealIdNumError = userViewRealIdNumError;
        this.userViewRealNameError = userViewRealNameError;
    }

    /**
     * Returns the root itself rather than a copy, so changes made through it show wherever it is
     * attached.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
     * the returned view is detached.
     */
    @NonNull
    public static IncludeLlUserRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLlUserRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than
        // parent, while parent still supplies LayoutParams. When attachToParent is true, addView
        // is called on parent directly, so parent must then be non-null.
        View root = inflater.inflate(R.layout.include_ll_user_register_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLlUserRegisterAccountBinding bind(@NonNull View rootView) {
        // Both are assigned before each lookup, so a break leaves missingId naming the view that
        // was not found.
        int id;
        String missingId;
        // Finishing every lookup reaches the return inside the block; any break skips it and falls
        // through to the throw.
        missingId:
        {
            // The order here decides which view is reported: only the first missing one in this
            // sequence is named, even if several are absent.
            id = R.id.user_et_real_id_num;
            missingId = "userEtRealIdNum";
            EditText userEtRealIdNum = rootView.findViewById(id);
            if (userEtRealIdNum == null) {
                break missingId;
            }

            id = R.id.user_et_real_name;
            missingId = "userEtRealName";
            EditText userEtRealName = rootView.findViewById(id);
            if (userEtRealName == null) {
                break missingId;
            }

            id = R.id.user_iv_real_id_num_clean;
            missingId = "userIvRealIdNumClean";
            ImageView userIvRealIdNumClean = rootView.findViewById(id);
            if (userIvRealIdNumClean == null) {
                break missingId;
            }

            id = R.id.user_iv_real_id_num_head;
            missingId = "userIvRealIdNumHead";
            ImageView userIvRealIdNumHead = rootView.findViewById(id);
            if (userIvRealIdNumHead == null) {
                break missingId;
            }

            id = R.id.user_iv_real_name_clean;
            missingId = "userIvRealNameClean";
            ImageView userIvRealNameClean = rootView.findViewById(id);
            if (userIvRealNameClean == null) {
                break missingId;
            }

            id = R.id.user_iv_real_name_head;
            missingId = "userIvRealNameHead";
            ImageView userIvRealNameHead = rootView.findViewById(id);
            if (userIvRealNameHead == null) {
                break missingId;
            }

            id = R.id.user_ll_real_id_num;
            missingId = "userLlRealIdNum";
            LinearLayout userLlRealIdNum = rootView.findViewById(id);
            if (userLlRealIdNum == null) {
                break missingId;
            }

            id = R.id.user_ll_real_name;
            missingId = "userLlRealName";
            LinearLayout userLlRealName = rootView.findViewById(id);
            if (userLlRealName == null) {
                break missingId;
            }

            id = R.id.user_tv_real_id_num_error;
            missingId = "userTvRealIdNumError";
            TextView userTvRealIdNumError = rootView.findViewById(id);
            if (userTvRealIdNumError == null) {
                break missingId;
            }

            id = R.id.user_tv_real_name_error;
            missingId = "userTvRealNameError";
            TextView userTvRealNameError = rootView.findViewById(id);
            if (userTvRealNameError == null) {
                break missingId;
            }

            // findViewById returns a View here, so any view type with this ID passes; only its
            // absence stops the bind.
            id = R.id.user_view_real_id_num_error;
            missingId = "userViewRealIdNumError";
            View userViewRealIdNumError = rootView.findViewById(id);
            if (userViewRealIdNumError == null) {
                break missingId;
            }

            // Example: if user_view_real_name_error is absent, the break here yields "Missing
            // required view with ID: userViewRealNameError".
            id = R.id.user_view_real_name_error;
            missingId = "userViewRealNameError";
            View userViewRealNameError = rootView.findViewById(id);
            if (userViewRealNameError == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException here after all children were found.
            return new IncludeLlUserRegisterAccountBinding((LinearLayout) rootView, userEtRealIdNum, userEtRealName,
                    userIvRealIdNumClean, userIvRealIdNumHead, userIvRealNameClean, userIvRealNameHead,
                    userLlRealIdNum, userLlRealName, userTvRealIdNumError, userTvRealNameError,
                    userViewRealIdNumError, userViewRealNameError);
        }
        // Reached only through a break; the message holds the field name from missingId, not the
        // numeric resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
