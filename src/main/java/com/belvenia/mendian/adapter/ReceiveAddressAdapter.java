/*
 * Shows saved addresses in a RecyclerView and turns taps into string-tagged callbacks on a
 * BaseInterfaceOnItemClick listener. Each row shows the consignee, the phone number, the region
 * plus the address detail, and a checked or unchecked default marker. Tapping the row, the default
 * marker area, edit or delete reports the row position with one of four tags.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.AddressListBean;

import java.util.List;

public class ReceiveAddressAdapter extends RecyclerView.Adapter<ReceiveAddressAdapter.ReceiveAddressViewHolder> {
    private Context context;
    private List<AddressListBean.DataBean.ListBean> data;
    /**
     * The click handlers call it without null checks, so setmOnItemClick must be called before any
     * row is tapped.
     */
    private BaseInterfaceOnItemClick mOnItemClick;

    public ReceiveAddressAdapter(Context context, List<AddressListBean.DataBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setmOnItemClick(BaseInterfaceOnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    @Override
    public ReceiveAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_receive_address, parent, false);
        return new ReceiveAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReceiveAddressViewHolder holder, final int position) {
        // The row tap is wired before the data check and reports "itemClick" with the position
        // captured at this bind.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClick.OnRecyclerviewItemClickListener(position, "itemClick");
            }
        });
        // The text fields and the other three listeners are set only when the list has entries.
        if (data.size() != 0) {
            AddressListBean.DataBean.ListBean mAddressInfoBean = data.get(position);
            String userName = mAddressInfoBean.getConsignee();
            String mobile = mAddressInfoBean.getMobile();
            holder.collectpersonTv.setText(userName);
            holder.collectphoTv.setText(mobile);
            // region_names is used when it is non-empty, otherwise region_name. Either one is
            // joined to the address detail by a single space, so region "A" and detail "B" read "A
            // B".
            if(TextUtils.isEmpty(mAddressInfoBean.getRegion_names())) {
                holder.collectaddTv.setText(mAddressInfoBean.getRegion_name()  + " "+mAddressInfoBean.getAddress_detail());
            }else {
                holder.collectaddTv.setText(mAddressInfoBean.getRegion_names()  + " "+mAddressInfoBean.getAddress_detail());

            }
            // 1为默认地址，0不是
            if (mAddressInfoBean.getIs_default() == 1) {
                // Any is_default value other than 1 shows the unchecked icon. Both branches set
                // the image, so a recycled row never keeps a stale mark.
                holder.defaultIv.setImageResource(R.drawable.ic_checked);
            } else {
                holder.defaultIv.setImageResource(R.drawable.ic_uncheck);
            }
            // The tags "setdefaultAddress", "modifyAddress" and "deleteAddress" let one listener
            // method tell the default toggle, edit and delete buttons apart. The receiver decides
            // what each tag does with the position.
            holder.defaultll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClick.OnRecyclerviewItemClickListener(position, "setdefaultAddress");
                }
            });

            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClick.OnRecyclerviewItemClickListener(position, "modifyAddress");
                }
            });

            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClick.OnRecyclerviewItemClickListener(position, "deleteAddress");
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the list passed to the constructor must be non-null.
        return data.size();
    }

    /**
     * Non-static inner class that caches the eight row views, looked up by ID once per inflated
     * row.
     */
    class ReceiveAddressViewHolder extends RecyclerView.ViewHolder {
        private TextView collectaddTv;
        private TextView collectpersonTv;
        private TextView collectphoTv;
        private ImageView defaultIv;
        private LinearLayout defaultll;
        private LinearLayout ll_item;
        private TextView tv_delete;
        private TextView tv_edit;

        public ReceiveAddressViewHolder(View itemView) {
            super(itemView);
            collectpersonTv = (TextView) itemView.findViewById(R.id.collectperson_tv);
            collectphoTv = (TextView) itemView.findViewById(R.id.collectpho_tv);
            collectaddTv = (TextView) itemView.findViewById(R.id.collectadd_tv);
            defaultll = (LinearLayout) itemView.findViewById(R.id.default_ll);
            defaultIv = (ImageView) itemView.findViewById(R.id.default_iv);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_delete = (TextView)itemView.findViewById(R.id.tv_delete);
            tv_edit = (TextView)itemView.findViewById(R.id.tv_edit);
        }
    }

}
