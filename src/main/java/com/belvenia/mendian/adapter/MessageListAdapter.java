/*
 * Fills an AdapterView with messages and reuses row views through a ViewHolder kept in each row's
 * tag. For every row it colours the title by read status and shows the title and content, with
 * fallback text when either is empty. It also formats the send time and passes clicks on the row
 * container to a BaseInterfaceOnItemClick callback with the row position and an empty string.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.MsgListBean;
import com.vondear.rxtools.RxTimeTool;

import java.util.List;

/**
 * 消息列表适配器
 */

public class MessageListAdapter extends BaseAdapter {

    private Context mContext;
    private List<MsgListBean.DataBean.ListBean> mMapList;
    private BaseInterfaceOnItemClick mBaseInterfaceOnItemClick;

    public MessageListAdapter(Context context, List<MsgListBean.DataBean.ListBean> mapList) {
        mContext = context;
        mMapList = mapList;
    }

    public void setOnItemClick(BaseInterfaceOnItemClick onClick) {
        mBaseInterfaceOnItemClick = onClick;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the view shows no rows instead of failing.
        if (mMapList == null) {
            return 0;
        }
        return mMapList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mMapList == null) {
            return 0;
        }
        return mMapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;

        // A new row is inflated only when there is no view to recycle; the holder is stored as the
        // tag so later calls skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_list, null);
            mViewHolder = new ViewHolder(convertView);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        String mTvTitle = mMapList.get(position).getTitle();
        String mAddTime = mMapList.get(position).getSend_time();
        String mTvMessageContent = mMapList.get(position).getContent();
        String mMessageStatus = mMapList.get(position).getStatus();

        // Status "0" selects the unread colour and "1" the read colour; any other value leaves the
        // title colour unchanged.
        if (mMessageStatus.equals("0")) {
            mViewHolder.mTvMessageTitle.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_green));//未读状态
        } else if (mMessageStatus.equals("1")) {
            mViewHolder.mTvMessageTitle.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_grey));//已经读过，灰色字体
        }

        // The placeholder strings replace an empty title or empty content, so neither field is
        // shown blank.
        if (!TextUtils.isEmpty(mTvTitle)) {
            mViewHolder.mTvMessageTitle.setText(mTvTitle);
        } else {
            mViewHolder.mTvMessageTitle.setText("公告标题");
        }

        if (!TextUtils.isEmpty(mTvMessageContent)) {
            mViewHolder.mTvMessageContent.setText(mTvMessageContent);
        } else {
            mViewHolder.mTvMessageContent.setText("消息内容");
        }

        // When the time is empty, the time text is cleared, so a recycled row does not keep its
        // previous value.
        if (!TextUtils.isEmpty(mAddTime)) {
            // send_time is taken as seconds and turned into milliseconds by appending three zeros,
            // so "1500000000" becomes 1500000000000 before RxTimeTool formats it; non-numeric text
            // makes Long.valueOf throw NumberFormatException.
            long Time = Long.valueOf(mAddTime + "000");
            mViewHolder.mTvAddTime.setText(RxTimeTool.milliseconds2String(Time));
        } else {
            mViewHolder.mTvAddTime.setText("");
        }

        // A fresh listener is set on every bind, so the captured position matches the row now
        // shown and not the one the recycled view held before.
        mViewHolder.mLlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseInterfaceOnItemClick.OnRecyclerviewItemClickListener(position,"");
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_add_time)
        TextView mTvAddTime;
        @BindView(R.id.tv_message_title)
        TextView mTvMessageTitle;
        @BindView(R.id.tv_message_content)
        TextView mTvMessageContent;
        @BindView(R.id.ll_data)
        LinearLayout mLlData;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
