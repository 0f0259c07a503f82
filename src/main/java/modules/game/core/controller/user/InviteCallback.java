/*
 * Retrofit callback for binding an invite code: a success flag closes the page with result true;
 * otherwise an error toast shows and the submit button is enabled again so the user can retry.
 */
package modules.game.core.controller.user;

import com.evvador.mcxxl.controller.user.FillInviteCode;
import com.google.gson.JsonObject;

import app.util.Toaster;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A bound code closes the page and tells its opener; a refused one lets the user try again.
 */
public class InviteCallback implements Callback<JsonObject> {
    public final FillInviteCode page;
    public final CompositeDisposable host;

    public InviteCallback(FillInviteCode page, CompositeDisposable host) {
        this.page = page;
        this.host = host;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A disposed host means the page is gone, so nothing is shown.
        if (host.isDisposed()) return;
        // All three must hold: HTTP success, a body, and its "ok" field true. A 200 response whose
        // ok is false counts as refused.
        if (response.isSuccessful() && response.body() != null && response.body().get("ok").getAsBoolean()) {
            Toaster.show("绑定成功");
            page.setResult(true);
            page.close();
        } else {
            // The server's "msg" text is shown when a body exists; otherwise a generic bind-failed
            // message is shown.
            Toaster.show(response.body() != null ? response.body().get("msg").getAsString() : "绑定失败");
            FillInviteCode.getSubmitButton(page).setEnabled(true);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A network failure takes the same path as a refusal, but without a server message.
        if (host.isDisposed()) return;
        Toaster.show("绑定失败");
        FillInviteCode.getSubmitButton(page).setEnabled(true);
    }
}
