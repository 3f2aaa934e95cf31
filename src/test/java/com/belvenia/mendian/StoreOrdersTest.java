/*
 * Robolectric tests of the store's delivery orders on the main screen's send tab and the screens
 * it opens: grabbing, accepting or refusing, shipping by carrier or by the store itself, changing
 * addresses and waybills, pickup codes and tracking. Most tests enter through sendTab, which logs
 * in, opens the tab and waits until the grab page and the unshipped page have loaded; list then
 * reaches any page's RecyclerView through the pager adapter. Tests read and change server records
 * through the shared server object, both to set conditions before clicking and to check what an
 * action stored. Screens that return a result are started separately, and their result is handed
 * back to the caller with receiveResult.
 */
package com.belvenia.mendian;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvenia.mendian.activity.Activity_Change_Logistics;
import com.belvenia.mendian.activity.Activity_Logistics_Information;
import com.belvenia.mendian.activity.Activity_Logistics_List;
import com.belvenia.mendian.activity.Activity_ModificationAddress;
import com.belvenia.mendian.activity.Activity_OrderDetails;
import com.belvenia.mendian.activity.Activity_SendAddressList;
import com.belvenia.mendian.activity.Activity_SendOrderDetails;
import com.belvenia.mendian.activity.Activity_WebWindow;
import com.belvenia.mendian.activity.MainActivity;
import com.belvenia.mendian.adapter.ViewPagerAdapter;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import static com.belvenia.mendian.WholesaleOrdersTest.clickInRow;
import static com.belvenia.mendian.WholesaleOrdersTest.inRow;
import static com.belvenia.mendian.WholesaleOrdersTest.rowText;
import static com.belvenia.mendian.WholesaleOrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** the store's delivery orders: grabbing, accepting, shipping, pickup, tracking. */
public class StoreOrdersTest extends ShopTestBase {

    /**
     * Waits for the grab page (page 0, one order) and the unshipped page (page 2, three orders),
     * because tests index into those rows right away.
     */
    private MainActivity sendTab() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.rb_send));
        // vp_show is checked first because findViewById returns null until the pager exists, and
        // list would throw on it.
        waitUntil(() -> main.findViewById(R.id.vp_show) != null && list(main, 2).getAdapter().getItemCount() == 3
                && list(main, 0).getAdapter().getItemCount() == 1);
        return main;
    }

    /**
     * Pages are indexed as the pager adapter orders them: page 1 holds the store's own orders,
     * page 2 unshipped and page 3 shipped orders.
     */
    private static RecyclerView list(Activity main, int page) {
        ViewPager pager = main.findViewById(R.id.vp_show);
        Fragment f = ((ViewPagerAdapter) pager.getAdapter()).getItem(page);
        // Page 0 uses a different RecyclerView id from the other pages; the fragment's view must
        // already exist, so the page must have been created.
        return f.getView().findViewById(page == 0 ? R.id.recycler_robbery : R.id.recyclerView);
    }

    /** Clicks a ButterKnife-bound view (its click debounce is shared, and re-armed by a post that a
     * detached popup never runs). */
    static void click(View v) throws Exception {
        // The flag is static, so setting it on null re-arms every ButterKnife click listener at
        // once; without this a second click could be swallowed.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        v.performClick();
    }

    /** Taps the scan button and answers the scanner stand-in with a code. */
    private static void scan(MainActivity main, String content) throws Exception {
        // Climbs from the pager's parent until an ancestor contains a scan button, so the click
        // reaches the button in the send tab's own header.
        View sendTab = ((View) main.findViewById(R.id.vp_show).getParent());
        while (sendTab.findViewById(R.id.img_view_right_img) == null) {
            sendTab = (View) sendTab.getParent();
        }
        click(sendTab.findViewById(R.id.img_view_right_img)); // the send tab's own, not the home tab's
        // The scanner is started for a result; its request is read to check it targets the capture
        // screen.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The same launch also sits in the plain started-activity queue, so it is popped here;
        // otherwise a later nextStarted would return the scanner intent.
        shadowOf(main).getNextStartedActivity();
        // The scanned text is delivered under the codedContent extra with RESULT_OK, against the
        // scanner's own request intent.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
    }

    /**
     * Tests change the returned record in place to set server state, as setting accept_status on
     * order 3002 before the tab loads shows.
     */
    private static JsonObject order(String id) {
        return server.findById("store_orders", "order_id", id);
    }

    /**
     * getDeclaredField only finds fields declared on the object's own class, not inherited ones;
     * it is used to reach popups a screen keeps privately.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void sendTabShowsTheStoresOrdersAndCounts() throws Exception {
        // Each count matches its page: page 1 has 4 orders, page 2 the 3 that sendTab waited for,
        // and page 3 the single shipped order loaded below.
        MainActivity main = sendTab();
        assertEquals("门店发货", text(main, R.id.tv_titleText));
        assertEquals("4", text(main, R.id.tv_two_num));
        assertEquals("3", text(main, R.id.tv_three_num));
        assertEquals("1", text(main, R.id.tv_four_num));
        assertEquals("订单号：S20251216005", rowText(list(main, 2), 0, R.id.tv_order_sign));
        assertEquals("提货", rowText(list(main, 2), 0, R.id.btn_one));
        // the shipped tab loads when first shown
        click(main.findViewById(R.id.rl_four));
        waitUntil(() -> list(main, 3).getAdapter().getItemCount() == 1);
        assertEquals("查看物流", rowText(list(main, 3), 0, R.id.btn_three));
        // On a shipped row, btn_three opens tracking, btn_two the waybill change for delivery 5004
        // and tv_details the order details; each nextStarted pops one intent, so each check is
        // paired with the click before it.
        clickInRow(list(main, 3), 0, R.id.btn_three);
        Intent trace = nextStarted(main);
        assertEquals(Activity_Logistics_Information.class.getName(), trace.getComponent().getClassName());
        clickInRow(list(main, 3), 0, R.id.btn_two);
        assertEquals("5004", nextStarted(main).getStringExtra("delivery_id"));
        clickInRow(list(main, 3), 0, R.id.tv_details);
        assertEquals(Activity_OrderDetails.class.getName(), nextStarted(main).getComponent().getClassName());
        // delaying receipt works once
        clickInRow(list(main, 3), 0, R.id.btn_one);
        waitUntil(() -> "已延迟收货".equals(lastToast()));
        // Tapping the same row again gets the server's already-delayed message instead of success.
        clickInRow(list(main, 3), 0, R.id.btn_one);
        waitUntil(() -> "该订单已延迟过收货".equals(lastToast()));

        // The tracking intent saved earlier is only started now, after the list checks.
        Activity_Logistics_Information info = start(Activity_Logistics_Information.class, trace);
        // ll_success turning visible is the signal that tracking has loaded; the first trace row
        // holds the latest courier message.
        waitUntil(() -> info.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        assertEquals("运单号：SF2000004", text(info, R.id.tv_logistics_sign));
        assertEquals("派送中，快递员：小王", rowText(info.findViewById(R.id.recyclerView), 0, R.id.tv_msg));
    }

    @Test
    public void grabbingMovesAnOrderToTheStoresList() throws Exception {
        MainActivity main = sendTab();
        clickInRow(list(main, 0), 0, R.id.image_view_customer); // chat with the customer
        // The chat screen starts after an asynchronous step, so the test waits before popping it;
        // its URL joins the kf service base with the customer's user id.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(server.base("kf") + "/chat?user_id=2", nextStarted(main).getStringExtra("url"));
        // Grabbing moves S20251216001 off the grab page, which empties, and adds it as the fifth
        // and last row of page 1, raising tv_two_num from 4 to 5.
        clickInRow(list(main, 0), 0, R.id.btn_robbery);
        waitUntil(() -> list(main, 0).getAdapter().getItemCount() == 0);
        assertEquals("抢单成功", lastToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.metadata_view).getVisibility());
        click(main.findViewById(R.id.rl_two));
        waitUntil(() -> list(main, 1).getAdapter().getItemCount() == 5);
        assertEquals("订单号：S20251216001", rowText(list(main, 1), 4, R.id.tv_order_sign));
        assertEquals("5", text(main, R.id.tv_two_num));
    }

    @Test
    public void acceptingAndRefusingNewOrders() throws Exception {
        // Marking order 3002 not yet accepted before the tab loads gives its row the same accept
        // and refuse buttons as order 3003.
        order("3002").addProperty("accept_status", "0");
        MainActivity main = sendTab();
        RecyclerView unshipped = list(main, 2);
        assertEquals("订单号：S20251216003", rowText(unshipped, 1, R.id.tv_order_sign));
        assertEquals("拒绝", rowText(unshipped, 1, R.id.btn_two));
        // Turning refuse_order_taking off after the list is drawn checks that the refusal is
        // rejected by the server's answer, not just hidden in the UI.
        server.findById("stores", "store_id", "1").addProperty("refuse_order_taking", "0");
        clickInRow(unshipped, 1, R.id.btn_two); // the button shown before the store changed its setting
        waitUntil(() -> "门店不允许拒单".equals(lastToast()));
        server.findById("stores", "store_id", "1").addProperty("refuse_order_taking", "1");
        clickInRow(unshipped, 1, R.id.btn_three); // 接受
        // Accepting row 1 (order 3003) hides its refuse button and stores accept_status 1 on the
        // server.
        waitUntil(() -> "接单成功".equals(lastToast()) && inRow(unshipped, 1, R.id.btn_two).getVisibility() == View.GONE);
        assertEquals("1", order("3003").get("accept_status").getAsString());
        clickInRow(unshipped, 2, R.id.btn_two); // 拒绝 S20251216002
        // Refusing 3002 drops it from the unshipped page, from 3 rows to 2, and sets its
        // order_status to 2.
        waitUntil(() -> "已拒绝接单".equals(lastToast()) && unshipped.getAdapter().getItemCount() == 2);
        assertEquals("2", order("3002").get("order_status").getAsString());
    }

    @Test
    public void shippingWithACarrierAndWaybill() throws Exception {
        MainActivity main = sendTab();
        clickInRow(list(main, 2), 2, R.id.btn_one); // 去发货 of S20251216002
        Intent intent = nextStarted(main);
        assertEquals("3002", intent.getStringExtra("orderId"));
        Activity_SendOrderDetails send = start(Activity_SendOrderDetails.class, intent);
        waitUntil(() -> text(send, R.id.tv_order_sign).equals("订单号：S20251216002"));
        assertEquals("发货人：李店长", text(send, R.id.tv_send_name));
        // Sending with no carrier is refused before anything is sent, so the toast is checked at
        // once without waiting.
        click(send.findViewById(R.id.btn_send));
        assertEquals("请选择物流公司", lastToast());

        click(send.findViewById(R.id.rl_logistics));
        Intent pick = nextStarted(send);
        Activity_Logistics_List carriers = start(Activity_Logistics_List.class, pick);
        RecyclerView rows = carriers.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        clickInRow(rows, 1, R.id.tv_default); // 中通 becomes the default and moves first
        waitUntil(() -> rowText(rows, 0, R.id.tv_name).equals("中通快递"));
        assertEquals("1", server.findById("carriers", "shipping_id", "2").get("is_default").getAsString());
        // After the reorder, row 1 holds the other carrier; choosing it and confirming sets the
        // list screen's result.
        clickInRow(rows, 1, R.id.tv_name); // 顺丰
        click(carriers.findViewById(R.id.btn_ok));
        ShadowActivity chosen = shadowOf(carriers);
        // Results are passed by hand: the list screen's result code and intent are replayed into
        // the ship screen against the pick intent.
        shadowOf(send).receiveResult(pick, chosen.getResultCode(), chosen.getResultIntent());
        assertEquals("顺丰速运 >", text(send, R.id.tv_logistics));
        click(send.findViewById(R.id.btn_send));
        assertEquals("请输入物流单号", lastToast());
        ((EditText) send.findViewById(R.id.edit_logistics)).setText("SF9990001");
        click(send.findViewById(R.id.btn_send));
        waitUntil(send::isFinishing);
        assertEquals("发货成功", lastToast());
        // The stored delivery holds both the typed waybill and the chosen carrier's code, so the
        // ship screen sent both.
        JsonObject shipped = order("3002");
        assertEquals("1", shipped.get("shipping_status").getAsString());
        assertEquals("SF9990001", shipped.getAsJsonObject("delivery").get("express_sn").getAsString());
        assertEquals("SF", shipped.getAsJsonObject("delivery").get("shipping_code").getAsString());
    }

    @Test
    public void selfDeliveryPickedAfterACarrierShipsWithoutTheCarrier() throws Exception {
        MainActivity main = sendTab();
        clickInRow(list(main, 2), 2, R.id.btn_one);
        Activity_SendOrderDetails send = start(Activity_SendOrderDetails.class, nextStarted(main));
        waitUntil(() -> text(send, R.id.tv_order_sign).equals("订单号：S20251216002"));
        for (boolean self : new boolean[]{false, true}) { // a carrier first, then 自配送
            click(send.findViewById(R.id.rl_logistics));
            Intent pick = nextStarted(send);
            Activity_Logistics_List carriers = start(Activity_Logistics_List.class, pick);
            RecyclerView rows = carriers.findViewById(R.id.recyclerView);
            // Each pass opens a fresh carrier list and waits for its two rows, so the second
            // choice replaces the first on the same ship screen.
            waitUntil(() -> rows.getAdapter().getItemCount() == 2);
            if (self) {
                // tv_right chooses self-delivery instead of a carrier row.
                click(carriers.findViewById(R.id.tv_right));
            } else {
                clickInRow(rows, 0, R.id.tv_name);
            }
            click(carriers.findViewById(R.id.btn_ok));
            shadowOf(send).receiveResult(pick, shadowOf(carriers).getResultCode(), shadowOf(carriers).getResultIntent());
        }
        assertEquals("自行配送 >", text(send, R.id.tv_logistics));
        click(send.findViewById(R.id.btn_send));
        waitUntil(send::isFinishing);
        assertEquals("发货成功", lastToast());
        // The stored code belongs to self-delivery, not to the carrier chosen on the first pass.
        assertEquals("ZXPS", order("3002").getAsJsonObject("delivery").get("shipping_code").getAsString());
    }

    @Test
    public void changingTheReceiverAndSenderAddress() throws Exception {
        login();
        // The ship screen is opened directly for order 3002, without going through the send tab.
        Activity_SendOrderDetails send = start(Activity_SendOrderDetails.class, new Intent().putExtra("orderId", "3002"));
        waitUntil(() -> text(send, R.id.tv_name).equals("收货人：王五"));
        click(send.findViewById(R.id.rl_user_address));
        Intent edit = nextStarted(send);
        Activity_ModificationAddress address = start(Activity_ModificationAddress.class, edit);
        assertEquals("北京市 北京市 西城区", text(address, R.id.tv_address));
        EditText name = address.findViewById(R.id.edit_name);
        // An empty contact name is refused before anything is sent.
        name.setText("");
        click(address.findViewById(R.id.btn_ok));
        assertEquals("请输入联系人", lastToast());
        name.setText("孙七");
        // the picker opens at the streets of the order's district
        click(address.findViewById(R.id.ll_address));
        pickRegion("金融街街道");
        waitUntil(() -> text(address, R.id.tv_address).equals("北京市 北京市 西城区 金融街街道"));
        click(address.findViewById(R.id.btn_ok));
        waitUntil(address::isFinishing);
        assertEquals("修改成功", lastToast());
        // The edit screen's result updates the receiver on the ship screen, whose address joins
        // region levels with dashes and then appends the street detail.
        shadowOf(send).receiveResult(edit, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        assertEquals("收货人：孙七", text(send, R.id.tv_name));
        assertEquals("收货地址：北京市-北京市-西城区-金融街街道金融街 6 号", text(send, R.id.tv_address));
        // a second change on the same ship screen starts from the street picked first
        click(send.findViewById(R.id.rl_user_address));
        Intent again = nextStarted(send);
        Activity_ModificationAddress second = start(Activity_ModificationAddress.class, again);
        assertEquals("北京市 北京市 西城区 金融街街道", text(second, R.id.tv_address));
        click(second.findViewById(R.id.ll_address));
        pickRegion("西长安街街道");
        waitUntil(() -> text(second, R.id.tv_address).equals("北京市 北京市 西城区 西长安街街道"));
        click(second.findViewById(R.id.btn_ok));
        waitUntil(second::isFinishing);
        shadowOf(send).receiveResult(again, Activity.RESULT_OK, shadowOf(second).getResultIntent());

        // The sender address comes from its own list screen; picking row 1 returns addressId 2,
        // and the ship screen shows that address.
        click(send.findViewById(R.id.rl_shop_address));
        Intent from = nextStarted(send);
        assertEquals(Activity_SendAddressList.class.getName(), from.getComponent().getClassName());
        Activity_SendAddressList list = start(Activity_SendAddressList.class, from);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        clickInRow(rows, 1, 0);
        assertEquals("2", shadowOf(list).getResultIntent().getStringExtra("addressId"));
        shadowOf(send).receiveResult(from, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("北京市 北京市 西城区德胜门外 2 号仓", text(send, R.id.tv_send_address));
        // shipped by the store itself from that address
        click(send.findViewById(R.id.rl_logistics));
        Intent way = nextStarted(send);
        Activity_Logistics_List ways = start(Activity_Logistics_List.class, way);
        click(ways.findViewById(R.id.tv_right));
        click(ways.findViewById(R.id.btn_ok));
        shadowOf(send).receiveResult(way, Activity.RESULT_OK, shadowOf(ways).getResultIntent());
        assertEquals("自行配送 >", text(send, R.id.tv_logistics));
        click(send.findViewById(R.id.btn_send));
        waitUntil(send::isFinishing);
        // said holds 2, the sender addressId picked above, alongside the self-delivery code.
        JsonObject d = order("3002").getAsJsonObject("delivery");
        assertEquals("ZXPS", d.get("shipping_code").getAsString());
        assertEquals("2", d.get("said").getAsString());

        // Details loaded afresh from the server show the street picked second, with region levels
        // joined by spaces, and three entries in the time list.
        Activity_OrderDetails details = start(Activity_OrderDetails.class, new Intent().putExtra("orderId", "3002"));
        waitUntil(() -> text(details, R.id.tv_name).equals("收货人：孙七"));
        assertEquals("收货地址：北京市 北京市 西城区 西长安街街道金融街 6 号", text(details, R.id.tv_address));
        assertEquals(3, ((ListView) details.findViewById(R.id.nlv_time)).getAdapter().getCount());
        click(details.findViewById(R.id.image_view_customer));
        waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent chat = nextStarted(details);
        assertEquals(Activity_WebWindow.class.getName(), chat.getComponent().getClassName());
        assertEquals(server.base("kf") + "/chat?user_id=2", chat.getStringExtra("url"));
    }

    @Test
    public void changingTheWaybill() throws Exception {
        login();
        // Opens the waybill change for delivery 5004, which the check at the end finds under order
        // 3004.
        Activity_Change_Logistics a = start(Activity_Change_Logistics.class, new Intent().putExtra("delivery_id", "5004"));
        EditText num = a.findViewById(R.id.edit_num);
        waitUntil(() -> num.getText().toString().equals("SF2000004"));
        assertEquals("顺丰速运", text(a, R.id.tv_logistics));
        // An empty waybill is refused before anything is sent.
        num.setText("");
        click(a.findViewById(R.id.btn_ok));
        assertEquals("请输入运单号", lastToast());
        click(a.findViewById(R.id.ll_change));
        // ll_change opens a private carrier popup, reached by reflection; tapping a row copies its
        // name to tv_logistics.
        PopupWindow pop = (PopupWindow) field(a, "mPop_logistics");
        RecyclerView carriers = pop.getContentView().findViewById(R.id.recyclerView);
        clickInRow(carriers, 1, R.id.tv_name); // 中通快递
        assertEquals("中通快递", text(a, R.id.tv_logistics));
        num.setText("ZTO7770001");
        click(a.findViewById(R.id.btn_ok));
        waitUntil(a::isFinishing);
        assertEquals("修改成功", lastToast());
        JsonObject d = order("3004").getAsJsonObject("delivery");
        assertEquals("ZTO", d.get("shipping_code").getAsString());
        assertEquals("ZTO7770001", d.get("express_sn").getAsString());
    }

    @Test
    public void pickupCodeWrongIsRefusedRightCompletes() throws Exception {
        MainActivity main = sendTab();
        // typed code in the list's Pop_Pick_Code
        clickInRow(list(main, 2), 0, R.id.btn_one);
        // The pickup-code popup belongs to the unshipped page's fragment, found through the pager
        // adapter at index 2.
        Fragment page = ((ViewPagerAdapter) ((ViewPager) main.findViewById(R.id.vp_show)).getAdapter()).getItem(2);
        PopupWindow pop = (PopupWindow) field(page, "mPopPickCode");
        assertNotNull(pop);
        ((EditText) pop.getContentView().findViewById(R.id.edit_pay_pwd)).setText("123456");
        click(pop.getContentView().findViewById(R.id.tv_sure));
        waitUntil(() -> "提货码错误".equals(lastToast()));
        // A wrong typed code leaves order 3005 at order_status 0.
        assertEquals("0", order("3005").get("order_status").getAsString());

        // scanned QR code: the wrong kind, an unknown code, then the customer's code
        String url = server.base("store") + "/order/order/delivery-qrcode?code=";
        // A code not on the store's delivery-qrcode path is refused without a server call, so its
        // toast is read at once; codes on that path go to the server, which refuses 000000 and
        // accepts 886655.
        scan(main, "http://else.example/x");
        assertEquals("请扫描正确的提货二维码", lastToast());
        scan(main, url + "000000");
        waitUntil(() -> "提货码无效".equals(lastToast()));
        scan(main, url + "886655");
        // A valid code opens order details with the code passed as delivery_code.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = nextStarted(main);
        assertEquals("886655", open.getStringExtra("delivery_code"));

        // Details opened with that code show the waiting-for-pickup status and a pickup action in
        // the title bar.
        Activity_OrderDetails details = start(Activity_OrderDetails.class, open);
        waitUntil(() -> text(details, R.id.tv_status).equals("待提货"));
        assertEquals("提货", text(details, R.id.tv_rightText));
        click(details.findViewById(R.id.tv_rightText));
        // Picking up completes the order, and the pickup action is then hidden.
        waitUntil(() -> text(details, R.id.tv_status).equals("已完成"));
        assertEquals("提货成功", lastToast());
        assertEquals(View.GONE, details.findViewById(R.id.tv_rightText).getVisibility());
    }
}
