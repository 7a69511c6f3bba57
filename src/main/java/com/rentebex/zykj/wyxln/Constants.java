/*
 * Static fields shared across the app: the SDK handle, the fetched token and the token endpoint
 * address.
 */
package com.rentebex.zykj.wyxln;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {
    public static IWXAPI wx_api;
    public static String wx_token;
    public static String wx_token_url = "https://api.weixin.qq.com/sns/oauth2/access_token";
}
