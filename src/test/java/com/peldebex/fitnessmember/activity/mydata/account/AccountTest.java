/*
 * Covers the account screens: the balance page and its three links, the deal list with its
 * colours, paging footer and refresh, the pay-password form's local checks before the server's
 * verdict, and the recharge layout. The click, row, text and toast-waiting helpers come statically
 * from PayTest, so their timing behaviour is shared with that test. Tests whose screen reads the
 * member's session log in first.
 */
package com.peldebex.fitnessmember.activity.mydata.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.gymcard.TopUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.peldebex.fitnessmember.activity.gymcard.PayTest.awaitToast;
import static com.peldebex.fitnessmember.activity.gymcard.PayTest.click;
import static com.peldebex.fitnessmember.activity.gymcard.PayTest.row;
import static com.peldebex.fitnessmember.activity.gymcard.PayTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    private static void assertStarts(Activity from, View link, Class<?> screen) {
        click(link);
        // Each call consumes the start it checks, so several links can be tested one after another
        // on the same activity.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myAccountShowsTheBalanceAndItsThreeLinks() throws Exception {
        logIn();
        MainActivity main = openTab(3);
        click(main.myDataFragment.getView().findViewById(R.id.my_account_rl));
        Intent in = shadowOf(main).getNextStartedActivity();
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, in).setup().get();
        // The balance is shown as a decimal string with one fraction digit.
        assertEquals("1202.0", text(account, R.id.balance_money_tx));

        assertStarts(account, account.findViewById(R.id.icon_text), DealDetailsActivity.class);
        assertStarts(account, account.findViewById(R.id.payment_text), TopUpActivity.class);
        assertStarts(account, account.findViewById(R.id.modify_password_tv), PayPasswordActivity.class);
        click(account.findViewById(R.id.include_back_tv));
        assertTrue(account.isFinishing());
        // Back finishes the screen with an index extra of 3, the same tab index that openTab(3)
        // used.
        assertEquals(3, shadowOf(account).getResultIntent().getIntExtra("index", -1));
    }

    @Test
    public void dealsShowOutgoingsRedAndIncomeGreenLoadMoreAtTheEndAndRefresh() throws Exception {
        logIn();
        DealDetailsActivity deals = Robolectric.buildActivity(DealDetailsActivity.class).setup().get();
        settle();
        RecyclerView list = deals.findViewById(R.id.sr_recycler_view);
        assertEquals(8, list.getAdapter().getItemCount()); // the seeded member's 7 deals and the footer
        TextView spent = row(deals, R.id.sr_recycler_view, 0).findViewById(R.id.item_balance_money_tx);
        assertEquals("普拉提私教课", text(row(deals, R.id.sr_recycler_view, 0), R.id.item_use));
        assertEquals("-1500.0元", spent.getText().toString());
        // Outgoings carry a minus sign and red text, income a plus sign and green text.
        assertEquals(ContextCompat.getColor(deals, R.color.txt_red), spent.getCurrentTextColor());
        TextView income = row(deals, R.id.sr_recycler_view, 1).findViewById(R.id.item_balance_money_tx);
        assertEquals("+1000.0元", income.getText().toString());
        assertEquals(ContextCompat.getColor(deals, R.color.green_shallow), income.getCurrentTextColor());

        // Scrolling to the footer at position 7 asks for more. Fake time lets the smooth scroll
        // complete before settle().
        list.smoothScrollToPosition(7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        // With all 7 deals already loaded, the footer switches to its no-more message.
        assertEquals("已经到底,没有更多了", text(row(deals, R.id.sr_recycler_view, 7), R.id.tv_load_status));

        SwipeRefreshLayout swipe = deals.findViewById(R.id.swipe_refresh_layout);
        // A refresh replaces the first page instead of appending, so the count stays 8 and the
        // spinner stops.
        pullToRefresh(swipe);
        assertEquals(8, list.getAdapter().getItemCount());
        assertTrue(!swipe.isRefreshing());
    }

    @Test
    public void payPasswordChecksStopAtTheFirstMistakeThenTheServerJudgesTheOldOne() throws Exception {
        logIn();
        PayPasswordActivity pw = Robolectric.buildActivity(PayPasswordActivity.class).setup().get();
        // Each row holds old, new and repeat passwords plus the expected toast. Each case passes
        // every earlier check: empty old, short new, short repeat, then mismatch.
        String[][] steps = {{"", "", "", "请输入原密码"}, {"111111", "12345", "", "请输入六位新密码"},
                {"111111", "654321", "65432", "请再次输入六位新密码"}, {"111111", "654321", "123456", "两次密码输入不相同"}};
        for (String[] s : steps) {
            ((TextView) pw.findViewById(R.id.old_password_edit)).setText(s[0]);
            ((TextView) pw.findViewById(R.id.sixnew_password_edit)).setText(s[1]);
            ((TextView) pw.findViewById(R.id.oksix_password_edit)).setText(s[2]);
            click(pw.findViewById(R.id.login_ok_tv));
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        ((TextView) pw.findViewById(R.id.oksix_password_edit)).setText("654321");
        click(pw.findViewById(R.id.login_ok_tv));
        // The server refuses old password 111111, and the screen finishes after showing that
        // toast.
        awaitToast("原支付密码错误");
        assertTrue(pw.isFinishing());
    }

    @Test
    public void rechargeOpensItsLayout() {
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // A single child under content shows the layout was inflated with nothing else added.
        assertEquals(1, ((ViewGroup) recharge.findViewById(android.R.id.content)).getChildCount());
    }
}
