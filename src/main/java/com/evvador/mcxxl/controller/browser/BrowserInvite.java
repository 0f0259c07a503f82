/*
 * Reuses the browser's page and adds a "share" handler to its bridge.
 */
package com.evvador.mcxxl.controller.browser;

import com.android.base.R;
import com.evvador.mcxxl.remote.model.VmShareConf;

import lib.app.main.controller.home.ShareConfObserver;
import lib.app.main.remote.api.ShareApi;
import lib.base.common.util.ShareUtils;

/**
 * The invite page; its "share" bridge call shares the invite to WeChat.
 */
public class BrowserInvite extends Browser {

    public static BrowserInvite newInstance(String url) {
        BrowserInvite browser = new BrowserInvite();
        browser.url = url;
        return browser;
    }

    @Override
    public void onInit() {
        // The parent must run first because it creates webView, which the handler is registered
        // on.
        super.onInit();
        // Each call fetches the invite configuration anew, then shares its title, text and full
        // URL with the launcher icon.
        webView.registerHandler("share", (data, function) -> ShareApi.instance().inviteConfig().execute(
                new ShareConfObserver(null, disposables, conf -> ShareUtils.shareLink(conf.title, conf.desc,
                        VmShareConf.fullUrl(conf.url), R.mipmap.ic_launcher, false, this))));
    }
}
