/*
 * Checks the account screen's money flows end to end against the test backend: balance and income
 * display, recharge orders, withdrawing and moving income, bills and coupons. openAccount launches
 * MyAccountActivity, keeps it in mAccount and waits until the balance card matches the backend.
 * top, incomeDialog and billRow all read fragments from that activity, so openAccount must run
 * first in each test. Amounts show with a trailing Y, and income and balance are two-decimal
 * strings; for example, 56.50 income minus a 20 withdrawal leaves 36.50.
 */
package com.ralrora.yay.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.ui.dialogfragment.WithDrawFragment;
import com.ralrora.yay.ui.mine.activity.MyAccountActivity;
import com.ralrora.yay.ui.mine.fragment.IdentityVerifyFragment;
import com.ralrora.yay.ui.mine.fragment.MyBillDetailListFragment;
import com.ralrora.yay.ui.mine.fragment.MyBillDetailManagerFragment;
import com.ralrora.yay.ui.mine.fragment.MyCouponsFragment;
import com.ralrora.yay.ui.mine.fragment.RechargeMyRemainFragment;
import com.ralrora.yay.server.Identity;
import com.ralrora.yay.server.Wallet;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * My account, recharge, withdraw, income to balance, bills and coupons: the account screen as the
 * Mine header's account card opens it.
 */
public class MyAccountTest extends AppTestCase {

    /**
     * As the assertions expect, 13800000001 starts with a 120.00 balance and 56.50 income, while
     * 13800000003 has no income and is not verified.
     */
    private static final String XIAOLU = "13800000001";
    private static final String CHENGZI = "13800000003";

    @Test
    public void accountShowsBalanceIncomeAndSpendableCoupons() throws Exception {
        signIn(CHENGZI);

        View account = openAccount(CHENGZI);

        // An empty income shows as 0.00Y; the card's coupon count of 2 differs from the four items
        // the coupon list loads.
        assertEquals("0.00Y", text(account, R.id.tv_my_account_income_remain));
        assertEquals("2张", text(account, R.id.tv_my_account_coupon));
    }

    @Test
    public void unpaidRechargeLeavesTheBalance() throws Exception {
        View recharge = openRecharge();

        // Tapping recharge before picking an amount must create no recharge row.
        recharge.findViewById(R.id.tv_remain_recharge).performClick();
        idle();
        assertTrue(server().state().table("recharges").all().isEmpty());

        recharge.findViewById(R.id.cb_recharge_four).performClick();
        recharge.findViewById(R.id.layout_recharge_zhifubao_pay).performClick();
        recharge.findViewById(R.id.tv_remain_recharge).performClick();
        // With the fourth amount and Alipay picked, the row is kept as unpaid at 100.00 once the
        // payment is reported unfinished, and the balance stays at 120.00.
        waitFor(() -> "6001 支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject paid = server().state().table("recharges").all().get(0);
        assertEquals("100.00", paid.getString("total_fee"));
        assertEquals("alipay", paid.getString("pay_way"));
        assertEquals("unpaid", paid.getString("status"));
        assertEquals("120.00", member(XIAOLU).getString("balance"));
    }

    @Test
    public void defaultPayMethodIsTickedAndSent() throws Exception {
        View recharge = openRecharge();
        // WeChat's tick shows without any tap, and a recharge sent without choosing a way records
        // pay_way "wechat".
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.iv_weixin_pay_order).getVisibility());

        recharge.findViewById(R.id.cb_recharge_four).performClick();
        recharge.findViewById(R.id.tv_remain_recharge).performClick();
        waitFor(() -> !server().state().table("recharges").all().isEmpty());

        assertEquals("wechat", server().state().table("recharges").all().get(0).getString("pay_way"));
    }

    @Test
    public void withdrawnIncomeLeavesTheAccount() throws Exception {
        signIn(XIAOLU);
        View account = openAccount(XIAOLU);

        View dialog = incomeDialog(account, R.id.tv_account_income_withdraw);
        // Withdraw-all fills the field with the whole income, 56.50, before it is overwritten with
        // 20.
        dialog.findViewById(R.id.btn_withdraw_all).performClick();
        assertEquals("56.50", ((EditText) dialog.findViewById(R.id.et_withdraw_money_sum)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_withdraw_money_sum)).setText("20");
        dialog.findViewById(R.id.tv_money_withdraw).performClick();
        waitFor(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));

        // 56.50 - 20 = 36.50 in the backend, and the card catches up after its refresh; exactly
        // one bill is written, an outgoing move from the income account.
        assertEquals("36.50", member(XIAOLU).getString("income"));
        waitFor(() -> "36.50Y".equals(text(account, R.id.tv_my_account_income_remain)));
        List<JSONObject> bills = server().state().table("bills").where("member_id", member(XIAOLU).getString("_id"));
        assertEquals(1, bills.size());
        assertEquals("income", bills.get(0).getString("object"));
        assertEquals("out", bills.get(0).getString("type"));
    }

    @Test
    public void withdrawingMoreThanTheIncomeOrUnverifiedIsRefused() throws Exception {
        signIn(XIAOLU);
        View account = openAccount(XIAOLU);

        View dialog = incomeDialog(account, R.id.tv_account_income_withdraw);
        // A bare "." is no amount: it is asked for again, and the app does not crash.
        ((EditText) dialog.findViewById(R.id.et_withdraw_money_sum)).setText(".");
        dialog.findViewById(R.id.tv_money_withdraw).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_withdraw_money_sum)).setText("100");
        // 100 exceeds the 56.50 income, so the refusal must leave the income untouched and keep
        // the dialog added so the amount can be changed.
        dialog.findViewById(R.id.tv_money_withdraw).performClick();
        waitFor(() -> "收入不足".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("56.50", member(XIAOLU).getString("income"));
        assertTrue(top(BaseFragment.class).getChildFragmentManager().getFragments().get(0).isAdded());

        // With is_auth set to REFUSED and a valid amount of 10, the refusal must come from
        // verification rather than from the amount.
        member(XIAOLU).put("is_auth", Identity.REFUSED);
        ((EditText) dialog.findViewById(R.id.et_withdraw_money_sum)).setText("10");
        dialog.findViewById(R.id.tv_money_withdraw).performClick();
        waitFor(() -> "请先完成实名认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("56.50", member(XIAOLU).getString("income"));
    }

    @Test
    public void incomeMovesToTheBalance() throws Exception {
        signIn(XIAOLU);
        View account = openAccount(XIAOLU);

        // The same dialog opened through the income-to-balance button moves 10: income goes from
        // 56.50 to 46.50 and balance from 120.00 to 130.00.
        View dialog = incomeDialog(account, R.id.tv_account_income_to_remain);
        ((EditText) dialog.findViewById(R.id.et_withdraw_money_sum)).setText("10");
        dialog.findViewById(R.id.tv_money_withdraw).performClick();
        waitFor(() -> "转入余额成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("46.50", member(XIAOLU).getString("income"));
        assertEquals("130.00", member(XIAOLU).getString("balance"));
        waitFor(() -> "130.00Y".equals(text(account, R.id.tv_my_account_remain)));
    }

    @Test
    public void unverifiedMemberIsSentToIdentityVerification() throws Exception {
        signIn(CHENGZI);
        View account = openAccount(CHENGZI);

        View dialog = incomeDialog(account, R.id.tv_account_income_withdraw);
        ((EditText) dialog.findViewById(R.id.et_withdraw_money_sum)).setText("5");
        dialog.findViewById(R.id.tv_money_withdraw).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        top(IdentityVerifyFragment.class);
        assertTrue(server().state().table("bills").all().isEmpty());
    }

    @Test
    public void billsListEachAccountsMovesByDirection() throws Exception {
        signIn(XIAOLU);
        String id = member(XIAOLU).getString("_id");
        // Bills are made straight through Wallet. The 30 credit takes income from 56.50 to 86.5,
        // which the incoming row shows as balance, and a 20 debit follows.
        new Wallet(server().state()).credit(id, Wallet.INCOME, "30", "订单收入");
        new Wallet(server().state()).debit(id, Wallet.INCOME, "20", "提现");
        View account = openAccount(XIAOLU);

        account.findViewById(R.id.tv_account_income_detail).performClick();
        idle();
        MyBillDetailManagerFragment bills = top(MyBillDetailManagerFragment.class);
        View in = billRow(bills, 0);
        assertEquals("订单收入", text(in, R.id.tv_bill_detail_action));
        assertEquals("+ 30", text(in, R.id.tv_bill_detail_change));
        assertEquals("86.5", text(in, R.id.tv_bill_detail_balance));
        ((ViewPager) bills.getView().findViewById(R.id.vp_bill_detail_manager)).setCurrentItem(1);
        View out = billRow(bills, 1);
        assertEquals("提现", text(out, R.id.tv_bill_detail_action));
        assertEquals("- 20", text(out, R.id.tv_bill_detail_change));
    }

    @Test
    public void couponsListTheOnesStillSpendable() throws Exception {
        signIn(CHENGZI);
        View account = openAccount(CHENGZI);

        account.findViewById(R.id.layout_account_coupon_info).performClick();
        idle();
        RecyclerView list = top(MyCouponsFragment.class).getView().findViewById(R.id.lv_account_coupons);
        // Four items are awaited and laid out before rows 1 and 2 are read. Row 1 shows 5 off over
        // 30, and row 2 shows 8.0 in its cut field with a cap of 20.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        laidOut(list);

        assertEquals("满30可用", text(list.getChildAt(1), R.id.tv_available_coupon_max_less));
        assertEquals("5", text(list.getChildAt(1), R.id.tv_available_coupon_reduce));
        assertEquals("最高减20可用", text(list.getChildAt(2), R.id.tv_available_coupon_max_less));
        assertEquals("8.0", text(list.getChildAt(2), R.id.tv_available_coupon_cut));
    }

    /**
     * Activity from the last openAccount call; top(Class) reads its fragment stack, so this field
     * is null until openAccount has run.
     */
    private MyAccountActivity mAccount;

    /**
     * The account screen, once it shows the balance the backend holds.
     */
    private View openAccount(String mobile) throws Exception {
        mAccount = launch(MyAccountActivity.class, null);
        View account = top(BaseFragment.class).getView();
        // The expected text is built from the backend's balance plus Y, so the same wait works for
        // members with different balances.
        String balance = member(mobile).getString("balance") + "Y";
        waitFor(() -> balance.equals(text(account, R.id.tv_my_account_remain)));
        return account;
    }

    /**
     * 小鹿's recharge page, as the balance card's recharge button opens it.
     */
    private View openRecharge() throws Exception {
        // Signs in by itself, so tests that use it do not call signIn.
        signIn(XIAOLU);
        openAccount(XIAOLU).findViewById(R.id.tv_account_remain_recharge).performClick();
        idle();
        return top(RechargeMyRemainFragment.class).getView();
    }

    /**
     * Taps a button of the income card: the withdraw dialog opens.
     */
    private View incomeDialog(View account, int button) {
        account.findViewById(button).performClick();
        idle();
        // The withdraw dialog is expected as the first child fragment of the fragment on top. The
        // decor view is returned so the field and buttons can be found inside the dialog's window.
        DialogFragment dialog = (DialogFragment) top(BaseFragment.class).getChildFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof WithDrawFragment);
        return dialog.getDialog().getWindow().getDecorView();
    }

    /**
     * The first row of a bill page, once loaded.
     */
    private View billRow(MyBillDetailManagerFragment bills, int page) {
        idle();
        MyBillDetailListFragment list = (MyBillDetailListFragment) bills.getChildFragmentManager().getFragments().get(page);
        RecyclerView rows = list.getView().findViewById(R.id.lv_bill_detail_list);
        // Each page is expected to hold exactly one bill, so its first row is the one the test
        // made.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        laidOut(rows);
        return rows.getChildAt(0);
    }

    /**
     * The fragment shown on top of the account screen's stack.
     */
    private <T extends Fragment> T top(Class<T> type) {
        Fragment top = top(mAccount);
        // When the type differs, the assertion message prints the actual top fragment.
        assertTrue(String.valueOf(top), type.isInstance(top));
        return type.cast(top);
    }
}
