/*
 * Shows red bags as read-only cells in the item_red_bag layout: the amount after "¥", the type
 * name, a spending condition and a validity range. Each field comes straight from the
 * RedBag.ListBean at that position with no formatting. The action text of the layout is always
 * hidden, and no click callbacks exist.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.RedBag;

import java.util.List;

/** Red bags given to the user: value, name, spending condition and validity. */
public class MyRedBagAdapter extends RecyclerView.Adapter<MyRedBagAdapter.ViewHolder> {
    private Context mContext;
    private List<RedBag.ListBean> mList;

    public MyRedBagAdapter(Context context, List<RedBag.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_red_bag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedBag.ListBean item = mList.get(position);
        holder.tv_money.setText("¥" + item.getType_money());
        holder.tv_name.setText(item.getType_name());
        // The minimum goods amount is wrapped in the condition text, e.g. 100 gives "满100元可用".
        holder.tv_condition.setText("满" + item.getMin_goods_amount() + "元可用");
        // Start and end times are joined with "~" exactly as received, with no date formatting.
        holder.tv_time.setText(item.getStart_time() + "~" + item.getEnd_time());
        // GONE rather than INVISIBLE, so the hidden action text takes no space in the cell.
        holder.tv_action.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * All five views come from item_red_bag, the layout MyRedBagNewAdapter also uses,
         * including the action text this adapter hides.
         */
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
