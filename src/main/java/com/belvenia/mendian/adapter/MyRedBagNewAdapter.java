/*
 * Shows red bags in the item_red_bag layout with the same amount, name, condition and validity
 * fields as MyRedBagAdapter, plus a visible action text. The item's status decides what that text
 * says and which OnClick callback a tap on it reaches. Callbacks receive only the position, so the
 * owner looks the red bag up in its own list.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.RedBagBean;

import java.util.List;

/** Red bags: an unclaimed one (status "0") offers 领取, a claimed one 去使用. */
public class MyRedBagNewAdapter extends RecyclerView.Adapter<MyRedBagNewAdapter.ViewHolder> {
    private Context mContext;
    private List<RedBagBean.ListBean> mList;
    private OnClick mOnClick;

    public MyRedBagNewAdapter(Context context, List<RedBagBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_red_bag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RedBagBean.ListBean item = mList.get(position);
        holder.tv_money.setText("¥" + item.getType_money());
        holder.tv_name.setText(item.getType_name());
        holder.tv_condition.setText("满" + item.getMin_goods_amount() + "元可用");
        holder.tv_time.setText(item.getStart_time() + "~" + item.getEnd_time());
        // Only the exact string "0" counts as claimable; a null or any other status is treated as
        // already claimed and gets "去使用".
        final boolean claimable = "0".equals(item.getStatus());
        // Visibility is set on every bind, so the action shows whatever the layout's own default
        // visibility is.
        holder.tv_action.setVisibility(View.VISIBLE);
        holder.tv_action.setText(claimable ? "领取" : "去使用");
        // A new listener replaces the old one on each bind, so it captures this bind's position
        // and claimable flag.
        holder.tv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnClick has supplied a callback.
                if (mOnClick == null) {
                    return;
                }
                if (claimable) {
                    mOnClick.setOnGetRedBagClick(position);
                } else {
                    mOnClick.setOnUseClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The two callbacks split taps on the action text: setOnGetRedBagClick for claimable red bags
     * and setOnUseClick for all others.
     */
    public interface OnClick {
        void setOnUseClick(int position);

        void setOnGetRedBagClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_money, tv_name, tv_condition, tv_time, tv_action;

        ViewHolder(View itemView) {
            super(itemView);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_condition = itemView.findViewById(R.id.tv_condition);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_action = itemView.findViewById(R.id.tv_action);
        }
    }
}
