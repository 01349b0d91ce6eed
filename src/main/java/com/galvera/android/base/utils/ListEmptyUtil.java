package com.galvera.android.base.utils;

import java.util.Collection;

/**
 * 集合判空
 */
public class ListEmptyUtil {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
