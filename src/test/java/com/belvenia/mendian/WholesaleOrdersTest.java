/*
 * Drives the buyer's wholesale order screens against the test server and checks both what they
 * show and what the server then stores. tabs() logs in, opens the tabbed screen and waits until
 * its data has arrived. page, list and inRow dig a row's views out of a tab's fragment, and order
 * reads an order's stored JSON. Each test then clicks a row's buttons and waits for the list, a
 * toast or the stored order to change. Login always comes before the screen starts.
 */
package com.belvenia.mendian;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvenia.mendian.activity.Activity_AllWholesaleOrder;
import com.belvenia.mendian.activity.Activity_PayOrder;
import com.belvenia.mendian.activity.Activity_WholesaleOrderDetails;
import com.belvenia.mendian.activity.Activity_Wholesale_Logistics;
import com.belvenia.mendian.activity.Activity_Wholesale_Order;
import com.belvenia.mendian.activity.MainActivity;
import com.belvenia.mendian.adapter.ViewPagerAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** the buyer's wholesale orders, their tabs, actions, details and tracking. */
public class WholesaleOrdersTest extends ShopTestBase {

    private Activity_Wholesale_Order tabs() throws Exception {
        login();
        final Activity_Wholesale_Order a = start(Activity_Wholesale_Order.class, null);
        // Waits for the unpaid badge to read "1" and for each of the three tabs to hold exactly
        // one row, so tests can take row 0 of tab 0 as order 2001 and row 0 of tab 2 as order
        // 2003.
        waitUntil(() -> text(a, R.id.tv_one_num).equals("1") && list(page(a, 0)).getAdapter().getItemCount() == 1
                && list(page(a, 1)).getAdapter().getItemCount() == 1 && list(page(a, 2)).getAdapter().getItemCount() == 1);
        return a;
    }

    static View page(Activity_Wholesale_Order a, int i) {
        ViewPager pager = a.findViewById(R.id.vp_show);
        Fragment f = ((ViewPagerAdapter) pager.getAdapter()).getItem(i);
        // getView() is null until the fragment has built its view, so this is only used after
        // tabs() has waited for the lists.
        return f.getView();
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerView);
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Row `row` of a list (or its view `id`), after laying the list out. */
    static View inRow(RecyclerView list, int row, int id) {
        // A RecyclerView binds no rows until measured and laid out, and
        // findViewHolderForAdapterPosition gives null for unbound rows; a fixed 480 by 3000 size
        // is tall enough for the rows these tests use. A row that still isn't bound throws a
        // NullPointerException on the next line.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // An id of 0 returns the whole row view, which clickInRow uses to open an order's details.
        return id == 0 ? item : item.findViewById(id);
    }

    static void clickInRow(RecyclerView list, int row, int id) {
        inRow(list, row, id).performClick();
    }

    static String rowText(RecyclerView list, int row, int id) {
        // The view must be a TextView, or the cast fails.
        return ((TextView) inRow(list, row, id)).getText().toString();
    }

    private JsonObject order(String id) {
        // Returns the live stored object, so a test can also edit it (as
        // aRefusedConfirmationKeepsTheList does) before acting.
        return server.findById("orders", "order_id", id);
    }

    @Test
    public void tabsShowTheServersOrdersWithCounts() throws Exception {
        Activity_Wholesale_Order a = tabs();
        assertEquals("1", text(a, R.id.tv_two_num));
        assertEquals("1", text(a, R.id.tv_three_num));
        assertEquals("订单号：W20251216001", rowText(list(page(a, 0)), 0, R.id.tv_order_sign));
        assertEquals("订单号：W20251216002", rowText(list(page(a, 1)), 0, R.id.tv_order_sign));
        assertEquals("待收货", rowText(list(page(a, 2)), 0, R.id.tv_status));
        // pay opens the pay screen for the order; the row opens its details
        clickInRow(list(page(a, 0)), 0, R.id.tv_two);
        // The pay button on the unpaid row must start Activity_PayOrder carrying the row's order
        // id, 2001.
        Intent pay = nextStarted(a);
        assertEquals(Activity_PayOrder.class.getName(), pay.getComponent().getClassName());
        assertEquals("2001", pay.getStringExtra("orderId"));
        clickInRow(list(page(a, 0)), 0, 0);
        assertEquals("2001", nextStarted(a).getStringExtra("orderId"));
        a.findViewById(R.id.tv_all).performClick();
        assertEquals(Activity_AllWholesaleOrder.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void cancellingMovesAnOrderOutOfUnpaid() throws Exception {
        Activity_Wholesale_Order a = tabs();
        clickInRow(list(page(a, 0)), 0, R.id.tv_one);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView reasons = dialog.getListView();
        // Picks the reason at position 1; the stored cancel_reason checked below is that entry's
        // text.
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> list(page(a, 0)).getAdapter().getItemCount() == 0);
        assertEquals("订单已取消", lastToast());
        // With the unpaid count down to zero, the badge is hidden instead of showing 0.
        assertEquals(View.GONE, a.findViewById(R.id.tv_one_num).getVisibility());
        assertEquals("4", order("2001").get("status").getAsString());
        assertEquals("信息填写错误，重新下单", order("2001").get("cancel_reason").getAsString());
        // The 50.00 of balance the order took at checkout is back: the my tab shows it.
        MainActivity main = start(MainActivity.class, null);
        LoginTest.click(main.findViewById(R.id.rb_my));
        // The null check covers the moment before the my tab has built its views.
        waitUntil(() -> main.findViewById(R.id.tv_balance) != null && "¥1050.00".equals(text(main, R.id.tv_balance)));
    }

    @Test
    public void confirmingReceiptMovesAnOrderOutOfToReceive() throws Exception {
        Activity_Wholesale_Order a = tabs();
        clickInRow(list(page(a, 2)), 0, R.id.tv_two);
        // Success takes the order out of the to-receive tab and stores status "3".
        waitUntil(() -> list(page(a, 2)).getAdapter().getItemCount() == 0);
        assertEquals("确认收货成功", lastToast());
        assertEquals("3", order("2003").get("status").getAsString());
    }

    @Test
    public void aRefusedConfirmationKeepsTheList() throws Exception {
        Activity_Wholesale_Order a = tabs();
        order("2003").addProperty("status", "3"); // confirmed elsewhere meanwhile
        clickInRow(list(page(a, 2)), 0, R.id.tv_two);
        waitUntil(() -> "该订单不是待收货订单".equals(lastToast()));
        // The server's refusal leaves the row in place, so the list changes only when the
        // confirmation succeeds.
        assertEquals(1, list(page(a, 2)).getAdapter().getItemCount());
    }

    @Test
    public void allOrdersSearchAndDelete() throws Exception {
        login();
        Activity_AllWholesaleOrder a = start(Activity_AllWholesaleOrder.class, null);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The full list holds five orders; row 0 is a cancelled one, whose first button deletes
        // it.
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("已取消", rowText(list, 0, R.id.tv_status));
        clickInRow(list, 0, R.id.tv_one);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("订单已删除", lastToast());
        EditText search = a.findViewById(R.id.edit_search);
        search.setText("花生");
        // Setting the text alone starts the search, and only the order with that word remains.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("订单号：W20251216002", rowText(list, 0, R.id.tv_order_sign));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The toast is checked without waiting, since an empty search sends no request and warns
        // at once.
        assertEquals("请输入搜索的值", lastToast());
    }

    @Test
    public void detailsShowTheOrdersOwnData() throws Exception {
        login();
        Activity_WholesaleOrderDetails a = start(Activity_WholesaleOrderDetails.class,
                new Intent().putExtra("orderId", "2003"));
        // The order sign only updates once the details have loaded, so it marks when the rest of
        // the screen can be checked.
        waitUntil(() -> text(a, R.id.tv_order_sign).equals("订单号：W20251216003"));
        assertEquals("待收货", text(a, R.id.tv_status));
        assertEquals("收货人：张三", text(a, R.id.tv_name));
        assertEquals("¥72.00", text(a, R.id.tv_goods_money));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recycler_goods)).getAdapter().getItemCount());
        // The time list for order 2003 has three entries.
        assertEquals(3, ((ListView) a.findViewById(R.id.nlv_time)).getAdapter().getCount());
        // someone else's order is refused
        Activity_WholesaleOrderDetails other = start(Activity_WholesaleOrderDetails.class,
                new Intent().putExtra("orderId", "2006"));
        // Order 2006 belongs to another buyer, so the screen shows the "not found" toast and no
        // data.
        waitUntil(() -> "订单不存在".equals(lastToast()));
    }

    @Test
    public void trackingShowsTheOrdersTrace() throws Exception {
        Activity_Wholesale_Order tabs = tabs();
        clickInRow(list(page(tabs, 2)), 0, R.id.tv_one);
        Intent intent = nextStarted(tabs);
        assertEquals(Activity_Wholesale_Logistics.class.getName(), intent.getComponent().getClassName());
        // The intent the tab produced is started as it is, so the tracking screen gets exactly the
        // extras the row sent.
        Activity_Wholesale_Logistics a = start(Activity_Wholesale_Logistics.class, intent);
        waitUntil(() -> a.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        assertEquals("运单号：SF1000001", text(a, R.id.tv_logistics_sign));
        assertEquals("顺丰速运", text(a, R.id.tv_logistics));
        RecyclerView trace = a.findViewById(R.id.recyclerView);
        assertEquals("快件已到达北京转运中心", rowText(trace, 0, R.id.tv_msg));
        // an order not shipped yet has no trace
        Activity_Wholesale_Logistics none = start(Activity_Wholesale_Logistics.class, new Intent().putExtra("orderId", "2002"));
        waitUntil(() -> none.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);
        // For order 2002 the error panel shows and the success panel does not.
        assertTrue(none.findViewById(R.id.ll_success).getVisibility() != View.VISIBLE);
    }
}
