/*
 * Runs the market, cart, order-confirmation, payment and result screens end to end against the
 * server replacement. Each test seeds the server lists with rows (cart rows, orders, user
 * balance), starts a screen, taps its views, and waits with await for lists, totals or toasts to
 * change. It then asserts on the screen and on the server's state. Activities that a screen starts
 * are not run on their own: peekStarted waits for the intent without consuming it, and nextStarted
 * hands it to start for the next screen. The "orders" list is emptied before each test, so
 * orders.get(0) is always the order that test made.
 */
package com.belvenia.mendian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.belvenia.mendian.activity.Activity_Confirm_Order;
import com.belvenia.mendian.activity.Activity_PayOrder;
import com.belvenia.mendian.activity.Activity_PayResult;
import com.belvenia.mendian.activity.Activity_Plus_Instruction;
import com.belvenia.mendian.activity.Activity_Shop_Car;
import com.belvenia.mendian.activity.Activity_Wholesale_Market;
import com.belvenia.mendian.activity.SearchProductListActivity;
import com.belvenia.mendian.activity.Activity_Wholesale_Order;
import com.belvenia.mendian.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Market, cart, checkout and pay through the real screens against the server replacement. */
public class MarketCartPayTest extends ShopTestBase {

    /** Like waitUntil, but lets the looper clock run (views get laid out) and allows a slow first request. */
    private void await(Callable<Boolean> condition) throws Exception {
        // The deadline runs on the system clock, not on the looper clock that idleFor advances.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            // idleFor moves the paused looper's clock forward and runs the tasks that fall due, so
            // delayed posts and layout passes happen; idle alone would only run tasks that are
            // already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            // A short real sleep lets work outside the main looper, such as OkHttp's dispatcher
            // threads, make progress between checks.
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }

    /** These tests count the orders they make. */
    @Before
    public void noOrdersYet() {
        // add replaces any existing "orders" member with an empty array. Tests can then count
        // their orders from zero and read index 0 as their own.
        server.state.add("orders", new com.google.gson.JsonArray());
    }

    private void cartRow(String goodsId, String skuId, int num, String selected) {
        // Each row belongs to user 1. selected "1" ticks the row in the cart and "0" leaves it
        // unticked, which nothingSelectedIsRefused depends on.
        server.list("cart").add(ShopServer.obj("user_id", "1", "goods_id", goodsId, "sku_id", skuId, "num", num, "selected", selected));
    }

    private JsonObject user() {
        return server.findById("users", "user_id", "1");
    }

    private Intent peekStarted(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    private static int count(RecyclerView view) {
        // Returns -1 while no adapter is set, so a wait for a count of zero or more cannot pass
        // before the list is bound.
        return view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The goods rows of the first shop of the cart. */
    private static RecyclerView cartGoods(Activity car) {
        RecyclerView shops = car.findViewById(R.id.recyclerView_shop_car);
        // Returns null until the first shop row is laid out, which is why callers check for null
        // before counting.
        return shops.getChildCount() == 0 ? null : (RecyclerView) shops.getChildAt(0).findViewById(R.id.recyclerView_goods);
    }

    @Test
    public void marketTabFiltersByCategoryAndSearch() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_classify)).performClick();
        // The goods list is looked up inside the condition because it may not be there yet right
        // after the tab tap.
        await(() -> main.findViewById(R.id.recyclerView_goods) != null && count(main.findViewById(R.id.recyclerView_goods)) == 4);
        RecyclerView left = main.findViewById(R.id.recyclerView_left);
        RecyclerView goods = main.findViewById(R.id.recyclerView_goods);
        // The three category rows must be laid out before getChildAt(0) can be tapped; that first
        // category narrows the four goods to two.
        await(() -> left.getChildCount() == 3);
        left.getChildAt(0).findViewById(R.id.tv_classify).performClick();
        await(() -> count(goods) == 2);
        EditText search = main.findViewById(R.id.edit_search);
        search.setText("花生");
        // Fires the same handler as the keyboard's search key, since setText alone starts no
        // search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> count(goods) == 1);
        // count is the adapter's size and getChildCount is the number of laid-out rows. Waiting
        // for both makes getChildAt(0) safe to read.
        await(() -> goods.getChildCount() == 1);
        assertEquals("花生油 5L", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString());
        // An empty search is refused by the screen.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索的值", lastToast());
    }

    @Test
    public void wholesaleMarketShowsGoodsAndOpensCart() throws Exception {
        login();
        Activity market = start(Activity_Wholesale_Market.class, new Intent().putExtra("isFirstStock", true));
        RecyclerView goods = market.findViewById(R.id.recyclerView_goods);
        await(() -> count(goods) == 4 && count(market.findViewById(R.id.recyclerView_left)) == 3);
        market.findViewById(R.id.rl_shop_car).performClick();
        Intent car = nextStarted(market);
        assertEquals(Activity_Shop_Car.class.getName(), car.getComponent().getClassName());
        // The isFirstStock extra given to the market screen must be carried into the cart's
        // intent.
        assertTrue(car.getBooleanExtra("isFirstStock", false));
    }

    @Test
    public void cartToBalancePaidOrder() throws Exception {
        login();
        cartRow("101", "1011", 1, "1");
        cartRow("201", "2011", 2, "1");
        cartRow("102", "1021", 1, "1");
        Activity car = start(Activity_Shop_Car.class, null);
        await(() -> cartGoods(car) != null && cartGoods(car).getChildCount() == 3);
        // The cart total for the three seeded rows; the first row holds one unit and the second
        // holds two.
        assertEquals("¥176.90", text(car, R.id.tv_allMoney));

        cartGoods(car).getChildAt(0).findViewById(R.id.img_view_add).performClick();
        // One more unit in the first row raises the total by 216.80 − 176.90 = 39.90, that row's
        // unit price.
        await(() -> text(car, R.id.tv_allMoney).equals("¥216.80"));
        cartGoods(car).getChildAt(1).findViewById(R.id.img_del).performClick();
        await(() -> cartGoods(car).getChildCount() == 2);
        // Deleting a row removes it on the server as well, so the cart list goes from 3 to 2.
        assertEquals(2, server.list("cart").size());

        car.findViewById(R.id.tv_settlement).performClick();
        await(() -> peekStarted(car) != null);
        // peekStarted only detects the start; nextStarted consumes the intent so the confirm
        // screen runs with it.
        Activity confirm = start(Activity_Confirm_Order.class, nextStarted(car));
        await(() -> text(confirm, R.id.tv_order_money).equals("¥178.80"));
        assertEquals("收货人：张三", text(confirm, R.id.tv_name));
        // Rice and oil count for the full-give activity: the notice tells what is missing, to the fen, and opens the goods that count.
        assertEquals("再买31.20元可领取粮油满200元赠品", text(confirm, R.id.tv_full_give_notice));
        confirm.findViewById(R.id.tv_full_give_notice).performClick();
        await(() -> peekStarted(confirm) != null);
        Activity give = start(SearchProductListActivity.class, nextStarted(confirm));
        View counted = give.findViewById(R.id.rv_product_list);
        await(() -> HomeAndGoodsTest.joined(counted).contains("东北大米 5kg") && HomeAndGoodsTest.joined(counted).contains("花生油 5L"));
        // Water is not a counted goods, so it must not appear in the list the notice opens.
        assertTrue(!HomeAndGoodsTest.joined(counted).contains("矿泉水"));

        Switch balance = confirm.findViewById(R.id.switch_status);
        balance.performClick();
        // The balance covers the whole 178.80, so the amount left to pay shows ¥0.00.
        await(() -> balance.isChecked() && text(confirm, R.id.tv_order_money).equals("¥0.00"));
        confirm.findViewById(R.id.tv_sure).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText password = pop.getContentView().findViewById(R.id.edit_pay_pwd);
        password.setText("123456");
        // IME_ACTION_NEXT on the popup's password field submits the payment; no button is tapped.
        password.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        await(() -> peekStarted(confirm) != null);

        JsonObject order = server.list("orders").get(0).getAsJsonObject();
        assertEquals("1", order.get("status").getAsString());
        assertEquals("0", order.get("pay_code").getAsString());
        // The seeded balance is 1000.00 (see wrongPayPasswordIsRefused), and 1000.00 − 178.80 =
        // 821.20.
        assertEquals("821.20", user().get("user_money").getAsString());
        // Submitting the order clears the paid cart rows on the server.
        assertEquals(0, server.list("cart").size());

        Intent paid = nextStarted(confirm);
        Activity result = start(Activity_PayResult.class, paid);
        assertEquals("支付成功", text(result, R.id.tv_result));
        assertEquals("订单金额：¥178.80", text(result, R.id.tv_price));
        result.findViewById(R.id.tv_right).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(result).getComponent().getClassName());

        // 查看订单 opens the order list on 待发货, where the paid order is.
        Activity again = start(Activity_PayResult.class, paid);
        again.findViewById(R.id.tv_left).performClick();
        Activity_Wholesale_Order orders = start(Activity_Wholesale_Order.class, nextStarted(again));
        // Page index 1 is the tab named in the comment above, and the order list opens on it
        // directly.
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.vp_show)).getCurrentItem());
        // page may be null until the pager has created that page, so it is checked before its list
        // is counted.
        await(() -> WholesaleOrdersTest.page(orders, 1) != null && count(WholesaleOrdersTest.list(WholesaleOrdersTest.page(orders, 1))) == 1);
        RecyclerView unshipped = WholesaleOrdersTest.list(WholesaleOrdersTest.page(orders, 1));
        assertEquals("订单号：" + order.get("order_sn").getAsString(), WholesaleOrdersTest.rowText(unshipped, 0, R.id.tv_order_sign));
    }

    @Test
    public void nothingSelectedIsRefused() throws Exception {
        login();
        cartRow("101", "1011", 1, "0");
        cartRow("301", "3011", 1, "1");
        Activity car = start(Activity_Shop_Car.class, null);
        // Of the two rows, only the unticked one is listed as selectable; the out-of-stock row
        // goes to the invalid section.
        await(() -> cartGoods(car) != null && cartGoods(car).getChildCount() == 1);
        // The goods without stock is listed as invalid, not as selectable.
        assertEquals(View.VISIBLE, car.findViewById(R.id.ll_failure).getVisibility());
        car.findViewById(R.id.tv_settlement).performClick();
        assertEquals("请选择您要结算的商品", lastToast());
        // Runs the looper for a second to catch a delayed start before asserting that nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(peekStarted(car));
    }

    @Test
    public void wrongPayPasswordIsRefused() throws Exception {
        login();
        cartRow("201", "2011", 1, "1");
        Activity confirm = start(Activity_Confirm_Order.class, null);
        // One unit of goods 201 costs 24.00, below the red bag's threshold.
        await(() -> text(confirm, R.id.tv_order_money).equals("¥24.00"));
        // The platform red bag needs 100 yuan of goods: the server refuses it.
        // (the shop rows above hold an own rl_shop_red_bag: take the platform's, a direct row of the page)
        android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) confirm.findViewById(R.id.nestedScrollView)).getChildAt(0);
        // Only direct children of the scroll view's content are checked, so the shop rows' nested
        // rows with the same id are skipped.
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == R.id.rl_shop_red_bag) {
                page.getChildAt(i).performClick();
            }
        }
        RecyclerView redBags = confirm.findViewById(R.id.recyclerView_shop_red_bag);
        await(() -> redBags.getChildCount() == 1);
        redBags.getChildAt(0).performClick();
        await(() -> "未达到红包使用门槛".equals(lastToast()));
        Switch balance = confirm.findViewById(R.id.switch_status);
        balance.performClick();
        await(() -> balance.isChecked() && text(confirm, R.id.tv_order_money).equals("¥0.00"));
        confirm.findViewById(R.id.tv_sure).performClick();
        EditText password = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.edit_pay_pwd);
        password.setText("000000");
        password.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        await(() -> "支付密码错误".equals(lastToast()));
        assertEquals(0, server.list("orders").size());
        // A wrong password creates no order and leaves the seeded 1000.00 balance untouched.
        assertEquals("1000.00", user().get("user_money").getAsString());
    }

    @Test
    public void refusedBalanceTurnsTheSwitchBackOff() throws Exception {
        login();
        // addProperty replaces the balance on the server's own user object, so the next request
        // sees 0.00.
        user().addProperty("user_money", "0.00");
        cartRow("201", "2011", 1, "1");
        Activity confirm = start(Activity_Confirm_Order.class, null);
        await(() -> text(confirm, R.id.tv_order_money).equals("¥24.00"));
        Switch balance = confirm.findViewById(R.id.switch_status);
        balance.performClick();
        await(() -> "账户余额不足".equals(lastToast()));
        assertFalse(balance.isChecked());
        // With the balance refused, the switch is off again and the full 24.00 is still due.
        assertEquals("¥24.00", text(confirm, R.id.tv_order_money));
    }

    @Test
    public void unpaidOrderPaidAgainByBalance() throws Exception {
        login();
        // An unpaid order seeded straight into the server, with Alipay as its pay method and 24.00
        // due.
        server.list("orders").add(ShopServer.obj("order_id", "900", "order_sn", "20260101000900", "user_id", "1", "status", "0",
                "pay_status", "0", "pay_code", "alipay", "order_amount", "24.00"));
        Activity pay = start(Activity_PayOrder.class, new Intent().putExtra("orderId", "900"));
        await(() -> text(pay, R.id.tv_money).equals("应付金额：24.00"));
        Switch balance = pay.findViewById(R.id.switch_status);
        balance.performClick();
        // The online pay-method section is hidden once the balance covers the order.
        await(() -> pay.findViewById(R.id.ll_pay_way).getVisibility() == View.GONE);
        pay.findViewById(R.id.btn_pay).performClick();
        await(() -> peekStarted(pay) != null);
        assertEquals(Activity_PayResult.class.getName(), peekStarted(pay).getComponent().getClassName());
        JsonElement order = server.findById("orders", "order_id", "900");
        assertEquals("1", order.getAsJsonObject().get("status").getAsString());
        // 1000.00 − 24.00 = 976.00 is left after paying the order from the balance.
        assertEquals("976.00", user().get("user_money").getAsString());
    }

    @Test
    public void refusedBalanceLeavesOnlinePayOpen() throws Exception {
        login();
        user().addProperty("user_money", "0.00");
        server.list("orders").add(ShopServer.obj("order_id", "900", "order_sn", "20260101000900", "user_id", "1", "status", "0",
                "pay_status", "0", "pay_code", "alipay", "order_amount", "24.00"));
        Activity pay = start(Activity_PayOrder.class, new Intent().putExtra("orderId", "900"));
        await(() -> text(pay, R.id.tv_money).equals("应付金额：24.00"));
        pay.findViewById(R.id.switch_status).performClick();
        await(() -> "账户余额不足".equals(lastToast()));
        // With the balance refused, the tap goes to online payment, which still ends on the result
        // screen.
        pay.findViewById(R.id.btn_pay).performClick();
        // Alipay cannot complete here: the unpaid result shows.
        await(() -> peekStarted(pay) != null);
        assertEquals(Activity_PayResult.class.getName(), peekStarted(pay).getComponent().getClassName());
    }

    @Test
    public void refusedPayTapStartsNoPaymentOnTheNextSwitch() throws Exception {
        login();
        JsonObject order = ShopServer.obj("order_id", "900", "order_sn", "20260101000900", "user_id", "1", "status", "0",
                "pay_status", "0", "pay_code", "alipay", "order_amount", "24.00");
        server.list("orders").add(order);
        Activity pay = start(Activity_PayOrder.class, new Intent().putExtra("orderId", "900"));
        await(() -> text(pay, R.id.tv_money).equals("应付金额：24.00"));
        // The session ends before the pay tap, which the server refuses; the user logs in again.
        server.reset();
        // The same JsonObject is put back after reset, so the status checked at the end is read
        // from the object the server holds.
        server.list("orders").add(order);
        pay.findViewById(R.id.btn_pay).performClick();
        await(() -> "订单不存在或已支付".equals(lastToast()));
        login();
        pay.findViewById(R.id.switch_status).performClick();
        await(() -> pay.findViewById(R.id.ll_pay_way).getVisibility() == View.GONE);
        // Turning the balance on after logging in again must not start the payment that the
        // refused tap asked for.
        assertNull(peekStarted(pay));
        // The order is still unpaid because no payment went through.
        assertEquals("0", order.get("status").getAsString());
    }

    @Test
    public void countBeyondStockIsRefused() throws Exception {
        login();
        cartRow("101", "1011", 1, "1");
        Activity car = start(Activity_Shop_Car.class, null);
        await(() -> cartGoods(car) != null && cartGoods(car).getChildCount() == 1);
        cartGoods(car).getChildAt(0).findViewById(R.id.tv_goods_num).performClick();
        View number = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) number.findViewById(R.id.edit_num)).setText("501");
        number.findViewById(R.id.tv_ok).performClick();
        await(() -> "商品库存不足".equals(lastToast()));
        assertEquals(1, server.list("cart").get(0).getAsJsonObject().get("num").getAsInt());
    }

    @Test
    public void pickupOrderPaidOnlineStaysUnpaid() throws Exception {
        login();
        cartRow("101", "1011", 1, "1");
        cartRow("102", "1021", 2, "1");
        Activity confirm = start(Activity_Confirm_Order.class, null);
        // Delivery total: 227.90, which drops to 217.90 with pickup, a freight of 10.00.
        await(() -> text(confirm, R.id.tv_order_money).equals("¥227.90"));
        // 217.90 of oil and rice meet the full-give activity: its gift is to be chosen before submitting.
        assertEquals(View.GONE, confirm.findViewById(R.id.tv_full_give_notice).getVisibility());
        await(() -> confirm.findViewById(R.id.rl_select_gift).getVisibility() == View.VISIBLE);
        confirm.findViewById(R.id.rl_select_gift).performClick();
        RecyclerView gifts = confirm.findViewById(R.id.recyclerView_select_gift);
        await(() -> gifts.getChildCount() == 1);
        assertEquals("24 瓶/箱", ((TextView) gifts.getChildAt(0).findViewById(R.id.tv_sku_name)).getText().toString());
        gifts.getChildAt(0).findViewById(R.id.rl_item).performClick();
        await(() -> ((android.widget.CheckBox) gifts.getChildAt(0).findViewById(R.id.checkBox)).isChecked());
        RecyclerView shops = confirm.findViewById(R.id.recyclerView_shop);
        await(() -> shops.getChildCount() == 1 && ((RecyclerView) shops.getChildAt(0).findViewById(R.id.recyclerView_delivery)).getChildCount() == 2);
        ((RecyclerView) shops.getChildAt(0).findViewById(R.id.recyclerView_delivery)).getChildAt(1).findViewById(R.id.flow_text).performClick();
        View take = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView points = take.findViewById(R.id.recyclerView);
        ((EditText) take.findViewById(R.id.edit_search)).setText("西城");
        take.findViewById(R.id.tv_search).performClick();
        // Searching narrows the pickup points to the one match, which must be both counted and
        // laid out before it is tapped.
        await(() -> count(points) == 1 && points.getChildCount() == 1);
        points.getChildAt(0).performClick();
        // Pickup has no freight.
        await(() -> text(confirm, R.id.tv_order_money).equals("¥217.90"));
        confirm.findViewById(R.id.rl_delivery_time).performClick();
        RecyclerView times = confirm.findViewById(R.id.recyclerView_time);
        await(() -> times.getChildCount() == 3);
        // Picks the second of the three time slots.
        times.getChildAt(1).performClick();
        await(() -> text(confirm, R.id.tv_delivery_time).equals("明天 14:00-18:00"));
        confirm.findViewById(R.id.tv_sure).performClick();
        // Alipay cannot complete here: the order stays unpaid and the unpaid result shows.
        await(() -> peekStarted(confirm) != null);
        JsonObject order = server.list("orders").get(0).getAsJsonObject();
        assertEquals("西城自提点", order.getAsJsonObject("pickup").get("pickup_name").getAsString());
        assertEquals("alipay", order.get("pay_code").getAsString());
        assertEquals("明天 14:00-18:00", order.get("send_time").getAsString());
        // The gift is the third goods row of the order, after the two cart rows, and it is priced
        // at 0.00.
        JsonObject gift = order.getAsJsonArray("goods").get(2).getAsJsonObject();
        assertEquals("2011", gift.get("sku_id").getAsString());
        assertEquals("0.00", gift.get("price").getAsString());
        assertEquals("0", order.get("status").getAsString());
        Activity result = start(Activity_PayResult.class, nextStarted(confirm));
        assertEquals("尚未支付成功", text(result, R.id.tv_result));
    }

    @Test
    public void plusDisclaimerOpensAndNeedsConsent() throws Exception {
        login();
        cartRow("201", "2011", 1, "1");
        Activity confirm = start(Activity_Confirm_Order.class, null);
        await(() -> text(confirm, R.id.tv_order_money).equals("¥24.00"));
        confirm.findViewById(R.id.tv_agree).performClick();
        await(() -> peekStarted(confirm) != null);
        Activity plus = start(Activity_Plus_Instruction.class, nextStarted(confirm));
        assertTrue(text(plus, R.id.tv_web).startsWith("PLUS会员免责声明"));
        ((android.widget.CheckBox) plus.findViewById(R.id.checkBox)).setChecked(false);
        plus.findViewById(R.id.btn_ok).performClick();
        assertEquals("请勾选用户协议", lastToast());
        ((android.widget.CheckBox) plus.findViewById(R.id.checkBox)).setChecked(true);
        // Runs the main looper between the two taps, so the second tap on btn_ok is handled like a
        // fresh one.
        shadowOf(Looper.getMainLooper()).idle();
        plus.findViewById(R.id.btn_ok).performClick();
        // Confirming with the box ticked closes the disclaimer screen.
        assertTrue(plus.isFinishing());
    }
}
