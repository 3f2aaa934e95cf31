package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.AddShopCar;

import java.util.ArrayList;
import java.util.List;

/**
 * The spec groups of a norms popup: the group name over its values (FlowAdapter). A tap selects
 * the value in its group and reports (group position, value position).
 */
public class PopNormsAdapter extends RecyclerView.Adapter<PopNormsAdapter.Holder> {

    public interface OnItemFlowClick {
        void setOnItemFlowClick(int position, int itemPosition);
    }

    private final Context mContext;
    private final List<AddShopCar.Spec_list> mList;
    private final List<Integer> mSelect = new ArrayList<>();
    private OnItemFlowClick mOnItemFlowClick;

    public PopNormsAdapter(Context context, List<AddShopCar.Spec_list> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemFlowClick(OnItemFlowClick onItemFlowClick) {
        mOnItemFlowClick = onItemFlowClick;
    }

    /** The selected value of each group; null selects the first value of every group. */
    public void setSelectPosition(List<Integer> selectPosition) {
        mSelect.clear();
        if (selectPosition != null) {
            mSelect.addAll(selectPosition);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_pop_norms, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        while (mSelect.size() <= position) {
            mSelect.add(0);
        }
        AddShopCar.Spec_list spec = mList.get(position);
        holder.name.setText(spec.getAttr_name());
        final FlowAdapter flowAdapter = new FlowAdapter(mContext, spec.getValuesList() == null ? new ArrayList<AddShopCar.Attr_values>() : spec.getValuesList());
        flowAdapter.setSelectPosition(mSelect.get(position));
        flowAdapter.setOnClick(new FlowAdapter.OnClick() {
            @Override
            public void setTextOnClick(int itemPosition) {
                mSelect.set(position, itemPosition);
                flowAdapter.setSelectPosition(itemPosition);
                flowAdapter.notifyDataSetChanged();
                if (mOnItemFlowClick != null) {
                    mOnItemFlowClick.setOnItemFlowClick(position, itemPosition);
                }
            }
        });
        holder.values.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.values.setAdapter(flowAdapter);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final RecyclerView values;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_norms_name);
            values = itemView.findViewById(R.id.rv_flow);
        }
    }
}
