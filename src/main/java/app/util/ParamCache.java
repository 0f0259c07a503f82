/*
 * Holds one process-wide string-to-object map, which the holder class creates on the first
 * getInstance call; clear empties it for every user at once.
 */
package app.util;

import android.support.v4.util.ArrayMap;

import java.util.Map;

public class ParamCache {

    public Map<String, Object> cache;

    public ParamCache() {
        cache = new ArrayMap<>();
    }

    public static ParamCache getInstance() {
        return ParamCacheHolder.get();
    }

    public void clear() {
        cache.clear();
    }

    private static final class ParamCacheHolder {

        public static final ParamCache instance = new ParamCache();

        public static ParamCache get() {
            return instance;
        }
    }

}
