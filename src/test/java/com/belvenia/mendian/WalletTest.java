/*
 * Robolectric tests of the wallet screens: balance and transactions, recharge, withdrawal and its
 * fee, binding and deleting withdrawal accounts, red bags and shop cards. Each test logs in first.
 * Small helpers read text, type, click and then idle the main looper, lay out lists so their rows
 * exist, and choose items in the last shown AlertDialog. Results are checked against the shared
 * server object, by single record or by whole arrays through state.
 */
package com.belvenia.mendian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvenia.mendian.activity.Activity_Account_Balance;
import com.belvenia.mendian.activity.Activity_AddAccount;
import com.belvenia.mendian.activity.Activity_ApplyForWithdraw;
import com.belvenia.mendian.activity.Activity_BindShopCoupon;
import com.belvenia.mendian.activity.Activity_BuyShopCoupon;
import com.belvenia.mendian.activity.Activity_MyRedBag;
import com.belvenia.mendian.activity.Activity_MyRedBagNew;
import com.belvenia.mendian.activity.Activity_MyShopCouponList;
import com.belvenia.mendian.activity.Activity_Recharge;
import com.belvenia.mendian.activity.Activity_ShopCouponBuyRecordList;
import com.belvenia.mendian.activity.Activity_ShopCouponList;
import com.belvenia.mendian.activity.Activity_WebView;
import com.belvenia.mendian.activity.Activity_WithdrawAccount;
import com.belvenia.mendian.pop.Pop_AccountList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet: balance, recharge, withdrawal and its accounts, red bags, shop coupons. */
public class WalletTest extends ShopTestBase {

    /**
     * Runs before each test, so every screen opens logged in.
     */
    @Before
    public void logIn() throws Exception {
        login();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Clicks and idles, so ButterKnife's click debouncing is re-enabled for the next click. */
    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling also runs any work the click posted, so results that need no server call can be
        // checked right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int count(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // Returns -1 while the list has no adapter, so count conditions in waitUntil stay false
        // instead of throwing.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** A laid-out row of a list. */
    private View row(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        // Lays the list out at an exact 1080 by 1920 so view holders exist; without a layout pass
        // findViewHolderForAdapterPosition finds none, and the position must fit on that screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void waitToast(String text) {
        waitUntil(() -> text.equals(lastToast()));
    }

    private void pick(int item) {
        AlertDialog dialog = null;
        // Keeps the last AlertDialog among all shown dialogs and skips other dialog types.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            dialog = d instanceof AlertDialog ? (AlertDialog) d : dialog;
        }
        // If no AlertDialog was shown, dialog is still null and this call throws.
        dialog.getListView().performItemClick(null, item, item);
    }

    private String balance() {
        // Reads the balance straight from user 1's server record.
        return server.findById("users", "user_id", "1").get("user_money").getAsString();
    }

    private JsonArray state(String key) {
        // Returns the server's live array, so tests may also change it, as removing the first
        // deposit account does.
        return server.state.getAsJsonArray(key);
    }

    @Test
    public void balanceShowsTheServersFiguresAndTransactions() {
        Activity_Account_Balance a = start(Activity_Account_Balance.class, new Intent());
        // ¥1000.00 matches the server balance, and the first transaction row shows -50.00.
        waitUntil(() -> text(a, R.id.tv_balance).equals("¥1000.00"));
        assertEquals(3, count(a, R.id.recyclerView));
        assertEquals("-50.00", ((TextView) row(a, R.id.recyclerView, 0).findViewById(R.id.tv_money)).getText().toString());
        click(a, R.id.btn_recharge);
        assertEquals(Activity_Recharge.class.getName(), nextStarted(a).getComponent().getClassName());
        click(a, R.id.tv_right);
        assertEquals(Activity_WithdrawAccount.class.getName(), nextStarted(a).getComponent().getClassName());
        // no bound account: only the server's leading entry comes back
        state("deposit_accounts").remove(0);
        // With the leading account removed, the withdraw button finds no bound account.
        click(a, R.id.btn_withdraw);
        waitToast("请绑定提现账户");
        // No withdraw screen is started, only the toast.
        assertEquals(null, nextStarted(a));
    }

    @Test
    public void rechargeMakesAnUnpaidOrderAndKeepsTheBalance() {
        Activity_Recharge a = start(Activity_Recharge.class, new Intent());
        // Waits for both payment ways to load before submitting.
        waitUntil(() -> count(a, R.id.recyclerView_pay_way) == 2);
        click(a, R.id.btn_ok);
        assertEquals("请输入充值的金额", lastToast());
        type(a, R.id.edit_money, "100");
        click(a, R.id.btn_ok);
        // Payment fails, but the order is already stored: 100 typed becomes amount 100.00 with pay
        // code alipay and pay_status 0, and the balance stays 1000.00.
        waitUntil(() -> "支付失败".equals(lastToast()));
        JsonObject order = state("recharge_orders").get(0).getAsJsonObject();
        assertEquals("100.00", order.get("amount").getAsString());
        assertEquals("alipay", order.get("pay_code").getAsString());
        assertEquals("0", order.get("pay_status").getAsString());
        assertEquals("1000.00", balance());
    }

    private Activity_ApplyForWithdraw openWithdraw() {
        Activity_Account_Balance balance = start(Activity_Account_Balance.class, new Intent());
        click(balance, R.id.btn_withdraw);
        waitUntil(() -> shadowOf(balance).peekNextStartedActivity() != null);
        // The withdraw screen is opened from the balance screen's own intent, then checked for the
        // default bank account and the 1000.00 balance.
        Activity_ApplyForWithdraw a = start(Activity_ApplyForWithdraw.class, nextStarted(balance));
        assertEquals("银行转账:6222020200001234567", text(a, R.id.tv_account));
        assertEquals("账户余额：¥1000.00", text(a, R.id.tv_balance));
        return a;
    }

    @Test
    public void withdrawalLowersTheBalanceByAmountAndFee() {
        Activity_ApplyForWithdraw a = openWithdraw();
        click(a, R.id.ll_account);
        // The account popup is a private field read by reflection.
        Pop_AccountList pop = ReflectionHelpers.getField(a, "mPop_accountList");
        assertTrue(pop.isShowing());
        RecyclerView accounts = pop.getContentView().findViewById(R.id.recyclerView);
        // An AT_MOST height lets the popup's list take its natural height, so its single row gets
        // a view holder.
        accounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        accounts.layout(0, 0, 1080, accounts.getMeasuredHeight());
        assertEquals(1, accounts.getAdapter().getItemCount());
        // Tapping the row's name chooses account 1 and closes the popup.
        accounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).performClick();
        assertFalse(pop.isShowing());
        assertEquals("1", ReflectionHelpers.getField(a, "cardId"));
        // Choosing the account asks the fee for no amount yet; let that answer come first.
        waitUntil(() -> text(a, R.id.tv_withdraw_hint).equals("申请提现会扣除手续费:.00元"));
        type(a, R.id.edit_money, "300");
        // Typing 300 asks the fee again and shows 3.00.
        waitUntil(() -> text(a, R.id.tv_withdraw_hint).equals("申请提现会扣除手续费:3.00元"));
        click(a, R.id.tv_submit);
        waitToast("提现成功");
        // The amount and the fee both come off the balance: 1000.00 - 300 - 3.00 = 697.00.
        assertEquals("697.00", balance());
        assertTrue(a.isFinishing());

        // The help button opens a web screen titled with the withdrawal explanation.
        click(a, R.id.img_view_more);
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent explain = nextStarted(a);
        assertEquals(Activity_WebView.class.getName(), explain.getComponent().getClassName());
        assertEquals("提现说明", explain.getStringExtra("title"));
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() {
        Activity_ApplyForWithdraw a = openWithdraw();
        click(a, R.id.tv_submit);
        // Empty and over-balance amounts are refused on the screen, so the toasts are read at
        // once; 1000.01 exceeds 1000.00.
        assertEquals("请输入提现金额", lastToast());
        type(a, R.id.edit_money, "1000.01");
        click(a, R.id.tv_submit);
        assertEquals("余额不足", lastToast());
        // within the balance, but not with the fee: the server refuses
        type(a, R.id.edit_money, "999");
        click(a, R.id.tv_submit);
        // String.valueOf turns a missing toast into text, so the condition stays false instead of
        // throwing.
        waitUntil(() -> String.valueOf(lastToast()).startsWith("余额不足（"));
        // The refusal changes nothing: the balance stays 1000.00 and capital_logs keeps 4 entries.
        assertEquals("1000.00", balance());
        assertFalse(a.isFinishing());
        assertEquals(4, state("capital_logs").size());
    }

    @Test
    public void bindingAnAccountNeedsTheRightSmsCodeThenListsIt() {
        Activity_WithdrawAccount list = start(Activity_WithdrawAccount.class, new Intent());
        // The account list starts with a single account.
        waitUntil(() -> count(list, R.id.recyclerView) == 1);
        click(list, R.id.tv_rightText);
        Intent addIntent = nextStarted(list);
        Activity_AddAccount a = start(Activity_AddAccount.class, addIntent);
        waitUntil(() -> a.findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE);
        assertEquals("138****0001", text(a, R.id.tv_phone));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_phone).getVisibility());

        click(a, R.id.btn_next_step_one);
        assertEquals("请输入验证码", lastToast());
        // Sending a code starts a countdown on tv_send_code, and the code sent is read back from
        // the server's sms_outbox.
        click(a, R.id.tv_send_code);
        waitUntil(() -> text(a, R.id.tv_send_code).endsWith("秒"));
        String code = state("sms_outbox").get(0).getAsJsonObject().get("code").getAsString();
        // Chooses a code sure to be wrong: 111111 if the real code is 000000, otherwise 000000.
        type(a, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        click(a, R.id.btn_next_step_one);
        waitToast("短信验证码错误");
        type(a, R.id.edit_code, code);
        click(a, R.id.btn_next_step_one);
        waitUntil(() -> a.findViewById(R.id.ll_two).getVisibility() == View.VISIBLE);

        click(a, R.id.btn_next_step_two);
        assertEquals("请输入银行卡号", lastToast());
        type(a, R.id.edit_bank, "6217000010002000300");
        click(a, R.id.ll_bank_list);
        // pick(1) chooses the second bank in the bank dialog, then pick(0) the first option in the
        // account-type dialog; tv_bank shows the bank chosen.
        pick(1);
        click(a, R.id.ll_account);
        pick(0);
        assertEquals("中国建设银行", text(a, R.id.tv_bank));
        click(a, R.id.btn_next_step_two);
        waitUntil(() -> a.findViewById(R.id.ll_three).getVisibility() == View.VISIBLE);
        // Leaving the last step, the result is replayed into the list, which reloads with two
        // accounts, the new card second.
        click(a, R.id.btn_back);
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitUntil(() -> count(list, R.id.recyclerView) == 2);
        assertEquals("6217000010002000300", ((TextView) row(list, R.id.recyclerView, 1).findViewById(R.id.tv_account)).getText().toString());

        // Deleting the first account leaves one, and the server marks it default with is_default
        // 1.
        row(list, R.id.recyclerView, 0).findViewById(R.id.tv_delete).performClick();
        waitToast("删除成功");
        assertEquals(1, count(list, R.id.recyclerView));
        assertEquals("1", state("deposit_accounts").get(0).getAsJsonObject().get("is_default").getAsString());
    }

    @Test
    public void aWrongPayPasswordIsRefused() {
        Activity_AddAccount a = start(Activity_AddAccount.class, new Intent());
        waitUntil(() -> a.findViewById(R.id.ll_layout).getVisibility() == View.VISIBLE);
        // Choosing the second verify way shows the password field instead of the phone code.
        click(a, R.id.ll_verify_way);
        pick(1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pwd).getVisibility());
        click(a, R.id.btn_next_step_one);
        assertEquals("请输入密码", lastToast());
        type(a, R.id.edit_pwd, "111111");
        click(a, R.id.btn_next_step_one);
        waitToast("支付密码错误");
        assertEquals(View.GONE, a.findViewById(R.id.ll_two).getVisibility());
        // Step two opens only after the right pay password.
        type(a, R.id.edit_pwd, "123456");
        click(a, R.id.btn_next_step_one);
        waitUntil(() -> a.findViewById(R.id.ll_two).getVisibility() == View.VISIBLE);
    }

    @Test
    public void claimingARedBagMovesItToMine() {
        Activity_MyRedBagNew a = start(Activity_MyRedBagNew.class, new Intent());
        waitUntil(() -> count(a, R.id.recyclerView_red_bag) == 2);
        // The first row of the claimable page offers claiming; claiming it leaves one row, and the
        // tv_2 page then lists two, the new bag first.
        TextView claim = row(a, R.id.recyclerView_red_bag, 0).findViewById(R.id.tv_action);
        assertEquals("领取", claim.getText().toString());
        claim.performClick();
        waitUntil(() -> count(a, R.id.recyclerView_red_bag) == 1);
        click(a, R.id.tv_2);
        waitUntil(() -> count(a, R.id.recyclerView_red_bag) == 2);
        assertEquals("新店开业红包", ((TextView) row(a, R.id.recyclerView_red_bag, 0).findViewById(R.id.tv_name)).getText().toString());

        // The older red-bag screen shows the same two bags, in its count and in its list.
        Activity_MyRedBag old = start(Activity_MyRedBag.class, new Intent());
        waitUntil(() -> text(old, R.id.tv_red_bag_num).equals("2"));
        assertEquals(2, count(old, R.id.recyclerView_red_bag));
    }

    @Test
    public void bindingACardByNumberAndPasswordListsIt() {
        // Built with a controller instead of start, so the test can pause and resume the list
        // later.
        ActivityController<Activity_MyShopCouponList> controller = Robolectric.buildActivity(Activity_MyShopCouponList.class, new Intent()).setup();
        Activity_MyShopCouponList mine = controller.get();
        waitUntil(() -> count(mine, R.id.rv_shop_coupon_list) == 2);
        click(mine, R.id.tv_rule);
        Activity rule = start(com.belvenia.mendian.activity.Activity_ArticleDetails.class, nextStarted(mine));
        android.webkit.WebView ruleWeb = rule.findViewById(R.id.web_view);
        // The rule page loads HTML through loadDataWithBaseURL, so the test waits for that call
        // and checks the rule text in it.
        waitUntil(() -> shadowOf(ruleWeb).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(ruleWeb).getLastLoadDataWithBaseURL().data.contains("每单限用一张"));
        click(mine, R.id.tv_bind);
        Activity_BindShopCoupon bind = start(Activity_BindShopCoupon.class, nextStarted(mine));
        // An empty card number is refused before anything is sent.
        click(bind, R.id.tv_submit);
        assertEquals("卡号不能为空！", lastToast());
        type(bind, R.id.edit_txt_card_num, "SC20000003");
        type(bind, R.id.edit_txt_password, "000000");
        click(bind, R.id.tv_submit);
        waitToast("卡号或密码错误");
        type(bind, R.id.edit_txt_password, "274615");
        click(bind, R.id.tv_submit);
        waitToast("绑定成功");
        assertTrue(bind.isFinishing());

        // Pausing and resuming reloads the list, which now counts three cards including the bound
        // one.
        controller.pause().resume();
        waitUntil(() -> count(mine, R.id.rv_shop_coupon_list) == 3);
        View first = row(mine, R.id.rv_shop_coupon_list, 0);
        assertEquals("查看购买记录", ((TextView) first.findViewById(R.id.tv_function)).getText().toString());
        first.findViewById(R.id.tv_function).performClick();
        Activity_ShopCouponBuyRecordList records = start(Activity_ShopCouponBuyRecordList.class, nextStarted(mine));
        waitUntil(() -> count(records, R.id.rv_list) == 1);
        assertEquals("消费订单号：2026120512000001", ((TextView) row(records, R.id.rv_list, 0).findViewById(R.id.tv_order_sn)).getText().toString());
    }

    @Test
    public void cardsComeBackFromTheFirstPageOnReturn() {
        // Adds cards 4 to 7, copied from card 2, so the list runs past one page: the first page
        // shows 5 and loading more brings the total to 6.
        for (int i = 4; i <= 7; i++) {
            JsonObject card = server.findById("store_cards", "card_id", "2").deepCopy();
            card.addProperty("card_id", String.valueOf(i));
            card.addProperty("card_number", "SC1000000" + i);
            server.list("store_cards").add(card);
        }
        ActivityController<Activity_MyShopCouponList> controller = Robolectric.buildActivity(Activity_MyShopCouponList.class, new Intent()).setup();
        Activity_MyShopCouponList mine = controller.get();
        waitUntil(() -> count(mine, R.id.rv_shop_coupon_list) == 5);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) mine.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        waitUntil(() -> count(mine, R.id.rv_shop_coupon_list) == 6);
        // Back from another screen, the list starts again at the first page.
        controller.pause().resume();
        // Waits for the count to leave 6 and then requires exactly 5, so a reload that kept or
        // appended to the old rows fails.
        waitUntil(() -> count(mine, R.id.rv_shop_coupon_list) != 6);
        assertEquals(5, count(mine, R.id.rv_shop_coupon_list));
    }

    @Test
    public void buyingACardMakesAnUnpaidOrder() {
        Activity_MyShopCouponList mine = start(Activity_MyShopCouponList.class, new Intent());
        click(mine, R.id.tv_buy_coupon);
        Activity_ShopCouponList list = start(Activity_ShopCouponList.class, nextStarted(mine));
        waitUntil(() -> count(list, R.id.rv_list) == 2);
        // Row 1's button opens the purchase with type_id 2.
        row(list, R.id.rv_list, 1).findViewById(R.id.tv_function).performClick();
        Intent buyIntent = nextStarted(list);
        assertEquals("2", buyIntent.getStringExtra("type_id"));
        Activity_BuyShopCoupon buy = start(Activity_BuyShopCoupon.class, buyIntent);
        waitUntil(() -> text(buy, R.id.tv_money).equals("500.00元") && count(buy, R.id.recyclerView_pay_way) == 2);
        click(buy, R.id.tv_confirm);
        // Payment fails, but a store_card order of 500.00 is already stored unpaid in
        // recharge_orders.
        waitUntil(() -> "支付失败".equals(lastToast()));
        JsonObject order = state("recharge_orders").get(0).getAsJsonObject();
        assertEquals("store_card", order.get("kind").getAsString());
        assertEquals("500.00", order.get("amount").getAsString());
        assertEquals("0", order.get("pay_status").getAsString());
    }
}
