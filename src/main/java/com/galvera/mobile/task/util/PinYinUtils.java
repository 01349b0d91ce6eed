package com.galvera.mobile.task.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（小写、无声调），其他字符原样保留
 */
public class PinYinUtils {

    public static String getPingYin(String inputString) {
        if (inputString == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder output = new StringBuilder();
        for (char c : inputString.trim().toCharArray()) {
            try {
                String[] pinyin = Character.toString(c).matches("[\\u4E00-\\u9FA5]+")
                        ? PinyinHelper.toHanyuPinyinStringArray(c, format) : null;
                output.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : Character.toString(c));
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
        }
        return output.toString();
    }

    public static boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
