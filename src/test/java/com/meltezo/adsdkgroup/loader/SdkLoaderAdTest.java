/*
 * Tests the SdkLoaderAd singleton against the stub server that AdServerCase provides. Each call
 * that returns a stream is subscribed with a recording observer, and the test checks the event
 * strings that observer writes into the inherited events list. The track calls return nothing, so
 * they are checked instead by the request paths the server received. All observers share the host
 * container, so one count shows that every subscription was registered.
 */
package com.meltezo.adsdkgroup.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.meltezo.adsdkgroup.AdServerCase;
import com.meltezo.adsdkgroup.api.VmAd3rd;
import com.meltezo.adsdkgroup.api.VmApiGdt;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskConfig;
import com.meltezo.adsdkgroup.model.task.DownLoadWakeUpTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.function.Function;

import io.reactivex.disposables.CompositeDisposable;

@RunWith(RobolectricTestRunner.class)
public class SdkLoaderAdTest extends AdServerCase {
    /**
     * Holds one entry per subscribed call, seven in the first test, because each ResponseObserver
     * is built with this container.
     */
    public final CompositeDisposable host = new CompositeDisposable();

    /**
     * Records "before name" on start, "name value" on success, with the value taken from the
     * response by the given function, and "name failed message" on failure. A success off the main
     * looper gets " off main" appended, so any expected string without that suffix also proves the
     * result arrived on the main thread.
     */
    public <T> ResponseObserver<T> observer(String name, Function<T, Object> value) {
        return new ResponseObserver<T>(host) {
            @Override
            public void onBefore() {
                events.add("before " + name);
            }

            @Override
            public void onSuccess(T t) {
                events.add(name + " " + value.apply(t) + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                events.add(name + " failed " + e.getMessage());
            }
        };
    }

    @Test
    public void everyCallAnswersOnTheMainThreadAndBelongsToTheHost() throws Exception {
        SdkLoaderAd loader = SdkLoaderAd.getInstance();
        // The server base is stripped from lpUrl so the expected string "ad/landing.html?adid=7"
        // does not depend on the server's address.
        loader.ad3rd(7).subscribe(this.<VmAd3rd>observer("ad3rd", a -> a.adExt.lpUrl.replace(server.base, "")));
        loader.gdtApi(server.base + "ad/gdt/click?adid=3").subscribe(this.<VmApiGdt>observer("gdt", g -> g.data.clickId));
        loader.getDownLoadTaskConfig().subscribe(this.<AdDownLoadTaskConfig>observer("config",
                c -> c.adTypeConfig.ad_tbs.gold + c.rewardName));
        loader.getDownLoadWakeUp().subscribe(this.<DownLoadWakeUpTask>observer("wakeUp", w -> w.result.get(0).pkgName));
        loader.addDownLoadTaskReward(1, 1011, false, "com.a", true, "A").subscribe(this.<JsonObject>observer("reward", r -> r.get("gold")));
        loader.addDownLoadWakeUpReward(2, "com.happy.elimination").subscribe(this.<JsonObject>observer("wakeUpReward", r -> r.get("gold")));
        // This path is not served, so this observer should take the failure branch with the 404
        // message.
        loader.gdtApi(server.base + "missing").subscribe(this.<VmApiGdt>observer("missing", g -> g.url));
        assertEquals(7, host.size());
        // Fourteen events are one "before" plus one outcome for each of the seven calls.
        awaitEvents(14);

        // All seven "before" events come first, so every onBefore ran before any result arrived.
        assertTrue(events.subList(0, 7).stream().allMatch(e -> e.startsWith("before ")));
        // containsAll is used because results may arrive in any order, and the event list is
        // printed if the check fails.
        assertTrue(events.toString(), events.containsAll(Arrays.asList("ad3rd ad/landing.html?adid=7", "gdt click-1",
                "config 200金币", "wakeUp com.happy.elimination", "reward 500", "wakeUpReward 100",
                "missing failed HTTP 404 Not Found")));
        // Confirms that the claim sent by addDownLoadTaskReward reached the server with its
        // package name.
        assertTrue(server.rewards.stream().anyMatch(claim -> "com.a".equals(claim.get("pkgName").getAsString())));
    }

    @Test
    public void tracksFillTheirMacrosAndAreSentAndForgotten() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        // A 300 by 200 layout gives __WIDTH__ = 300 and __HEIGHT__ = 200 in the click track.
        view.layout(0, 0, 300, 200);
        // The down point is followed by the up point, giving d=10,20 and u=12,22; the times 5 and
        // 9 give t=5-9.
        Point[] points = {new Point(10, 20), new Point(12, 22)};
        SdkLoaderAd loader = SdkLoaderAd.getInstance();
        loader.adDownloadTracks(Arrays.asList(server.base + "t/download?c=__CLICK_ID__"), "c9");
        // A null click id should turn the macro into an empty value, giving "/t/noclick?c=".
        loader.adDownloadTracks(Arrays.asList(server.base + "t/noclick?c=__CLICK_ID__"), null);
        // Null track lists must be ignored without throwing, so only three requests are expected.
        loader.adDownloadTracks(null, "c9");
        loader.adApiClickTracks(Arrays.asList(server.base + "t/click?w=__WIDTH__&h=__HEIGHT__&d=__DOWN_X__,__DOWN_Y__"
                + "&u=__UP_X__,__UP_Y__&t=__DOWN_TIME__-__UP_TIME__"), view, points, new long[]{5, 9});
        loader.adApiClickTracks(null, view, points, null);
        // Tracks are sent asynchronously, so the test waits until the server has seen at least
        // three.
        await(() -> requests().size() >= 3);

        assertTrue(requests().toString(), requests().containsAll(Arrays.asList("/t/download?c=c9", "/t/noclick?c=",
                "/t/click?w=300&h=200&d=10,20&u=12,22&t=5-9")));
        String url = "u?x=__DOWN_X__&w=__WIDTH__";
        // With no view and a null up point, the URL comes back with its macros untouched.
        assertEquals(url, SdkLoaderAd.getReplacedUrl(null, new Point[]{points[0], null}, url));
        assertNull(SdkLoaderAd.getReplacedUrl(view, points, null));
    }
}
