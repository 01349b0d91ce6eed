/*
 * Path constants, each built by appending a fixed suffix to GROUP_ORG, so changing GROUP_ORG moves
 * every path with it.
 */
package com.galvera.android.component.org.utils;

public class OrgRc {
    public static final String GROUP_ORG = "/message";
    public static final String ORG_INDEX_FRAGMENT = GROUP_ORG + "/index";
    public static final String ORG_ADDRESS_BOOK_FRAGMENT = GROUP_ORG + "/addressBookFragment";
    public static final String ORG_MANAGER = GROUP_ORG + "/manager";
    public static final String ORG_ADDRESS_USERINFO_ACTIVITY = GROUP_ORG + "/AddressUserInfoActivity";
    public static final String ORG_MESSAGELIST_ACTIVITY = GROUP_ORG + "/messageListActivity";
}
