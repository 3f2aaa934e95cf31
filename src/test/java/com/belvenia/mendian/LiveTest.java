/*
 * Tests the live channel list, the live player and the playback screen against the server state
 * and the chat client. Every screen opened through open() is recorded and torn down after each
 * test. tapChannel lays the list out at a fixed size so the tapped row has a view holder, and it
 * returns whatever that tap started. The chat helpers lay out the message ListView and build rows
 * straight from its adapter. field() reads private members of a screen by reflection.
 */
package com.belvenia.mendian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvenia.mendian.activity.Activity_liveChannelList;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.live.activity.PolyvLivePlayerActivity;
import com.belvenia.mendian.live.activity.PolyvPlaybackActivity;
import com.belvenia.mendian.live.view.HorizontalListView;
import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LiveTest extends ShopTestBase {
    /**
     * Controllers in the order they were opened. opened.get(0) is the first screen of a test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            // Pause, stop and destroy run in lifecycle order for each screen opened.
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private Activity_liveChannelList channelList() {
        // Opened with a null intent, because the list needs no extras.
        Activity_liveChannelList list = open(Activity_liveChannelList.class, null);
        RecyclerView rv = list.findViewById(R.id.rv_channel_list);
        // Either rows or a toast ends the wait, so a failed load returns too.
        waitUntil(() -> rv.getAdapter().getItemCount() > 0 || lastToast() != null);
        return list;
    }

    /** Taps the row at position as a user would and returns the screen it starts (or null). */
    private Intent tapChannel(Activity_liveChannelList list, int position) {
        RecyclerView rv = list.findViewById(R.id.rv_channel_list);
        waitUntil(() -> rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out explicitly creates the view holders. Without it,
        // findViewHolderForAdapterPosition could return null for the row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_data).performClick();
        // Null when the tap starts nothing, as happens for an ended channel.
        return nextStarted(list);
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String rowText(ViewGroup list, int index, int id) {
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    private PolyvLivePlayerActivity livePlayer(int position) {
        Intent intent = tapChannel(channelList(), position);
        assertEquals(PolyvLivePlayerActivity.class.getName(), intent.getComponent().getClassName());
        PolyvLivePlayerActivity player = open(PolyvLivePlayerActivity.class, intent);
        waitUntil(() -> player.findViewById(R.id.rl_live_info_layer).getVisibility() == View.VISIBLE);
        return player;
    }

    private ListView chat(Activity player) {
        ListView lv = player.findViewById(R.id.lvmessage);
        lv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 800, 1200);
        return lv;
    }

    private String chatLine(Activity player, int index) {
        ListView lv = chat(player);
        // getView builds the row from the adapter, so the row does not have to be on screen.
        View row = lv.getAdapter().getView(index, null, lv);
        return ((TextView) row.findViewById(R.id.tv_chat_message)).getText().toString();
    }

    private void send(Activity player, String message) {
        ((TextView) player.findViewById(R.id.edit_input)).setText(message);
        player.findViewById(R.id.tv_send_input).performClick();
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField searches only the runtime class. A field declared in a superclass would
        // throw NoSuchFieldException.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @Test
    public void channelListShowsServerChannelsAndOpensByStatus() {
        Activity_liveChannelList list = channelList();
        RecyclerView rv = list.findViewById(R.id.rv_channel_list);
        // Four channels, one row each.
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("直播频道列表", text(list, R.id.tv_titleText));

        Intent live = tapChannel(list, 0);
        assertEquals(PolyvLivePlayerActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("260001", live.getStringExtra("channelId"));
        assertNotNull(live.getSerializableExtra("channelInfo"));

        Intent playback = tapChannel(list, 1);
        assertEquals(PolyvPlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals("http://127.0.0.1/live/260002/playback.mp4", playback.getStringExtra("playBackUrl"));
        assertEquals("粮油专场回放", playback.getStringExtra("channelName"));

        // The fourth, ended channel starts no screen and shows a toast instead.
        assertEquals(null, tapChannel(list, 3));
        assertEquals("直播已经结束了！", lastToast());
        TextView status = rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_channel_status);
        assertEquals("已结束", status.getText().toString());
    }

    @Test
    public void loadMoreAppendsNextPageAndItsChannelsOpen() {
        // Eight copies of the third channel get ids 270000 to 270007, for 12 channels in all. The
        // first page shows 10, and loading more adds 2, which puts 270007 at index 11.
        for (int i = 0; i < 8; i++) {
            com.google.gson.JsonObject c = server.list("live_channels").get(2).getAsJsonObject().deepCopy();
            c.addProperty("channelId", "27000" + i);
            server.list("live_channels").add(c);
        }
        Activity_liveChannelList list = channelList();
        RecyclerView rv = list.findViewById(R.id.rv_channel_list);
        assertEquals(10, rv.getAdapter().getItemCount());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        Intent live = tapChannel(list, 11);
        assertEquals("270007", live.getStringExtra("channelId"));
        assertEquals("270007", ((com.belvenia.mendian.bean.LiveChannelListBean.ChannelInfo) live.getSerializableExtra("channelInfo")).getChannelId());
        // Back from the player, the list reloads from its first page and keeps every channel.
        opened.get(0).pause().resume();
        waitUntil(() -> rv.getAdapter().getItemCount() != 12);
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    @Test
    public void comingChannelCountsDownDaysAndHours() {
        com.google.gson.JsonObject coming = server.list("live_channels").get(3).getAsJsonObject();
        coming.addProperty("status", "start");
        // 183600 s = 2 × 86400 + 3 × 3600, which is 2 days and 3 hours.
        coming.addProperty("remainTime", "183600"); // 2 days 3 hours
        Activity_liveChannelList list = channelList();
        RecyclerView rv = list.findViewById(R.id.rv_channel_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        TextView countdown = rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_countdown_time);
        String shown = countdown.getText().toString();
        // The pattern also accepts 02:59:5x in case a second ticked before the read.
        assertTrue(shown, shown.matches("还有02天0(3:00:00|2:59:5\\d)开播")); // a tick may have passed
    }

    @Test
    public void emptyChannelListToastsLoadFailure() {
        // The channel list is replaced by an empty array before the screen opens.
        server.state.add("live_channels", new com.google.gson.JsonArray());
        channelList();
        assertEquals("数据加载失败！", lastToast());
    }

    @Test
    public void livePlayerShowsChannelAndChats() throws Exception {
        // Another viewer is in the room and has spoken: his line is the room's history.
        PolyvChatManager other = new PolyvChatManager();
        // A second client joins room 260001 before the player opens, so its line is already there.
        other.login("viewer-2", "260001", "观众乙", "");
        assertTrue(other.sendChatMessage(new PolyvChatMessage("主播好")));

        PolyvLivePlayerActivity player = livePlayer(0);
        assertEquals("示例主播", text(player, R.id.tv_nickname));
        waitUntil(() -> chat(player).getCount() == 1);
        assertEquals("观众乙：主播好", chatLine(player, 0));
        // The room's online list: both viewers.
        HorizontalListView audience = player.findViewById(R.id.hlvaudience);
        // Popularity counts both viewers in the room.
        waitUntil(() -> text(player, R.id.tv_reqi).equals("人气：2"));
        assertEquals(2, audience.getAdapter().getCount());

        // A sent line shows once in the chat list and runs as danmu.
        ViewGroup danmu = (ViewGroup) player.getSupportFragmentManager().findFragmentByTag("danmuFragment").getView();
        send(player, "大家好");
        // The danmu view shows the line at once. The chat list adds it only after the idle below.
        assertEquals("大家好", ((TextView) danmu.getChildAt(0)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, chat(player).getCount());
        assertEquals("我：大家好", chatLine(player, 1));

        // The other viewer speaks again: the line arrives with his nickname.
        assertTrue(other.sendChatMessage(new PolyvChatMessage("欢迎")));
        waitUntil(() -> chat(player).getCount() == 3);
        assertEquals("观众乙：欢迎", chatLine(player, 2));
        // Disconnecting the second client here keeps it from outliving the test.
        other.disconnect();

        player.findViewById(R.id.iv_switch_landscape).performClick();
        // The landscape switch sets the orientation and hides danmu.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(View.GONE, danmu.getVisibility());
        // The device turns: the player takes the new configuration itself and stays in landscape.
        ActivityController<?> turned = opened.get(opened.size() - 1);
        RuntimeEnvironment.setQualifiers("+land");
        // The configuration change goes to the same controller, so the same screen instance is
        // checked.
        turned.configurationChange();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, turned.get().getRequestedOrientation());
        assertEquals(View.GONE, turned.get().findViewById(R.id.iv_switch_landscape).getVisibility());
    }

    @Test
    public void chatRefusesEmptyAndBadWords() throws Exception {
        PolyvLivePlayerActivity player = livePlayer(0);
        // A line of only spaces is refused before it is sent.
        send(player, "   ");
        assertEquals("发送信息不能为空!", lastToast());
        List<?> badwords = (List<?>) field(player, "badwords");
        // The bad-word list fills in later, so the test waits for at least 3 entries before
        // sending.
        waitUntil(() -> badwords.size() >= 3);
        send(player, "你们都是骗子吧");
        assertEquals("您的聊天信息中含有违规词", lastToast());
        assertEquals(0, chat(player).getCount());
        // A refused line stays in the input box and is not added to the chat.
        assertEquals("你们都是骗子吧", text(player, R.id.edit_input));
    }

    @Test
    public void goodsOverlayShowsChannelGoods() {
        PolyvLivePlayerActivity player = livePlayer(0);
        player.findViewById(R.id.iv_goods).performClick();
        // The goods overlay shows while the chat list is hidden.
        assertEquals(View.VISIBLE, player.findViewById(R.id.rl_live_goods_layer).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.lvmessage).getVisibility());
        RecyclerView goods = player.findViewById(R.id.rv_goods);
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 800);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("东北大米 5kg", rowText(goods, 0, R.id.tv_goods_name));
        assertEquals("¥39.90", rowText(goods, 0, R.id.tv_goods_price));
        // Back closes the overlay first.
        player.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, player.findViewById(R.id.rl_live_goods_layer).getVisibility());
    }

    @Test
    public void channelWithoutGoodsSaysSo() {
        // The third channel has no goods, so the overlay stays closed.
        PolyvLivePlayerActivity player = livePlayer(2);
        player.findViewById(R.id.iv_goods).performClick();
        assertEquals("此直播没有推荐商品！", lastToast());
        assertEquals(View.GONE, player.findViewById(R.id.rl_live_goods_layer).getVisibility());
    }

    @Test
    public void addingGoodsFromOverlayRaisesServerCart() throws Exception {
        login();
        int before = server.list("cart").size();
        PolyvLivePlayerActivity player = livePlayer(0);
        player.findViewById(R.id.iv_goods).performClick();
        RecyclerView goods = player.findViewById(R.id.rv_goods);
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 800);
        goods.getChildAt(0).findViewById(R.id.tv_add_shopcar).performClick();
        // The norms popup is a private field, so it is read by reflection.
        android.widget.PopupWindow norms = (android.widget.PopupWindow) field(player, "mPopLiveNorms");
        waitUntil(norms::isShowing);
        norms.getContentView().findViewById(R.id.btn_add).performClick();
        waitUntil(() -> "加入购物车成功".equals(lastToast()));
        // Only a rise in the server cart is checked, not the exact row.
        assertTrue(server.list("cart").size() > before);
    }

    @Test
    public void shareNeedsLogin() {
        PolyvLivePlayerActivity player = livePlayer(0);
        // The share is refused without a login.
        player.findViewById(R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录后才能分享！", lastToast());

        loginAs("1");
        player.findViewById(R.id.iv_share).performClick();
        // No WeChat here: the share service answers that it failed.
        waitUntil(() -> "分享失败".equals(lastToast()));
    }

    @Test
    public void playbackShowsRecordingAndGoods() {
        Intent intent = tapChannel(channelList(), 1);
        PolyvPlaybackActivity playback = open(PolyvPlaybackActivity.class, intent);
        ViewGroup video = playback.findViewById(R.id.videoplayer);
        // Child 1 of the video player holds the channel name.
        assertEquals("粮油专场回放", ((TextView) video.getChildAt(1)).getText().toString());
        playback.findViewById(R.id.iv_goods).performClick();
        assertEquals(View.VISIBLE, playback.findViewById(R.id.rl_live_goods_layer).getVisibility());
        RecyclerView goods = playback.findViewById(R.id.rv_goods);
        assertEquals(1, goods.getAdapter().getItemCount());
        playback.onBackPressed();
        assertEquals(View.GONE, playback.findViewById(R.id.rl_live_goods_layer).getVisibility());
        // Back closes the overlay, and the screen stays open.
        assertTrue(!playback.isFinishing());
    }
}
