/*
 * Shows the about page: onInit wires the close icon and the two legal-text buttons to this
 * fragment's onClick, which either closes the page or opens an in-app browser on the remote
 * agreement or privacy page. Every click, whether or not a case matches it, is then reported to
 * click analytics.
 */
package com.evvador.mcxxl.controller.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.controller.BaseFragment;
import com.evvador.mcxxl.R;
import com.evvador.mcxxl.controller.browser.Browser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.UrlBuilder;

public class About extends BaseFragment implements View.OnClickListener {

    public static About newInstance() {
        return new About();
    }

    @Override
    public int layoutId() {
        return R.layout.about;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // An id with no case here reaches only the tracking call below, so a new button added to
        // the layout does nothing until it gets a case.
        switch (v.getId()) {
            case R.id.close:
                // 关闭
                close();
                break;
            case R.id.term_button:
                // 跳转到 用户协议
                open(Browser.of(UrlBuilder.remote("cute/web/agreement.html")));
                break;
            case R.id.privacy_button:
                // 跳转到 隐私政策
                open(Browser.of(UrlBuilder.remote("cute/web/privacy.html")));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onInit() {
        ((ImageView) findView(R.id.close)).setOnClickListener(this);
        ((TextView) findView(R.id.term_button)).setOnClickListener(this);
        ((TextView) findView(R.id.privacy_button)).setOnClickListener(this);
    }
}
