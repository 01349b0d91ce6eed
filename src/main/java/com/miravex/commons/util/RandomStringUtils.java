package com.miravex.commons.util;

public class RandomStringUtils {

    /**
     * 生成指定长度的随机字母串（a-z、A-Z）
     *
     * @param count 长度
     * @return 随机字符串
     */
    public static String randomAlphabetic(int count) {
        return org.apache.commons.lang3.RandomStringUtils.randomAlphabetic(count);
    }
}
