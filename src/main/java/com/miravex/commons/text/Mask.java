/*
 * Defines the one-character codes that MaskUtils.mask reads from a pattern, ready-made patterns
 * for phone, ID card and email values, and a Builder that assembles patterns code by code. Most
 * codes consume one text character. The before code masks up to a stop character, and literal
 * codes bracket text that is copied into the output without consuming any.
 */
package com.miravex.commons.text;

/**
 * 掩码定义
 *
 * @see com.miravex.commons.util.MaskUtils#mask(String, String)
 * @see com.miravex.commons.util.MaskUtils#mask(String, String, char, boolean)
 */
public class Mask {
    /**
     * 任意字符
     */
    public static final char ANY_KEY = 'A';
    /**
     * 掩盖字符
     */
    public static final char MASK_KEY = '*';
    /**
     * 掩盖后续字符，直到指定字符位置结束
     */
    public static final char BEFORE_KEY = '<';
    /**
     * 原样输出接下来的字符，直到再次遇到边界符
     */
    public static final char LITERAL_KEY = '\'';

    /**
     * 将接下来的字符转换为大写字母
     */
    public static final char UPPER_KEY = 'U';

    /**
     * 将接下来的字符转换为小写字母
     */
    public static final char LOWER_KEY = 'L';

    /**
     * 保留手机号前3位，掩盖其后4位
     */
    public static final String MOBILE_MASK = "AAA" + MASK_KEY + MASK_KEY + MASK_KEY + MASK_KEY;
    /**
     * 保留身份证号前14位，掩盖其后4位
     */
    public static final String ID_CARD_MASK = "AAAAAAAAAAAAAA" + MASK_KEY + MASK_KEY + MASK_KEY + MASK_KEY;
    /**
     * 保留电子邮件@前部分的前3位，其余掩盖至@为止
     */
    public static final String EMAIL_MASK = "AAA" + BEFORE_KEY + "@";


    /**
     * Appends codes in call order; build returns the pattern so far and may be called again, e.g.
     * any(3).mask(4).build() equals MOBILE_MASK.
     */
    public static class Builder {
        private StringBuilder sb = new StringBuilder();

        public Builder() {
        }

        /**
         * A size of zero or less appends nothing; the same holds for mask, upper and lower.
         */
        public Builder any(int size) {
            for (int i = 0; i < size; i++) {
                sb.append(ANY_KEY);
            }
            return this;
        }

        public Builder mask(int size) {
            for (int i = 0; i < size; i++) {
                sb.append(MASK_KEY);
            }
            return this;
        }

        /**
         * The stop character follows the code directly; MaskUtils masks text up to but not
         * including its first occurrence.
         */
        public Builder maskBefore(char cr) {
            sb.append(BEFORE_KEY).append(cr);
            return this;
        }

        public Builder upper(int size) {
            for (int i = 0; i < size; i++) {
                sb.append(UPPER_KEY);
            }
            return this;
        }

        public Builder lower(int size) {
            for (int i = 0; i < size; i++) {
                sb.append(LOWER_KEY);
            }
            return this;
        }

        /**
         * A quote code inside the text ends the literal early, since MaskUtils toggles literal
         * mode on each one.
         */
        public Builder literal(CharSequence text) {
            sb.append(LITERAL_KEY).append(text).append(LITERAL_KEY);
            return this;
        }

        public Builder literal(char cr) {
            sb.append(LITERAL_KEY).append(cr).append(LITERAL_KEY);
            return this;
        }

        public String build() {
            return sb.toString();
        }
    }
}
