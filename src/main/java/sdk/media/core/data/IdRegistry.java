package sdk.media.core.data;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The video ids registered while the app runs (kept in memory).
 */
public class IdRegistry {

    public static final IdRegistry instance = new IdRegistry();

    /**
     * Synchronized so ids may be registered from any thread; a second register of the same id
     * changes nothing.
     */
    public final Set<String> ids = Collections.synchronizedSet(new HashSet<>());

    public static IdRegistry getInstance() {
        return instance;
    }

    public void register(String id) {
        ids.add(id);
    }

    public boolean isRegistered(String id) {
        return ids.contains(id);
    }
}
