package com.galvera.android.component.user.center.bean;

import java.io.Serializable;

/**
 * The login data stored as JSON by UserCenterSPHelper.setUserInfoOperation; its callers read no
 * field of it.
 */
public class User implements Serializable {
}
