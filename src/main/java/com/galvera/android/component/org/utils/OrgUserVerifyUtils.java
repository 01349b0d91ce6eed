/*
 * True only when OrgModuleManager's lookup for the fixed more-information path returns a
 * component.
 */
package com.galvera.android.component.org.utils;

import com.galvera.android.component.org.OrgModuleManager;

public class OrgUserVerifyUtils {

    public static boolean getUserMoreInfoFlag() {
        return OrgModuleManager.newInstance().getComponent("/addressBook/moreInformation") != null;
    }
}
