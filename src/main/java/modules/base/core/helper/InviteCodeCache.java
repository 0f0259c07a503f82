package modules.base.core.helper;

import com.android.base.helper.ChMmkv;

/**
 * The invite code kept for the invite page.
 */
public class InviteCodeCache {

    public static void save(String code) {
        ChMmkv.editor().putString("inviteCode", code).apply();
    }

    public static String load() {
        // Returns null when none was saved. Logout removes this same key.
        return ChMmkv.getString("inviteCode", null);
    }
}
