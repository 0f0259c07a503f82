/*
 * Takes the package name from the intent's data URI and notifies the page listener and the queued
 * listeners that wait for it. The page listener stays set and hears every matching broadcast. A
 * queued listener is removed before it is told, so it hears at most one.
 */
package com.meltezo.adsdkgroup.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.listener.DownloadProgressListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the listeners waiting for an app that it is installed: the page's listener each time,
 * the others once. A listener that knows no package name waits for any app.
 */
public class ReceiverApps extends BroadcastReceiver {

    public static DownloadProgressListener listener;
    public static final CopyOnWriteArrayList<DownloadProgressListener> listeners = new CopyOnWriteArrayList<>();

    public static void setListener(DownloadProgressListener installListener) {
        listener = installListener;
    }

    public static void addListener(DownloadProgressListener installListener) {
        // addIfAbsent keeps a listener from being queued twice.
        listeners.addIfAbsent(installListener);
    }

    public static boolean waitsFor(DownloadProgressListener listener, String packageName) {
        // A null name or the "get_no_package_name" marker matches any package; otherwise names
        // must be equal, so com.a waits only for com.a.
        return listener.packageName() == null || "get_no_package_name".equals(listener.packageName())
                || listener.packageName().equals(packageName);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without data there is no package name to match.
        if (intent.getData() == null) return;
        String packageName = intent.getData().getSchemeSpecificPart();
        if (listener != null && waitsFor(listener, packageName)) listener.onInstalled();
        for (DownloadProgressListener waiting : listeners) {
            if (waitsFor(waiting, packageName)) {
                // The copy-on-write list lets removal happen inside the loop, which keeps
                // iterating its own snapshot.
                listeners.remove(waiting);
                waiting.onInstalled();
            }
        }
    }
}
