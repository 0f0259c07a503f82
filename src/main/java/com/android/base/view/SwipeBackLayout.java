/*
 * Wraps a fragment's view and turns a rightward drag that starts within 24 dp of the left edge
 * into a sideways shift of the whole layout. onInterceptTouchEvent records where a press lands and
 * claims the gesture once it moves past the touch slop. onTouchEvent then follows the finger and,
 * on release or cancel, closes the fragment or snaps the page back. The two methods share
 * enableGesture, tracking and downX.
 */
package com.android.base.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.android.base.controller.BaseFragment;

/**
 * Root of a fragment's view: a drag from the left edge moves the page, and a drag past a third of
 * its width closes the fragment.
 */
public class SwipeBackLayout extends FrameLayout {
    public final BaseFragment fragment;
    public final int edge;
    public final int touchSlop;
    public boolean enableGesture = true;
    public boolean tracking;
    public float downX;

    public SwipeBackLayout(Context context, BaseFragment fragment) {
        super(context);
        this.fragment = fragment;
        // The 24 dp edge in pixels: at density 3 it is 72 px.
        this.edge = (int) (24 * getResources().getDisplayMetrics().density);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            tracking = downX < edge;
        }
        return tracking && ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() - downX > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableGesture || !tracking) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0, so dragging left of the start point never moves the page left.
                setTranslationX(Math.max(0, ev.getX() - downX));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                // On a 1080 px wide view, a release past 360 px closes the fragment; anything less
                // snaps the page back.
                if (getTranslationX() > getWidth() / 3f) {
                    fragment.close();
                } else {
                    setTranslationX(0);
                }
                break;
        }
        return true;
    }
}
