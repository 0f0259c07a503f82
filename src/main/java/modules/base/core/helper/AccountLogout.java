package modules.base.core.helper;

import com.android.base.helper.ChMmkv;

import lib.base.common.lang.Action;
import sdk.adgroup.core.AppContextHolder;

/**
 * Forgets what belongs to the signed-out account, then runs the callback.
 */
public class AccountLogout {

    public static void run(Action callback) {
        // Only the invite code is removed from ChMmkv here.
        ChMmkv.editor().remove("inviteCode").apply();
        // The user id is reset only when the SDK config exists. The callback runs either way.
        if (AppContextHolder.getInstance().getConfig() != null) AppContextHolder.getInstance().getConfig().setUserId(0);
        callback.run();
    }
}
