/*
 * Page for entering and submitting an invite code. onInit wires the submit, close and clear
 * controls, then posts a task that focuses the input and shows the keyboard. Each time the page
 * becomes visible, onVisible prefills the input with a cached code. submitInviteCode disables the
 * submit button and sends a bind request whose InviteCallback receives this page. The static
 * getSubmitButton gives code outside the class access to that button.
 */
package com.evvador.mcxxl.controller.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.base.controller.BaseFragment;
import com.evvador.mcxxl.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import modules.base.core.helper.InviteCodeCache;
import app.util.Toaster;
import lib.base.common.util.ViewUtils;
import app.util2.StringUtils;
import lib.app.main.util.analytics.Analytics;
import modules.game.core.controller.user.InviteCallback;
import modules.game.core.remote.api.AccountApi;

/** FillInviteCode. 填写邀请码 */
public class FillInviteCode extends BaseFragment implements View.OnClickListener {

    public EditText inviteCodeInput;
    public ImageView submitButton;

    public FillInviteCode() {}

    public static ImageView getSubmitButton(FillInviteCode page) {
        return page.submitButton;
    }

    public static FillInviteCode newInstance() {
        return new FillInviteCode();
    }

    @Override
    public int layoutId() {
        return R.layout.fill_invite_code;
    }

    @Override
    public void onInit() {
        actionBar().setTitle("填写邀请码");

        // 提交
        submitButton = findView(R.id.submit_button);
        submitButton.setOnClickListener(this);

        // 关闭
        ImageView closeButton = findView(R.id.close);
        closeButton.setOnClickListener(this);

        // 删除
        ImageView removeButton = findView(R.id.remove_button);
        removeButton.setOnClickListener(this);

        inviteCodeInput = findView(R.id.invite_code_input);
        // Posted to the root view's queue, so focus and keyboard are requested after onInit
        // returns rather than while the view is still being set up.
        rootView().post(
                () -> {
                    inviteCodeInput.requestFocus();
                    ViewUtils.showKeyboard();
                });

        Analytics.trackPage("邀请码填写");
    }

    @Override
    public void onVisible() {
        super.onVisible();

        String savedCode = InviteCodeCache.load();
        // Only an all-digit cached code is used: "12345" fills the input, while "AB12" or an empty
        // value leaves it unchanged. This runs on every visibility, so a valid cached code
        // replaces any text typed before the page was left.
        if (StringUtils.isNotEmpty(savedCode) && savedCode.matches("\\d+")) {
            inviteCodeInput.setText(savedCode);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_button:
                // 提交邀请码
                submitInviteCode();
                break;
            case R.id.close:
                // 关闭填写邀请码页
                close();
                break;
            case R.id.remove_button:
                // 删除输入框内容
                inviteCodeInput.setText("");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void submitInviteCode() {
        // Disabled first to block repeat taps. The empty-input branch re-enables it; once a
        // request is sent, nothing in this class turns it back on.
        submitButton.setEnabled(false);
        String inviteCode = inviteCodeInput.getEditableText().toString();
        if (StringUtils.isEmpty(inviteCode)) {
            Toaster.show("邀请码为空");
            submitButton.setEnabled(true);
            return;
        }

        AccountApi.instance().bindInvite(inviteCode).enqueue(new InviteCallback(this, disposables));
    }
}
