/*
 * Robolectric tests drive the recommend screens (super users and dealers), the region booking and
 * the rankings against the shop server that ShopTestBase resets before each test. Each test calls
 * login first, then starts screens one at a time, handing each the intent the previous screen
 * started. The helpers click and then idle the main looper, poll nextStarted until the expected
 * screen shows up, and read the server's JSON state back to check what a screen did on the server
 * side. toCodeScreen and dealerForm chain the choose, phone and code screens, so several tests
 * share one route to a registration form.
 */
package com.belvenia.mendian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvenia.mendian.activity.Activity_CheckCode;
import com.belvenia.mendian.activity.Activity_CheckPhone;
import com.belvenia.mendian.activity.Activity_DealerAddSuccess;
import com.belvenia.mendian.activity.Activity_DealerRegisterPurchases;
import com.belvenia.mendian.activity.Activity_MyRecommendChoose;
import com.belvenia.mendian.activity.Activity_QueryArea;
import com.belvenia.mendian.activity.Activity_RecommendChoose;
import com.belvenia.mendian.activity.Activity_RecommendDealerList;
import com.belvenia.mendian.activity.Activity_RecommendOrder;
import com.belvenia.mendian.activity.Activity_RecommendSuperuser;
import com.belvenia.mendian.activity.Activity_RecommendSuperuserList;
import com.belvenia.mendian.activity.Activity_RecommendSuperuserSuccess;
import com.belvenia.mendian.activity.Activity_Wholesale_Market;
import com.belvenia.mendian.base.BaseMainFragmentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Relies on ShopTestBase for the server, for start, waitUntil, nextStarted and lastToast, and for
 * a fresh seeded state before every test.
 */
public class RecommendAndRankingTest extends ShopTestBase {

    /**
     * Looks the view up by id in the activity and clicks it through the view overload, so the
     * looper idles after the click as well.
     */
    private void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /**
     * Idling the main looper after the click runs whatever the click posted; ButterKnife also
     * ignores a click until the looper has run since the previous one, so two clicks in a row
     * would fail without this.
     */
    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Searches from the window's decor view, so any view in the activity's window can be read.
     */
    private String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The one-element array lets the lambda store the intent it polled. The poll stops at the
     * first started intent of any type, so if another screen was started first, the class-name
     * assert fails on that intent.
     */
    private Intent awaitStarted(Activity a, Class<?> type) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted(a)) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /**
     * Scans the server's seeded and created users by mobile and returns null when none matches,
     * which the tests use to show that no account was made.
     */
    private JsonObject user(String mobile) {
        for (JsonElement e : server.state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Choose screen -> phone -> code screen with the captcha pop and the SMS sent; the code screen. */
    private Activity_CheckCode toCodeScreen(int button, String mobile, String userType) {
        // The choose screen starts with no intent, and the intent its button starts is handed to
        // the phone screen, so the phone screen gets whatever extras that button set.
        Activity_RecommendChoose choose = start(Activity_RecommendChoose.class, null);
        click(choose, button);
        Activity_CheckPhone phone = start(Activity_CheckPhone.class, nextStarted(choose));
        type(phone, R.id.edit_txt_phone, mobile);
        click(phone, R.id.btn_next_stp);
        // userType is compared with what the phone check answered: "" for a new mobile and "1" for
        // a registered member in these tests.
        Intent next = awaitStarted(phone, Activity_CheckCode.class);
        assertEquals(userType, next.getStringExtra("userType"));
        Activity_CheckCode code = start(Activity_CheckCode.class, next);
        click(code, R.id.tv_send_code);
        // The send-code click opens the image-captcha popup, which is the latest popup window of
        // the application.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View popView = pop.getContentView();
        // Waits until the captcha text is four digits, then copies it into the input, so the test
        // answers the popup the way a user would.
        waitUntil(() -> text(popView, R.id.tv_code).matches("\\d{4}"));
        ((EditText) popView.findViewById(R.id.edit_img_code)).setText(text(popView, R.id.tv_code));
        click(popView.findViewById(R.id.tv_ok));
        // the code screen's own answer: its send label counts down
        waitUntil(() -> text(code, R.id.tv_send_code).endsWith("秒"));
        // The popup must have closed once the captcha was accepted.
        assertFalse(pop.isShowing());
        return code;
    }

    /** The dealer form of a new mobile, reached through the code screen. */
    private Activity_DealerRegisterPurchases dealerForm(String mobile) {
        // The dealer button with a new mobile has to carry an empty userType to the code screen.
        Activity_CheckCode code = toCodeScreen(R.id.btn_recommend_franchiser, mobile, "");
        type(code, R.id.edit_txt_vcode, smsCode());
        click(code, R.id.btn_next_stp);
        return start(Activity_DealerRegisterPurchases.class, awaitStarted(code, Activity_DealerRegisterPurchases.class));
    }

    /**
     * Returns the code of the last SMS the server recorded. If no SMS was sent, the index size()-1
     * is -1 and the get call fails.
     */
    private String smsCode() {
        JsonArray outbox = server.state.getAsJsonArray("sms_outbox");
        return outbox.get(outbox.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    @Test
    public void newPhoneRegistersASuperUserWhoIsThenListed() throws Exception {
        login();
        Activity_CheckCode code = toCodeScreen(R.id.btn_recommend_superuser, "13912345678", "");
        type(code, R.id.edit_txt_vcode, smsCode());
        click(code, R.id.btn_next_stp);
        Activity_RecommendSuperuser form = start(Activity_RecommendSuperuser.class, awaitStarted(code, Activity_RecommendSuperuser.class));
        type(form, R.id.edit_txt_pass, "abc123");
        type(form, R.id.edit_txt_real_name, "赵六");
        click(form, R.id.btn_confirm);
        Intent success = awaitStarted(form, Activity_RecommendSuperuserSuccess.class);
        assertEquals(user("13912345678").get("user_id").getAsString(), success.getStringExtra("uid"));

        Activity_MyRecommendChoose mine = start(Activity_MyRecommendChoose.class, null);
        click(mine, R.id.btn_recommend_superuser);
        Activity_RecommendSuperuserList list = start(Activity_RecommendSuperuserList.class, nextStarted(mine));
        ListView rows = list.findViewById(R.id.list_member);
        // Rows and count are checked in one condition, so neither is asserted before both have
        // loaded.
        waitUntil(() -> rows.getAdapter().getCount() == 3 && text(list, R.id.tv_recommend_count).equals("4"));
        // The newly registered name is expected in the first row.
        assertEquals("赵六", text(rows.getAdapter().getView(0, null, rows), R.id.tv_nickname));
        assertEquals("3", text(list, R.id.tv_sum));
    }

    @Test
    public void registeredMemberIsRecommendedDirectlyAndOrderedFor() throws Exception {
        login();
        // userType "1" marks the mobile as already registered, so the code screen goes straight to
        // success with no form in between.
        Activity_CheckCode code = toCodeScreen(R.id.btn_recommend_superuser, "13800000002", "1");
        type(code, R.id.edit_txt_vcode, smsCode());
        click(code, R.id.btn_next_stp);
        Intent success = awaitStarted(code, Activity_RecommendSuperuserSuccess.class);
        assertEquals("2", success.getStringExtra("uid"));
        // Recommending a registered member sets their is_plus flag on the server.
        assertEquals("1", user("13800000002").get("is_plus").getAsString());

        Activity_RecommendSuperuserSuccess done = start(Activity_RecommendSuperuserSuccess.class, success);
        click(done, R.id.btn_next_stp);
        Activity_RecommendOrder order = start(Activity_RecommendOrder.class, awaitStarted(done, Activity_RecommendOrder.class));
        android.support.v7.widget.RecyclerView goods = order.findViewById(R.id.recyclerView_goods);
        // Before any category is tapped, the goods list holds 4 items.
        waitUntil(() -> goods.getAdapter().getItemCount() == 4);
        // A tapped category shows its own goods.
        View[] drinks = new View[1];
        waitUntil(() -> (drinks[0] = HomeAndGoodsTest.withText(order.findViewById(R.id.recyclerView_left), "饮料")) != null);
        click(drinks[0]);
        View[] water = new View[1];
        waitUntil(() -> goods.getAdapter().getItemCount() == 1 && (water[0] = HomeAndGoodsTest.withText(goods, "矿泉水 550ml×24 24 瓶/箱")) != null);
        // Buying a goods for them puts it in their cart, not the store's, and opens the checkout.
        click(goods.findContainingItemView(water[0]));
        Intent checkout = awaitStarted(order, com.belvenia.mendian.activity.Activity_Confirm_Order.class);
        // The checkout is flagged as a recommend order.
        assertTrue(checkout.getBooleanExtra("isRecommend", false));
        // The newest cart row must be the recommended user's (user_id "2"), and it must already be
        // selected.
        com.google.gson.JsonObject row = server.list("cart").get(server.list("cart").size() - 1).getAsJsonObject();
        assertEquals("2", row.get("user_id").getAsString());
        assertEquals("1", row.get("selected").getAsString());
        // The title bar's left image closes the order screen.
        click(order, R.id.img_view_titleLeftImg);
        waitUntil(order::isFinishing);
        // With the ordering-for cookie cleared the goods are refused.
        Activity_RecommendOrder again = start(Activity_RecommendOrder.class, null);
        // A freshly started order screen has no one selected to order for, so it shows the refusal
        // toast and an empty goods list.
        waitUntil(() -> "请先选择要为其下单的超级用户".equals(lastToast()));
        assertEquals(0, ((android.support.v7.widget.RecyclerView) again.findViewById(R.id.recyclerView_goods)).getAdapter().getItemCount());
    }

    @Test
    public void phoneAndCodeRulesAndRefusals() throws Exception {
        login();
        // The skipType extra is the one the choose screen passes for super users.
        Activity_CheckPhone phone = start(Activity_CheckPhone.class, new Intent().putExtra("skipType", "superuser"));
        // A number starting with 12 is rejected at once, which is why the toast is asserted with
        // no wait. The already-super-user refusal below comes from the server, so that one is
        // waited for.
        type(phone, R.id.edit_txt_phone, "12345678901");
        click(phone, R.id.btn_next_stp);
        assertEquals("请输入正确得手机号！", lastToast());
        type(phone, R.id.edit_txt_phone, "13900000011");
        click(phone, R.id.btn_next_stp);
        waitUntil(() -> "该用户已是超级用户".equals(lastToast()));
        // After a refusal, no screen may have been started.
        assertNull(nextStarted(phone));

        // The code screen is started directly with its extras; pressing next before any code was
        // sent only gives a toast.
        Activity_CheckCode code = start(Activity_CheckCode.class, new Intent().putExtra("skipType", "superuser")
                .putExtra("telphone", "13912345678").putExtra("userType", ""));
        click(code, R.id.btn_next_stp);
        assertEquals("请获取验证码", lastToast());
        code = toCodeScreen(R.id.btn_recommend_superuser, "13912345678", "");
        // Picks whichever of two six-digit strings differs from the code actually sent, so the
        // entry is always wrong.
        type(code, R.id.edit_txt_vcode, "000000".equals(smsCode()) ? "111111" : "000000");
        click(code, R.id.btn_next_stp);
        waitUntil(() -> "短信验证码错误".equals(lastToast()));
        // A wrong code keeps the screen open and creates no user.
        assertFalse(code.isFinishing());
        assertNull(user("13912345678"));
    }

    @Test
    public void dealerRegistersWithAStreetRegionAndIsListed() throws Exception {
        login();
        Activity_DealerRegisterPurchases form = dealerForm("13712345678");
        // The password row is shown for a mobile that has no account yet.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_edit_password).getVisibility());
        type(form, R.id.edit_txt_pass, "abc123");
        type(form, R.id.edit_txt_name, "钱七");
        type(form, R.id.edit_txt_address, "西单北大街 1 号");
        click(form, R.id.btn_confirm);
        // Confirming with no region chosen at all is refused first.
        assertEquals("请选择预选区域！", lastToast());
        // The location device answers a position in Shanghai: its district is known, not yet a street.
        com.amap.api.location.AMapLocation located = new com.amap.api.location.AMapLocation("gps");
        located.setLatitude(31.23);
        located.setLongitude(121.48);
        // The activity's location callback is called directly with the position.
        form.onLocationChanged(located);
        waitUntil(() -> text(form, R.id.tv_address).equals("上海市 上海市 黄浦区"));
        click(form, R.id.btn_confirm);
        // A region that reaches only the district level is refused; a street is required.
        assertEquals("请选择预选区域具体到街道！", lastToast());
        click(form, R.id.rl_primary_areas);
        // One row means the picker opened at the located district and starts at its streets.
        pickRegion("南京东路街道");
        waitUntil(() -> text(form, R.id.tv_address).equals("上海市 上海市 黄浦区 南京东路街道"));
        click(form, R.id.btn_confirm);
        Activity_DealerAddSuccess done = start(Activity_DealerAddSuccess.class, awaitStarted(form, Activity_DealerAddSuccess.class));
        // A registered dealer gets rank_id "3" on the server.
        assertEquals("3", user("13712345678").get("rank_id").getAsString());
        // One more in 北京 beside the seeded dealer, one in 上海 beside 钱七, by the rows: the taken street is
        // marked (a tap on it is ignored), its province, city and district open.
        for (String[] d : new String[][]{{"13712345679", "北京市", "东城区", "东华门街道", "景山街道"},
                {"13712345670", "上海市", "黄浦区", "南京东路街道", "外滩街道"}}) {
            Activity_DealerRegisterPurchases next = dealerForm(d[0]);
            type(next, R.id.edit_txt_pass, "abc123");
            type(next, R.id.edit_txt_name, "孙八");
            type(next, R.id.edit_txt_address, "一号路 1 号");
            click(next, R.id.rl_primary_areas);
            // The tap on the taken street row is ignored, so the picker stays at the street level
            // and the next single-row pick uses the street header again.
            pickRegion(d[1], d[1], d[2], d[3] + "(已划分)");
            pickRegion(d[4]);
            waitUntil(() -> text(next, R.id.tv_address).equals(d[1] + " " + d[1] + " " + d[2] + " " + d[4]));
            click(next, R.id.btn_confirm);
            awaitStarted(next, Activity_DealerAddSuccess.class);
        }

        // The success screen's index button opens the dealer list.
        click(done, R.id.btn_index);
        Activity_RecommendDealerList list = start(Activity_RecommendDealerList.class, nextStarted(done));
        ListView rows = list.findViewById(R.id.list_member);
        waitUntil(() -> rows.getAdapter().getCount() == 4);
        // Row index 2 must hold the first dealer registered in this test, with the full four-level
        // address.
        View first = rows.getAdapter().getView(2, null, rows);
        assertEquals("钱七", text(first, R.id.tv_name));
        assertEquals("上海市 上海市 黄浦区 南京东路街道", text(first, R.id.tv_address));
        assertEquals("6", text(list, R.id.tv_recommend_count));
    }

    @Test
    public void superUserListClaimsTheRewardAndOrdersForARow() throws Exception {
        login();
        Activity_RecommendSuperuserList list = start(Activity_RecommendSuperuserList.class, null);
        ListView rows = list.findViewById(R.id.list_member);
        // Waits for the two rows and the reward notice, which starts with "恭喜" once loaded.
        waitUntil(() -> rows.getAdapter().getCount() == 2 && text(list, R.id.tv_count_notice).startsWith("恭喜"));
        assertEquals("恭喜您获得30.00元奖励，点击查看>>", text(list, R.id.tv_count_notice));
        assertEquals("超级用户丙", text(rows.getAdapter().getView(0, null, rows), R.id.tv_nickname));

        // Tapping the notice opens the reward dialog. Claiming credits the user's money on the
        // server, changes the button's state text and shows an award sum.
        click(list, R.id.tv_count_notice);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("点击领取奖金", text(dialog.getWindow().getDecorView(), R.id.tv_winning_state));
        click(dialog.findViewById(R.id.tv_winning_state));
        waitUntil(() -> "未完成".equals(text(dialog.getWindow().getDecorView(), R.id.tv_winning_state)));
        assertEquals("1030.00", user("13800000001").get("user_money").getAsString());
        assertEquals("50.00", text(dialog.getWindow().getDecorView(), R.id.tv_award_sum));

        // Tapping a row starts an order for that super user.
        rows.getAdapter().getView(1, null, rows).performClick();
        awaitStarted(list, Activity_RecommendOrder.class);
    }

    @Test
    public void dealerListBooksARegionAndStartsTheFirstStock() throws Exception {
        login();
        Activity_RecommendDealerList list = start(Activity_RecommendDealerList.class, null);
        ListView rows = list.findViewById(R.id.list_member);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("王五", text(row, R.id.tv_name));
        click(row.findViewById(R.id.tv_recharge_region));
        // The booking tap starts the area screen at once with the dealer's uid, so no wait is
        // needed.
        Intent book = nextStarted(list);
        assertEquals("12", book.getStringExtra("uid"));
        Activity_QueryArea area = start(Activity_QueryArea.class, book);
        assertEquals("预约区域", text(area, R.id.tv_titleText));
        click(area, R.id.btn_confirm);
        // Confirming with no area chosen is refused.
        assertEquals("请选择区域", lastToast());
        click(area, R.id.tv_address);
        // With no known district, the picker starts at provinces, so four rows are picked.
        pickRegion("上海市", "上海市", "黄浦区", "外滩街道");
        waitUntil(() -> text(area, R.id.tv_address).equals("上海市 上海市 黄浦区 外滩街道"));
        click(area, R.id.btn_confirm);
        waitUntil(area::isFinishing);
        // A successful booking finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(area).getResultCode());
        // The area query (my tab) drills down through open levels to the booked street, marked there.
        Activity_QueryArea query = start(Activity_QueryArea.class, null);
        assertEquals("未开通区域查询", text(query, R.id.tv_titleText));
        click(query, R.id.tv_address);
        // The street booked above is now marked as taken.
        pickRegion("上海市", "上海市", "黄浦区", "外滩街道(已划分)");

        click(row.findViewById(R.id.tv_first_stock));
        Intent market = awaitStarted(list, Activity_Wholesale_Market.class);
        // First stock opens the wholesale market with the isFirstStock flag.
        assertTrue(market.getBooleanExtra("isFirstStock", false));
    }

    @Test
    public void rankingsListTheServersFiguresInOrder() throws Exception {
        // Adding under an existing name replaces that member, so only these orders are left.
        server.state.add("orders", new com.google.gson.JsonArray()); // the seeded purchase history and these orders
        // Time in seconds, matching the add_time values the rows below are given.
        long now = System.currentTimeMillis() / 1000;
        // status, pay_status, amount, days ago: only the paid, not cancelled order of this month counts.
        for (String[] o : new String[][]{{"1", "1", "120.00", "1"}, {"0", "0", "300.00", "1"}, {"4", "1", "300.00", "1"}, {"3", "1", "900.00", "200"}}) {
            // Days ago are turned into seconds: "1" gives now - 86400 and "200" gives now -
            // 17280000, well outside the current month.
            server.list("orders").add(shopserver.ShopServer.obj("user_id", "1", "status", o[0], "pay_status", o[1],
                    "order_amount", o[2], "add_time", String.valueOf(now - Long.parseLong(o[3]) * 86400)));
        }
        login();
        BaseMainFragmentActivity ranking = start(BaseMainFragmentActivity.class, null);
        // The fragment shown in the main layout is the ranking center.
        Fragment center = ranking.getSupportFragmentManager().findFragmentById(R.id.fl_common_layout);
        int centers = 0;
        // Counts the ranking-center fragments among all attached fragments; exactly one must
        // exist.
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            centers += f instanceof com.belvenia.mendian.fragment.Fragment_RankingListCenter ? 1 : 0;
        }
        assertEquals(1, centers);
        ViewPager boards = center.getView().findViewById(R.id.info_viewpager_view);
        // Board 0 is the stock board, and its first data page holds the list.
        View stock = dataPage(boards, 0);
        ListView rows = stock.findViewById(R.id.list_view);
        waitUntil(() -> rows.getAdapter().getCount() == 2);
        assertEquals("经销商乙", text(rows.getAdapter().getView(0, null, rows), R.id.tv_name));
        assertEquals("¥800.00", text(rows.getAdapter().getView(0, null, rows), R.id.tv_number_people));
        assertEquals("示例门店", text(rows.getAdapter().getView(1, null, rows), R.id.tv_name));
        View mine = stock.findViewById(R.id.rl_action);
        // The store's own row shows its amount and its place, 2.
        assertEquals("¥620.00", text(mine, R.id.tv_number_people));
        assertEquals("2", text(mine, R.id.tv_grade_number));

        // Board 1 is the people board, with counts shown as "2人".
        ListView people = dataPage(boards, 1).findViewById(R.id.list_view);
        waitUntil(() -> people.getAdapter().getCount() == 2);
        assertEquals("2人", text(people.getAdapter().getView(0, null, people), R.id.tv_number_people));
        assertEquals("超级用户甲", text(people.getAdapter().getView(1, null, people), R.id.tv_name));
    }

    @Test
    public void rankingsLoadAgainWhenTheScreenIsRecreatedWhileLoading() throws Exception {
        login();
        ActivityController<BaseMainFragmentActivity> controller;
        // The screen is recreated (say, turned) before the first answers come.
        synchronized (server) {
            controller = Robolectric.buildActivity(BaseMainFragmentActivity.class).setup();
            controller.recreate();
        }
        BaseMainFragmentActivity ranking = controller.get();
        waitUntil(() -> {
            // Advancing the looper clock by 20 ms also runs posted work that is delayed, not just
            // work that is due now.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            ListView rows = ranking.findViewById(R.id.list_view);
            // The list view may not exist yet while the pager is still laying out its pages.
            return rows != null && rows.getAdapter().getCount() > 0;
        });
    }

    /** The first data page of a board, once the pagers have laid their pages out. */
    private View dataPage(ViewPager boards, int board) {
        // A board's page holds a pager of its own (vp_show), so the wait goes on until both the
        // board page and its first inner page have views.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            View child = page(boards, board).getView();
            return child != null && page(child.findViewById(R.id.vp_show), 0).getView() != null;
        });
        return page(page(boards, board).getView().findViewById(R.id.vp_show), 0).getView();
    }

    private Fragment page(ViewPager pager, int position) {
        // Casts the pager's adapter and asks it for the fragment at this position.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
    }
}
