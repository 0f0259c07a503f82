/*
 * Retrofit callback for the income request: a live page with a body updates the stored user from
 * it, then rebinds the balance views of the IncomeDetail page.
 */
package modules.game.core.controller.user;

import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.user.IncomeDetail;
import com.evvador.mcxxl.remote.model.VmUser;

import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fresh coins and money are kept and shown.
 */
public class IncomeCallback implements Callback<VmUser> {
    public final IncomeDetail detail;
    public final CompositeDisposable host;

    public IncomeCallback(IncomeDetail detail, CompositeDisposable host) {
        this.detail = detail;
        this.host = host;
    }

    @Override
    public void onResponse(Call<VmUser> call, Response<VmUser> response) {
        // Stops when the host is disposed, so a closed page is not touched, or when the response
        // has no body.
        if (host.isDisposed() || response.body() == null) return;
        App.user().update(response.body());
        IncomeDetail.bindBalanceOf(detail);
    }

    /**
     * Failures are ignored, and the shown balance stays as it was.
     */
    @Override
    public void onFailure(Call<VmUser> call, Throwable t) {
    }
}
