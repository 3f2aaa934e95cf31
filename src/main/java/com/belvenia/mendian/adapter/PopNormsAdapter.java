/*
 * Builds the rows of a spec popup, one row per spec group, each holding a TextView for every value
 * of that group. mSelect runs parallel to mList: entry i is the chosen value index for group i, or
 * null or absent when nothing is chosen. A tap on a value writes it into mSelect, rebinds all rows
 * so the colors match, and then reports the group and value indices. setSelectPosition replaces
 * the whole choice from outside without notifying, so the owner refreshes afterwards.
 */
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

import java.util.ArrayList;
import java.util.List;

/**
 * Spec groups of a SKU popup: the group name and its values in a row; the chosen value of each
 * group is green. A tap reports (group, value) and marks it.
 */
public class PopNormsAdapter extends RecyclerView.Adapter<PopNormsAdapter.ViewHolder> {
    private final Context mContext;
    private final List<AddShopCar.Spec_list> mList;
    /**
     * Indexed by group position; it may be shorter than mList, and any entry may be null.
     */
    private final List<Integer> mSelect = new ArrayList<>();
    private OnItemFlowClick mOnItemFlowClick;

    public PopNormsAdapter(Context context, List<AddShopCar.Spec_list> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemFlowClick(OnItemFlowClick onItemFlowClick) {
        mOnItemFlowClick = onItemFlowClick;
    }

    /** The chosen value index of each group; null chooses none. */
    public void setSelectPosition(List<Integer> select) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not affect the choice.
        mSelect.clear();
        if (select != null) {
            mSelect.addAll(select);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pop_norms, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AddShopCar.Spec_list spec = mList.get(position);
        holder.tv_norms_name.setText(spec.getAttr_name());
        // A recycled holder still holds the value views of the group it showed before, so they are
        // removed before this group's values are added.
        holder.ll_values.removeAllViews();
        // A group with a null value list is drawn with its name and no values.
        List<AddShopCar.Attr_values> values = spec.getValuesList() == null ? new ArrayList<AddShopCar.Attr_values>() : spec.getValuesList();
        for (int i = 0; i < values.size(); i++) {
            final int item = i;
            TextView value = new TextView(mContext);
            // setPadding takes pixels, so the spacing around each value varies with screen
            // density.
            value.setPadding(16, 8, 16, 8);
            value.setText(values.get(i).getAttr_value());
            // The size and null checks guard the unboxing comparison; e.g. with mSelect [1, null],
            // value 1 of group 0 is green and no value of group 1 is.
            boolean chosen = position < mSelect.size() && mSelect.get(position) != null && mSelect.get(position) == i;
            value.setTextColor(ContextCompat.getColor(mContext, chosen ? R.color.font_green : R.color.gray_black));
            value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pads with nulls so set() has a slot to write; e.g. an empty mSelect and a
                    // tap on group 2, value 0 gives [null, null, 0].
                    while (mSelect.size() <= position) {
                        mSelect.add(null);
                    }
                    mSelect.set(position, item);
                    // Rebinding all rows recolors the old and new choice; the value views are
                    // built again, not updated.
                    notifyDataSetChanged();
                    if (mOnItemFlowClick != null) {
                        // The callback runs after mSelect is updated, so the owner sees the new
                        // choice when it reads the state.
                        mOnItemFlowClick.setOnItemFlowClick(position, item);
                    }
                }
            });
            holder.ll_values.addView(value);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_norms_name;
        final LinearLayout ll_values;

        ViewHolder(View itemView) {
            super(itemView);
            tv_norms_name = itemView.findViewById(R.id.tv_norms_name);
            ll_values = itemView.findViewById(R.id.ll_values);
        }
    }

    /**
     * Receives the group index and the index of the tapped value within that group.
     */
    public interface OnItemFlowClick {
        void setOnItemFlowClick(int position, int itemPosition);
    }
}
