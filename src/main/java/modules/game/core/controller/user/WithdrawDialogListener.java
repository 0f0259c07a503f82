/*
 * Click handler for the exchange dialog: it closes the overlay, then sends the coin exchange
 * request. Any HTTP response shows an outcome toast and reloads the detail page's income, while a
 * network failure only shows a failure toast.
 */
package modules.game.core.controller.user;

import android.view.View;

import com.android.base.view.Overlay;
import com.evvador.mcxxl.controller.user.IncomeDetail;
import com.evvador.mcxxl.remote.model.VmUser;

import app.util.Toaster;
import modules.game.core.remote.api.AccountApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A tap on the exchange dialog exchanges the coins, closes it and reloads the income.
 */
public class WithdrawDialogListener implements Overlay.OnClickListener {
    public final IncomeDetail detail;

    public WithdrawDialogListener(IncomeDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(Overlay overlay, View content) {
        // The dialog closes at once, before the request is even queued.
        overlay.dismiss();
        AccountApi.instance().exchange().enqueue(new Callback<VmUser>() {
            @Override
            public void onResponse(Call<VmUser> call, Response<VmUser> response) {
                Toaster.show(response.isSuccessful() ? "兑换成功" : "兑换失败");
                // The income reloads even after a refused exchange, so the page shows the server's
                // current balance.
                IncomeDetail.requestIncomeOf(detail);
            }

            @Override
            public void onFailure(Call<VmUser> call, Throwable t) {
                Toaster.show("兑换失败");
            }
        });
    }
}
