/*
 * Income detail page: shows the user's balance and income, opens remote bill and withdraw pages in
 * the browser, and offers a coin exchange dialog. onInit binds five controls and fills the two
 * text fields from App.user(). requestIncome fetches income through an IncomeCallback that
 * receives this page. The static requestIncomeOf and bindBalanceOf let code outside the class
 * start a fetch or redisplay the values.
 */
package com.evvador.mcxxl.controller.user;

import android.view.View;
import android.widget.TextView;

import com.android.base.controller.BaseFragment;
import com.android.base.view.ColorfulButton;
import com.android.base.view.Overlay;
import com.evvador.mcxxl.R;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.browser.Browser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.Toaster;
import app.util.UrlBuilder;
import lib.app.main.util.analytics.Analytics;
import modules.game.core.controller.user.IncomeCallback;
import modules.game.core.controller.user.WithdrawDialogListener;
import modules.game.core.remote.api.AccountApi;

/** IncomeDetail. 收入明细 */
public class IncomeDetail extends BaseFragment implements View.OnClickListener {

    /**
     * Kept as fields because bindBalance writes them again after onInit. They are null until
     * onInit runs, so bindBalance must not be called before then.
     */
    public TextView incomeText;
    public TextView balanceText;

    public static void requestIncomeOf(IncomeDetail detail) {
        detail.requestIncome();
    }

    public static void bindBalanceOf(IncomeDetail detail) {
        detail.bindBalance();
    }

    @Override
    public int layoutId() {
        return R.layout.income_detail;
    }

    @Override
    public void onInit() {
        actionBar().setTitle("收入明细");

        TextView cashRecord = findView(R.id.cash_record);
        TextView withdrawRecord = findView(R.id.withdraw_record);
        ColorfulButton withdrawButton = findView(R.id.withdraw_button);
        incomeText = findView(R.id.income_text);
        TextView goldRecord = findView(R.id.gold_record);
        ColorfulButton transferButton = findView(R.id.transfer_button);
        balanceText = findView(R.id.balance_text);

        cashRecord.setOnClickListener(this);
        withdrawRecord.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);

        goldRecord.setOnClickListener(this);
        transferButton.setOnClickListener(this);

        bindBalance();

        Analytics.trackPage("收入明细");
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cash_record:
                // 跳转现金明细
                open(Browser.of(UrlBuilder.remote("bill/money.html")));
                Analytics.trackClick("收入明细", "现金明细");
                break;
            case R.id.withdraw_record:
                // 跳转提现记录
                open(Browser.of(UrlBuilder.remote("bill/withdraw.html")));
                Analytics.trackClick("收入明细", "提现记录");
                break;
            case R.id.withdraw_button:
                // 跳转提现
                open(Browser.of(UrlBuilder.remote("withdraw/index.html")));
                Analytics.trackClick("收入明细", "提现");
                break;
            case R.id.gold_record:
                // 跳转金币明细
                open(Browser.of(UrlBuilder.remote("bill/gold.html")));
                Analytics.trackClick("收入明细", "金币明细");
                break;
            case R.id.transfer_button:
                // Needs strictly more than 1000 coins: 1001 opens the exchange dialog, while
                // exactly 1000 shows the too-few-coins toast.
                if (App.user().getCoins() > 1000) {
                    showWithdrawDialog();
                } else {
                    Toaster.show("您的金币太少，请继续试玩后兑换");
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void requestIncome() {
        // The callback receives this page and its disposables container.
        AccountApi.instance().income().enqueue(new IncomeCallback(this, disposables));
    }

    public final void bindBalance() {
        // Chained: showIncome is called on whatever showBalance returns, so both views are filled
        // from the current user in one statement.
        App.user().showBalance(balanceText).showIncome(incomeText);
    }

    public final void showWithdrawDialog() {
        // The overlay is inflated from exchange_dialog and shown on the host activity.
        // WithdrawDialogListener receives this page.
        Overlay.create(R.layout.exchange_dialog)
                .setListener(new WithdrawDialogListener(IncomeDetail.this))
                .show(activity());
    }
}
