/*
 * Checks two user pages. FillInviteCode prefills its input from InviteCodeCache only for an
 * acceptable cached code, rejects an empty or unknown code, and on success hands true to its
 * callback and closes. IncomeDetail refuses an exchange at 1000 coins and, above that, exchanges
 * after a confirm dialog. Coins are set both on the server record and on the local user so the two
 * agree.
 */
package com.evvador.mcxxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.user.FillInviteCode;
import com.evvador.mcxxl.controller.user.IncomeDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import modules.base.core.helper.InviteCodeCache;

@RunWith(RobolectricTestRunner.class)
public class UserPagesTest extends AppTestBase {

    @Test
    public void inviteCodeIsPrefilledCheckedAndBound() {
        server.login("inviter");
        signIn();
        launch();
        // A cached code containing a letter is not prefilled, while the plain digits "10001" below
        // are.
        InviteCodeCache.save("10001x");
        FillInviteCode page = FillInviteCode.newInstance();
        List<Object> results = new ArrayList<>();
        activity.open(page.withCallback(results::add));
        idle();
        assertEquals("", page.inviteCodeInput.getText().toString());
        page.close();
        idle();

        InviteCodeCache.save("10001");
        page = FillInviteCode.newInstance();
        activity.open(page.withCallback(results::add));
        idle();
        assertEquals("10001", page.inviteCodeInput.getText().toString());
        page.inviteCodeInput.setText("");
        // An empty code is rejected locally with a toast, and the submit button stays enabled.
        click(page, R.id.submit_button);
        assertEquals("邀请码为空", ShadowToast.getTextOfLatestToast());
        assertTrue(page.submitButton.isEnabled());

        // An unknown code is checked by the server. The button is disabled while a request runs,
        // so waiting for it to be enabled again waits for the answer.
        page.inviteCodeInput.setText("99999");
        click(page, R.id.submit_button);
        // page is reassigned in this method, so the lambda needs this final copy.
        FillInviteCode refused = page;
        await(() -> refused.submitButton.isEnabled());
        assertEquals("邀请码无效", ShadowToast.getTextOfLatestToast());

        page.inviteCodeInput.setText("10001");
        click(page, R.id.submit_button);
        assertFalse(page.submitButton.isEnabled());
        await(() -> !results.isEmpty());
        // The callback receives exactly one true, and the page is removed.
        assertEquals(List.of(true), results);
        assertFalse(page.isAdded());
    }

    @Test
    public void incomeShowsTheUsersMoneyAndExchangesOverAThousandCoins() {
        signIn();
        // 1000 coins are still refused, with a toast and no dialog.
        server.users.get("token-code1").addProperty("coins", 1000);
        App.user().coins = 1000;
        launchGame();
        IncomeDetail income = new IncomeDetail();
        activity.open(income);
        idle();
        assertEquals("0.00", income.balanceText.getText().toString());
        click(income, R.id.transfer_button);
        assertEquals("您的金币太少，请继续试玩后兑换", ShadowToast.getTextOfLatestToast());

        server.users.get("token-code1").addProperty("coins", 25000);
        App.user().coins = 25000;
        // The exchange confirm dialog is added as the second child of the content view, and its
        // first child confirms.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // An unknown token makes the exchange request fail, leaving the balance unchanged.
        App.user().setToken("token-gone");
        click(income, R.id.transfer_button);
        ((ViewGroup) content.getChildAt(1)).getChildAt(0).performClick();
        await(() -> "兑换失败".equals(ShadowToast.getTextOfLatestToast()));
        App.user().setToken("token-code1");
        click(income, R.id.transfer_button);
        assertEquals(2, content.getChildCount());
        ((ViewGroup) content.getChildAt(1)).getChildAt(0).performClick();
        // 25000 coins show as "2.50" in both the balance and the income text. The dialog is gone
        // afterwards, so content holds one child again.
        await(() -> "2.50".contentEquals(income.balanceText.getText()));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2.50", income.incomeText.getText().toString());
        assertEquals(1, content.getChildCount());
        assertSame(income, top());
    }
}
