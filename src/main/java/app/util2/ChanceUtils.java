/*
 * Returns true with about the given percent probability; 0 never does, and 100 or more always
 * does.
 */
package app.util2;

public final class ChanceUtils {
    public static boolean chance(int percentage) {
        return Math.random() < (percentage / 100f);
    }
}
