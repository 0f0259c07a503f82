/*
 * Receives WeChat SDK callbacks. onCreate has the SDK read the launching intent with the app's
 * WeChat id, and the SDK calls back onReq or onResp. Each callback goes to every registered
 * handler. The activity finishes at once and shows no screen.
 */
package com.evvador.mcxxl.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.android.base.application.BaseApp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * WeChat answers here; the answer goes to the registered handlers.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static so handlers outlive this short-lived activity; the copy-on-write list lets a handler
     * remove itself while being notified.
     */
    public static final List<IWXAPIEventHandler> handlers = new CopyOnWriteArrayList<>();

    public static void add(IWXAPIEventHandler handler) {
        handlers.add(handler);
    }

    public static void remove(IWXAPIEventHandler handler) {
        handlers.remove(handler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, BaseApp.instance().getWechatId(), false).handleIntent(getIntent(), this);
        // Finishes straight after handling, since it sets no content of its own.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        for (IWXAPIEventHandler handler : handlers) handler.onReq(req);
    }

    @Override
    public void onResp(BaseResp resp) {
        for (IWXAPIEventHandler handler : handlers) handler.onResp(resp);
    }
}
