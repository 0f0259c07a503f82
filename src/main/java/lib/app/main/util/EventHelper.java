/*
 * Thin wrapper over the default EventBus for registering subscribers and posting events.
 */
package lib.app.main.util;

import org.greenrobot.eventbus.EventBus;

public class EventHelper {

    public static void register(Object subscriber) {
        // EventBus throws when the same subscriber registers twice, so the check lets callers
        // register repeatedly.
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
