package com.meltezo.adsdkgroup;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.remote.model.VmUser;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.Logger;
import app.util.download.RetrofitClient;
import standin.server.AppServer;

/**
 * Tests against the server stand-in on 127.0.0.1, with the ad hits (AdTracker) logged.
 */
public abstract class AdServerCase {
    public AppServer server;
    public final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The base URL is then published for the app's
        // client.
        server = AppServer.start(0);
        System.setProperty("api.base.url", server.base);
        // Cleared so the next client is built against this server's base URL rather than a
        // previous test's.
        RetrofitClient.instance = null;
        // Logging on, so the ad hits reach ShadowLog where hits() reads them.
        Logger.setLevel(true);
    }

    @After
    public void stopServer() {
        server.stop();
        Logger.setLevel(false);
    }

    /**
     * Signs a user in on the server and on this device.
     */
    public void signIn() {
        App.user = new Gson().fromJson(server.login("code1"), VmUser.class).save();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds; network answers come from io threads.
     */
    public static void await(BooleanSupplier done) {
        // 400 rounds of 20 ms looper time plus 25 ms real sleep: about 8 s of looper time and 10 s
        // of wall time before the test fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition never held");
    }

    public void awaitEvents(int count) {
        await(() -> events.size() >= count);
    }

    /** Waits for a request to the server whose URI starts with the given path. */
    public void awaitRequest(String start) {
        await(() -> requests().stream().anyMatch(r -> r.startsWith(start)));
    }

    public List<String> requests() {
        // Copied while holding the server's lock so the list can be scanned afterwards without
        // changing underneath.
        synchronized (server) {
            return new ArrayList<>(server.requests);
        }
    }

    /** The ad hits so far, as "state,posid,adid,page,position,success,default,gold,type". */
    public static List<String> hits() {
        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // "ad_hit " is 7 characters long, so substring(7) leaves just the comma-separated
            // fields.
            if (item.msg.startsWith("ad_hit ")) hits.add(item.msg.substring(7));
        }
        return hits;
    }
}
