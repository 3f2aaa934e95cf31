/*
 * Lists notices as title and time rows in a RecyclerView and reports taps to an optional OnClick
 * callback. The time comes through formatTime, which turns an all-digit epoch-seconds string into
 * a minute-precision date and leaves any other text as received. A null list gives an empty list
 * view instead of an exception in getItemCount.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.Notice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 公告列表适配器: title and date of each notice; a tap reports its position.
 */
public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder> {

    /**
     * Receives the position of a tapped notice; the owner maps it back to its list.
     */
    public interface OnClick {
        void setOnItemClick(int position);
    }

    private final Context mContext;
    private final List<Notice.NoticeList> mList;
    private OnClick mOnClick;

    public NoticeListAdapter(Context context, List<Notice.NoticeList> list) {
        mContext = context;
        mList = list;
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_notice_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Notice.NoticeList notice = mList.get(position);
        holder.tvTitle.setText(notice.getTitle());
        // add_time may hold epoch seconds or text that is already readable; formatTime handles
        // both.
        holder.tvTime.setText(formatTime(notice.getAdd_time()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, taps do nothing.
                if (mOnClick != null) {
                    mOnClick.setOnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing.
        return mList == null ? 0 : mList.size();
    }

    /** Seconds since 1970 as a date; other text as it is. */
    static String formatTime(String seconds) {
        // Null or empty input is returned unchanged, as is any text with a non-digit character,
        // such as "-5" or "12.5".
        if (TextUtils.isEmpty(seconds) || !TextUtils.isDigitsOnly(seconds)) {
            return seconds;
        }
        // Seconds are scaled to milliseconds and formatted in the device's default time zone; e.g.
        // "60" gives 60000 ms, shown as "1970-01-01 00:01" in UTC. A new formatter is built per
        // call, and a digit string beyond the long range makes parseLong throw
        // NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(seconds) * 1000));
    }

    /**
     * Holds the title and time views found once per inflated cell.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTime;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
