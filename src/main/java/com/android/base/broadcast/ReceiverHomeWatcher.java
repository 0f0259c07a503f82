/*
 * A broadcast receiver that passes a home-key press on to listeners. The listeners live in one
 * static list, added and removed through static methods, and every instance of the receiver shares
 * that list.
 */
package com.android.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the home key closes the system dialogs.
 */
public class ReceiverHomeWatcher extends BroadcastReceiver {

    public interface OnHomePressedListener {
        void onHomePressed();
    }

    /**
     * CopyOnWriteArrayList lets a listener remove itself inside onHomePressed without breaking the
     * loop that is calling it.
     */
    public static final List<OnHomePressedListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(OnHomePressedListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(OnHomePressedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && "homekey".equals(intent.getStringExtra("reason"))) {
            for (OnHomePressedListener listener : listeners) {
                listener.onHomePressed();
            }
        }
    }
}
