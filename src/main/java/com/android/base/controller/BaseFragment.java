/*
 * Builds each screen's view in code: a vertical column holding the title bar and the subclass's
 * layout, wrapped in a SwipeBackLayout. Visibility combines the resume state with the hidden flag,
 * so onVisible and onInvisible fire once per change, whether the host activity pauses or
 * BaseActivity hides the fragment under a newer one. open, close and replace act on the hosting
 * BaseActivity's fragment stack. Child screens go into this fragment's own container, and results
 * go back to the opener through a callback. Subscriptions added to disposables end when the
 * fragment is destroyed.
 */
package com.android.base.controller;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.view.SwipeBackLayout;

import app.util.LoadingController;
import app.util2.ValueCallback;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A screen: its layout under a title bar, inside a swipe-back layout. onInit runs once the layout
 * of layoutId() is inflated; onVisible and onInvisible follow being shown or covered.
 */
public abstract class BaseFragment extends Fragment {

    public SwipeBackLayout swipeBackLayout;
    public View contentView;
    public ActionBar actionBar;
    public Loading loading;
    /**
     * The child last shown through showChild; back presses go to it first.
     */
    public BaseFragment currentChild;
    public ValueCallback<Object> callback;
    /**
     * The last state passed to dispatchVisible; it starts false, so the first resume while shown
     * counts as a change.
     */
    public boolean visible;
    /**
     * Disposed in onDestroy; once disposed, a CompositeDisposable disposes anything added to it at
     * once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public abstract int layoutId();

    public void onInit() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    /**
     * Back goes to the shown child first; true means handled.
     */
    public boolean onBackPressed() {
        // Without a child, or when the child does not handle the press, false lets BaseActivity
        // close this fragment.
        return currentChild != null && currentChild.onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeBackLayout = new SwipeBackLayout(inflater.getContext(), this);
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        actionBar = new ActionBar(this);
        column.addView(actionBar.view);
        contentView = inflater.inflate(layoutId(), column, false);
        // Height 0 with weight 1 makes the content fill whatever space the title bar leaves.
        column.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        swipeBackLayout.addView(column);
        setupBackground(swipeBackLayout);
        return swipeBackLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set swipeBackLayout, so findView already works inside
        // onInit.
        onInit();
    }

    /**
     * A page covers the one under it, so it gets a plain background unless it has one.
     */
    public void setupBackground(View parent) {
        if (parent.getBackground() == null) parent.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden under another one stays invisible when the activity resumes.
        if (!isHidden()) dispatchVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing counts as invisible whether hidden or not; dispatchVisible drops the call if the
        // fragment was already invisible.
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing while paused changes nothing now; onResume reads the hidden state
        // later.
        if (isResumed()) dispatchVisible(!hidden);
    }

    public final void dispatchVisible(boolean visible) {
        // Repeated calls with the same state are ignored, so each onVisible pairs with exactly one
        // onInvisible.
        if (this.visible == visible) return;
        this.visible = visible;
        if (visible) onVisible();
        else onInvisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    public <T extends View> T findView(int id) {
        // Valid only after onCreateView; before it, swipeBackLayout is null.
        return swipeBackLayout.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }

    public View rootView() {
        return swipeBackLayout;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public BaseActivity getHostActivity() {
        // The cast holds only when the host is a BaseActivity; open, close and replace all rely on
        // it.
        return (BaseActivity) getActivity();
    }

    public BaseActivity activity() {
        return getHostActivity();
    }

    public void initArguments() {
        // Makes sure getArguments() is non-null before callers put values in it.
        if (getArguments() == null) setArguments(new Bundle());
    }

    public void open(BaseFragment fragment) {
        getHostActivity().open(fragment);
    }

    public void close() {
        getHostActivity().close(this);
    }

    public void replace(BaseFragment fragment) {
        getHostActivity().replace(this, fragment);
    }

    /**
     * Shows a child in this fragment's own container, hiding the child shown before.
     */
    public void showChild(BaseFragment child, int containerId, boolean first) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The first child appears without animation; later switches fade.
        transaction.setTransition(first ? FragmentTransaction.TRANSIT_NONE : FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Showing the child that is already shown hides nothing.
        if (currentChild != null && currentChild != child) transaction.hide(currentChild);
        // A child added earlier is only shown again, which keeps its state and avoids adding it
        // twice.
        if (child.isAdded()) transaction.show(child);
        else transaction.add(containerId, child);
        transaction.commitAllowingStateLoss();
        currentChild = child;
    }

    /**
     * The opener's callback, which receives what this fragment hands back through setResult.
     */
    public BaseFragment withCallback(ValueCallback<Object> callback) {
        this.callback = callback;
        return this;
    }

    public void setResult(Object value) {
        // Without a callback the result is dropped.
        if (callback != null) callback.accept(value);
    }

    public ActionBar actionBar() {
        return actionBar;
    }

    /**
     * A disabled title bar stays hidden even when a title is set.
     */
    public void enableTitleBar(boolean enable) {
        actionBar.enabled = enable;
        // Example: enableTitleBar(true) with an empty title keeps the bar hidden; after
        // setTitle("Pay") the bar shows.
        setActionBarVisible(enable && actionBar.title.length() > 0);
    }

    public void setActionBarVisible(boolean visible) {
        actionBar.view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Loading loading() {
        // Created lazily on first use and reused afterwards.
        if (loading == null) loading = new Loading();
        return loading;
    }

    /**
     * Title bar with a back button; it appears once a title is set.
     */
    public static class ActionBar {
        public final LinearLayout view;
        public final TextView titleView;
        public boolean enabled = true;
        public CharSequence title = "";

        public ActionBar(BaseFragment fragment) {
            view = new LinearLayout(fragment.getContext());
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setBackgroundColor(Color.WHITE);
            TextView back = new TextView(fragment.getContext());
            back.setText("返回");
            back.setTextColor(Color.DKGRAY);
            back.setPadding(32, 32, 32, 32);
            // The back button calls close() directly, so onBackPressed and its handling of
            // children are skipped.
            back.setOnClickListener(v -> fragment.close());
            view.addView(back);
            titleView = new TextView(fragment.getContext());
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(18);
            view.addView(titleView);
            // Hidden until setTitle is called.
            view.setVisibility(View.GONE);
        }

        public ActionBar setTitle(CharSequence title) {
            this.title = title;
            titleView.setText(title);
            // A disabled bar stays hidden; an enabled bar shows even when the title set is empty.
            view.setVisibility(enabled ? View.VISIBLE : View.GONE);
            return this;
        }
    }

    /**
     * A loading layer over the page, from LoadingController's Android layout.
     */
    public class Loading {
        public LoadingController controller;

        public void show() {
            if (controller == null) {
                // Built and added to the swipe-back layout once, on the first show; later shows
                // reuse it.
                controller = LoadingController.forAndroid(swipeBackLayout);
                swipeBackLayout.addView(controller.rootView);
            }
            controller.showLoading();
        }

        public void dismiss() {
            // Calling dismiss before any show does nothing.
            if (controller != null) controller.hideViews();
        }
    }
}
