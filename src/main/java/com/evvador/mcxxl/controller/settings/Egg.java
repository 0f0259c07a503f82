/*
 * Hidden developer page for switching the backend environment. Settings calls bindEggGesture with
 * two views: touching the first records a time in the shared static lastTapTime, and touching the
 * second within three seconds opens this page. onInit looks up the views and binds them, then
 * refreshDisplay shows the phone, channel and user id and marks the current environment's button
 * as selected. Choosing an environment logs the user out, stores the choice under the "apiEnv" key
 * and ends the process, so the new setting is in place before the app starts again.
 */
package com.evvador.mcxxl.controller.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.controller.BaseFragment;
import com.android.base.helper.ChMmkv;
import com.evvador.mcxxl.R;
import com.evvador.mcxxl.application.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.config.AppConfig;
import modules.base.core.helper.InputUtil;
import modules.base.core.helper.InviteCodeCache;
import app.env.EnvConfig;
import modules.game.core.controller.settings.TouchListener;

/** 番外篇. (测试环境切换) */
public class Egg extends BaseFragment implements View.OnClickListener {

    /**
     * Static, so it is shared by every call to bindEggGesture. It starts at 0, so a touch on the
     * second view before any touch on the first falls far outside the three-second window.
     */
    public static long lastTapTime;

    public TextView stagingButton;
    public TextView testButton;
    public TextView devButton;
    public TextView phoneText;
    public TextView channelText;
    public LinearLayout userIdLayout;
    public TextView userIdText;
    public EditText inputOne;
    public TextView clearInputOneButton;
    public EditText inputTwo;
    public TextView clearInputTwoButton;
    public EditText inputThree;
    public EditText inputFour;
    public EditText inputFive;
    public TextView placeholderButton;
    public TextView productionButton;

    public static void bindEggGesture(BaseFragment host, View firstView, View secondView) {
        // 先触摸第一个视图, 3秒之内再触摸第二个视图, 进入更改环境页面
        firstView.setOnTouchListener(
                new TouchListener(
                        () -> {
                            lastTapTime = System.currentTimeMillis();
                        }));
        secondView.setOnTouchListener(
                new TouchListener(
                        () -> {
                            // Strict less-than: a gap of 2999 ms opens the page and 3000 ms does
                            // not. Order matters, because a touch on the second view only compares
                            // against the last touch on the first view and never records a time
                            // itself.
                            if (System.currentTimeMillis() - lastTapTime < 3000L) {
                                if (host != null) {
                                    host.open(Egg.newInstance());
                                }
                            }
                        }));
    }

    public static Egg newInstance() {
        return new Egg();
    }

    @Override
    public int layoutId() {
        return R.layout.egg;
    }

    @Override
    public void onInit() {
        stagingButton = findView(R.id.staging_button);
        testButton = findView(R.id.test_button);
        devButton = findView(R.id.dev_button);

        phoneText = findView(R.id.login_phone);
        channelText = findView(R.id.channel_text);
        userIdLayout = findView(R.id.user_id_layout);
        userIdText = findView(R.id.user_id_text);

        inputOne = findView(R.id.input_one);
        clearInputOneButton = findView(R.id.clear_input_one_button);
        inputTwo = findView(R.id.input_two);
        clearInputTwoButton = findView(R.id.clear_input_two_button);
        inputThree = findView(R.id.input_three);
        inputFour = findView(R.id.input_four);
        inputFive = findView(R.id.input_five);
        placeholderButton = findView(R.id.placeholder_button);
        productionButton = findView(R.id.production_button);

        productionButton.setOnClickListener(this);
        stagingButton.setOnClickListener(this);
        testButton.setOnClickListener(this);
        devButton.setOnClickListener(this);
        placeholderButton.setOnClickListener(this);
        clearInputOneButton.setOnClickListener(this);
        clearInputTwoButton.setOnClickListener(this);
        // Tapping the user id row saves the id through InviteCodeCache. FillInviteCode.onVisible
        // reads that cache back and prefills its input when the value is all digits.
        userIdLayout.setOnClickListener(
                (v) -> {
                    InviteCodeCache.save(App.user().getUserId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

        refreshDisplay();
    }

    public final void refreshDisplay() {
        phoneText.setText("手机号： " + App.user().getPhone());
        channelText.setText("渠道号： " + AppConfig.channel);
        userIdText.setText(App.user().getUserId());
        // Any value other than dev, staging or test, production included, selects the production
        // button. Only the matching button is set selected; the others keep whatever state the
        // layout gave them.
        switch (EnvConfig.getEnv()) {
            case "dev":
                devButton.setSelected(true);
                break;
            case "staging":
                stagingButton.setSelected(true);
                break;
            case "test":
                testButton.setSelected(true);
                break;
            default:
                productionButton.setSelected(true);
                break;
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Stays null unless one of the four environment buttons was hit. The other three handled
        // ids return early, so they never reach the logout below.
        String apiEnv = null;
        switch (v.getId()) {
            case R.id.staging_button:
                apiEnv = "staging";
                break;
            case R.id.test_button:
                apiEnv = "test";
                break;
            case R.id.dev_button:
                apiEnv = "dev";
                break;
            case R.id.clear_input_one_button:
                InputUtil.clear(inputOne);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case R.id.clear_input_two_button:
                InputUtil.clear(inputTwo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case R.id.placeholder_button:
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case R.id.production_button:
                apiEnv = "production";
                break;
        }

        // Logout runs and the new environment is committed before finish() and killProcess end the
        // app, so the stored choice is already written when the process goes away.
        App.logout();
        ChMmkv.editor().putString("apiEnv", apiEnv).commit();
        activity().finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
