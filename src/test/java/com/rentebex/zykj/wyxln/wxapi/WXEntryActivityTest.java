/*
 * Robolectric tests of WXEntryActivity.onResp: an auth response must finish the activity and send
 * its code to the token endpoint, and any other response must just finish it.
 */
package com.rentebex.zykj.wyxln.wxapi;

import static org.junit.Assert.*;

import com.rentebex.zykj.wyxln.Constants;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * The timeout bounds the wait for the background token thread if the token is never set.
     */
    @Test(timeout = 20000)
    public void approvedLoginTradesCodeForToken() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            // Echoes the request URI back as the token, so the test can see which query was sent.
            byte[] b = ("{\"access_token\":\"" + ex.getRequestURI() + "\"}").getBytes();
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        // Port 0 let the server pick a free port; pointing the shared endpoint here routes the
        // exchange to this server.
        Constants.wx_token_url = "http://localhost:" + server.getAddress().getPort();
        WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c0de";
        activity.onResp(resp);
        assertTrue(activity.isFinishing());
        while (Constants.wx_token == null) Thread.sleep(20);
        // The trailing & checks that the code parameter ends exactly at c0de.
        assertTrue(Constants.wx_token.contains("code=c0de&"));
        server.stop(0);
    }

    @Test
    public void otherResponseClosesScreen() {
        WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
        activity.onResp(new SendMessageToWX.Resp());
        assertTrue(activity.isFinishing());
    }
}
