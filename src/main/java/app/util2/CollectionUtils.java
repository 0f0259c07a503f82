/*
 * Null-tolerant emptiness and size checks for arrays, lists and sets, plus string joining that
 * skips null elements.
 */
package app.util2;

import java.util.List;
import java.util.Set;

public final class CollectionUtils {

    public static boolean isArrayEmpty(Object[] args) {
        return (args == null) || (args.length == 0);
    }

    public static <T> boolean isListEmpty(List<T> val) {
        return (val == null) || (val.size() == 0);
    }

    public static <T> boolean isListNotEmpty(List<T> val) {
        return (!isListEmpty(val));
    }

    public static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static <T> boolean isSetEmpty(Set<T> val) {
        return (val == null) || (val.size() == 0);
    }

    public static <T> boolean isSetNotEmpty(Set<T> val) {
        return (!isSetEmpty(val));
    }

    /**
     * Returns null both for a null or empty list and when the last element is itself null.
     */
    public static <T> T lastElement(List<T> list) {
        if (isListNotEmpty(list)) {
            int size = list.size();
            return list.get(size - 1);
        }
        return null;
    }

    public static String joinWithSpace(Object... tags) {
        return join(" ", tags);
    }

    /**
     * Prefixes each non-null element with the separator, then cuts off the first prefix. For
     * example, join(",", "a", null, "b") builds ",a,b" and returns "a,b". A null separator acts as
     * the empty string.
     */
    public static String join(String separator, Object... objects) {
        if (isArrayEmpty(objects)) {
            return "";
        }
        String sep = StringUtils.valueOf(separator);
        StringBuilder sb = new StringBuilder();
        for (Object object : objects) {
            if (object == null) continue;
            sb.append(sep).append(object);
        }
        // When every element is null the builder stays empty, and the result is "" whatever the
        // separator.
        int length = sep.length();
        return (length <= sb.length())
                ? sb.substring(length)
                : "";
    }
}
