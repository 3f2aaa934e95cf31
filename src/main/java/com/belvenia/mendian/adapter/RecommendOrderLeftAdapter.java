/*
 * Shows a column of category names in a RecyclerView and reports taps by position to a listener.
 * The selected row is painted white and the rest gray9. The selection is only an index stored by
 * setSelect and read when a row is bound, so a row changes colour only once it is rebound.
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

public class RecommendOrderLeftAdapter extends RecyclerView.Adapter<RecommendOrderLeftAdapter.ViewHolder> {

    /**
     * -1 matches no position, so no row is highlighted until setSelect is called.
     */
    private int select  = -1;/*记录选中项*/

    private Context mContext;

    private List<RecommendOrder.Category> mList;//分类的集合

    private OnItemClickCategory  mItemClickCategory;

    public RecommendOrderLeftAdapter(Context context, List<RecommendOrder.Category> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Stores the index only; it does not refresh any rows itself.
     */
    public void setSelect(int select){
        this.select = select;
    }
    /*点击监听*/
    public void setItemClickCategory(OnItemClickCategory itemClickCategory){
        this.mItemClickCategory = itemClickCategory;
    }

    @Override
    public RecommendOrderLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendOrderLeftAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend_order_left,parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Both colours are set on every bind because holders are reused across positions.
        if(position == select){
            holder.tv_classify.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }else {
            holder.tv_classify.setBackgroundColor(ContextCompat.getColor(mContext,R.color.gray9));
        }

        holder.tv_classify.setText(mList.get(position).getCat_name());
        // Each bind installs a fresh listener that captures this bind's position. The listener
        // passed to setItemClickCategory must be in place before any tap.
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

    public interface OnItemClickCategory{
        public void setOnItemClickCategory(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_classify)
        TextView tv_classify;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
