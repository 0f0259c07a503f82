/*
 * Sends a web-page link to WeChat through the WeChat open SDK, with a thumbnail made from a
 * drawable resource.
 */
package lib.base.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;

import com.android.base.application.BaseApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.Toaster;

import java.io.ByteArrayOutputStream;

public class ShareUtils {

    /**
     * Shares a web page to a WeChat chat, or to the moments when timeline is true; the icon is the
     * link's thumbnail.
     */
    public static boolean shareLink(String title, String desc, String url, int iconRes, boolean timeline, Fragment fragment) {
        // The API is created and registered under the app's WeChat id from BaseApp.
        IWXAPI api = WXAPIFactory.createWXAPI(fragment.getContext(), BaseApp.instance().getWechatId(), false);
        // Without WeChat installed, a toast is shown and false is returned before anything is
        // built.
        if (!api.isWXAppInstalled()) {
            Toaster.showMessage("没有安装微信");
            return false;
        }
        api.registerApp(BaseApp.instance().getWechatId());
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = desc;
        Bitmap icon = BitmapFactory.decodeResource(fragment.getResources(), iconRes);
        ByteArrayOutputStream thumb = new ByteArrayOutputStream();
        // The icon is scaled to 100 by 100 and PNG-encoded into thumbData.
        Bitmap.createScaledBitmap(icon, 100, 100, true).compress(Bitmap.CompressFormat.PNG, 100, thumb);
        message.thumbData = thumb.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is made unique per request from the current time.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // timeline picks the moments scene; otherwise the link goes to a chat.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Returns whether the request was handed to WeChat, not whether the user finished sharing.
        return api.sendReq(req);
    }
}
