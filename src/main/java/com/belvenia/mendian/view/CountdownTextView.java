/*
 * Shows a countdown of remaining seconds as coloured HTML text, with an optional prefix and
 * suffix, driven by the Chronometer tick. initTime sets the start value, colours and texts and
 * draws once. After start, onResume or reStart, each tick subtracts one second and redraws.
 * Reaching zero stops the chronometer and calls the completion listener. mTime keeps the last
 * start value so reStart() can run the same countdown again.
 */
package com.belvenia.mendian.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 倒计时控件
 */
public class CountdownTextView extends Chronometer {
    /** 黑色 **/
    public final String BLACK_COLOR = "#282828";
    /** 绿色 **/
    public final String GREEN_COLOR = "#3edd82";
    /** 灰色 **/
    public final String GREEY_COLOR = "#999999";
    /** 红色 **/
    public final String RED_COLOR = "#E51C23";

    /**
     * Both colours start empty and keep their previous value when initTime receives an empty one.
     */
    private String mDescTextColor = "";

    private String mCountdownTextColor = "";

    /** 前缀文字 **/
    private String mStartText;

    /** 后缀文字 **/
    private String mEndtext;

    /** 剩余秒数 **/
    private long mNextTime;

    public interface OnTimeCompleteListener {
        public void onTimeComplete();
    }

    /** 格式化时间 **/
    private SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm:ss");

    private OnTimeCompleteListener mListener;

    /**
     * Start value kept for reStart(); mNextTime is the value that counts down.
     */
    private long mTime;

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     */
    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnChronometerTickListener(listener);
    }

    public CountdownTextView(Context context) {
        super(context);
    }

    /**
     * 重新开始计时
     *
     * @param _time_s 倒计时时间
     */
    public void reStart(long _time_s) {
        // -1 is the sentinel for reusing mTime, so it cannot be passed as a real duration; any
        // other value also becomes the new mTime.
        if (_time_s == -1) {
            mNextTime = mTime;
        } else {
            mNextTime = _time_s;
            mTime = _time_s;
        }

        start();
    }

    /**
     * 重新开始计时
     */
    public void reStart() {
        reStart(-1);
    }

    /** 恢复倒计时 **/
    public void onResume() {
        start();
    }

    /** 暂停倒计时 **/
    public void onPause() {
        stop();
    }

    /**
     * Remaining seconds, which stay at 0 once the countdown has ended.
     */
    public long getNextTime() {
        return this.mNextTime;
    }

    /**
     * 设置时间格式化的格式
     *
     * @param pattern
     */
    public void setTimeFormat(String pattern) {
        mTimeFormat = new SimpleDateFormat(pattern);
    }

    /**
     * 设置时间完成回调方法
     *
     * @param l
     */
    public void setOnTimeCompleteListener(OnTimeCompleteListener l) {
        this.mListener = l;
    }

    /**
     * Only sets state and draws the text; counting begins when start, onResume or reStart is
     * called.
     */
    public void initTime(String startText, long _time_s, String endtext , String descTextColor , String CountdownTextColor) {
        this.mStartText = startText;
        this.mNextTime = _time_s;
        this.mTime = _time_s;
        this.mEndtext = endtext;
        if(!TextUtils.isEmpty(descTextColor)) {
            mDescTextColor = descTextColor;
        }

        if(!TextUtils.isEmpty(CountdownTextColor)) {
            mCountdownTextColor = CountdownTextColor;
        }
        updateTimeText();
    }

    /**
     * 监听
     **/
    Chronometer.OnChronometerTickListener listener = new OnChronometerTickListener() {

        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // From 1, one tick shows zero and the next tick stops and fires onTimeComplete. A
            // negative value is clamped to 0 and redrawn without calling the listener.
            if (mNextTime <= 0) {
                if (mNextTime == 0) {
                    // 倒计时完成，暂停
                    stop();
                    if(mListener != null) {
                        mListener.onTimeComplete();
                    }
                }
                // 设置倒计时时间
                mNextTime = 0;

                updateTimeText();
                return;
            }
            // 时间递减
            mNextTime--;
            updateTimeText();
        }
    };

    /** 更新时间 **/
    private void updateTimeText() {
        // 按 UTC 减去一天格式化剩余秒数，使 HH:mm:ss 显示剩余时长，dd 显示整天数
        String time = "";
        if(!TextUtils.isEmpty(mStartText) && !TextUtils.isEmpty(mEndtext)) {
            // 90 s formats as 00:01:30, and with the pattern dd天HH:mm:ss 183600 s formats as
            // 02天03:00:00, in any time zone.
            time = "<font color=" + mDescTextColor + ">" + mStartText + "</font>" + "<font color=" + mCountdownTextColor + ">" + formatTime() + "</font>" + "<font color=" + mDescTextColor + ">" + mEndtext + "</font>";
        } else if(!TextUtils.isEmpty(mStartText)) {
            time = "<font color=" + mDescTextColor + ">" + mStartText + "</font>" + "<font color=" + mCountdownTextColor + ">" + formatTime() + "</font>";
        } else if(!TextUtils.isEmpty(mEndtext)) {
            time = "<font color=" + mCountdownTextColor + ">" + formatTime() + "</font>" + "<font color=" + mDescTextColor + ">" + mEndtext + "</font>";
        } else {
            time = "<font color=" + mCountdownTextColor + ">" + formatTime() + "</font>";
        }
        setText(Html.fromHtml(time));
    }

    private String formatTime() {
        // The zone is set on every call because setTimeFormat replaces the format with a new
        // instance that would use the device zone; UTC keeps the one-day offset exact.
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return mTimeFormat.format(new Date((mNextTime - 24 * 3600) * 1000L));
    }
}
