/*
 * Reports whether WeChat is installed, asking a freshly created and registered WeChatAuth API.
 */
package modules.base.core.helper;

import modules.game.core.wechat.WeChatAuth;

public class WeChatUtil {

    public static boolean isInstalled() {
        return WeChatAuth.api().isWXAppInstalled();
    }
}
