package com.galvera.android.component.user.center.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks and masks the numbers typed on the user centre's forms: mobile numbers and 18-digit
 * resident ID numbers.
 */
public class UserNumVerifyUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * 是否为合法的手机号码：11位，1开头，第二位3-9
     */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 隐藏手机号中间四位，如 138****5678；不是11位的号码原样返回
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 身份证号强校验：18位，前17位为数字，出生日期有效且不晚于今天，末位校验码正确
     */
    public static boolean strongVerifyIdNumber(String idNumber) {
        if (idNumber == null || !idNumber.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date birthday = format.parse(idNumber.substring(6, 14));
            if (birthday.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idNumber.charAt(17));
    }
}
