/*
 * Sends text to an LED display over a TCP socket held by one shared instance. initSocket connects
 * on a background thread. sendSocketMessage encodes the text as a hex frame with length fields, an
 * XOR checksum and byte escaping, turns it into bytes and writes it on another thread. Each
 * outcome reaches the caller's Handler as one of the four message codes. A send with no socket
 * starts a reconnect and reports failure, so callers must call initSocket first and resend after
 * reconnecting.
 */
package com.galvera.mobile.task.util;

import android.os.Handler;
import android.util.Log;

import com.galvera.android.base.utils.LogUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class LedSocketUtil {

    /**
     * The lazily created shared instance; its ip and socket are shared by all callers and worker
     * threads.
     */
    private static LedSocketUtil ledSocketUtil;

    public static final int SOCKET_BUILD_SUCCESS = 0;
    public static final int SOCKET_BUILD_FAILED = 1;
    public static final int SOCKET_SEND_SUCCESS = 2;
    public static final int SOCKET_SEND_FAILED = 3;


    //led的ip
    private String ip;

    private Socket socket;

    private static final String TAG = "LedSocketUtil";

    public static LedSocketUtil getInstance(){
        if (ledSocketUtil == null){
            synchronized (LedSocketUtil.class){
                if (ledSocketUtil == null){
                    ledSocketUtil = new LedSocketUtil();
                }
            }
        }

        return ledSocketUtil;
    }

    /**
     * Connects to port 8899 on a new thread with a 10-second read timeout. The result arrives
     * later on ledMsgHandler as SOCKET_BUILD_SUCCESS or SOCKET_BUILD_FAILED, so socket may still
     * be null right after this returns.
     */
    public void initSocket(String ip, Handler ledMsgHandler) {
        this.ip = ip;

        new Thread(){
            @Override
            public void run() {
                try {
                    Log.d(TAG, "run: ");
                    socket = new Socket(ip,8899);
                    socket.setSoTimeout(10000);
                    Log.d(TAG, "run: success");
                    ledMsgHandler.sendEmptyMessage(SOCKET_BUILD_SUCCESS);
                } catch (Exception e) {
                    LogUtil.logError("initSocket","run: failed" + "-->" + e.getMessage());
                    ledMsgHandler.sendEmptyMessage(SOCKET_BUILD_FAILED);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public static String string2Unicode(String string) {
        StringBuilder unicode = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            // 取出每一个字符
            char c = string.charAt(i);
            // 转换为unicode
            unicode.append("\\u").append(Integer.toHexString(c));
        }
        return unicode.toString();
    }

    private String getHexSendStr(String textSend) {

        int textSendLength = textSend.length();
        int len1 = textSendLength + 4;
        // For the text "AB", len1 is 6, so the three length fields are "000a", "0006" and "0002",
        // and the text is "4142".
        String sendStr = "A504"+"02"+getHexLength(len1 + 4)+"21"+"00"+getHexLength(len1)+"01"+"0F"+getHexLength(textSendLength)+ strTo16(textSend);

        // The checksum covers the whole frame built so far and is placed before the closing "AE".
        String verifiedHex = getVerifiedHex(sendStr);

        return transferData((sendStr + verifiedHex+"AE").toUpperCase());
    }

    /**
     * Keeps the first and last byte as frame markers and escapes A5, AA and AE between them as
     * AA05, AA0A and AA0E. For example, "A512AE34AE" becomes "A512AA0E34AE".
     */
    private String transferData(String dataPacket) {
        StringBuilder transfered = new StringBuilder();
        transfered.append("A5");
        for (int i = 2; i < dataPacket.length()-2; i = i + 2) {
            String temp = dataPacket.substring(i, i + 2);
            switch (temp) {
                case "A5":
                    transfered.append("AA05");
                    break;
                case "AA":
                    transfered.append("AA0A");
                    break;
                case "AE":
                    transfered.append("AA0E");
                    break;
                default:
                    transfered.append(temp);
                    break;
            }
        }
        transfered.append("AE");
        return transfered.toString();
    }

    private String getVerifiedHex(String sendStr) {
        // XORs each two-digit byte of sendStr. "A5" and "04" give 0xA1, which is formatted in
        // lower case as "a1".
        int xor = 0;
        for (int i = 0; i < sendStr.length(); i = i + 2) {
            String hex = sendStr.substring(i, i + 2);
            int hexInt = Integer.valueOf(hex,16);
            xor ^= hexInt;
        }

        return String.format("%02x", xor);
    }

    /**
     * Left-pads the value to four hex digits, so 10 gives "000a"; values above 0xFFFF give more
     * than four digits.
     */
    private String getHexLength(int i) {
        StringBuilder hexLen = new StringBuilder();
        String hex = Integer.toHexString(i);
        for (int j = 0; j < 4-hex.length(); j++) {
            hexLen.append("0");
        }
        hexLen.append(hex);
        return hexLen.toString();
    }

    /**
     * Appends each char's hex code without padding, so "AB" gives "4142" and a char below 0x10
     * adds only one digit.
     */
    public static String strTo16(String s) {
        StringBuilder str = new StringBuilder();
        for (int i=0; i < s.length();i++){
            str.append(Integer.toHexString(s.charAt(i)));
        }
        return str.toString();
    }

    public void sendSocketMessage(String sendData, Handler ledMsgHandler) {
        new Thread(() -> {
            try {
                // Without a socket nothing is written: a reconnect starts and this message is
                // reported as failed, so the caller has to send it again.
                if (socket == null) {
                    initSocket(ip, ledMsgHandler);
                    ledMsgHandler.sendEmptyMessage(SOCKET_SEND_FAILED);
                    return;
                }
                OutputStream outputStream = socket.getOutputStream();
                outputStream.write(toBytes(getHexSendStr(sendData)));
                ledMsgHandler.sendEmptyMessage(SOCKET_SEND_SUCCESS);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError("sendSocketMessage",e.getMessage());
                // The failed socket is cleared before it is closed, so the next send reconnects
                // instead of reusing it.
                Socket broken = socket;
                socket = null;
                try {
                    if (broken != null) {
                        broken.close();
                    }
                } catch (IOException ignored) {
                }
                ledMsgHandler.sendEmptyMessage(SOCKET_SEND_FAILED);
            }
        }).start();
    }

    /**
     * 将16进制字符串按每两个字符转换为一个字节
     */
    public static byte[] toBytes(String str) {
        // Null or blank input gives an empty array, and an odd trailing character is dropped.
        // "A5AE" gives the two bytes 0xA5 and 0xAE.
        if (str == null || str.trim().equals("")) {
            return new byte[0];
        }

        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            String subStr = str.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return bytes;
    }

    /**
     * Only the output side is shut and the socket stays assigned. A later send then fails when
     * getOutputStream is called and goes through the catch path, which closes the socket and
     * clears it.
     */
    public void shutdownSocket() {
       try {
           if (socket != null){
               socket.shutdownOutput();
           }
       } catch (IOException e) {
           e.printStackTrace();
           LogUtil.logError("shutdownSocket", e.getMessage());
       }
    }


    /**
     * Expects text that is already hex, so its byte count is half its length. The frame gets the
     * checksum and end marker but is not escaped by transferData.
     */
    private String getSendStrChinese(String textSend) {
        int textSendLength = textSend.length() / 2;
        int len1 = textSendLength + 4;
        String sendStr = "A504"+"02"+getHexLength(len1 + 4)+"21"+"00"+getHexLength(len1)+"01"+"0F"+getHexLength(textSendLength)+ textSend;

        String verifiedHex = getVerifiedHex(sendStr);

        return (sendStr + verifiedHex+"AE").toUpperCase();
    }
}
