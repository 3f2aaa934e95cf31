/*
 * Lists BaiKeCartBean.CatList entries in item_notice_list rows, formatting each add time through
 * NoticeListAdapter.formatTime. Taps on a row reach an optional OnClick listener as the row's
 * position. The holder keeps both TextViews, so binding only sets the text and attaches a new
 * listener.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.BaiKeCartBean;

import java.util.List;

/**
 * 知识百科文章列表适配器: title and date of each entry; a tap reports its position.
 */
public class BaikeCartListAdapter extends RecyclerView.Adapter<BaikeCartListAdapter.ViewHolder> {

    /**
     * Receives the adapter position of the tapped row, not the entry itself; the caller looks the
     * entry up again.
     */
    public interface OnClick {
        void setOnItemClick(int position);
    }

    private final Context mContext;
    private final List<BaiKeCartBean.CatList> mList;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnClick mOnClick;

    public BaikeCartListAdapter(Context context, List<BaiKeCartBean.CatList> list) {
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
        BaiKeCartBean.CatList entry = mList.get(position);
        holder.tvTitle.setText(entry.getTitle());
        // Reuses the time formatting of the notice list, so both lists show add times the same
        // way.
        holder.tvTime.setText(NoticeListAdapter.formatTime(entry.getAddTime()));
        // A new listener is attached on every bind, which replaces the one left on a recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives taps.
                if (mOnClick != null) {
                    mOnClick.setOnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTime;

        ViewHolder(View view) {
            super(view);
            // Both ids must exist in item_notice_list; findViewById returns null otherwise.
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
