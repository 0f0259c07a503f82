/*
 * Hands ad events to the logger under two tags: "ad_hit" for one comma-joined line per ad position
 * outcome, and "ad_event" for a free-form event string.
 */
package app.ads.stat;

import app.util.Logger;
import app.util2.CollectionUtils;
import app.util2.StringUtils;

/**
 * Records the ad group's events: an ad position's state changes and page events.
 */
public class AdTracker {

    public static void track(String adPosState, int requestPosid, int adid, String adPage, int hitAdPosition,
                             boolean isSuccess, boolean isDefault, boolean isGold, int adType) {
        // Reordering these arguments changes the column order of every logged ad_hit line.
        Logger.logTagged("ad_hit", CollectionUtils.join(",", adPosState, requestPosid, adid, StringUtils.valueOf(adPage),
                hitAdPosition, isSuccess, isDefault, isGold, adType));
    }

    public static void logEvent(String event) {
        Logger.logTagged("ad_event", event);
    }
}
