/*
 * Robolectric tests of card purchase and balance top-up. Each test logs in, opens the card tab or
 * the top-up screen, and taps through the payment choices. It then checks the toast, the result
 * the screen hands back and the records later screens show. The public static helpers (row, click,
 * text, awaitToast) run the main looper between steps so that posted work and replies from other
 * threads are seen. PayTask.resultStatusForTests is static state that decides the Alipay outcome:
 * left null, payment ends unpaid, and @After clears it after every test. buyCard stores the opened
 * buying screen in buy for the test to use.
 */
package com.peldebex.fitnessmember.activity.gymcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.mydata.account.DealDetailsActivity;
import com.peldebex.fitnessmember.activity.mydata.account.PayPasswordActivity;
import com.peldebex.fitnessmember.activity.mydata.card.MemberGradeActivity;
import com.peldebex.fitnessmember.activity.pay.PayOkActivity;
import com.peldebex.fitnessmember.adapter.gymcard.gymcardTypeAdapter;
import com.peldebex.fitnessmember.tool.DateUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTest extends AppTest {

    /**
     * The buying screen opened by the latest buyCard call; null until one runs.
     */
    private BuyVipCardActivity buy;

    @After
    public void unpaid() {
        // Runs after every test, failed ones included, so a paid outcome never carries into the
        // next test.
        PayTask.resultStatusForTests = null;
    }

    /** Opens the buying screen of a card kind from the card tab's buy button and picks one of its options. */
    private void buyCard(int kind, int option) throws Exception {
        // kind is an adapter position in the card tab's list. An option of -1 skips picking,
        // leaving the total at zero.
        logIn();
        MainActivity main = openTab(2);
        RecyclerView kinds = main.gymCardFragment.getView().findViewById(R.id.rs_list);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so kind must be a
        // row that is on screen.
        click(kinds.findViewHolderForAdapterPosition(kind).itemView.findViewById(R.id.buy_text));
        buy = Robolectric.buildActivity(BuyVipCardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        if (option >= 0) click(row(buy, R.id.card_recycler, option));
    }

    public static View row(Activity a, int list, int i) {
        // Idles the main looper for 100 ms of the looper's clock so that pending layout runs and
        // the row has a view holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps a view; ButterKnife takes the next tap only once the main looper has run. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Runs the main looper until the toast shows (work on other threads answers in its own time). */
    public static void awaitToast(String toast) throws Exception {
        // Polls for at most 10 seconds of wall time. On timeout the assertion below fails and
        // shows the last toast seen.
        long end = System.currentTimeMillis() + 10000;
        while (!toast.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives threads other than the main one time to post their replies.
            Thread.sleep(20);
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps keys of the pay sheet's keyboard. */
    private static void keys(String... labels) {
        // The keyboard sits in the latest dialog as rows of key TextViews.
        ViewGroup kb = ShadowDialog.getLatestDialog().findViewById(R.id.view_customer_keyboard);
        for (String label : labels) {
            for (int r = 0; r < kb.getChildCount(); r++) {
                ViewGroup line = (ViewGroup) kb.getChildAt(r);
                for (int k = 0; k < line.getChildCount(); k++) {
                    // Every key whose label matches is tapped, so labels are typed in the order
                    // given.
                    if (label.equals(((TextView) line.getChildAt(k)).getText().toString())) click(line.getChildAt(k));
                }
            }
        }
    }

    private static void assertBackToCardTab(Activity a) {
        assertTrue(a.isFinishing());
        // 10001 with index 2 is the result that brings the main screen back to the card tab.
        assertEquals(10001, shadowOf(a).getResultCode());
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("index", -1));
    }

    @Test
    public void buyScreenShowsTheCardOptionsAndThePickedTotal() throws Exception {
        buyCard(0, -1);
        assertEquals("沛德健身 中关村店", text(buy, R.id.buy_vip_card_venuename));
        assertEquals(DateUtil.getYear(), text(buy, R.id.validity_time_txt));
        // With nothing picked the total is zero, and buying is refused with a toast.
        assertEquals("￥0.0", text(buy, R.id.all_money_text));
        click(buy.findViewById(R.id.promptly_buy_txt));
        assertEquals("请选择峰值卡", ShadowToast.getTextOfLatestToast());

        assertEquals(2, ((RecyclerView) buy.findViewById(R.id.card_recycler)).getAdapter().getItemCount());
        assertEquals("金卡", text(row(buy, R.id.card_recycler, 0), R.id.one_card_tv));
        click(row(buy, R.id.card_recycler, 0));
        // Picking the first option sets the total to its price.
        assertEquals("￥2999.0", text(buy, R.id.all_money_text));
        List<Integer> checked = new ArrayList<>();
        RecyclerView options = buy.findViewById(R.id.card_recycler);
        ((gymcardTypeAdapter) options.getAdapter())
                .setOnItemClickLitener((v, position, isChecked, card) -> { if (isChecked) checked.add(position); });
        // Scrolls so that row 1 is laid out and has a view holder.
        options.scrollToPosition(1);
        click(row(buy, R.id.card_recycler, 1));
        assertEquals(Collections.singletonList(1), checked);
        click(buy.findViewById(R.id.include_back_iv));
        assertBackToCardTab(buy);
    }

    @Test
    public void balancePaysWithTheNewPasswordAfterAChangeAndRefusesTheOldOne() throws Exception {
        logIn();
        // First changes the pay password from PAY_PASSWORD to 654321.
        PayPasswordActivity pw = Robolectric.buildActivity(PayPasswordActivity.class).setup().get();
        ((TextView) pw.findViewById(R.id.old_password_edit)).setText(PAY_PASSWORD);
        ((TextView) pw.findViewById(R.id.sixnew_password_edit)).setText("654321");
        ((TextView) pw.findViewById(R.id.oksix_password_edit)).setText("654321");
        click(pw.findViewById(R.id.login_ok_tv));
        awaitToast("支付密码修改成功");
        assertTrue(pw.isFinishing());

        buyCard(2, 0);
        // Selects payment from the balance before buying.
        click(buy.findViewById(R.id.ye_rl));
        click(buy.findViewById(R.id.promptly_buy_txt));
        settle();
        // The old password is now refused, and the pay sheet stays open for another try.
        keys("1", "2", "3", "4", "5", "6");
        awaitToast("支付密码错误");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Six deletes clear the six digits typed before, then the new password is entered.
        keys("删除", "删除", "删除", "删除", "删除", "删除", "6", "5", "4", "3", "2", "1");
        awaitToast("支付成功");
        assertBackToCardTab(buy);

        // The purchase must appear as the first row on both the grade screen and the deal list.
        Activity grade = Robolectric.buildActivity(MemberGradeActivity.class).setup().get();
        settle();
        assertEquals("月卡", text(row(grade, R.id.rs_list, 0), R.id.month_card_txt));
        assertEquals("￥299.0", text(row(grade, R.id.rs_list, 0), R.id.pay_num_txt));
        Activity deals = Robolectric.buildActivity(DealDetailsActivity.class).setup().get();
        settle();
        assertEquals("月卡(标准卡)", text(row(deals, R.id.sr_recycler_view, 0), R.id.item_use));
        assertEquals("-299.0元", text(row(deals, R.id.sr_recycler_view, 0), R.id.item_balance_money_tx));
    }

    @Test
    public void alipayIsUnpaidUnlessTheTestMakesItPaid() throws Exception {
        buyCard(1, 0);
        click(buy.findViewById(R.id.promptly_buy_txt));
        // With the hook null, Alipay ends cancelled and the buying screen stays open.
        awaitToast("支付宝支付取消");
        assertTrue(!buy.isFinishing());

        // This value makes the next Alipay attempt succeed, which ends with the card-tab result.
        PayTask.resultStatusForTests = "9000";
        click(buy.findViewById(R.id.promptly_buy_txt));
        awaitToast("支付成功");
        assertBackToCardTab(buy);
    }

    @Test
    public void wechatFindsNoWeChatApp() throws Exception {
        buyCard(1, 0);
        click(buy.findViewById(R.id.wx_rl));
        click(buy.findViewById(R.id.promptly_buy_txt));
        // A WeChat payment ends in the failure toast and the screen stays open.
        awaitToast("微信支付失败");
        assertTrue(!buy.isFinishing());
    }

    @Test
    public void topUpByAlipayOpensPayOkWhoseBackReturns() throws Exception {
        logIn();
        TopUpActivity top = Robolectric.buildActivity(TopUpActivity.class).setup().get();
        assertEquals("沛德健身 中关村店", text(top, R.id.top_up_venuename));
        // WeChat is tried first and fails; the test then switches to Alipay with a typed amount.
        click(top.findViewById(R.id.wx_lin));
        click(top.findViewById(R.id.top_up_textok));
        awaitToast("微信支付失败");

        PayTask.resultStatusForTests = "9000";
        click(top.findViewById(R.id.zfb_lin));
        ((TextView) top.findViewById(R.id.top_edit_money)).setText("88");
        click(top.findViewById(R.id.top_up_textok));
        awaitToast("支付成功");
        // A paid top-up starts PayOkActivity, whose back finishes only that page.
        Intent ok = shadowOf(top).getNextStartedActivity();
        assertEquals(PayOkActivity.class.getName(), ok.getComponent().getClassName());
        PayOkActivity page = Robolectric.buildActivity(PayOkActivity.class, ok).setup().get();
        click(page.findViewById(R.id.include_back_iv));
        assertTrue(page.isFinishing());
        assertTrue(!top.isFinishing());
    }

    /** Pays the top-up by Alipay (unpaid) and gives the amount of the order the server signed, as the app logs it. */
    private static String topUp(TopUpActivity top) throws Exception {
        // Resetting the toast makes awaitToast wait for this attempt's toast, not an identical one
        // shown earlier.
        ShadowToast.reset();
        click(top.findViewById(R.id.top_up_textok));
        awaitToast("支付宝支付取消");
        String order = "";
        // The last matching line logged under the tag wins; the order stays empty if none matched.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("dove")) if (l.msg.startsWith("onSuccess:支付宝支付")) order = l.msg;
        // URL-decodes the logged order and keeps the total_amount value. If no match is found,
        // replaceAll returns the whole string, so the caller's assertion fails.
        return URLDecoder.decode(order, "UTF-8").replaceAll("(?s).*\"total_amount\":\"([^\"]*)\".*", "$1");
    }

    @Test
    public void topUpPaysThePickedPresetOrTheTypedAmountByThePickedMethod() throws Exception {
        logIn();
        TopUpActivity top = Robolectric.buildActivity(TopUpActivity.class).setup().get();
        click(top.findViewById(R.id.item_money_two));
        // The second preset gives an order of 200.00; typing 88 afterwards overrides it to 88.00.
        assertEquals("200.00", topUp(top));
        ((TextView) top.findViewById(R.id.top_edit_money)).setText("88");
        assertEquals("88.00", topUp(top));

        // WeChat with the third preset still ends in the failure toast.
        click(top.findViewById(R.id.wx_lin));
        click(top.findViewById(R.id.item_money_three));
        click(top.findViewById(R.id.top_up_textok));
        awaitToast("微信支付失败");
    }
}
