/*
 * Exercises the download path against a local HTTP server. DownloadCache starts a download for a
 * URL, and the shared callback turns every event into a string in events. awaitEvent pumps the
 * main looper until the expected event is the latest one. The server answers any path that
 * contains "missing" with a 404 and no body, and every other path with the same 50,000-byte body.
 * The tests cover refusing a duplicate, the progress notification, the install intent, an empty
 * URL, an already-saved file, a server error and the upgrade dialog's confirm button.
 */
package app.util.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.base.controller.BaseActivity;
import com.android.base.controller.BaseFragmentTest;
import com.android.base.helper.download.UpgradeConf;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Body sent for every successful request. Its length, 50,000, is the number the start and
     * complete events are expected to report.
     */
    public static final byte[] BODY = new byte[50_000];

    public HttpServer server;
    public String base;
    public final List<String> events = new ArrayList<>();
    /**
     * Records each callback as a string so tests can compare order and content. onProgress records
     * whether exactly one notification is posted at that moment, which is how the tests see that
     * progress is being shown.
     */
    public final Downloader.DownloadCallback callback = new Downloader.DownloadCallback() {
        @Override
        public void onStart(long length) {
            events.add("start " + length);
        }

        @Override
        public void onProgress(long current, long total) {
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            events.add("progress shown=" + (shadowOf(manager).size() == 1));
        }

        @Override
        public void onComplete(File file) {
            events.add("complete " + file.getName() + " " + file.length());
        }

        @Override
        public void onError(String error) {
            events.add("error");
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        // A backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean missing = exchange.getRequestURI().getPath().contains("missing");
            // A length of -1 tells the server no body follows, which fits the 404 case. For 200
            // the exact length is declared before the body is written.
            exchange.sendResponseHeaders(missing ? 404 : 200, missing ? -1 : BODY.length);
            if (!missing) exchange.getResponseBody().write(BODY);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls up to 200 times at 25 ms apart, about five seconds. Each pass idles the main looper so
     * callbacks posted there can run. Only the last event is checked, so an earlier progress entry
     * cannot satisfy a wait for "complete". On timeout it fails and shows the events seen.
     */
    public void awaitEvent(String prefix) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!events.isEmpty() && events.get(events.size() - 1).startsWith(prefix)) return;
            Thread.sleep(25);
        }
        throw new AssertionError("no " + prefix + " in " + events);
    }

    @Test
    public void fetchesRenamesNotifiesAndInstallsAnApk() throws Exception {
        String url = base + "game.apk";
        // The first call starts the download. A second call for the same URL while it is still
        // running is refused and only shows the "already downloading" toast.
        assertTrue(DownloadCache.getInstance().startDownload(url, callback));
        assertFalse(DownloadCache.getInstance().startDownload(url, callback));
        assertEquals("正在下载中", ShadowToast.getTextOfLatestToast());
        awaitEvent("complete");

        assertEquals("start 50000", events.get(0));
        assertTrue(events.contains("progress shown=true"));
        assertEquals("complete game.apk 50000", events.get(events.size() - 1));
        // The file is saved in downloadDir under the URL's last path segment.
        assertTrue(new File(DownloadTask.downloadDir, "game.apk").exists());
        assertFalse(DownloadCache.getInstance().isDownloading(url));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // No notifications remain after completion, so the progress notification is removed when
        // the download ends.
        assertEquals(0, shadowOf(manager).size());
        // Completion starts a VIEW activity for the saved file so the APK can be installed.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getData().getPath().endsWith("/game.apk"));
    }

    @Test
    public void emptyUrlExistingFileAndServerError() throws Exception {
        // An empty URL is refused at once with a toast and produces no callback.
        assertFalse(DownloadCache.getInstance().startDownload("", callback));
        assertEquals("无下载地址", ShadowToast.getTextOfLatestToast());

        File dir = new File(DownloadTask.downloadDir);
        dir.mkdirs();
        // Creating an empty old.apk first makes the cache treat the file as already downloaded.
        // The events are checked with no waiting: they hold only a complete entry of length 0,
        // with no start or progress entries.
        new FileOutputStream(new File(dir, "old.apk")).close();
        DownloadCache.getInstance().startDownload(null, base + "old.apk", false, callback);
        assertEquals(List.of("complete old.apk 0"), events);

        // "missing" in the path makes the server return 404, which ends in the error callback and
        // a failure toast.
        DownloadCache.getInstance().startDownload(base + "missing.apk", callback);
        awaitEvent("error");
        assertEquals("下载失败，请稍候重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upgradeDialogConfirmStartsTheDownload() throws Exception {
        // The dialog needs a hosting page, so an activity is built and a page opened and settled
        // first.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseFragmentTest.Page page = new BaseFragmentTest.Page();
        activity.open(page);
        shadowOf(Looper.getMainLooper()).idle();
        UpgradeConf conf = new UpgradeConf();
        conf.url = base + "new.apk";
        conf.version = "1.2.0";
        conf.title = "修复问题";
        UpgradeDialog dialog = new UpgradeDialog(page, conf, callback);

        // Child 1 of the activity's content view is the overlay the dialog adds, and its child 0
        // is the dialog body. In the body, child 2 is the button row, whose first button is
        // clicked to confirm.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.fragment.getHostActivity()
                .findViewById(android.R.id.content)).getChildAt(1);
        ViewGroup content = (ViewGroup) buttons.getChildAt(0);
        ((ViewGroup) content.getChildAt(2)).getChildAt(0).performClick();
        awaitEvent("complete");
        assertEquals("complete new.apk 50000", events.get(events.size() - 1));
    }
}
