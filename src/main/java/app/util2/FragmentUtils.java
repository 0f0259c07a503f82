/*
 * Counts a fragment as attached only when it is non-null, added and not detached; isDetached is
 * the exact negation, so null counts as detached.
 */
package app.util2;

import android.support.v4.app.Fragment;

public class FragmentUtils {
    public static boolean isAttached(Fragment fragment) {
        return (fragment != null) && fragment.isAdded() && (!fragment.isDetached());
    }

    public static boolean isDetached(Fragment fragment) {
        return !isAttached(fragment);
    }
}
