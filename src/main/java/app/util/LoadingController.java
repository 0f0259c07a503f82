/*
 * Drives a loading overlay through loading, reload and hidden states. Each factory builds a
 * variant whose constructor inflates its layout into the given parent and binds the loading and
 * reload views found there by id. The show and hide methods then change visibility through
 * ViewUtils and return the controller for chaining.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.base.R;

import lib.base.common.util.ViewUtils;

public abstract class LoadingController {

    public View rootView;
    public View reloadView;
    public View loadingView;

    public static AndroidLoadingController forAndroid(View rootView) {
        return new AndroidLoadingController(rootView);
    }

    public static WebLoadingController forWeb(View rootView) {
        return new WebLoadingController(rootView);
    }

    /**
     * Hides all three views, then shows the root again and clears the references, so only the root
     * is left visible.
     */
    public LoadingController release() {
        hideViews();
        ViewUtils.visible(rootView);
        loadingView = null;
        reloadView = null;
        rootView = null;
        return this;
    }

    public LoadingController showLoading() {
        // Skips the work when loading already shows, and hides reload first so the two states
        // never show together.
        if (!ViewUtils.isVisible(loadingView)) {
            ViewUtils.gone(reloadView);
            ViewUtils.visible(loadingView, rootView);
        }
        return this;
    }

    public LoadingController hideViews() {
        ViewUtils.gone(reloadView, loadingView, rootView);
        return this;
    }

    public LoadingController bindViews(View rootView) {
        this.rootView = rootView;
        this.loadingView = ViewUtils.find(rootView, R.id.loading);
        this.reloadView = ViewUtils.find(rootView, R.id.reload);
        return this;
    }

    public LoadingController inflateLayout(View rootView, int layoutRes) {
        // The view the inflate helper returns, not the parent passed in, becomes rootView.
        View layout = ViewUtils.inflate(layoutRes, (ViewGroup) rootView);
        bindViews(layout);
        return this;
    }

    public static class WebLoadingController extends LoadingController {
        public TextView tipView;

        public WebLoadingController(View rootView) {
            inflateLayout(rootView, R.layout.base__loading_web);
            // Needs loadingView, which inflateLayout has just bound.
            tipView = (TextView) ViewUtils.find(loadingView, R.id.loading_web_tip);
        }

        @Override
        public LoadingController showLoading() {
            super.showLoading();
            // The tip shows only when its text is non-empty.
            ViewUtils.setVisible(tipView, tipView.getText().toString().length() > 0);
            return this;
        }

    }

    public static class AndroidLoadingController extends LoadingController {

        public AndroidLoadingController(View rootView) {
            inflateLayout(rootView, R.layout.base__loading_android);
        }

    }
}
