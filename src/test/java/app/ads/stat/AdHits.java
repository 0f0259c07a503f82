package app.ads.stat;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import app.util.Logger;

/** The ad hits that AdTracker logged, as "state/adType"; a test calls log() first. */
public class AdHits {
    public static void log() {
        Logger.setLevel(true);
    }

    public static List<String> all() {
        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AppConfig.tag)) {
            if (item.msg.startsWith("ad_hit ")) {
                String[] fields = item.msg.substring(7).split(",");
                hits.add(fields[0] + "/" + fields[fields.length - 1]);
            }
        }
        return hits;
    }
}
