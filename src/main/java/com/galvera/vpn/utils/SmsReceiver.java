/*
 * Broadcast receiver that decodes the SMS PDUs carried in the intent extras and pulls the first
 * run of six consecutive digits from each message body. The extracted code is kept in a field that
 * getMessage returns. Every message in the broadcast overwrites that field, so only the last
 * message's code survives.
 */
package com.galvera.vpn.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {

    private String msgStr;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Requires extras holding a "pdus" array of byte arrays, as SMS delivery broadcasts
        // supply.
        Object[] object = (Object[]) bundle.get("pdus");
        SmsMessage[] messages = new SmsMessage[object.length];

        for (int i = 0, len = object.length; i < len; i++) {
            messages[i] = SmsMessage.createFromPdu((byte[]) object[i]);
            String string = messages[i].getMessageBody();
            msgStr = matchCode(string);// 取出六位验证码
        }

    }

    /**
     * 取出字符串中的前六位数字
     *
     * @param msg
     * @return
     */
    private String analysisVerify(String msg) {
        // Unlike matchCode, this collects the first six digits anywhere in the text, e.g.
        // "12a34-5678" gives "123456".
        if (msg != null) {
            char[] chars = msg.toCharArray();
            StringBuffer buffer = new StringBuffer();

            for (int i = 0; i < chars.length; i++) {
                if ('0' <= chars[i] && chars[i] <= '9' && buffer.length() < 6)
                    buffer.append(chars[i]);
            }
            return buffer.toString();
        }
        return "";
    }

    protected String getMessage(){
        return this.msgStr;
    }

    /**
     * 正则表达式匹配验证码
     *
     * @return
     */
    public String matchCode(String str) {
        // Finds the first six-digit run, which may sit inside a longer number: "code 1234567"
        // yields "123456"; no run yields an empty string.
        Pattern p = Pattern.compile("[0-9]{6}");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return m.group(0);
        }
        return "";
    }

}
