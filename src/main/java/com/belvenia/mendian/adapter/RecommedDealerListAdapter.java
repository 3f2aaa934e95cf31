/*
 * Feeds a ListView with recommended dealers, showing contact name, phone and region. Each row has
 * two action texts bound through bindAction: the region action is always shown, and the
 * first-stock action only when the dealer's firstStock field is "0". A tap on either sends the row
 * position and the tapped text's current label to a BaseInterfaceOnItemClick.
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
import com.belvenia.mendian.bean.RecommedDealerListEntity;

import java.util.List;

/**
 * Rows of the recommended dealers. Its two actions report the row's position with the action's
 * label, "预约区域" or "首次进货" (the latter only while the dealer has not stocked yet).
 */
public class RecommedDealerListAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecommedDealerListEntity.RecommedDealerList> mList;
    private BaseInterfaceOnItemClick mOnItemClick;

    public RecommedDealerListAdapter(Context context, List<RecommedDealerListEntity.RecommedDealerList> list) {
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
            // Only inflated when no recycled row is offered; the recycled row is rebound below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_dealer, parent, false);
        }
        RecommedDealerListEntity.RecommedDealerList item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getContactName());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(item.getMobile());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(item.getRegionName());
        // Always visible; bindAction also resets the visibility a recycled row may carry.
        bindAction((TextView) convertView.findViewById(R.id.tv_recharge_region), position, true);
        // Only the exact string "0" shows the first-stock action; null or any other value hides
        // it.
        bindAction((TextView) convertView.findViewById(R.id.tv_first_stock), position, "0".equals(item.getFirstStock()));
        return convertView;
    }

    /**
     * Sets the visibility and replaces the listener on each call, so a recycled row reports its
     * current position. The label is read from the view when tapped, so the callback receives
     * whatever text the layout shows for that action.
     */
    private void bindAction(final TextView action, final int position, boolean shown) {
        action.setVisibility(shown ? View.VISIBLE : View.GONE);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setOnItemClick has supplied a callback.
                if (mOnItemClick != null) {
                    mOnItemClick.OnRecyclerviewItemClickListener(position, action.getText().toString());
                }
            }
        });
    }
}
