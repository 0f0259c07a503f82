/*
 * Login screen with WeChat sign-in and a mock login. onInit hides the action bar, applies the
 * themed background, underlines the legal links and shows the mock button only when the security
 * switch is off. It also registers this fragment with WXEntryActivity, and onDestroyView removes
 * it again. Tapping login sends a WeChat auth request behind a loading indicator; onResp dismisses
 * the indicator and, on success with a matching state, exchanges the code through AccountApi.
 * saveLoginState pushes the current user id into the shared SDK config.
 */
package com.evvador.mcxxl.controller.user;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.application.BaseApp;
import com.android.base.controller.BaseFragment;
import com.evvador.mcxxl.R;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.MainActivity;
import com.evvador.mcxxl.controller.browser.Browser;
import com.evvador.mcxxl.controller.home.Home;
import com.evvador.mcxxl.remote.model.VmNetSwitch;
import com.evvador.mcxxl.remote.model.VmUser;
import com.evvador.mcxxl.wxapi.WXEntryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.util.Toaster;
import lib.base.common.util.ViewUtils;
import modules.base.core.helper.WeChatUtil;
import app.util2.StringUtils;
import app.config.AppConfig;
import sdk.adgroup.core.AppContextHolder;
import modules.sdk.core.config.SdkConfig;
import modules.game.core.controller.user.WechatLoginCallback;
import modules.game.core.common.Theme;
import app.util.UrlBuilder;
import lib.app.main.util.analytics.Analytics;
import modules.game.core.remote.api.AccountApi;
import modules.game.core.wechat.WeChatAuth;

public class Login extends BaseFragment implements View.OnClickListener, IWXAPIEventHandler {

    public Login() {}

    public static void saveLoginStateOf(Login login) {
        login.saveLoginState();
    }

    public static Login newInstance() {
        return new Login();
    }

    @Override
    public int layoutId() {
        return R.layout.login;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WXEntryActivity.remove(this);
    }

    @Override
    public void onInit() {
        setActionBarVisible(false);
        ImageView quicklyLogin = findView(R.id.login_button);

        quicklyLogin.setOnClickListener(this);

        TextView termButton = findView(R.id.term_button);
        // setFlags replaces all of the paint's flags rather than adding one, so after this call
        // underline is the only flag set on these two texts.
        termButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        TextView privacyButton = findView(R.id.privacy_button);
        privacyButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        findView(R.id.root).setBackgroundResource(Theme.backgroundRes());

        ImageView mockWechatLogin = findView(R.id.mock_wechat_login);
        mockWechatLogin.setOnClickListener(this);

        if (VmNetSwitch.instance().security) {
            ViewUtils.gone(mockWechatLogin);
        } else {
            ViewUtils.visible(mockWechatLogin);
        }

        quicklyLogin.setImageResource(R.drawable.quickly_login_button_bg);
        findView(R.id.term_button).setOnClickListener(this);
        findView(R.id.privacy_button).setOnClickListener(this);

        // Paired with WXEntryActivity.remove in onDestroyView, so the registration lasts only as
        // long as this view.
        WXEntryActivity.add(this);
        Analytics.trackPage("登录");
    }

    @Override
    public boolean onBackPressed() {
        ((MainActivity) activity()).tryFinish();
        return true;
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        // Dismissed before the response is inspected, so the loading shown by requestWechatLogin
        // goes away for every outcome, including responses that are not auth results.
        loading().dismiss();
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            switch (authResp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toaster.show("取消登录");
                    Analytics.trackClick("登录", "取消登录");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // An OK response whose state differs from WeChatAuth.STATE is dropped with no
                    // toast, so only the request this page sent is exchanged for a login.
                    if (WeChatAuth.STATE.equals(authResp.state)) {
                        loginWithWechatCode(authResp.code);
                        Analytics.trackClick("登录", "授权成功");
                    }
                    break;
                default:
                    Toaster.show("登录失败");
                    Analytics.trackClick("登录", "登录失败");
                    break;
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                requestWechatLogin();
                Analytics.trackClick("登录", "微信登录");
                break;
            case R.id.mock_wechat_login:
                // Builds and saves a mock user with no network call, then replaces this page with
                // Home.
                App.user = new VmUser().mockLogin("mock_wechat_code").save();
                // The guest's id goes to the ad group, as at a login.
                saveLoginState();
                replace(Home.newInstance());
                break;
            case R.id.term_button:
                // 跳转到 用户协议
                open(Browser.of(UrlBuilder.remote("cute/web/agreement.html")));
                break;
            case R.id.privacy_button:
                // 跳转到 隐私政策
                open(Browser.of(UrlBuilder.remote("cute/web/privacy.html")));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void requestWechatLogin() {
        if (WeChatUtil.isInstalled()) {
            // Loading is shown only when WeChat is installed; onResp dismisses it.
            loading().show();
            WeChatAuth.instance().send();
        } else {
            Analytics.trackClick("登录", "未安装微信");
            Toaster.show("未安装微信");
        }
    }

    public final void loginWithWechatCode(String code) {
        AccountApi.instance().login(code).enqueue(new WechatLoginCallback(Login.this, disposables, code));
    }

    public static void saveLoginState() {
        try {
            // Stays 0 when there is no token, so a logged-out state sends user id 0. A non-numeric
            // App.userId() or app id throws NumberFormatException, which the catch below prints,
            // leaving the stored config unchanged.
            long userId = 0;
            if (StringUtils.isNotEmpty(App.user().getToken())) {
                userId = Long.parseLong(App.userId());
            }

            SdkConfig config = AppContextHolder.getInstance().getConfig();
            // An existing config only has its user id updated. Otherwise a new one is built from
            // the app id, channel, package name and fixed debug and cloud flags. setConfig runs in
            // both cases.
            if (config != null) {
                config.setUserId(userId);
            } else {
                SdkConfig.Builder builder = new SdkConfig.Builder();
                builder.setAppId(Integer.parseInt(BaseApp.instance().appId()));
                builder.setChannel(AppConfig.channel);
                builder.setDebug(false);
                builder.setCloud(false);
                builder.setPackageName("com.evvador.mcxxl");
                builder.setUserId(userId);
                config = builder.build();
            }
            AppContextHolder.getInstance().setConfig(config);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
