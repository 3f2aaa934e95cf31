/*
 * Feeds a RecyclerView with one text row per RecommendOrder.Category, drawing the row at the
 * selected index in green and all others in gray. A click on a row's text passes that row's
 * position to an OnItemClickCategory callback. The highlight moves only when setSelect is called
 * and the rows are bound again.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.RecommendOrder;

import java.util.List;

public class MarketLeftAdapter extends RecyclerView.Adapter<MarketLeftAdapter.ViewHolder> {

    private List<RecommendOrder.Category> mList;
    private Context mContext;
    /**
     * Index of the highlighted row; it starts at 0, so the first category is highlighted until
     * setSelect changes it.
     */
    private int select;

    /**
     * Only stores the index; rows already on screen keep their colour until they are rebound, for
     * example after notifyDataSetChanged.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    private OnItemClickCategory mItemClickCategory;

    public void setItemClickCategory(OnItemClickCategory itemClickCategory) {
        mItemClickCategory = itemClickCategory;
    }

    public MarketLeftAdapter(Context context, List<RecommendOrder.Category> list) {
        mContext = context;
        mList = list;
    }


    @Override
    public MarketLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_order_left, parent, false));
    }

    @Override
    public void onBindViewHolder(MarketLeftAdapter.ViewHolder holder, final int position) {
        // Both branches set a colour because holders are reused; a holder last bound to the
        // selected row would otherwise stay green.
        if (position == select) {
            holder.tv_classify.setTextColor(ContextCompat.getColor(mContext, R.color.font_green));
        } else {
            holder.tv_classify.setTextColor(ContextCompat.getColor(mContext, R.color.gray_black));
        }
        holder.tv_classify.setText(mList.get(position).getCat_name());

        // position is captured at bind time, so the callback receives the index the row had when
        // it was last bound.
        holder.tv_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickCategory.setOnItemClickCategory(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds the row's text view, which ButterKnife.bind fills in from the item layout when the
     * holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_classify)
        TextView tv_classify;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    public interface OnItemClickCategory {
        void setOnItemClickCategory(int position);
    }
}
