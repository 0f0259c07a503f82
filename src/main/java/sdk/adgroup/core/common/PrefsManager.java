package sdk.adgroup.core.common;

import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory values shared across the ad group's screens, e.g. the ad a started activity shows.
 */
public class PrefsManager {

    public static final PrefsManager instance = new PrefsManager();
    /**
     * ConcurrentHashMap rejects null keys and values, so put with null throws.
     */
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static PrefsManager getInstance() {
        return instance;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    /**
     * Only a stored Boolean.TRUE counts; a missing key or any other value gives false.
     */
    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }
}
