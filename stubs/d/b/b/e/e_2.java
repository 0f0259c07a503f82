// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the placement config and its ad-source configs.
package d.b.b.e;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class e_2 {
    public final String placementId;
    public final String format;
    public final Map<String, Object> extras = new HashMap<>();
    public final List<a_2> sources = new ArrayList<>();

    public e_2(String placementId, String format) {
        this.placementId = placementId;
        this.format = format;
    }

    public static final class a_2 {
        /** Class name of the network adapter that serves this source. */
        public final String network;

        public a_2(String network) {
            this.network = network;
        }
    }
}
