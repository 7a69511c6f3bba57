/*
 * Exchanges an authorization code for an access token on a background thread. The caller returns
 * at once, and the result lands in Constants.wx_token, so other code must poll that field.
 */
package com.rentebex.zykj.wyxln.network;

import com.rentebex.zykj.wyxln.Constants;
import com.rentebex.zykj.wyxln.utils.LogUtil;

import org.json.JSONObject;

import java.net.URL;
import java.util.Scanner;

public class NetWorkUtil {
    public static void getWxTokenCode(String code) {
        new Thread(() -> {
            try (Scanner in = new Scanner(new URL(Constants.wx_token_url + "?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code").openStream())) {
                // The \A delimiter makes next() return the whole response body; a missing
                // access_token key throws, which leaves wx_token unchanged.
                Constants.wx_token = new JSONObject(in.useDelimiter("\\A").next()).getString("access_token");
            } catch (Exception e) {
                LogUtil.d("getWxTokenCode failed: " + e.getClass().getName());
            }
        }).start();
    }
}
