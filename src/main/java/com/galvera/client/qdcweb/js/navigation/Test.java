/*
 * Runs the file-url branch of getUrlPath by hand on one fixed percent-encoded sample url, with the
 * host prefix written out as a literal instead of read from urlHost. The catch branch substitutes
 * a second fixed url.
 */
package com.galvera.client.qdcweb.js.navigation;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;

class Test {

    private static final String TAG = "Test";

    public static void main(String args[])
    {
        getC();
    }

    public static String getC(){
        String url;
        try {
            url = URLDecoder.decode("file:///data/user/0/com.galvera.android.aamp/files/GALVERA/web/static/%E9%A3%9E%E8%A1%8C%E5%8C%BA/dist/index.html#/supervisionDetail?id=0981ff21-c66a-4955-a00e-3d3a365739b1&isMessageEnter=true&type=supervision&component={enable=true,%20lazyLoad=fals", "utf-8");   //解码url中的中文,取得绝对路径
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            url = "file:///data/user/0/com.galvera.android.aamp/files/GALVERA/web/static/fod/dist/index.html#/enclosure/radarDetail?id=e086aa67-034c-4bba-94aa-9cf821b4033c";
        }
        String curPath = "";
        if (url.startsWith("http")) {
            try {
                curPath = new URI(url).getPath();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (url.startsWith("file")) { //从本地磁盘打开时返回file路径
            if (url.contains("///")) {
                url = url.replace("///", "/");
            }
            // The literal prefix uses the single-slash file:/ form that the replace above
            // produces, which is the form urlHost must also take.
            url = url.replace("file:/data/user/0/com.galvera.android.aamp/files/GALVERA/web/static/飞行区/dist", ""); //去掉路径头,保留?之前的部分
            // Everything before the first ? is kept, so the path and the hash route remain and the
            // query is dropped.
            int o = url.indexOf("?");
            curPath = url.substring(0, o);
        }

        return curPath;
    }


}
