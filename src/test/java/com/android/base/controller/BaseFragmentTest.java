/*
 * Tests the fragment stack that BaseActivity keeps: opening pushes and covers, and back or close
 * pops and uncovers. It also covers replacing, child fragments in a container, the title bar, the
 * loading view, result callbacks, disposables and swipe-back. Page is a minimal fragment that
 * records its lifecycle calls in its own events list, and other test classes use it as a host page
 * too. idle() pumps the main looper so that work posted by each open, close or back runs before
 * the next check.
 */
package com.android.base.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Setting handlesBack makes the page consume back itself. Otherwise back falls through to
     * BaseFragment's own handling.
     */
    public static class Page extends BaseFragment {
        public final List<String> events = new ArrayList<>();
        public boolean handlesBack;

        @Override
        public int layoutId() {
            // Uses the download progress layout, which has the filename and loading views the
            // tests look up.
            return R.layout.download_progress;
        }

        @Override
        public void onInit() {
            events.add("init");
        }

        @Override
        public void onVisible() {
            events.add("visible");
        }

        @Override
        public void onInvisible() {
            events.add("invisible");
        }

        @Override
        public boolean onBackPressed() {
            return handlesBack || super.onBackPressed();
        }
    }

    /**
     * Each test gets a freshly set-up activity because these are instance fields.
     */
    public final ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
    public final BaseActivity activity = controller.get();

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openCoversCloseUncoversAndBackGoesToTheTopFirst() {
        Page first = new Page();
        Page second = new Page();
        activity.open(first);
        idle();
        TextView name = first.findView(R.id.filename);
        assertNotNull(name);
        first.open(second);
        idle();
        // Opening a second page on top makes the first one invisible after its init and visible
        // calls.
        assertEquals(List.of("init", "visible", "invisible"), first.events);
        assertSame(second, activity.topFragment());

        // While the top page consumes back, the stack stays as it is.
        second.handlesBack = true;
        activity.onBackPressed();
        assertSame(second, activity.topFragment());
        second.handlesBack = false;
        // Once it stops consuming back, back pops the second page. The first page becomes visible
        // again, adding a fourth event.
        activity.onBackPressed();
        idle();
        assertSame(first, activity.topFragment());
        assertEquals(List.of("init", "visible", "invisible", "visible"), first.events);

        Page third = new Page();
        // replace puts the third page where the first page was and removes the first page rather
        // than covering it.
        first.replace(third);
        idle();
        assertSame(third, activity.topFragment());
        assertFalse(first.isAdded());
        // Closing the last page on the stack finishes the activity.
        third.close();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void childrenTitleBarLoadingCallbackAndDisposables() {
        Page host = new Page();
        activity.open(host);
        idle();
        Page game = new Page();
        Page me = new Page();
        // The host's content view is given a generated id so it can serve as the container for the
        // child pages.
        int container = View.generateViewId();
        host.getContentView().setId(container);
        host.showChild(game, container, true);
        idle();
        // Showing the second child in the same container hides the first child, which therefore
        // records invisible after init and visible.
        host.showChild(me, container, false);
        idle();
        assertEquals(List.of("init", "visible", "invisible"), game.events);
        // With the shown child consuming back, the host stays on top of the activity.
        me.handlesBack = true;
        activity.onBackPressed();
        assertSame(host, activity.topFragment());

        // The title bar stays hidden until a title is set. After enableTitleBar(false), setting a
        // title leaves it hidden.
        assertEquals(View.GONE, host.actionBar().view.getVisibility());
        host.actionBar().setTitle("设置");
        assertEquals(View.VISIBLE, host.actionBar().view.getVisibility());
        host.enableTitleBar(false);
        host.actionBar().setTitle("设置");
        assertEquals(View.GONE, host.actionBar().view.getVisibility());

        // show and dismiss switch the view with id loading between VISIBLE and GONE.
        host.loading().show();
        View spinner = host.findView(R.id.loading);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        host.loading().dismiss();
        assertEquals(View.GONE, spinner.getVisibility());

        List<Object> results = new ArrayList<>();
        // A callback registered with withCallback receives the value passed to setResult.
        host.withCallback(results::add);
        host.setResult("bound");
        assertEquals(List.of("bound"), results);

        Disposable request = Disposables.empty();
        // Disposables added to the page are disposed when the page closes.
        host.disposables.add(request);
        host.close();
        idle();
        assertTrue(request.isDisposed());
    }

    @Test
    public void edgeSwipeClosesOnlyWhileTheGestureIsEnabled() {
        Page first = new Page();
        Page second = new Page();
        activity.open(first);
        activity.open(second);
        idle();
        // With the gesture disabled, the same swipe leaves the second page on top. With it
        // enabled, the swipe closes the page.
        second.getSwipeBackLayout().setEnableGesture(false);
        swipe(second);
        assertSame(second, activity.topFragment());
        second.getSwipeBackLayout().setEnableGesture(true);
        swipe(second);
        assertSame(first, activity.topFragment());
    }

    /**
     * Lays the root out at 1000 by 1000 so the touch points fall inside it. It then presses at
     * x=5, at the left edge, and drags right through x=300 to x=600 at y=500, 10 ms per step,
     * before lifting: a drag of 595 px, more than half the width.
     */
    public static void swipe(Page page) {
        View root = page.rootView();
        root.layout(0, 0, 1000, 1000);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 500, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 500, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 600, 500, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 600, 500, 0));
    }
}
