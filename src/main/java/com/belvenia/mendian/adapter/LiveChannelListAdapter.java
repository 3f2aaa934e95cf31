/*
 * Shows live channels in a RecyclerView, one row per ChannelInfo, with a cover, the channel name,
 * the host avatar and a status badge. onBindViewHolder fills each row and branches on the
 * channel's status string. For a channel that has not started, it records an absolute end time in
 * mCountdownEndTimes so a rebound row resumes the remaining seconds, and it starts a countdown
 * that switches the bean to live and refreshes the list when it completes. Only the most recently
 * started countdown view is kept in mCountdownTextView, and that is the one cancelCountDown stops.
 * Row clicks go to the listener set through setmOnItemClick.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.LiveChannelListBean;
import com.belvenia.mendian.view.CircleImageView;
import com.belvenia.mendian.view.CountdownTextView;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class LiveChannelListAdapter extends RecyclerView.Adapter<LiveChannelListAdapter.LiveChannelViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held as given, not copied; the adapter reads rows from it and writes a
     * finished countdown's status back into its beans.
     */
    private List<LiveChannelListBean.ChannelInfo> mChannelInfoList;
    /**
     * Receives the tapped row position together with the tag "itemClick".
     */
    private BaseInterfaceOnItemClick mOnItemClick;

    public void setmOnItemClick(BaseInterfaceOnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public LiveChannelListAdapter(Context context, List<LiveChannelListBean.ChannelInfo> data) {
        mContext = context;
        mChannelInfoList = data;
    }

    @Override
    public LiveChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_live_channel, parent, false);
        return new LiveChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveChannelViewHolder holder, int position) {
        // Rows are filled only when the list is non-empty; the click listener below is attached in
        // either case.
        if (mChannelInfoList.size() != 0) {
            String channelId = mChannelInfoList.get(position).getChannelId();
            //直播间
            String channellogoimage = mChannelInfoList.get(position).getChannellogoimage();
            //直播间封面图
            String coverImage = mChannelInfoList.get(position).getCoverimage();
            //直播间名称。
            String channelName = mChannelInfoList.get(position).getChannelName();
            //主播昵称。
            String publisher = mChannelInfoList.get(position).getPublisher();
            //点赞数。
            String likes = mChannelInfoList.get(position).getLikes();
            //观看人数。
            String viewers = mChannelInfoList.get(position).getViewers();
            //直播状态。值范围： （1）live：直播；（2）end：结束；（3）start：已订阅待开始；（4）playback：回看。
            String status = mChannelInfoList.get(position).getStatus();

            holder.mTvChannelName.setText(channelName);
            holder.mTvNickname.setText(publisher);

            // A logo path without "http" in it is treated as relative and gets the fixed image
            // host prefix. An empty logo still goes through Glide, so the avatar is always set,
            // with ic_logo as the error image.
            if (!TextUtils.isEmpty(channellogoimage)) {
                if (channellogoimage.contains("http")) {
                } else {
                    channellogoimage = "http://oss.example/images" + channellogoimage;
                }
                Glide.with(mContext).load(channellogoimage).error(Glide.with(mContext).load(R.drawable.ic_logo)).into(holder.mCivHead);
            } else {
                Glide.with(mContext).load("").error(Glide.with(mContext).load(R.drawable.ic_logo)).into(holder.mCivHead);
            }

            // The cover follows the same prefix rule, and an empty cover becomes an empty string,
            // so one load call below covers both cases with ic_logo as the error image.
            if (!TextUtils.isEmpty(coverImage)) {
                if (coverImage.contains("http")) {
                } else {
                    coverImage = "http://oss.example/images" + coverImage;
                }
            } else {
                coverImage = "";
            }

            Glide.with(mContext).load(coverImage).error(Glide.with(mContext).load(R.drawable.ic_logo)).into(holder.mImgViewCover);

            // The data area gets its height from the screen width at 720/1280; for example, a
            // 1080-pixel-wide screen gives 607 pixels.
            String imgWidth = "1280";
            String imgHeight = "720";
            ViewGroup.LayoutParams linearParams =
                    getLayoutParams(mContext, imgWidth, imgHeight, 1);
            holder.mRlData.setLayoutParams(linearParams);

            // The values handled are live, end, start and playback; any other status leaves the
            // status views as the recycled row last had them.
            switch (status) {
                case "live":
                    if (TextUtils.isEmpty(viewers)) {
                        viewers = "0";
                    }
                    holder.mTvReqi.setText("人气：" + viewers);
                    holder.mTvReqi.setVisibility(View.VISIBLE);
                    holder.mTvCountdownTime.setVisibility(View.GONE);
                    holder.mTvChannelStatus.setText("直播中");
                    holder.mImgViewChannelStatus.setBackground(ContextCompat.getDrawable(
                            mContext,R.drawable.circle_live_sign_bg_style));
                    break;

                case "end":
                    holder.mTvReqi.setVisibility(View.GONE);
                    holder.mTvCountdownTime.setVisibility(View.GONE);
                    holder.mTvChannelStatus.setText("已结束");
                    holder.mImgViewChannelStatus.setBackground(ContextCompat.getDrawable(
                            mContext,R.drawable.circle_black_bg_style));
                    break;

                case "start":
                    holder.mTvReqi.setVisibility(View.GONE);
                    holder.mTvChannelStatus.setText("未开始");
                    holder.mImgViewChannelStatus.setBackground(ContextCompat.getDrawable(
                            mContext,R.drawable.circle_black_bg_style));
                    // The remaining time is read in seconds. On the first bind, the end time is
                    // stored as now plus that many milliseconds; later binds recompute the seconds
                    // left from it, floored at 0. Example: a remaining time of 90 at now =
                    // 1,000,000 ms stores 1,090,000, and a rebind at 1,030,000 gives 60.
                    long countDownTime = Long.parseLong(mChannelInfoList.get(position).getRemainTime());
                    Long endTime = mCountdownEndTimes.get(mChannelInfoList.get(position));
                    long now = System.currentTimeMillis();
                    if (endTime == null) {
                        mCountdownEndTimes.put(mChannelInfoList.get(position), now + countDownTime * 1000);
                    } else {
                        countDownTime = Math.max(0, (endTime - now) / 1000);
                    }
                    // Stored so that the next startCountDown or cancelCountDown stops this view's
                    // countdown.
                    mCountdownTextView = holder.mTvCountdownTime;
                    startCountDown(mCountdownTextView, countDownTime, position);
                    holder.mTvCountdownTime.setVisibility(View.VISIBLE);
                    break;

                case "playback":
                    holder.mTvReqi.setVisibility(View.GONE);
                    holder.mTvCountdownTime.setVisibility(View.GONE);
                    holder.mTvChannelStatus.setText("回放");
                    holder.mImgViewChannelStatus.setBackground(ContextCompat.getDrawable(
                            mContext,R.drawable.circle_black_bg_style));
                    break;
            }
        }
        // The click reports the position this row was bound with.
        holder.mRlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.OnRecyclerviewItemClickListener(position,"itemClick");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mChannelInfoList.size();
    }


    /**
     * Stops the last started countdown first, then picks the day format only when more than 86400
     * seconds remain (exactly 86400 still shows HH:mm:ss), and counts down from mGroupBuyLimitTime
     * seconds.
     */
    private void startCountDown(CountdownTextView countdownTextView,
                                long mGroupBuyLimitTime, int position) {
        //先停止之前的倒计时
        cancelCountDown();

        if (mGroupBuyLimitTime > 86400) {
            //超过一天时显示天数
            countdownTextView.setTimeFormat("dd天HH:mm:ss");
        } else {
            countdownTextView.setTimeFormat("HH:mm:ss");
        }

        countdownTextView.setOnTimeCompleteListener(new CountdownTextView.OnTimeCompleteListener() {
            @Override
            public void onTimeComplete() {
                // On completion, the bean at the bound position becomes live and every row is
                // rebound, so that row takes the live branch and its countdown view is hidden.
                mChannelInfoList.get(position).setStatus("live");
                notifyDataSetChanged();
            }
        });

        //设置倒计时时间属性
        countdownTextView.initTime("还有", mGroupBuyLimitTime, "开播", "#E51C23", "#E51C23");
        countdownTextView.start();
    }


    /**
     * Stops only the view stored last; countdowns running on other views are not tracked here.
     */
    public void cancelCountDown() {
        if (mCountdownTextView != null) {
            mCountdownTextView.stop();
        }
    }

    private CountdownTextView mCountdownTextView;

    /**
     * Keyed by the bean object itself and held weakly, so an end time lasts only while the bean is
     * still referenced elsewhere, such as from mChannelInfoList.
     */
    private final Map<LiveChannelListBean.ChannelInfo, Long> mCountdownEndTimes = new WeakHashMap<>();


    /**
     * Builds match-parent RelativeLayout params whose height is the screen width times imgHeight
     * over imgWidth, divided by block and truncated to whole pixels. Sizes that are not numbers
     * throw NumberFormatException.
     */
    public static ViewGroup.LayoutParams getLayoutParams(Context context, String imgWidth,
                                                         String imgHeight, int block) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int iScreenWidth = dm.widthPixels;

        RelativeLayout.LayoutParams layoutsParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        double aspectRatio = (Double.parseDouble(imgHeight) / Double.parseDouble(imgWidth));

        layoutsParams.height = (int) (aspectRatio * iScreenWidth / block);

        return layoutsParams;
    }

    class LiveChannelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_view_cover)
        ImageView mImgViewCover;
        @BindView(R.id.tv_channel_name)
        TextView mTvChannelName;
        @BindView(R.id.civ_head)
        CircleImageView mCivHead;
        @BindView(R.id.tv_nickname)
        TextView mTvNickname;
        @BindView(R.id.tv_reqi)
        TextView mTvReqi;
        @BindView(R.id.img_view_channel_status)
        ImageView mImgViewChannelStatus;
        @BindView(R.id.tv_channel_status)
        TextView mTvChannelStatus;
        @BindView(R.id.tv_countdown_time)
        CountdownTextView mTvCountdownTime;
        @BindView(R.id.rl_data)
        RelativeLayout mRlData;

        public LiveChannelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
