/*
 * Marks text with a leading "$" and takes it off again. convert trims and prefixes, and
 * convertSubstring removes one leading "$" but returns any other input unchanged.
 */
package com.galvera.android.component.sms.base.utils.sm4;

import com.galvera.android.base.utils.StringUtils;

public class Sm4TextHelper {
    public static String convert(String content){
        return "$" + content.trim();
    }

    public static String convertSubstring(String content){
        if (!StringUtils.isEmpty(content) && content.contains("$") && content.charAt(0) == '$'){
            return content.substring(1);
        }else {
            return content;
        }
    }
}
