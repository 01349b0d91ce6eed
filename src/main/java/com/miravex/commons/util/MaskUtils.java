/*
 * Applies a Mask pattern to text by walking pattern index i and text index j together. Most codes
 * emit one output char and advance j, the before code masks a run, and quote codes bracket literal
 * output. Leftover text is appended unless it is discarded.
 */
package com.miravex.commons.util;

import com.miravex.commons.text.Mask;

import javax.validation.constraints.NotNull;

public class MaskUtils {

    /**
     * 使用指定的掩码模式掩盖文本，掩盖字符为星号，掩码模式以外的部分原样保留
     * <p>
     * 'A': 任意字符
     * '*': 星号字符
     * '&lt;': 掩盖到后边指定的字符为止
     *
     * @param text    被掩盖的文本
     * @param pattern 要应用于文本的掩码模式
     * @return 被掩码字符过滤后的结果字符串
     */
    public static String mask(@NotNull String text, String pattern) {
        return mask(text, pattern, '*', false);
    }

    /**
     * 使用指定的掩码模式掩盖文本
     * <p>
     * 例，使用"AAA&lt;@"模式时，"john.doe@example.com"将被掩盖为"joh*****@example.com"
     * "AAA"原样保留前3个字符，"&lt;@"用掩码字符掩盖其后的内容，直到遇到"@"为止，之后按位置输出文本的对应字符
     *
     * @param text         被掩盖的文本
     * @param pattern      要应用于文本的掩码模式
     * @param mask         掩盖字符
     * @param discardRests 为true的时候丢弃掩码模式以外的部分；模式中含有'&lt;'时始终保留
     * @return 被掩码字符过滤后的结果字符串
     * @see Mask
     * @see Mask#ANY_KEY
     * @see Mask#MASK_KEY
     * @see Mask#BEFORE_KEY
     */
    public static String mask(@NotNull String text, String pattern, char mask, boolean discardRests) {
        StringBuilder result = new StringBuilder();
        boolean flag = false;
        int j = 0;
        // Stops when either the pattern or the text runs out, so a short text cuts the pattern
        // off: MOBILE_MASK on 12345 gives 123** with no error.
        for (int i = 0; i < pattern.length() && j < text.length(); i++) {
            char cr = pattern.charAt(i);
            // In literal mode, pattern chars between quote codes go straight to the output without
            // advancing j.
            if (cr == Mask.LITERAL_KEY) {//被引号括起来的地方原样输出
                flag = !flag;
                continue;
            }
            if (flag) {
                result.append(cr);
                continue;
            }
            if (cr == Mask.BEFORE_KEY) {//掩盖到'<'后面指定字符为止
                // The stop char isn't consumed here; the next pattern char normally handles it.
                // With AAA<@ on ab.cd@x, AAA copies ab., the before code masks cd, the pattern's @
                // copies the text's @, and the tail step adds x, giving ab.**@x.
                char cnext = pattern.charAt(i + 1);
                while (j < text.length() && text.charAt(j) != cnext) {
                    result.append(mask);
                    j++;
                }
                discardRests = false;
                continue;
            }
            if (cr == Mask.MASK_KEY) {//置换为*号
                result.append(mask);
            } else if (cr == Mask.UPPER_KEY) {
                result.append(Character.toUpperCase(text.charAt(j)));
            } else if (cr == Mask.LOWER_KEY) {
                result.append(Character.toLowerCase(text.charAt(j)));
            } else {
                // Any other pattern char, ANY_KEY included, copies the current text char
                // unchanged.
                result.append(text.charAt(j));
            }
            j++;
        }
        // With discardRests false, text beyond the pattern is copied as is; a before code forces
        // this.
        if (!discardRests) {
            for (; j < text.length(); j++) {
                result.append(text.charAt(j));
            }
        }
        return result.toString();

    }
}
