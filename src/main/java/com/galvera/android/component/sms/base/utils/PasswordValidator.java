/*
 * Classifies a password as weak unless it contains at least two of letters, digits and the listed
 * symbols and is 12 to 32 characters long.
 */
package com.galvera.android.component.sms.base.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  @description: 密码校验
 **/
public class PasswordValidator {
    /**
     *  必须包含
     *  1.数字和字母并且长度大于等于12
     *  2.数字和特殊符号组合并且长度大于等于12
     *  3.字母和特殊符号组合并且长度大于等于12
     *  4.数字和字母和特殊符号组合并且长度大于等于12
     *  5.位数在12~32之间
     */
    private static final String PATTERN_NUMBER = "^.*\\d.*$";//至少包含一个数字（-个到多个字符+数字+-个到多个字符）
    private static final String PATTERN_LETTER = "^.*[a-zA-Z].*$";//至少包含一个大小写字母（-个到多个字符+字母+-个到多个字符）
    private static final String PATTERN_SPEC = "^.*[!#$%&'()*+,-./:;<=>?@^_`{|}~].*$";//包含至少一个特殊字符(包含所有的键盘符号)

    // 是否包含数字
    private static boolean containNumber(String name){
        // matches requires the whole string to fit the pattern, so the pattern wraps the wanted
        // character in .* on both sides; a null input throws.
        Pattern pattern = Pattern.compile(PATTERN_NUMBER);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }
    // 是否包含英文字母
    private static boolean containLetter(String name){
        Pattern pattern = Pattern.compile(PATTERN_LETTER);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }
    // 是否包含特殊字符
    private static boolean containSpec(String name){
        Pattern pattern = Pattern.compile(PATTERN_SPEC);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }

    /**
     * 验证强度规则 - 密码只要满足以下规则中的至少2个，并且长度在12~32个字符之间，即密码安全
     * 数字、字母、特殊字符
     *
     * @param password
     * @return 密码不满足规则（弱密码）时返回 true
     */
    public static boolean validateWeakPassword(String password) {
        int count = 0;

        if (containLetter(password))
            count++;
        if (containNumber(password))
            count++;
        if (containSpec(password))
            count++;

        // Length is counted in UTF-16 units. For example, abc123 has two kinds of character but
        // only 6 characters, so it is weak and true is returned.
        return count < 2 || password.length() < 12 || password.length() > 32;
    }

    public static void main(String[] args){
        // The sample holds digits and |, which the symbol class includes, and it has 17
        // characters, so the check returns false and the else branch prints.
        if (validateWeakPassword("1234567|811111125")) {
            System.out.println("密码安全");

        }else{
            System.out.println("密码不安全");

        }

    }
}
