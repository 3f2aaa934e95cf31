package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.AddShopCar;

import java.util.List;

/**
 * One row per spec group: the group name and its values as tags. The selected value of each group
 * (setSelectPosition; null selects none) is highlighted; a tap on a value is reported as (group,
 * value) positions.
 */
public class PopNormsAdapter extends RecyclerView.Adapter<PopNormsAdapter.ViewHolder> {
    private final Context mContext;
    private final List<AddShopCar.Spec_list> mSpecLists;
    private List<Integer> selectPosition;
    private OnItemFlowClick mOnItemFlowClick;

    public interface OnItemFlowClick {
        void setOnItemFlowClick(int position, int item_position);
    }

    public PopNormsAdapter(Context context, List<AddShopCar.Spec_list> specLists) {
        mContext = context;
        mSpecLists = specLists;
    }

    public void setSelectPosition(List<Integer> selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setOnItemFlowClick(OnItemFlowClick onItemFlowClick) {
        mOnItemFlowClick = onItemFlowClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pop_norms, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AddShopCar.Spec_list spec = mSpecLists.get(position);
        holder.name.setText(spec.getAttr_name());
        holder.values.removeAllViews();
        List<AddShopCar.Attr_values> values = spec.getValuesList();
        int selected = selectPosition != null && position < selectPosition.size() ? selectPosition.get(position) : -1;
        for (int i = 0; values != null && i < values.size(); i++) {
            final int item = i;
            TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow, holder.values, false).findViewById(R.id.flow_text);
            ((ViewGroup) tag.getParent()).removeView(tag);
            tag.setText(values.get(i).getAttr_value());
            tag.setTextColor(ContextCompat.getColor(mContext, i == selected ? R.color.font_green : R.color.black));
            tag.setBackground(ContextCompat.getDrawable(mContext, i == selected ? R.drawable.shape_ic_bg_green_edge : R.drawable.shape_ic_bg_grey_edge));
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectPosition != null && position < selectPosition.size()) {
                        selectPosition.set(position, item);
                    }
                    notifyItemChanged(position);
                    if (mOnItemFlowClick != null) {
                        mOnItemFlowClick.setOnItemFlowClick(position, item);
                    }
                }
            });
            holder.values.addView(tag);
        }
    }

    @Override
    public int getItemCount() {
        return mSpecLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final LinearLayout values;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_norms_name);
            values = itemView.findViewById(R.id.ll_norms_values);
        }
    }
}
