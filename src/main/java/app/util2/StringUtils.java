/*
 * String helpers that treat null as empty text.
 */
package app.util2;

public class StringUtils {

    public static String valueOf(Object text) {
        return (text == null) ? "" : text.toString();
    }

    public static boolean isEmpty(String text) {
        return (text == null) || (text.length() == 0);
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * Blank means null, empty, or made only of characters that trim removes, meaning those up to
     * and including the space.
     */
    public static boolean isBlank(String text) {
        return isEmpty(text) || (text.trim().length() == 0);
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /**
     * Null-safe content comparison for any two CharSequences. Two Strings use String.equals; any
     * other pair is compared char by char after a length check, so a String and a StringBuilder
     * both holding "ab" are equal.
     */
    public static boolean equals(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }
        if ((cs1 == null) || (cs2 == null)) {
            return false;
        }
        if (cs1.length() != cs2.length()) {
            return false;
        }
        if ((cs1 instanceof String) && (cs2 instanceof String)) {
            return cs1.equals(cs2);
        }
        int length = cs1.length();
        for (int i = 0; i < length; ++i) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Text must not be null. It cuts text to its first length chars plus ellipses only when
     * longer, and appends cost in both cases: ("abcdef", 3, "...", "!") gives "abc...!", and
     * ("ab", 3, "...", "!") gives "ab!".
     */
    public static String ellipsize(String text, int length, String ellipses, String cost) {
        StringBuilder builder = new StringBuilder();
        if (text.length() > length) {
            builder.append(text.substring(0, length));
            builder.append(ellipses);
            builder.append(cost);
        } else {
            builder.append(text);
            builder.append(cost);
        }
        return builder.toString();
    }
}
