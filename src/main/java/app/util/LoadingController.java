package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.base.R;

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

    public LoadingController release() {
        hideViews();
        ViewHelper.show(rootView);
        loadingView = null;
        reloadView = null;
        rootView = null;
        return this;
    }

    public LoadingController showLoading() {
        if (!ViewHelper.isVisible(loadingView)) {
            ViewHelper.hide(reloadView);
            ViewHelper.show(loadingView, rootView);
        }
        return this;
    }

    public LoadingController hideViews() {
        ViewHelper.hide(reloadView, loadingView, rootView);
        return this;
    }

    public LoadingController bindViews(View rootView) {
        this.rootView = rootView;
        this.loadingView = ViewHelper.find(rootView, R.id.loading);
        this.reloadView = ViewHelper.find(rootView, R.id.reload);
        return this;
    }

    public LoadingController inflateLayout(View rootView, int layoutRes) {
        View layout = ViewHelper.inflate(layoutRes, (ViewGroup) rootView);
        bindViews(layout);
        return this;
    }

    public static class WebLoadingController extends LoadingController {
        public TextView tipView;

        public WebLoadingController(View rootView) {
            inflateLayout(rootView, R.layout.base__loading_web);
            tipView = (TextView) ViewHelper.find(loadingView, R.id.loading_web_tip);
        }

        @Override
        public LoadingController showLoading() {
            super.showLoading();
            ViewHelper.setVisible(tipView, tipView.getText().toString().length() > 0);
            return this;
        }

    }

    public static class AndroidLoadingController extends LoadingController {

        public AndroidLoadingController(View rootView) {
            inflateLayout(rootView, R.layout.base__loading_android);
        }

    }
}
