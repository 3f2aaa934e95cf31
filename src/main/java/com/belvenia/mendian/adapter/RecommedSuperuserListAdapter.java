/*
 * Feeds a ListView with recommended super users, showing nickname, phone and add time as received.
 * A tap on a whole row sends the row position and the item to a BaseInterfaceOnItemClick. Rows are
 * recycled through convertView, and a null list counts as empty.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.RecommedSuperuserListEntity;

import java.util.List;

/**
 * Rows of the recommended super users; tapping a row reports its position and item.
 */
public class RecommedSuperuserListAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecommedSuperuserListEntity.RecommedSuperuserList> mList;
    private BaseInterfaceOnItemClick mOnItemClick;

    public RecommedSuperuserListAdapter(Context context, List<RecommedSuperuserListEntity.RecommedSuperuserList> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClick(BaseInterfaceOnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_superuser, parent, false);
        }
        // Final so the click listener below can capture this row's item.
        final RecommedSuperuserListEntity.RecommedSuperuserList item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_nickname)).setText(item.getNickname());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(item.getMobile());
        ((TextView) convertView.findViewById(R.id.tv_add_time)).setText(item.getAddTime());
        // The listener is replaced on every getView, so a recycled row reports its new position
        // and item, not the ones it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // The item itself is passed as the second argument, so the callback need not
                    // look it up by position.
                    mOnItemClick.OnRecyclerviewItemClickListener(position, item);
                }
            }
        });
        return convertView;
    }
}
