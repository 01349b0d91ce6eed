package com.galvera.android.component.user.center;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The task module asks for the user's data at "/settings/provider" (codes 3, 8 and 9): the user
 * centre's provider answers there too.
 */
@Route(path = "/settings/provider")
public class SettingsProvider extends UserCenterProvider {
}
