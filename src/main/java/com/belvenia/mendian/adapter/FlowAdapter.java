/*
 * Shows attribute values as selectable chips. The chip at selectPosition is drawn with green text
 * and a green-edged background, and every other chip with black text and a grey edge. A tap is
 * only reported by position through OnClick; the caller must update the selection with
 * setSelectPosition and then refresh the adapter.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.AddShopCar;

import java.util.List;

public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.MyHolder> {
    private Context mContext;
    private List<AddShopCar.Attr_values> mList;
    private OnClick mOnClick;
    /**
     * -1 means no chip is highlighted.
     */
    private int selectPosition = -1;


    public FlowAdapter(Context mContext, List<AddShopCar.Attr_values> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Does not notify the adapter; the highlight moves only after the caller refreshes the list.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_flow, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Both branches set the text color and the background, so a recycled chip drops a
        // highlight from its earlier position.
        if (selectPosition == position) {
            holder.flow_text.setTextColor(ContextCompat.getColor(mContext,R.color.font_green));
            holder.flow_text.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_ic_bg_green_edge));
        } else {
            holder.flow_text.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            holder.flow_text.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_ic_bg_grey_edge));
        }
        holder.flow_text.setText(mList.get(position).getAttr_value());
        holder.flow_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnClick is called directly, so setOnClick must run before any chip can be
                // tapped.
                mOnClick.setTextOnClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnClick {
        void setTextOnClick(int position);
    }

    /**
     * The chip's text view is looked up once per holder and reused on every bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView flow_text;
        public MyHolder(View itemView) {
            super(itemView);
            flow_text = (TextView) itemView.findViewById(R.id.flow_text);
        }
    }
}
