/*
 * Receives WeChat SDK callbacks for the app. It creates and registers the shared API object in
 * Constants if needed, then passes the launch intent to it so onReq or onResp runs. A successful
 * auth response sends its code to NetWorkUtil.getWxTokenCode. Every auth outcome finishes the
 * activity.
 */
package com.rentebex.zykj.wyxln.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rentebex.zykj.wyxln.Constants;
import com.rentebex.zykj.wyxln.network.NetWorkUtil;
import com.rentebex.zykj.wyxln.utils.LogUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // wx_api is a shared static, so it is created once and reused on later launches.
        if(Constants.wx_api == null){
            Constants.wx_api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
            Constants.wx_api.registerApp("YOUR_WX_APP_ID");
        }

        // This dispatches to onReq or onResp on this activity; without it neither callback runs.
        Constants.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.d("WXEntryActivity onReq" );

    }

    @Override
    public void onResp(BaseResp resp) {

        LogUtil.d("WXEntryActivity onResp " + resp.getType());
        if (ConstantsAPI.COMMAND_SENDAUTH == resp.getType()) {
            // The cast holds only because the type check above confirmed an auth response.
            SendAuth.Resp newResp = (SendAuth.Resp) resp;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) { //用户同意
                // The auth code is exchanged for a token and is not logged
                Log.e("onResp", "用户微信授权登录成功");
                NetWorkUtil.getWxTokenCode(newResp.code);
                finish();

            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Log.e("onResp", "用户取消微信授权登录");
                finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                Log.e("onResp", "用户拒绝微信授权登录 " + newResp.state);
                finish();
            } else {
                Log.e("onResp", "微信授权登录失败");
                finish();
            }

        }else {
            Log.e("onResp", "微信授权登录失败");

        }
        // This runs after every response, including non-auth ones that never call finish().
        onBackPressed();
    }

}
