/*
 * WeChat login request: send() builds an auth request with scope snsapi_userinfo and STATE, then
 * sends it through a freshly created API.
 */
package modules.game.core.wechat;

import com.android.base.application.BaseApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Asks WeChat to sign the user in; the answer carries STATE back.
 */
public class WeChatAuth {
    public static final String STATE = "mcxxl_wechat_login";
    public static final WeChatAuth instance = new WeChatAuth();

    public static WeChatAuth instance() {
        return instance;
    }

    /**
     * Each call creates an IWXAPI for the WeChat id from BaseApp and registers that id, so callers
     * always get a registered API.
     */
    public static IWXAPI api() {
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApp.instance(), BaseApp.instance().getWechatId(), false);
        api.registerApp(BaseApp.instance().getWechatId());
        return api;
    }

    public boolean send() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = STATE;
        // The result tells whether the SDK accepted the request, not whether the login succeeded.
        return api().sendReq(req);
    }
}
