/*
 * Plays a Polyv live channel and runs the channel's chat room, audience strip, like animation,
 * danmaku and a goods panel on the same screen. setView reads the channel id, then initView binds
 * the views, calls initialize to start playback and log into chat, and registers the player
 * listeners that drive toasts, overlays and gesture brightness and volume. Chat, history and
 * audience callbacks from the SDK are wrapped in Message objects and handled on the main thread by
 * chatMessageHandler, which changes the shared messages list only through its adapter. Tapping a
 * goods item fetches its details over HTTP and fills the spec popup, which reports back through
 * setOnAddShopCar to post a cart request. onDestroy stops the pollers, the chat connection and the
 * player.
 */
package com.belvenia.mendian.live.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.base.MyApp;
import com.belvenia.mendian.bean.AddShopCar;
import com.belvenia.mendian.bean.GoodsDetails;
import com.belvenia.mendian.bean.LiveChannelListBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.live.adapter.PolyvAudienceListAdapter;
import com.belvenia.mendian.live.adapter.PolyvChatMessageListAdapter;
import com.belvenia.mendian.live.adapter.PolyvGoodsListAdapter;
import com.belvenia.mendian.live.fragment.PolyvDanmuFragment;
import com.belvenia.mendian.live.player.PolyvPlayerLightView;
import com.belvenia.mendian.live.player.PolyvPlayerMediaController;
import com.belvenia.mendian.live.player.PolyvPlayerVolumeView;
import com.belvenia.mendian.live.tools.DisplayUtil;
import com.belvenia.mendian.live.tools.SoftKeyBoardListener;
import com.belvenia.mendian.live.util.AdmasterSdkUtils;
import com.belvenia.mendian.live.util.PolyvKickAssist;
import com.belvenia.mendian.live.util.PolyvMarqueeUtils;
import com.belvenia.mendian.live.util.PolyvScreenUtils;
import com.belvenia.mendian.live.view.CustomRoundView;
import com.belvenia.mendian.live.view.HorizontalListView;
import com.belvenia.mendian.live.view.PolyvPlayerAuxiliaryView;
import com.belvenia.mendian.pop.Pop_Live_Norms;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;
import com.easefun.polyvsdk.live.chat.api.PolyvChatBadword;
import com.easefun.polyvsdk.live.chat.api.PolyvChatHistory;
import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatBadwordListener;
import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatHistoryListener;
import com.easefun.polyvsdk.live.chat.linkmic.api.PolyvOnlineLinkMicUsers;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.listener.PolyvOnlineLinkMicUsersListener;
import com.easefun.polyvsdk.live.chat.linkmic.module.PolyvLinkMicManager;
import com.easefun.polyvsdk.live.chat.playback.api.PolyvLive_Status;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLive_StatusNorListener;
import com.easefun.polyvsdk.live.video.PolyvLivePlayErrorReason;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoView;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoViewListener;
import com.easefun.polyvsdk.live.video.auxiliary.PolyvLiveAuxiliaryVideoView;
import com.easefun.polyvsdk.live.video.m;
import com.easefun.polyvsdk.live.vo.PolyvLiveBitrateVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveMarqueeVo;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.limlee.hipraiseanimationlib.HiPraiseAnimationView;
import org.limlee.hipraiseanimationlib.HiPraiseWithCallback;
import org.limlee.hipraiseanimationlib.OnDrawCallback;
import org.limlee.hipraiseanimationlib.base.IPraise;

import pl.droidsonroids.gif.RelativeImageSpan;

/**
 * 直播播放器界面
 *
 */
public class PolyvLivePlayerActivity extends BaseActivity implements View.OnClickListener, Pop_Live_Norms.OnAddShopCar, PolyvGoodsListAdapter.GoodsListClickListener {
    private static final String TAG = PolyvLivePlayerActivity.class.getSimpleName();
    /**
     * Drawable ids that getHeartBitmap picks from at random for each like. All six entries are the
     * same drawable, so the bitmap cache ends up holding a single decoded image.
     */
    private static final int[] HEARDS = new int[]{R.drawable.polyv_icon_like_my,
            R.drawable.polyv_icon_like_my, R.drawable.polyv_icon_like_my,
            R.drawable.polyv_icon_like_my, R.drawable.polyv_icon_like_my,
            R.drawable.polyv_icon_like_my};

    /**
     * 整个活动的View，用于规格弹窗的Anchor
     */
    private RelativeLayout rl_activity = null;
    /**
     * 视频View的父布局
     */
    private RelativeLayout viewLayout = null;
    private PolyvLiveVideoView videoView = null;
    private PolyvMarqueeView marqueeView = null;
    private PolyvMarqueeItem marqueeItem = null;
    private PolyvMarqueeUtils marqueeUtils = null;
    private PolyvPlayerMediaController mediaController = null;
    private PolyvLiveAuxiliaryVideoView auxiliaryVideoView = null;
    private PolyvPlayerAuxiliaryView auxiliaryView = null;
    //显示广告倒计时
    private TextView advertCountDown = null;
    //左边手势控制亮度
    private PolyvPlayerLightView lightView = null;
    //右边手势控制声音
    private PolyvPlayerVolumeView volumeView = null;
    //是否需要恢复播放
    private boolean isPlay = false;
    //是否可跳转到已结束的播放界面
    private boolean isToOtherLivePlayer = true;

    private ListView lvmessage = null;
    HorizontalListView hlvaudience = null;

    //每次加载聊天记录的数量
    private int messageCount = 20;
    //历史聊天记录的次数
    private int count = 0;
    /**
     * Two threads write this list: the background thread that reads the raw default list in
     * addBadwords, and the SDK callback that delivers the server list. sendMsg reads it on the
     * main thread, which is why the list is wrapped as synchronized.
     */
    private List<String> badwords = Collections.synchronizedList(new ArrayList<String>());
    //listview是否不动的显示在底部
    private boolean isScrollEnd = true;
    //上一次预览了第几条item
    private int lastPreviewItem = -1;

    TextView tv_reqi = null;
    TextView tv_nickname = null;
    //头像
    CustomRoundView mCustomAnchorHeadimage = null;
    private PolyvChatMessageListAdapter mPolyvChatMessageListAdapter;
    private PolyvAudienceListAdapter mPolyvAudienceListAdapter;
    /**
     * Backing list that is passed to PolyvChatMessageListAdapter. The handler and sendMsg change
     * it only through the adapter. The history case reads its size to decide how to scroll.
     */
    private LinkedList<PolyvChatMessage> messages = new LinkedList<>();
    private List<PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser> mOnlineUserList = new ArrayList<>();

    /**
     * Starts as not connected. kickOrShield and leaveChannel take their connected branch only when
     * this equals LINKMICSTATUS_CONNECTED.
     */
    private int linkMicStatus = LINKMICSTATUS_UNUNITED;
    private String channelId;
    private String chatUserId;
    private String nickName;
    private String headImg;
    private String userId;
    /**
     * Set to true in setView. unshield, kickOrShield, loginSuccess, reconnecting and
     * reconnectSuccess all return without doing anything while it is false.
     */
    private boolean isInitialized;
    /**
     * 是否被禁言
     */
    private boolean isShield;
    /**
     * Set by kickOrShield(true) and cleared again by loginSuccess and reconnectSuccess.
     */
    private boolean isKicked;
    /**
     * Set to true when an audience and mic list arrives in the handler, and cleared by
     * reconnecting.
     */
    private boolean isRegetDataSuccess;
    private boolean isGetMicTypeSuceess;

    private PolyvChatManager chatManager;
    private PolyvLinkMicManager linkMicManager;
    private PolyvChatHistory chatHistory;
    private PolyvChatBadword chatBadword;
    private PolyvOnlineLinkMicUsers onlineLinkMicUsers;
    private PolyvLive_Status live_status;

    //计算麦上时间
    private static final int LINKMICNEEDTIME = 14;
    //断开
    private static final int DISCONNECT = 0;
    //正在登录
    private static final int LOGINING = 1;
    //登录成功
    private static final int LOGINSUCCESS = 2;
    //重连中
    private static final int RECONNECTING = 3;
    //重连成功
    private static final int RECONNECTSUCCESS = 4;
    //获取历史聊天记录成功
    private static final int GETHISTORYSUCCESS = 5;
    //获取历史聊天记录失败
    private static final int GETHISTORYFAIL = 6;
    //收到消息
    private static final int RECEIVEMESSAGE = 7;
    //获取麦上人员信息
    private static final int LINKMICUSERS = 8;
    //未连接
    private static final int LINKMICSTATUS_UNUNITED = 9;
    //等待中
    private static final int LINKMICSTATUS_WAITING = 10;
    //已连接
    private static final int LINKMICSTATUS_CONNECTED = 11;
    //连麦事件
    private static final int MICEVENT = 12;
    //获取自己是否在麦上
    private static final int MICSTATUS = 13;

    //申请连麦
    private static final int JOINREQUEST = 101;
    //离开连麦
    private static final int JOINLEAVE = 102;
    //连麦成功
    private static final int JOINSUCCESS = 103;
    //回应连麦
    private static final int JOINRESPONSE = 104;

    private static final int ON_CONNECTION_LOST = 201;
    private static final int NO_NETWORK_CONNECTION = 202;
    private static final int ON_REJOINCHANNEL_SUCCESS = 203;
    private static final int ON_ERROR = 204;

    /**
     * The Handler is created as a field while the activity is built on the main thread, so it is
     * bound to the main looper. SDK callbacks from other threads post here, and every UI change in
     * handleMessage runs on the UI thread. A what code that has no case is dropped, such as the
     * DISCONNECT (0) message sent by initChatConfig.
     */
    private Handler chatMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Declared final so the delayed Runnable in the history branch can read the page it
            // received.
            final List<PolyvChatMessage> lists;
            switch (msg.what) {
                case LOGINING:
                    break;
                case LOGINSUCCESS:
                    loginSuccess();
                    break;
                case RECONNECTING:
                    reconnecting();
                    break;
                case RECONNECTSUCCESS:
                    reconnectSuccess();
                    break;
                case GETHISTORYSUCCESS:
                    // msg.obj holds the page delivered by the success callback in
                    // loadMoreChatMessage.
                    lists = (List<PolyvChatMessage>) msg.obj;
                    mPolyvChatMessageListAdapter.addAll(lists);
                    // For the first page (count is 1) with messages present, the list glides to
                    // the newest row. For later pages, the code waits 300 ms for the new rows to
                    // lay out, then jumps to row 0 and clears isScrollEnd so incoming messages do
                    // not pull the view away.
                    if (count == 1 && lists.size() > 0 && messages.size() > 0) {
                        lvmessage.smoothScrollToPosition(messages.size() - 1);
                    } else {
                        lvmessage.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (lists.size() > 0 && messages.size() > 0) {
                                    lvmessage.setSelection(0);//加载完成后，让聊天栏显示顶部
                                    isScrollEnd = false;
                                }
                            }
                        }, 300);
                    }
                    break;
                case GETHISTORYFAIL:
                    // Undoing the increment made in loadMoreChatMessage means the next request
                    // asks for the same 20-message window again, not the one after it.
                    count--;
                    break;
                case RECEIVEMESSAGE:
                    // Stays true unless this message will be added later from an asynchronous
                    // callback, as the gift branch of REWARD does.
                    boolean syncAdd = true;
                    final PolyvChatMessage chatMessage = (PolyvChatMessage) msg.obj;
                    /**
                     * 针对消息本身做出的处理
                     */
                    if (chatMessage.getChatType() == 1) {//普通文字消息
                        danmuFragment.sendDanmaku(false, chatMessage.getValues()[0]);

                    } else if (chatMessage.getChatType() == 2) {//事件消息
                        // An event message gets its display text rewritten into values here. An
                        // event with no case keeps its original values and is shown only if those
                        // are non-null.
                        switch (chatMessage.getEvent()) {
                            case "CONNECTION_OPEN":
                                break;
                            case "CONNECTION_CLOSE":
                                break;
                            case "LOGIN":
                                chatMessage.setValues(new String[]{"欢迎" + chatMessage.getUser().getNick() + "加入！"});
                                break;
                            case "KICK":
                                // When the kicked uid equals this client's chat uid, the nick gets
                                // a "(我)" suffix, kickOrShield(true) stops any mic link, and
                                // PolyvKickAssist stores the kick for channelId and is asked to
                                // show its tips.
                                String nick = chatMessage.getUser().getNick();
                                if (chatMessage.getUser().getUid().equals(chatManager.getUid())) {
                                    nick = nick + "(我)";
                                    kickOrShield(true);
                                    PolyvKickAssist.setKickValue(channelId, true);
                                    PolyvKickAssist.checkKickAndTips(channelId, PolyvLivePlayerActivity.this);
                                }
                                chatMessage.setValues(new String[]{nick + "被踢"});
                                break;
                            case "CLOSEROOM":
                                // The same event both closes and reopens the room; the closed flag
                                // picks the text.
                                boolean isClose = chatMessage.getValue().isClosed();
                                if (isClose) {
                                    chatMessage.setValues(new String[]{"聊天室关闭"});
                                } else {
                                    chatMessage.setValues(new String[]{"聊天室开启"});
                                }
                                break;
                            case "BANIP":
                                // Builds a list such as A、B、C by appending each nick followed by a
                                // separator and then deleting the last character. For example, Tom
                                // and Ann give "Tom、Ann、", which becomes "Tom、Ann". If a banned
                                // uid is our own, kickOrShield(false) mutes this client. With an
                                // empty list the builder stays empty and values are left as they
                                // were.
                                List<PolyvChatMessage.User> banLists = chatMessage.banLists;
                                StringBuilder stringBuilder = new StringBuilder();
                                String nickName;
                                for (PolyvChatMessage.User user : banLists) {
                                    nickName = user.getNick();
                                    if (user.getUid().equals(chatManager.getUid())) {
                                        nickName = nickName + "(我)";
                                        kickOrShield(false);
                                    }
                                    stringBuilder.append(nickName).append("、");
                                }
                                if (stringBuilder.length() > 0) {
                                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                                    chatMessage.setValues(new String[]{stringBuilder.toString() + "被禁言"});
                                }
                                break;
                            case "UNSHIELD":
                                // Mirrors BANIP, but a match on our own uid calls unshield so
                                // sendMsg accepts input again.
                                List<PolyvChatMessage.User> unBanLists = chatMessage.banLists;
                                StringBuilder stringBuilder1 = new StringBuilder();
                                String nickName1;
                                for (PolyvChatMessage.User user : unBanLists) {
                                    nickName1 = user.getNick();
                                    if (user.getUid().equals(chatManager.getUid())) {
                                        nickName1 = nickName1 + "(我)";
                                        unshield();
                                    }
                                    stringBuilder1.append(nickName1).append("、");
                                }
                                if (stringBuilder1.length() > 0) {
                                    stringBuilder1.deleteCharAt(stringBuilder1.length() - 1);
                                    chatMessage.setValues(new String[]{stringBuilder1.toString() + "被取消禁言"});
                                }
                                break;
                            case "REMOVE_HISTORY":
                                // Stops history requests and empties the visible list, so older
                                // pages cannot be loaded back afterwards.
                                chatHistory.shutdown();
                                mPolyvChatMessageListAdapter.clear();
                                break;
                            case "REMOVE_CONTENT":
                                // Removes the earlier message with this id. The event itself still
                                // reaches the add check at the end of the case.
                                mPolyvChatMessageListAdapter.remove(chatMessage.getId());
                                break;
                            case "LIKES":
                                // Plays the same floating-heart animation as a local tap on the
                                // like button.
                                addPraiseWithCallback();
                                break;
                            case "GONGGAO":
                                chatMessage.setValues(new String[]{"管理员发言：" + chatMessage.getContent()});
                                break;
                            case "CUSTOMER_MESSAGE":
                                // Appends the content and then the image string, each only when it
                                // is non-empty. The prefix is shown even when both are empty.
                                String content = chatMessage.getContent();
                                String image = chatMessage.getImage();
                                String showCusMessage = "自定义信息：";
                                if (!TextUtils.isEmpty(content)) {
                                    showCusMessage += content;
                                }
                                if (!TextUtils.isEmpty(image)) {
                                    showCusMessage += image;
                                }
                                chatMessage.setValues(new String[]{showCusMessage});
                                break;
                            case "FLOWERS":
                                String sendNick = chatMessage.getUser().getNick();
                                // The trailing "p" is a placeholder character that the image span
                                // covers. The drawable is bounded at twice the text dimension, so
                                // a text size of 14 px gives a 28 by 28 flower.
                                SpannableStringBuilder span = new SpannableStringBuilder(sendNick + " " + "赠送了鲜花p");
                                Drawable drawable = getResources().getDrawable(R.drawable.polyv_gift_flower);
                                int tvsize = (int) getResources().getDimension(R.dimen.tv_textsize);
                                drawable.setBounds(0, 0, tvsize * 2, tvsize * 2);
                                span.setSpan(new RelativeImageSpan(drawable, 3), span.length()-1, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                chatMessage.setValues(new CharSequence[]{span});
                                break;
                            case "REWARD":
                                final PolyvChatMessage.Content content1 = chatMessage.getRewardContent();//获取打赏内容
                                final int textSize = (int) getResources().getDimension(R.dimen.tv_textsize);
                                // For a money reward, the leading "p" at index 0 is the
                                // placeholder that the money icon replaces, and the text states
                                // the amount in yuan.
                                if (content1.isMoneyReward()) {
                                    SpannableStringBuilder span1 = new SpannableStringBuilder("p" + content1.getUnick() + " 打赏了 " + content1.getRewardContent() + "元");
                                    Drawable drawable1 = getResources().getDrawable(R.drawable.polyv_icon_money);
                                    drawable1.setBounds(0, 0, textSize * 2, textSize * 2);
                                    span1.setSpan(new RelativeImageSpan(drawable1, 3), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    chatMessage.setValues(new CharSequence[]{span1});
                                } else {
                                    // For a gift, the gift image must load before the message can
                                    // be built. The synchronous add below is skipped, and
                                    // onResourceReady adds the message once the image arrives. If
                                    // the load fails, onLoadFailed returns false and the message
                                    // is never added.
                                    syncAdd = false;
                                    Glide.with(PolyvLivePlayerActivity.this)
                                            .load(content1.getGimg())
                                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
                                            .listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    SpannableStringBuilder span = new SpannableStringBuilder(content1.getUnick() + " " + "赠送了" + content1.getRewardContent()+" p");
                                                    // The gift drawable gets the same doubled text-size
                                                    // bounds as the other inline icons, so rows keep a
                                                    // consistent height.
                                                    resource.setBounds(0, 0, textSize * 2, textSize * 2);
                                                    span.setSpan(new RelativeImageSpan(resource, 3), span.length()-1, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                    chatMessage.setValues(new CharSequence[]{span});
                                                    mPolyvChatMessageListAdapter.add(chatMessage);
                                                    // Returning true tells Glide the listener has
                                                    // consumed the resource, so the sized target created
                                                    // by into(w, h) receives nothing.
                                                    return true;
                                                }
                                            }).into(textSize * 2, textSize * 2);
                                }
                                break;
                            case "REDPAPER":
                                String sendNick2 = chatMessage.getUser().getNick();
                                // Colours the whole red-envelope line with one pink span.
                                SpannableStringBuilder span2 = new SpannableStringBuilder(sendNick2 + " " + "发送了" + chatMessage.getNumber() + "个红包，赶紧上微信领取吧");
                                span2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplication(), R.color.pink)), 0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                chatMessage.setValues(new CharSequence[]{span2});
                                break;
                            case "GET_REDPAPER":
                                String receiveNick = chatMessage.getUser().getNick();
                                chatMessage.setValues(new CharSequence[]{receiveNick + " " + "收到了" + chatMessage.getSenderNick() + "的1个红包"});
                                break;
                            case "BULLETIN":
                                // Turns HTML <br/> tags into real line breaks so the announcement
                                // wraps in the list row.
                                chatMessage.setValues(new String[]{"公告：" + chatMessage.getContent().replaceAll("<br/>", "\n")});
                                break;
                        }
                    }

                    // A message is added only when nothing deferred it and some branch, or the
                    // message itself, supplied display values.
                    if (syncAdd && chatMessage.getValues() != null) {
                        mPolyvChatMessageListAdapter.add(chatMessage); // 添加聊天消息
                    }
                    break;
                case LINKMICUSERS:
                    isRegetDataSuccess = true;
                    PolyvOnlineLinkMicUsersEntity onlineLinkMicUsersEntity = (PolyvOnlineLinkMicUsersEntity) msg.obj;
                    // When the loop reaches this client's own entry, it attaches the link-mic uid
                    // and breaks, so entries after it are never checked. A teacher entry that
                    // comes before our own refreshes the anchor name and logo in the header.
                    for (PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser linkMicUser : onlineLinkMicUsersEntity.onlineLinkMicUsers) {
                        // 自己
                        if (chatManager.isUsedUid(linkMicUser.uid)) {
                            linkMicUser.setLinkMicUid(linkMicManager.getLinkMicUid());
                            break;
                        } else if (linkMicUser.isTeacherType()) {
                            //获取主播信息
                            tv_nickname.setText(mChannelInfo.getPublisher());
                            // The Glide load is started only on the main thread, and not for a
                            // relative logo path, which keeps the prefixed load from initialisation.
                            if (Util.isOnMainThread() && (TextUtils.isEmpty(mChannelInfo.getChannellogoimage()) || mChannelInfo.getChannellogoimage().contains("http"))) {
                                Glide.with(getApplication())
                                        .load(mChannelInfo.getChannellogoimage())
                                        .error(Glide.with(getApplicationContext()).load(R.drawable.ic_logo))
                                        .into(mCustomAnchorHeadimage);
                            }
                        }
                    }
                    // The popularity label shows the count field of the entity, not the size of
                    // the list.
                    tv_reqi.setText("人气：" + onlineLinkMicUsersEntity.count);
                    // The audience strip is replaced wholesale with the list from each poll.
                    mPolyvAudienceListAdapter.updateAllData(onlineLinkMicUsersEntity.onlineLinkMicUsers);
                    break;
            }
        }
    };

    /**
     * Volume that leaveChannel restores to the player after a connected mic session ends.
     */
    private int videoVolume;
    /**
     * 顶部布局动画是否正在执行
     */
    private boolean isOpen;
    //顶部隐藏显示动画
    private AnimatorSet animatorSetHide = new AnimatorSet();//组合动画
    private AnimatorSet animatorSetShow = new AnimatorSet();//组合动画
    private RelativeLayout rl_live_info_layer;
    private LinearLayout ll_layver_top, ll_input, ll_danmu_status;//ll_layver_top为隐藏动画所作用的view
    private TextView tv_speak, tv_send_input, tv_danmu_status;//发言，发送
    private EditText edit_input;//输入框
    //视频暂停时的背景
    private View v_pause_bg;
    private FrameLayout layout_bottom;//底部alter布局
    /**
     * After each click on the danmaku switch, this holds the state the switch had before that
     * click (see onClick).
     */
    private boolean isOpenDanMuShow = true;
    //点赞、商品、分享、横竖屏切换、关闭按钮
    private ImageView iv_like, iv_goods, iv_share, iv_switch_landscape, iv_close;
    //点赞动画
    private HiPraiseAnimationView mHiPraiseAnimationView;
    /**
     * Keyed by drawable id. Soft references let the collector reclaim the decoded hearts under
     * memory pressure, and getHeartBitmap decodes them again when that happens.
     */
    private SparseArray<SoftReference<Bitmap>> mBitmapCacheArray = new SparseArray<>();
    private int likeCount = 0;

    //弹幕
    private PolyvDanmuFragment danmuFragment;
    private Switch switch_danmu_status;

    //直播频道信息
    private LiveChannelListBean.ChannelInfo mChannelInfo;
    //直播商品列表
    private RelativeLayout rl_live_goods_layer;
    //弹出规格P
    private Pop_Live_Norms mPopLiveNorms;

    private RecyclerView rv_goods;
    private PolyvGoodsListAdapter mPolyvGoodsListAdapter;
    /**
     * Taken from the channel info in initialize. The goods adapter and showOrHideGoodsList use
     * this same reference.
     */
    private List<LiveChannelListBean.GoodsList> mLiveGoodsList;
    //是否显示商品列表
    private boolean isShowGoodsList = false;

    /**
     * Both lists are cleared and refilled on each goods-details response before being handed to
     * the spec popup.
     */
    private List<AddShopCar.Sku_list> mSkuLists = new ArrayList<>();
    private List<AddShopCar.Spec_list> mSpec_lists = new ArrayList<>();
    private UMWeb web;
    private ShareAction mShareAction;
    /**
     * Holds the first element of each sku image pair from the latest goods-details response, and
     * is passed to the popup.
     */
    private List<String> mListShare = new ArrayList<>();

    @Override
    protected void setView(Bundle savedInstanceState) {
        // The channel id must be read here, before initView runs, because initialize, the chat
        // login and every poller use it.
        channelId = getIntent().getStringExtra("channelId");
        // The KICK case in the handler stores kicks through the same PolyvKickAssist helper, keyed
        // by channel.
        PolyvKickAssist.checkKickAndTips(channelId, this);
        if (!isInitialized) {
            isInitialized = true;
        }
        // The layout is inflated here; view lookups happen later in findIdAndNew, called from
        // initView.
        setContentView(R.layout.polyv_activity_player_live);
    }

    /**
     * Binds the views and wires the player to its controller and indicators. It must run before
     * initialize, which writes to tv_nickname, mCustomAnchorHeadimage and mediaController.
     */
    private void findIdAndNew() {
        rl_activity = (RelativeLayout) findViewById(R.id.rl_activity);
        viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        //视频View
        videoView = (PolyvLiveVideoView) findViewById(R.id.polyv_live_video_view);
        marqueeView = (PolyvMarqueeView) findViewById(R.id.polyv_marquee_view);
        //视频暂停时的背景
        v_pause_bg = findViewById(R.id.v_pause_bg);
        /**
         * 播放控制器
         */
        mediaController = (PolyvPlayerMediaController) findViewById(R.id.polyv_player_media_controller);

        ProgressBar loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);
        ImageView noStream = (ImageView) findViewById(R.id.no_stream);

        auxiliaryVideoView = (PolyvLiveAuxiliaryVideoView) findViewById(R.id.polyv_live_auxiliary_video_view);
        ProgressBar auxiliaryLoadingProgress = (ProgressBar) findViewById(R.id.auxiliary_loading_progress);
        auxiliaryView = (PolyvPlayerAuxiliaryView) findViewById(R.id.polyv_player_auxiliary_view);
        advertCountDown = (TextView) findViewById(R.id.count_down);
        //左边手势控制亮度
        lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        //右边手势控制声音
        volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);

        lvmessage = (ListView) findViewById(R.id.lvmessage);
        hlvaudience = (HorizontalListView) findViewById(R.id.hlvaudience);
        tv_reqi = (TextView) findViewById(R.id.tv_reqi);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        mCustomAnchorHeadimage = (CustomRoundView) findViewById(R.id.custom_anchor_headimage);
        iv_like = (ImageView) findViewById(R.id.iv_like);
        mHiPraiseAnimationView = (HiPraiseAnimationView) findViewById(R.id.praise_animation);
        ll_layver_top = (LinearLayout) findViewById(R.id.ll_layver_top);

        //直播信息布局
        rl_live_info_layer = (RelativeLayout) findViewById(R.id.rl_live_info_layer);
        ll_input = (LinearLayout) findViewById(R.id.ll_input);
        edit_input = (EditText) findViewById(R.id.edit_input);
        layout_bottom = (FrameLayout) findViewById(R.id.layout_bottom);
        tv_speak = (TextView) findViewById(R.id.tv_speak);
        tv_send_input = (TextView) findViewById(R.id.tv_send_input);

        ll_danmu_status = (LinearLayout) findViewById(R.id.ll_danmu_status);
        tv_danmu_status = (TextView) findViewById(R.id.tv_danmu_status);
        switch_danmu_status = (Switch) findViewById(R.id.switch_danmu_status);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_goods = (ImageView) findViewById(R.id.iv_goods);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        // Starts checked to match the default isOpenDanMuShow of true.
        switch_danmu_status.setChecked(true);
        iv_switch_landscape = (ImageView) findViewById(R.id.iv_switch_landscape);

        rl_live_goods_layer = (RelativeLayout) findViewById(R.id.rl_live_goods_layer);

        rv_goods = (RecyclerView) findViewById(R.id.rv_goods);
        // The goods layer starts hidden. showOrHideGoodsList(true) reveals it only when the
        // channel has goods.
        rl_live_goods_layer.setVisibility(View.GONE);

        // The controller is configured with the video's parent layout before it is attached, and
        // the buffering and no-stream indicators are handed to the player so it can toggle them
        // itself.
        mediaController.initConfig(viewLayout, false);
        videoView.setMediaController(mediaController);
        videoView.setAuxiliaryVideoView(auxiliaryVideoView);
        videoView.setPlayerBufferingIndicator(loadingProgress);
        videoView.setNoStreamIndicator(noStream);
        //loading加载
        auxiliaryVideoView.setPlayerBufferingIndicator(auxiliaryLoadingProgress);
        auxiliaryView.setPolyvLiveVideoView(videoView);
        // marqueeItem is created inline and kept, because updateMarquee later edits this same item
        // when the player delivers the marquee settings.
        videoView.setMarqueeView(marqueeView, marqueeItem = new PolyvMarqueeItem());
        // The info overlay stays hidden until onPrepared, or until getLive_Status reports that the
        // channel is live.
        rl_live_info_layer.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        // Order matters: views must be bound before initialize, and initialize creates
        // chatHistory, chatBadword and chatManager, which addBadwords and loadMoreChatMessage
        // below need.
        findIdAndNew();
        // 初始化数据
        initialize();

        videoView.setOpenMarquee(true);
        // isToOtherLivePlayer was already read from the intent by initialize, so the player gets
        // the caller's choice, or true by default.
        videoView.setOpenNotLivePlayback(isToOtherLivePlayer);
        videoView.setOpenWait(true);
        videoView.setOpenAd(true);
        videoView.setOpenPreload(true, 2);
        videoView.setNeedGestureDetector(true);
        // The bitrate list reaches the controller asynchronously. A failure is ignored and leaves
        // the controller without a bitrate list.
        videoView.setAsyncDataCallback(new PolyvLiveVideoViewListener.AsyncDataCallback<PolyvLiveBitrateVO>() {
            @Override
            public void onSuccess(PolyvLiveBitrateVO data, int type) {
                if (mediaController != null) {
                    mediaController.initBitList(data);
                }
            }

            @Override
            public void onFailed() {
                // 取数据失败
            }
        });

        //设置事件
        ((m) videoView).setOnPreparedListener(new PolyvLiveVideoViewListener.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Once the stream is ready, the live info overlay is shown and the video's aspect
                // decides whether the landscape button is offered.
                Toast.makeText(PolyvLivePlayerActivity.this, "准备完毕，可以播放", Toast.LENGTH_SHORT).show();
                rl_live_info_layer.setVisibility(View.VISIBLE);
                //根据视频宽高决定是否显示横屏按钮
                getLive_PolyvScreen();
            }
        });
        videoView.setOnVideoPlayListener(new PolyvLiveVideoViewListener.OnVideoPlayListener() {
            @Override
            public void onPlay() {
                // The pause background is hidden on play and shown on pause, so it tracks the
                // player state rather than button taps.
                v_pause_bg.setVisibility(View.GONE);
            }
        });
        videoView.setOnVideoPauseListener(new PolyvLiveVideoViewListener.OnVideoPauseListener() {
            @Override
            public void onPause() {
                v_pause_bg.setVisibility(View.VISIBLE);
            }
        });
        ((m) videoView).setOnInfoListener(new PolyvLiveVideoViewListener.OnInfoListener() {

            @Override
            public void onInfo(int what, int extra) {
                // Only info codes 701 and 702 produce a toast; every other code is ignored.
                switch (what) {
                    case 701:
                        Toast.makeText(PolyvLivePlayerActivity.this, "开始缓冲", Toast.LENGTH_SHORT).show();
                        break;
                    case 702:
                        Toast.makeText(PolyvLivePlayerActivity.this, "结束缓冲", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        videoView.setOnVideoPlayErrorListener(new PolyvLiveVideoViewListener.OnVideoPlayErrorListener() {
            @Override
            public void onVideoPlayError(@NonNull PolyvLivePlayErrorReason errorReason) {
                // Each error type listed shows a toast with its own error code. RESTRICT_ERROR
                // uses the message from the SDK instead of fixed text. Types not listed show
                // nothing.
                switch (errorReason.getType()) {
                    case NETWORK_DENIED:
                        Toast.makeText(PolyvLivePlayerActivity.this, "无法连接网络，请连接网络后播放",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case START_ERROR:
                        Toast.makeText(PolyvLivePlayerActivity.this,
                                "播放错误，请重新播放(error code " + PolyvLivePlayErrorReason.ErrorType.START_ERROR.getCode() + ")",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case CHANNEL_NULL:
                        Toast.makeText(PolyvLivePlayerActivity.this,
                                "频道信息获取失败，请重新播放(error code " + PolyvLivePlayErrorReason.ErrorType.CHANNEL_NULL.getCode() + ")",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case LIVE_UID_NOT_EQUAL:
                        Toast.makeText(PolyvLivePlayerActivity.this,
                                "用户id错误，请重新设置(error code" + PolyvLivePlayErrorReason.ErrorType.LIVE_UID_NOT_EQUAL.getCode() + ")",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case LIVE_CID_NOT_EQUAL:
                        Toast.makeText(PolyvLivePlayerActivity.this,
                                "频道号错误，请重新设置(error code " + PolyvLivePlayErrorReason.ErrorType.LIVE_CID_NOT_EQUAL.getCode() + ")",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case LIVE_PLAY_ERROR:
                        Toast.makeText(PolyvLivePlayerActivity.this,
                                "播放错误，请稍后重试(error code " + PolyvLivePlayErrorReason.ErrorType.LIVE_PLAY_ERROR.getCode() + ")",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case RESTRICT_NULL:
                        Toast.makeText(PolyvLivePlayerActivity.this,
                                "限制信息错误，请稍后重试(error code " + PolyvLivePlayErrorReason.ErrorType.RESTRICT_NULL.getCode() + ")",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case RESTRICT_ERROR:
                        Toast.makeText(PolyvLivePlayerActivity.this,
                                errorReason.getErrorMsg() + "(error code " + PolyvLivePlayErrorReason.ErrorType.RESTRICT_ERROR.getCode() + ")",
                                Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        ((m) videoView).setOnErrorListener(new PolyvLiveVideoViewListener.OnErrorListener() {
            @Override
            public void onError() {
                // This generic error reuses the WAIT_PLAY_ERROR code in its toast.
                Toast.makeText(PolyvLivePlayerActivity.this,
                        "播放错误，请稍后重试(error code " + PolyvLivePlayErrorReason.ErrorType.WAIT_PLAY_ERROR.getCode() + ")",
                        Toast.LENGTH_SHORT).show();
            }
        });

        videoView.setOnCoverImageOutListener(new PolyvLiveVideoViewListener.OnCoverImageOutListener() {
            @Override
            public void onOut(@NonNull String url, @Nullable String clickPath) {
                // A cover image that the player hands out is displayed by auxiliaryView, which
                // prepare and the ad end callback hide again.
                auxiliaryView.show(url, clickPath);
            }
        });
        videoView.setOnWillPlayWaittingListener(new PolyvLiveVideoViewListener.OnWillPlayWaittingListener() {
            @Override
            public void onWillPlayWaitting(boolean isCoverImage) {
                // Both the waiting state and the no-live state start status polling, so playback
                // restarts on its own when the channel goes live.
                getLive_Status();
            }
        });

        videoView.setOnNoLiveAtPresentListener(new PolyvLiveVideoViewListener.OnNoLiveAtPresentListener() {
            @Override
            public void onNoLiveAtPresent() {
                getLive_Status();
            }
        });

        videoView.setOnGetMarqueeVoListener(new PolyvLiveVideoViewListener.OnGetMarqueeVoListener() {
            @Override
            public void onGetMarqueeVo(PolyvLiveMarqueeVo marqueeVo) {
                // Created lazily on the first marquee settings; prepare and onDestroy shut it down
                // only if it exists.
                if (marqueeUtils == null) {
                    marqueeUtils = new PolyvMarqueeUtils();
                }
                marqueeUtils.updateMarquee(PolyvLivePlayerActivity.this, marqueeVo, marqueeItem, channelId, userId, nickName);
            }
        });

        videoView.setOnAdvertisementCountDownListener(new PolyvLiveVideoViewListener.OnAdvertisementCountDownListener() {
            @Override
            public void onCountDown(int num) {
                // Called for every countdown tick; the label is shown each time and hidden in
                // onEnd.
                advertCountDown.setText(String.format("广告也精彩：%d秒", num));
                advertCountDown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(@NonNull PolyvLiveChannelVO.ADMatter adMatter) {
                // When the ad ends, the countdown and the auxiliary view are hidden and the ad
                // view is reported with a 0 argument.
                advertCountDown.setVisibility(View.GONE);
                auxiliaryView.hide();
                // 广告浏览完毕统计
                AdmasterSdkUtils.sendAdvertMonitor(adMatter, 0);
            }
        });

        videoView.setOnGestureLeftUpListener(new PolyvLiveVideoViewListener.OnGestureLeftUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                Log.d(TAG, String.format("LeftUp %b %b brightness %d", start, end, videoView.getBrightness(PolyvLivePlayerActivity.this)));
                // Each upward swipe step on the left raises brightness by 5, clamped to 100. For
                // example, 98 becomes 103 and is clamped to 100.
                int brightness = videoView.getBrightness(PolyvLivePlayerActivity.this) + 5;
                if (brightness > 100) {
                    brightness = 100;
                }
                videoView.setBrightness(PolyvLivePlayerActivity.this, brightness);
                lightView.setViewLightValue(brightness, end);
            }
        });
        videoView.setOnGestureLeftDownListener(new PolyvLiveVideoViewListener.OnGestureLeftDownListener() {
            @Override
            public void callback(boolean start, boolean end) {
                Log.d(TAG, String.format("LeftDown %b %b brightness %d", start, end, videoView.getBrightness(PolyvLivePlayerActivity.this)));
                // Each downward swipe step lowers brightness by 5, clamped at 0. For example, 3
                // becomes -2 and is clamped to 0.
                int brightness = videoView.getBrightness(PolyvLivePlayerActivity.this) - 5;
                if (brightness < 0) {
                    brightness = 0;
                }
                videoView.setBrightness(PolyvLivePlayerActivity.this, brightness);
                lightView.setViewLightValue(brightness, end);
            }
        });
        videoView.setOnGestureRightUpListener(new PolyvLiveVideoViewListener.OnGestureRightUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", start, end, videoView.getVolume()));
                // Each upward step on the right raises volume by 10, clamped to 100. For example,
                // 95 becomes 105 and then 100.
                int volume = videoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, end);
            }
        });

        videoView.setOnGestureRightDownListener(new PolyvLiveVideoViewListener.OnGestureRightDownListener() {
            @Override
            public void callback(boolean start, boolean end) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", start, end, videoView.getVolume()));
                // Each downward step lowers volume by 10, clamped at 0. For example, 4 becomes -6
                // and then 0.
                int volume = videoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, end);
            }
        });
        //初始化聊天信息
        mPolyvAudienceListAdapter = new PolyvAudienceListAdapter(this, mOnlineUserList);
        // The poller and mic manager are created only here, after initialize has logged in. The
        // handler methods that use them run from the main queue, so they run after initView
        // returns and these fields exist by then.
        onlineLinkMicUsers = new PolyvOnlineLinkMicUsers();
        linkMicManager = new PolyvLinkMicManager();
        hlvaudience.setAdapter(mPolyvAudienceListAdapter);
        // Needs chatBadword, which initialize creates.
        addBadwords();
        // The history request goes out before the adapter is built. Its result is queued on the
        // main-thread handler and cannot be handled until initView returns, so the adapter is set
        // by then.
        loadMoreChatMessage(channelId, chatUserId);
        mPolyvChatMessageListAdapter = new PolyvChatMessageListAdapter(this, messages);
        mPolyvChatMessageListAdapter.setResendType(true);
        // The chat adapter gets the same chatManager that logged in, so its resend action can use
        // the live connection.
        mPolyvChatMessageListAdapter.setChatManager(chatManager);
        lvmessage.setAdapter(mPolyvChatMessageListAdapter);
        lvmessage.setOnScrollListener(new AbsListView.OnScrollListener() {

            // The largest measured height the list has had so far. Comparing against the maximum
            // keeps a temporary shrink, such as while the keyboard is open, from switching the
            // stacking mode back and forth.
            int height;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // When idle at the last row, isScrollEnd is true only if that row's bottom
                        // edge fits inside the list. A partly cut-off last row counts as not at
                        // the end.
                        if (lvmessage.getLastVisiblePosition() == lvmessage.getCount() - 1) {
                            View lastView = lvmessage.getChildAt(lvmessage.getLastVisiblePosition() - lvmessage.getFirstVisiblePosition());
                            isScrollEnd = lastView.getBottom() <= lvmessage.getHeight();
                        }

                        // Once the user has scrolled down to or past the remembered row, the
                        // remembered position is cleared.
                        if (lvmessage.getLastVisiblePosition() >= lastPreviewItem) {
                            lastPreviewItem = -1;
                        }
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        // Any touch drag turns off sticking to the bottom until scrolling ends at
                        // the last row again.
                        isScrollEnd = false;
                        break;
                    case SCROLL_STATE_FLING:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Adds up the heights of the visible children. For example, three rows of 200 px
                // make 600 px, which exceeds a 500 px list, so the list switches to stacking from
                // the bottom and new rows appear next to the input.
                int itemsHeight = 0;
                for (int i = 0; i < visibleItemCount; i++) {
                    itemsHeight += lvmessage.getChildAt(i).getMeasuredHeight();
                }
                if (itemsHeight > (height = Math.max(height, lvmessage.getMeasuredHeight()))) {
                    //超过一屏
                    if (!lvmessage.isStackFromBottom()) {
                        // Changing the stacking mode does not re-lay out the rows by itself. The
                        // delayed notify redraws them 300 ms later in the new mode.
                        lvmessage.setStackFromBottom(true);
                        lvmessage.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPolyvChatMessageListAdapter.notifyDataSetChanged();
                            }
                        }, 300);
                    }
                } else {
                    //不超过一屏，全部可见时取消StackFromBottom状态
                    if (visibleItemCount == totalItemCount) {
                        if (lvmessage.isStackFromBottom()) {
                            lvmessage.setStackFromBottom(false);
                            lvmessage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mPolyvChatMessageListAdapter.notifyDataSetChanged();
                                }
                            }, 300);
                        }
                    }
                }
            }
        });
        //直播商品适配器
        mPolyvGoodsListAdapter = new PolyvGoodsListAdapter(this, mLiveGoodsList);
        // Item clicks are routed to setOnGoodsItemClickListener, which loads that item's details
        // and shows the spec popup.
        mPolyvGoodsListAdapter.setOnItemClickListener(this::setOnGoodsItemClickListener);
        rv_goods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_goods.setAdapter(mPolyvGoodsListAdapter);
        mPolyvGoodsListAdapter.notifyDataSetChanged();
        //弹出加载规格P
        mPopLiveNorms = new Pop_Live_Norms(this, null, null);
        mPopLiveNorms.setOnAddShopCar(this);
        mShareAction = new ShareAction(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        iv_like.setOnClickListener(this);
        iv_goods.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        tv_speak.setOnClickListener(this);
        tv_send_input.setOnClickListener(this);
        switch_danmu_status.setOnClickListener(this);
        iv_switch_landscape.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        rl_live_goods_layer.setOnClickListener(this);
        // The keyboard listener is registered last, after the views it animates and resizes are
        // bound.
        softKeyboardListnenr();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // In landscape the close button only returns to portrait; the activity is finished
                // only from portrait.
                if (PolyvScreenUtils.isLandscape(this)) {
                    //横屏转竖屏
                    mediaController.changeToPortrait();
                } else {
                    //竖屏关闭界面
                    finish();
                }
                break;
            case R.id.iv_goods:
                // If the channel has no goods, this only shows a toast.
                showOrHideGoodsList(true);
                break;
            case R.id.iv_like: //点赞
                // The like is sent to the chat room and also animated locally right away.
                chatManager.sendLikes();
                addPraiseWithCallback();
                break;
            case R.id.iv_share://分享
                boolean isLogin = MyApp.getMyApp().checkLoginState();
                String current_user_id = SharedPreferencesUtil.getInfo(PolyvLivePlayerActivity.this, "userId");
                // Sharing requires both the app's login state and a non-empty userId. The userId
                // here is InterfaceConstant.LIVE_USERID set in initialize, while current_user_id
                // from preferences is what the share link carries as parent_id.
                if (TextUtils.isEmpty(userId) || !isLogin) {
                    RxToast.error("登录后才能分享！");
                    return;
                } else {
                    UMImage image = new UMImage(PolyvLivePlayerActivity.this, mChannelInfo.getChannellogoimage());
                    mShareAction.withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setShareboardclickCallback(new ShareBoardlistener() {
                                @Override
                                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                    // Each platform builds a new UMWeb and ShareAction. The WEIXIN
                                    // share carries the channel name as its description, while
                                    // WEIXIN_CIRCLE appends the channel name to the title and sets
                                    // no description.
                                    switch (share_media) {
                                        //这里会出现不同平台的判断
                                        case WEIXIN:
                                            web = new UMWeb(InterfaceConstant.LIVE_SHARE_ADDRESS + mChannelInfo.getChannelId() + "&parent_id=" + current_user_id);
                                            web.setTitle(mChannelInfo.getPublisher() + "正在直播");//标题
                                            web.setThumb(image);  //缩略图
                                            web.setDescription(mChannelInfo.getChannelName());//描述
                                            new ShareAction(PolyvLivePlayerActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                                    .share();
                                            break;
                                        case WEIXIN_CIRCLE:
                                            web = new UMWeb(InterfaceConstant.LIVE_SHARE_ADDRESS + mChannelInfo.getChannelId() + "&parent_id=" + current_user_id);
                                            web.setTitle(mChannelInfo.getPublisher() + "正在直播" + mChannelInfo.getChannelName());//标题
                                            web.setThumb(image);  //缩略图
                                            new ShareAction(PolyvLivePlayerActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                                    .share();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            })
                            .setCallback(shareListener)
                            .open();
                }
                break;
            case R.id.iv_switch_landscape: //横竖屏切换
                // Toggles between the two orientations through the media controller.
                if (PolyvScreenUtils.isLandscape(this)) {
                    //横屏转竖屏
                    mediaController.changeToPortrait();
                } else {
                    mediaController.changeToLandscape();
                }
                break;
            case R.id.rl_live_goods_layer:
                //商品列表
                showOrHideGoodsList(false);
                break;
            case R.id.switch_danmu_status://弹幕开关
                //用户手动按下弹幕开关，储存用户的选择结果
                switch_danmu_status.setChecked(!switch_danmu_status.isChecked());
                isOpenDanMuShow = switch_danmu_status.isChecked();
                if (isOpenDanMuShow) {//之前为开启，则关闭
                    danmuFragment.hide();
                    switch_danmu_status.setChecked(false);
                } else {
                    danmuFragment.show();
                    switch_danmu_status.setChecked(true);
                }
                break;
            case R.id.tv_send_input:
                sendMsg();
                break;
            case R.id.tv_speak:
                showChat();
                break;

            default:
                break;
        }
    }

    private void initialize() {
        // The profile keys are "nickName" and "heardImg". userId comes from a constant, while the
        // chat user id, the playback flag and the channel info come from the intent.
        nickName = SharedPreferencesUtil.getInfo(this, "nickName");
        headImg = SharedPreferencesUtil.getInfo(this, "heardImg");
        userId = InterfaceConstant.LIVE_USERID;
        chatUserId = getIntent().getStringExtra("chatUserId");
        isToOtherLivePlayer = getIntent().getBooleanExtra("isToOtherLivePlayer", true);
        mChannelInfo = (LiveChannelListBean.ChannelInfo) getIntent().getSerializableExtra("channelInfo");
        // The goods list is taken only when channel info was passed in.
        if (null != mChannelInfo) {
            mLiveGoodsList = mChannelInfo.getGoodsLists();
        }
        if (!TextUtils.isEmpty(mChannelInfo.getPublisher())) {
            tv_nickname.setText(mChannelInfo.getPublisher());
        }

        if (!TextUtils.isEmpty(mChannelInfo.getChannellogoimage())) {
            // A logo path without "http" is treated as relative and prefixed with the image host;
            // a full URL is loaded as is. Both fall back to ic_logo on error.
            if (!mChannelInfo.getChannellogoimage().contains("http")) {
                Glide.with(getApplication())
                        .load("http://images.example/images" + mChannelInfo.getChannellogoimage())
                        .error(Glide.with(getApplicationContext()).load(R.drawable.ic_logo))
                        .into(mCustomAnchorHeadimage);
            } else {
                Glide.with(getApplication())
                        .load(mChannelInfo.getChannellogoimage())
                        .error(Glide.with(getApplicationContext()).load(R.drawable.ic_logo))
                        .into(mCustomAnchorHeadimage);
            }
        } else {
            //如果返回的没有头像地址则使用默认图片
            Glide.with(mContext)
                    .load("")
                    .error(Glide.with(mContext).load(R.drawable.ic_logo))
                    .into(mCustomAnchorHeadimage);
        }

        // The starting orientation comes from the intent and defaults to portrait.
        boolean isLandscape = getIntent().getBooleanExtra("isLandscape", false);
        if (isLandscape) {//切换横屏
            mediaController.changeToLandscape();
        } else { //竖屏
            mediaController.changeToPortrait();
        }

        // Playback starts before the chat objects below exist; setLivePlay itself only touches
        // player views.
        setLivePlay(userId, channelId);

        // These objects must be created before initView calls addBadwords and loadMoreChatMessage.
        chatHistory = new PolyvChatHistory();
        chatBadword = new PolyvChatBadword();
        chatManager = new PolyvChatManager();
        // Login is called first; initChatConfig then stores the ids and registers the listener
        // that forwards status changes and messages to the handler.
        chatManager.login(chatUserId, channelId, nickName, headImg);

        initChatConfig(chatManager, chatUserId, userId, channelId);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The danmaku fragment is created before any chat message can be handled, since the
        // handler's text-message case uses it. The controller gets a reference so it can control
        // the danmaku too.
        danmuFragment = new PolyvDanmuFragment();
        //弹幕
        mediaController.setDanmuFragment(danmuFragment);
        fragmentTransaction.add(R.id.fl_danmu, danmuFragment, "danmuFragment").commit();
    }

    private void getLive_Status() {
        // Created on first use. Any schedule already running is stopped before a new one starts,
        // so both the waiting and the no-live callbacks can call this repeatedly.
        if (live_status == null)
            live_status = new PolyvLive_Status();
        live_status.shutdownSchedule();
        live_status.getLive_Status(channelId, 6000, 4000, new PolyvLive_StatusNorListener() {
            @Override
            public void success(boolean isLiving, boolean isPPTLive) {
                // Once the channel is live, polling stops and the info overlay appears.
                if (isLiving) {
                    live_status.shutdownSchedule();
                    rl_live_info_layer.setVisibility(View.VISIBLE);
                    if (!PolyvLivePlayerActivity.this.isFinishing()) {//网络请求是异步，很可能等请求成功后已经调用了finish，这时候需要判断activity是否被销毁
                        Toast.makeText(PolyvLivePlayerActivity.this, "直播开始了！", Toast.LENGTH_SHORT).show();
                        // Playback restarts unless the channel is a PPT live while
                        // isToOtherLivePlayer is true.
                        if (!(isPPTLive && isToOtherLivePlayer))
                            setLivePlay(userId, channelId);
                    } else {
                        Log.d(TAG, "isFinishing == true");
                    }
                } else {
                    // While the channel is not live, the overlay is hidden and the schedule is not
                    // stopped, so polling continues.
                    Log.d(TAG, "直播结束了！");
                    rl_live_info_layer.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(final String failTips, final int code) {
            }
        });
    }

    //根据视频宽高决定是否显示横屏按钮
    private void getLive_PolyvScreen() {
        // Landscape video shows the switch button and portrait video hides it. For example, 1280
        // by 720 shows it and 720 by 1280 hides it. Equal sizes, including 0 by 0 before the size
        // is known, leave the visibility unchanged.
        int width = videoView.getVideoWidth();
        int height = videoView.getVideoHeight();
        if (width > height) {
            iv_switch_landscape.setVisibility(View.VISIBLE);
        } else if (width < height) {
            iv_switch_landscape.setVisibility(View.GONE);
        }
        Log.e("TAG", "width:"+width+"&&&&&&&height="+height);
    }

    /*---------------------------------------------------------------------------------------------------------------------------------*/
    /*--------------------------------------------------------- PolyvChatManager ----------------------------------------------------*/
    /*---------------------------------------------------------------------------------------------------------------------------------*/

    public void setLivePlay(String userId, String channelId) {
        // The ad countdown, cover view and marquee are reset before every setLivePlay call,
        // including the restart from getLive_Status.
        prepare();
        videoView.setLivePlay(userId, channelId, false);
    }

    /**
     * 初始化聊天室相关配置
     *
     * @param chatManager
     * @param chatUserId
     * @param userId
     * @param channelId
     */
    public void initChatConfig(@NonNull PolyvChatManager chatManager, String chatUserId, String userId, String channelId) {
        // Overwrites the fields with the given values; initialize passes the same values it
        // already set.
        this.chatUserId = chatUserId;
        this.userId = userId;
        this.channelId = channelId;
        this.chatManager = chatManager;
        this.chatManager.setOnChatManagerListener(new PolyvChatManager.ChatManagerListener() {

            @Override
            public void connectStatus(PolyvChatManager.ConnectStatus connect_status) {
                // The case labels refer to ConnectStatus enum constants, while the
                // sendEmptyMessage arguments with the same names refer to this activity's int
                // codes. Renaming either set breaks the mapping without a compile error only if
                // the names still collide.
                switch (connect_status) {
                    case LOGINING:
                        chatMessageHandler.sendEmptyMessage(LOGINING);
                        break;
                    case LOGINSUCCESS:
                        chatMessageHandler.sendEmptyMessage(LOGINSUCCESS);
                        break;
                    case RECONNECTING:
                        chatMessageHandler.sendEmptyMessage(RECONNECTING);
                        break;
                    case RECONNECTSUCCESS:
                        chatMessageHandler.sendEmptyMessage(RECONNECTSUCCESS);
                        break;
                    case DISCONNECT:
                        // Sent with the enum as its payload, but the handler has no case for code
                        // 0.
                        chatMessageHandler.sendMessage(chatMessageHandler.obtainMessage(DISCONNECT, PolyvChatManager.ConnectStatus.DISCONNECT));
                        break;
                }
            }

            @Override
            public void receiveChatMessage(PolyvChatMessage chatMessage) {
                // Hands each message to the main thread, because the handler's cases update views
                // and the adapter.
                Message message = chatMessageHandler.obtainMessage();
                message.obj = chatMessage;
                message.what = RECEIVEMESSAGE;
                chatMessageHandler.sendMessage(message);
            }
        });
    }

    /*---------------------------------------------------------------------------------------------------------------------------------*/
    /*---------------------------------------------------- PolyvChatBadword ---------------------------------------------------------*/
    /*---------------------------------------------------------------------------------------------------------------------------------*/

    /**
     * 添加缺省和服务器的屏蔽词列表
     */
    private void addBadwords() {
        // The bundled list is read on a background thread so file input and output stay off the
        // main thread.
        new Thread(new Runnable() {
            //获取缺省屏蔽词列表
            @Override
            public void run() {
                InputStream in = getResources().openRawResource(R.raw.default_badword);
                byte[] buf = new byte[1024];
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    int len;
                    // Reads the raw resource in 1024-byte chunks until read returns -1.
                    while ((len = in.read(buf)) != -1) {
                        bytes.write(buf, 0, len);
                    }
                    // The bytes are decoded with the platform's default charset.
                    stringBuilder.append(new String(bytes.toByteArray()));
                    // Drops the first character and the last two characters, removes all double
                    // quotes, and splits what remains on commas.
                    String[] badwordArr = stringBuilder.toString().substring(1, stringBuilder.length() - 2).replaceAll("\"", "").split(",");
                    for (int i = 0; i < badwordArr.length; i++) {
                        // Blank entries are skipped. Non-blank entries are stored without
                        // trimming, so any spaces around them are part of the match in sendMsg.
                        if (!badwordArr[i].trim().equals(""))
                            badwords.add(badwordArr[i]);
                    }
                } catch (IOException e) {
                } finally {
                    try {
                        // The stream is closed in finally even when reading fails. Read and close
                        // errors are ignored, leaving whatever words were already added.
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }
        }).start();
        // The server list is appended on success, so words from both sources are kept, duplicates
        // included. sendMsg only needs one match. A failure leaves just the bundled list.
        chatBadword.getBadwordList(userId, channelId, Integer.MAX_VALUE, new PolyvChatBadwordListener() {

            @Override
            public void success(List<String> lists) {
                badwords.addAll(lists);
            }

            @Override
            public void fail(String failTips, int code) {
            }
        });
    }

    /*---------------------------------------------------------------------------------------------------------------------------------*/
    /*---------------------------------------------------- PolyvChatHistory ---------------------------------------------------------*/
    /*---------------------------------------------------------------------------------------------------------------------------------*/

    /**
     * 获取历史记录
     *
     * @param channelId
     * @param chatUserId
     */
    private void loadMoreChatMessage(String channelId, String chatUserId) {
        // Pages are windows of messageCount rows. For count 1 the range is 0 to 19; for count 2 it
        // is 20 to 39.
        count++;
        chatHistory.getChatHistory(channelId, chatUserId, messageCount * count - messageCount, messageCount * count - 1, new PolyvChatHistoryListener() {

            @Override
            public void success(List<PolyvChatMessage> lists) {
                // Results go through the handler so the adapter is changed only on the main
                // thread.
                Message message = chatMessageHandler.obtainMessage(GETHISTORYSUCCESS);
                message.obj = lists;
                chatMessageHandler.sendMessage(message);
            }

            @Override
            public void fail(String failTips, int code) {
                Message message = chatMessageHandler.obtainMessage(GETHISTORYFAIL);
                // The failure text and code are attached, but the handler's fail case only
                // decrements count.
                message.obj = failTips;
                message.arg1 = code;
                chatMessageHandler.sendMessage(message);
            }
        });
    }

    /*---------------------------------------------------------------------------------------------------------------------------------*/
    /*------------------------------------------------PolyvOnlineLinkMicUsers------------------------------------------------*/
    /*---------------------------------------------------------------------------------------------------------------------------------*/

    /**
     * 获取观众和连麦数据
     *
     * @param postDelayed
     */
    private void getLinkMicData(int postDelayed) {
        // Any running poll is stopped first, so a login and a reconnect do not leave two schedules
        // running. The postDelayed argument delays the first fetch; results arrive as LINKMICUSERS
        // messages.
        onlineLinkMicUsers.shutdownSchedule();
        onlineLinkMicUsers.getOnlineAndLinkMicUsers(chatManager.getChannelId(), 10000, postDelayed, new PolyvOnlineLinkMicUsersListener() {

            @Override
            public void success(PolyvOnlineLinkMicUsersEntity onlineLinkMicUsersEntity) {
                Message message = chatMessageHandler.obtainMessage(LINKMICUSERS);
                message.obj = onlineLinkMicUsersEntity;
                chatMessageHandler.sendMessage(message);
            }

            @Override
            public void fail(String failTips, int code) {
            }
        }, chatManager);
    }

    /*---------------------------------------------------------------------------------------------------------------------------------*/
    /*----------------------------------------------------- 监听事件 ---------------------------------------------------------------*/
    /*---------------------------------------------------------------------------------------------------------------------------------*/
    /**
     * 恢复发言
     */
    public void unshield() {
        // Clears the mute flag that sendMsg checks.
        if (!isInitialized)
            return;
        isShield = false;
    }

    /**
     * 被踢或屏蔽后，如果在连麦中，需要停止连麦
     *
     * @param isKicked
     */
    public void kickOrShield(boolean isKicked) {
        if (!isInitialized)
            return;
        // The flag that is set depends on the argument: a kick marks isKicked, a ban marks
        // isShield.
        if (isKicked)
            this.isKicked = true;
        else
            this.isShield = true;
        // A client already linked and connected leaves the mic channel. A client only waiting on a
        // request withdraws it with a join-leave message and a toast.
        if (linkMicManager.isJoinStatus()) {
            if (linkMicStatus == LINKMICSTATUS_CONNECTED) {
                leaveChannel(false, false);
            }
        } else {
            if (chatManager.isRequestStatus()) {
                showToast("您当前无法申请发言");
                chatManager.sendJoinLeave(linkMicManager.getLinkMicUid());
            }
        }
    }

    /**
     * 登录成功
     */
    public void loginSuccess() {
        if (!isInitialized)
            return;
        // A fresh login clears both restrictions and fetches the audience and mic data at once.
        isKicked = false;
        isShield = false;
        getLinkMicData(0);
    }

    /**
     * 断开重新连接
     */
    public void reconnecting() {
        if (!isInitialized)
            return;
        // The poll is paused and both data flags are cleared until reconnectSuccess fetches again.
        // The toast is shown only to a client waiting on a mic request.
        isRegetDataSuccess = false;
        isGetMicTypeSuceess = false;
        onlineLinkMicUsers.shutdownSchedule();
        if (chatManager.isRequestStatus() && !linkMicManager.isJoinStatus()) {
            showToast("已断开与聊天室的连接");
        }
    }

    /**
     * 重新连接成功
     */
    public void reconnectSuccess() {
        if (!isInitialized)
            return;
        isKicked = false;
        isShield = false;
        // After a reconnect, a pending mic request that never joined is withdrawn, and the data is
        // fetched again after 500 ms.
        if (chatManager.isRequestStatus() && !linkMicManager.isJoinStatus())
            chatManager.sendJoinLeave(linkMicManager.getLinkMicUid());
        getLinkMicData(500);
    }

    /**
     * 当activity恢复时调用
     */
    @Override
    public void onResume() {
        super.onResume();
        // isPlay becomes true only in onStop, so the first resume after creation does not call
        // onActivityResume; only a return from a stopped state does.
        if (isPlay) {
            videoView.onActivityResume();
        }
        // The praise animation is started here and stopped in onStop.
        mHiPraiseAnimationView.start();
    }

    /**
     * 当activity执行pause方法后调用
     */
    @Override
    public void onPause() {
        super.onPause();
        // Hides any brightness or volume overlay left from an unfinished gesture.
        clearGestureInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.onActivityStop();
            // Marks that the player was stopped with the activity, so onResume resumes it.
            isPlay = true;
        }
        mHiPraiseAnimationView.stop();
    }

    /**
     * 当activity执行destroy方法后调用
     */
    @Override
    public void onDestroy() {
        // Stops the status and marquee pollers, disconnects chat, destroys the player and disables
        // the controller, then closes the spec popup, the history and badword requests and the mic
        // poller.
        super.onDestroy();
        if (live_status != null)
            live_status.shutdownSchedule();
        if (marqueeUtils != null)
            marqueeUtils.shutdown();
        if (chatManager != null)
            chatManager.disconnect();
        if (videoView != null)
            videoView.destroy();
        if (mediaController != null)
            mediaController.disable();
        //关闭弹窗
        if (mPopLiveNorms.isShowing()) {
            mPopLiveNorms.dismiss();
        }
        chatHistory.shutdown();
        chatBadword.shutdown();
        // Drops any pending LINKMICNEEDTIME messages so nothing for that code runs after the
        // activity is gone.
        chatMessageHandler.removeMessages(LINKMICNEEDTIME);
        // A mic request that is still pending is withdrawn on exit.
        if (chatManager.isRequestStatus())
            chatManager.sendJoinLeave(linkMicManager.getLinkMicUid());
        onlineLinkMicUsers.shutdownSchedule();
        // Clears this activity's avatar load on the application-wide Glide manager, leaving that
        // manager running for other screens.
        Glide.with(getApplicationContext()).clear(mCustomAnchorHeadimage);
    }

    /**
     * 捕获按下返回键事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves landscape, then closes an open goods list. Only when neither applies
        // does it fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PolyvScreenUtils.isLandscape(this)) {
                //横屏转竖屏
                mediaController.changeToPortrait();
                return true;
            } else if (isShowGoodsList) {
                showOrHideGoodsList(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 随着屏幕方向变化调用
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Follows the actual orientation: landscape hides the switch button and portrait shows it.
        // Returning to portrait shows it even for a portrait video.
        if (PolyvScreenUtils.isLandscape(this)) {
            iv_switch_landscape.setVisibility(View.GONE);
        } else {
            iv_switch_landscape.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置播放器
     */
    private void prepare() {
        // Resets overlays left from a previous stream: the ad countdown, the cover view and a
        // running marquee.
        advertCountDown.setVisibility(View.GONE);
        auxiliaryView.hide();
        if (marqueeUtils != null)
            marqueeUtils.shutdown();
    }

    /*---------------------------------------------------------------------------------------------------------------------------------*/
    /*----------------------------------------------------- tools ---------------------------------------------------------------*/
    /*---------------------------------------------------------------------------------------------------------------------------------*/

    /**
     * 离开频道
     */
    private void leaveChannel(boolean isConnectLost, boolean isSended) {
        // A connected session leaves the channel and restores videoVolume. A session that joined
        // but is not connected also cancels pending LINKMICNEEDTIME messages. In both cases a
        // join-leave message is sent unless the caller says it was already sent.
        if (linkMicStatus == LINKMICSTATUS_CONNECTED) {
            linkMicManager.leaveChannel();
            if (!isSended)
                chatManager.sendJoinLeave(linkMicManager.getLinkMicUid(), isConnectLost);
            videoView.setVolume(videoVolume);
        } else if (linkMicManager.isJoinStatus()) {
            chatMessageHandler.removeMessages(LINKMICNEEDTIME);
            linkMicManager.leaveChannel();
            if (!isSended)
                chatManager.sendJoinLeave(linkMicManager.getLinkMicUid(), isConnectLost);
        }
    }

    /**
     * 添加点赞动画
     */
    private void addPraiseWithCallback() {
        // Each like adds one heart that the animation view draws and then removes; the callback
        // only logs when drawing finishes.
        IPraise hiPraiseWithCallback = new HiPraiseWithCallback(getHeartBitmap(), new OnDrawCallback() {
            @Override
            public void onFinish() {
                Log.d(TAG, "绘制完成了！");
            }
        });
        mHiPraiseAnimationView.addPraise(hiPraiseWithCallback);
    }


    private Bitmap getHeartBitmap() {
        // Returns the cached bitmap for the chosen id, and decodes it again when there is no entry
        // yet or the soft reference was cleared.
        int id = HEARDS[new Random().nextInt(HEARDS.length)];
        SoftReference<Bitmap> bitmapRef = mBitmapCacheArray.get(id);
        Bitmap retBitmap = null;
        if (bitmapRef != null) {
            retBitmap = bitmapRef.get();
        }
        if (retBitmap == null) {
            retBitmap = BitmapFactory.decodeResource(getResources(), id);
            mBitmapCacheArray.put(id, new SoftReference<>(retBitmap));
        }
        return retBitmap;
    }

    /**
     * 清除手势信息，隐藏亮度和音量提示
     */
    private void clearGestureInfo() {
        // Each view is null-checked before it is cleared.
        if (null != videoView)
            videoView.clearGestureInfo();
        if (null != lightView)
            lightView.hide();
        if (null != volumeView)
            volumeView.hide();
    }

    /**
     * 输入框发送数据
     */
    private void sendMsg() {
        // Checks run in this order: muted, blank, then banned words. Any failure shows a toast and
        // keeps the typed text.
        String msg = edit_input.getText().toString();
        //屏蔽
        if (isShield) {
            showToast("您已被禁言");
            return;
        }
        if (msg.trim().length() == 0) {
            Toast.makeText(this, "发送信息不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Matching is by plain substring, so a banned word inside a longer word also blocks the
        // message.
        for (int i = 0; i < badwords.size(); i++) {
            if (msg.contains(badwords.get(i))) {
                Toast.makeText(this, "您的聊天信息中含有违规词", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        PolyvChatMessage message = new PolyvChatMessage(msg);
        //把数据添加到listView上
        mPolyvChatMessageListAdapter.add(message);
        // Taken after the add, so it points at the new message.
        int lastPosition = mPolyvChatMessageListAdapter.getCount() - 1;
        if (chatManager.sendChatMessage(message))
            danmuFragment.sendDanmaku(true, message.getValues()[0]);// 发送弹幕消息

        // After sending, the list jumps to the new message and resumes sticking to the bottom.
        lvmessage.setSelection(lastPosition);
        lastPreviewItem = -1;
        isScrollEnd = true;

        edit_input.setText("");
        //隐藏软件盘
        hideKeyboard();
    }

    /**
     * 显示或隐藏商品列表
     *
     * @param isShow
     */
    private void showOrHideGoodsList(boolean isShow) {
        // Showing the goods list hides the chat list and the bottom bar, and hiding it brings both
        // back. isShowGoodsList tells the back key which state is active.
        if (isShow) {
            if (mLiveGoodsList.size() > 0) {
                //显示商品列表
                isShowGoodsList = true;
                rl_live_goods_layer.setVisibility(View.VISIBLE);
                lvmessage.setVisibility(View.GONE);
                layout_bottom.setVisibility(View.GONE);
            } else {
                showToast("此直播没有推荐商品！");
            }
        } else {
            isShowGoodsList = false;
            rl_live_goods_layer.setVisibility(View.GONE);
            lvmessage.setVisibility(View.VISIBLE);
            layout_bottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击发言展示聊天界面
     */
    private void showChat() {
        // The speak button is replaced by the input row; keyBoardHide swaps them back when the
        // keyboard closes.
        tv_speak.setVisibility(View.GONE);
        ll_input.setVisibility(View.VISIBLE);
        ll_input.requestFocus();
        //弹出软键盘
        showKeyboard();
    }

    /***
     * 弹出软键盘
     */
    private void showKeyboard() {
        // The show request waits 100 ms on a Timer thread, giving the input row time to become
        // visible and take focus first.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                //显示可用的键盘
                imm.showSoftInput(edit_input, InputMethodManager.SHOW_FORCED);
            }
        }, 100);
    }

    /*-------------------------------------------------------
     * 隐藏软键盘
     ------------------------------------------------------*/
    public void hideKeyboard() {
        //隐藏软件盘
        InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input's window token, so it works whichever view currently holds focus.
        imm.hideSoftInputFromWindow(edit_input.getWindowToken(), 0);
    }


    /*---------------------------------------------------------------------------------------------------------------------------------*/
    /*---------------------------------------------------- 键盘的监听 ----------------------------------------------------------------*/
    /*---------------------------------------------------------------------------------------------------------------------------------*/
    private void softKeyboardListnenr() {
        // While the keyboard is open, the top bar slides away and the chat list shrinks; on close,
        // both are restored and the speak button returns.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                animateToHide();//隐藏头布局
                dynamicChangeListviewH(100);//减小listview的高度
            }

            @Override
            public void keyBoardHide(int height) {
                tv_speak.setVisibility(View.VISIBLE);
                ll_input.setVisibility(View.GONE);
                animateToShow();//显示头布局
                dynamicChangeListviewH(150);//恢复listview的高度
            }
        });
    }

    /**
     * 动态改变listview的高度
     * 回到原来的高度
     */
    private void dynamicChangeListviewH(int heightPX) {
        // Despite the parameter name, the value is passed through dip2px, so callers give dp
        // values such as 100 and 150.
        ViewGroup.LayoutParams layoutParams = lvmessage.getLayoutParams();
        layoutParams.height = DisplayUtil.dip2px(getApplication(), heightPX);
        lvmessage.setLayoutParams(layoutParams);
    }

    //显示动画
    private void animateToShow() {
        // Slides the top bar from one bar height above back to 0. The height is read when the
        // method is called, and a fresh AnimatorSet is built each time.
        ObjectAnimator zoomOutAnim = ObjectAnimator.ofFloat
                (ll_layver_top,
                        "translationY", -ll_layver_top.getHeight(), 0);
        //组合动画
        animatorSetShow = new AnimatorSet();
        animatorSetShow.playTogether(zoomOutAnim);
        animatorSetShow.setDuration(300);
        animatorSetShow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isOpen = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isOpen = true;
            }
        });
        // If the hide animation is still running, the show is skipped and the bar stays at its
        // hidden offset.
        if (!isOpen) {
            animatorSetShow.start();
        }
    }

    //隐藏启动
    private void animateToHide() {
        // The mirror of animateToShow: it slides the bar up by its own height and is likewise
        // skipped while another animation runs.
        ObjectAnimator zoomOutAnim = ObjectAnimator.ofFloat
                (ll_layver_top,
                        "translationY", 0, -ll_layver_top.getHeight());
        animatorSetHide = new AnimatorSet();
        animatorSetHide.playTogether(zoomOutAnim);
        animatorSetHide.setDuration(300);
        animatorSetHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isOpen = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isOpen = true;
            }
        });

        if (!isOpen) {
            animatorSetHide.start();
        }

    }

    //分享回调
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

            // The toast is shown when the chosen platform app is not installed.
            if (!UMShareAPI.get(PolyvLivePlayerActivity.this).isInstall(PolyvLivePlayerActivity.this, platform)) {
                showToast("应用未安装");
                return;
            }
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
        }
    };

    /**
     * 直播商品列表点击的内容
     *
     * @param position
     */

    @Override
    public void setOnGoodsItemClickListener(int position) {
        //规格P弹出
        loadingShow();
        // A loading indicator is shown first; getGoodsDetails dismisses it on every path it
        // handles.
        getGoodsDetails(mLiveGoodsList.get(position).getGoods_id());
    }

    /**
     * 获取规格接口
     *
     * @param goods_id
     */
    private void getGoodsDetails(final String goods_id) {
        // The "?is_app=1" query is appended directly to the goods id in the URL.
        OkHttpUtils
                .get()
                .url(InterfaceConstant.GoodsXq + goods_id + "?is_app=1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        Gson gson = new Gson();
                        final GoodsDetails goodsDetails = gson.fromJson(response, GoodsDetails.class);
                        // Only code "0" fills the popup. Any other code just dismisses the loading
                        // indicator.
                        if (goodsDetails.getCode().equals("0")) {
                            List<List<String>> sku_images = goodsDetails.getData().getSku().getSku_images();
                            List<String> img_list = new ArrayList<>();
                            mListShare.clear();
                            // Each sku image entry is a pair: element 1 goes to img_list and
                            // element 0 goes to mListShare.
                            for (int i = 0; i < sku_images.size(); i++) {
                                img_list.add(sku_images.get(i).get(1));
                                mListShare.add(sku_images.get(i).get(0));
                            }

                            mPopLiveNorms.setListShare(mListShare);
                            String sku_id = goodsDetails.getData().getGoods().getSku_id();
                            try {
                                String key;
                                // sku_list is turned back into JSON so each of its keyed values
                                // can be parsed into a Sku_list. The keys themselves are
                                // discarded.
                                JSONObject sku = new JSONObject(new Gson().toJson(goodsDetails.getData().getGoods().getSku_list()));
                                mSkuLists.clear();
                                mSpec_lists.clear();
                                for (Iterator iteratorSku = sku.keys(); iteratorSku.hasNext(); ) {
                                    key = iteratorSku.next().toString();
                                    AddShopCar.Sku_list sku_list = new Gson().fromJson(sku.getString(key), AddShopCar.Sku_list.class);
                                    mSkuLists.add(sku_list);
                                }

                                if (goodsDetails.getData().getGoods().getSpec_list() != null) {
                                    mSpec_lists.addAll(goodsDetails.getData().getGoods().getSpec_list());
                                }
                                // Each spec's attr_values map is converted the same way into a
                                // list of Attr_values attached to that spec.
                                for (int i = 0; i < mSpec_lists.size(); i++) {
                                    JSONObject attr_values = new JSONObject(new Gson().toJson(mSpec_lists.get(i).getAttr_values()));
                                    List<AddShopCar.Attr_values> valuesList = new ArrayList<>();
                                    Iterator it = attr_values.keys();
                                    while (it.hasNext()) {// 遍历JSONObject
                                        String key_values = it.next().toString();
                                        AddShopCar.Attr_values attrValues = new Gson().fromJson(attr_values.getString(key_values), AddShopCar.Attr_values.class);
                                        valuesList.add(attrValues);
                                    }
                                    mSpec_lists.get(i).setValuesList(valuesList);
                                }
                                List<Integer> selectInt = new ArrayList<>();
                                // The preselected spec ids are trimmed, and blank ones are skipped
                                // before they are parsed to integers.
                                for (int i = 0; i < goodsDetails.getData().getSku().getSpec_ids().size(); i++) {
                                    if (!TextUtils.isEmpty(goodsDetails.getData().getSku().getSpec_ids().get(i).trim())) {
                                        selectInt.add(Integer.valueOf(goodsDetails.getData().getSku().getSpec_ids().get(i).trim()));
                                    }
                                }
                                String str = "";
                                if (mSpec_lists.size() > 0) {
                                    // The i-th selected id is matched only against the i-th spec's
                                    // values, so the spec_ids order must follow the spec_list
                                    // order. For example, ids 12 and 30 with a first spec that has
                                    // value 12 and a second that has value 30 give the two
                                    // attribute names joined by tabs.
                                    for (int i = 0; i < selectInt.size(); i++) {
                                        for (int j = 0; j < mSpec_lists.get(i).getValuesList().size(); j++) {
                                            if (mSpec_lists.get(i).getValuesList().get(j).getSpec_id() == selectInt.get(i).intValue()) {
                                                str = (str + mSpec_lists.get(i).getValuesList().get(j).getAttr_value() + "\t");
                                            }
                                        }
                                    }
                                }

                                loadingDisMiss();
                                // The popup is filled with the specs, the skus, the preselection
                                // and the default sku, then anchored on the whole-screen layout.
                                mPopLiveNorms.setData(mSpec_lists, mSkuLists, selectInt, sku_id);
                                mPopLiveNorms.showPopupWindow(rl_activity, 2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                loadingDisMiss();
                            }

                        } else {
                            loadingDisMiss();
                        }
                    }
                });

    }

    /**
     * 加入购物车
     *
     * @param num
     * @param sku_id
     */
    @Override
    public void setOnAddShopCar(int num, String sku_id) {
        loadingShow();
        // Posts the chosen quantity and sku as form parameters. Success or failure is reported
        // only through the server's message toast or the log.
        OkHttpUtils
                .post()
                .url(InterfaceConstant.ADD_SHOP_CAR)
                .addParams("is_app", "1")
                .addParams("number", "" + num)
                .addParams("sku_id", sku_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        AddShopCar addShopCar = new Gson().fromJson(response, AddShopCar.class);
                        // The loading indicator is dismissed before the toast, whatever the server
                        // replied.
                        loadingDisMiss();
                        showToast(addShopCar.getMessage());
                    }
                });

    }

    @Override
    public void setOnBuy(int num, String sku_id, int type) {

    }
}
