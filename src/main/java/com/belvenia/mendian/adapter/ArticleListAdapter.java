/*
 * Feeds a ListView with article rows showing title, click count and publish time, and opens the
 * article detail screen when a row is tapped. getView reuses recycled row views through a holder
 * stored in the view's tag. The holder's fields are filled by ButterKnife's generated binding when
 * the holder is built. The list passed in is kept by reference, so the rows follow later changes
 * to it once the list view is redrawn.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_ArticleDetails;
import com.belvenia.mendian.bean.ArticleListModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 文章列表适配器
 */
public class ArticleListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * May be null; getCount then reports no rows.
     */
    private List<ArticleListModel.ArticleInfoList> mMapList;

    public ArticleListAdapter(Context context, List<ArticleListModel.ArticleInfoList> mapList) {
        this.mContext = context;
        this.mMapList = mapList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks getView for a row and the
        // unchecked list reads in getView are not reached.
        if (mMapList == null) {
            return 0;
        } else {
            return mMapList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (mMapList == null) {
            // With no list this returns the boxed integer 0, not an article.
            return 0;
        } else {
            return mMapList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell articles apart.
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A recycled view already carries its holder in the tag, so inflation and view lookup
        // happen only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_article_list, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mMapList.get(position).getArticleThumb();

        /** 文章标题*/
        String mTvTitle = mMapList.get(position).getTitle();
        /** 点击量*/
        String mClickNumber = mMapList.get(position).getClickNumber();
        /** 发布时间*/
        String mAddTime = mMapList.get(position).getAddTime();

        /** 设置文章标题*/
        if (!TextUtils.isEmpty(mTvTitle)) {
            mViewHolder.mTvTitle.setText(mTvTitle);
        } else {
            // A recycled row would otherwise keep an earlier article's title, so empty titles get
            // the fixed placeholder.
            mViewHolder.mTvTitle.setText("文章标题");
        }

        /** 设置点击量*/
        if (!TextUtils.isEmpty(mClickNumber)) {
            mViewHolder.mTvClickNumber.setText("点击量：" + mClickNumber);
        } else {
            mViewHolder.mTvClickNumber.setText("点击量：0");
        }

        /** 设置发布时间*/
        if (!TextUtils.isEmpty(mAddTime)) {
            // The stored value is taken as seconds and made into milliseconds by appending three
            // zeros, e.g. "1500000000" becomes 1500000000000 ms. A value that is not all digits
            // makes Long.valueOf throw NumberFormatException.
            Long times = Long.valueOf(mAddTime + "000");
            Date date = new Date(times);
            // Formatting uses the device's default time zone, so the same timestamp can show a
            // different clock time on another device.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            mViewHolder.mTvAddTime.setText("发布时间：" + format.format(date));
        } else {
            // Clears the text a recycled row may still show from its previous article.
            mViewHolder.mTvAddTime.setText("");
        }

        /** 点击文章列表进入文章详情*/
        mViewHolder.mLlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(mContext, Activity_ArticleDetails.class);
                // The list is read at tap time, so the extras come from whatever article sits at
                // that index when the row is tapped.
                mIntent.putExtra("ArticleId", mMapList.get(position).getArticleId());
                mIntent.putExtra("ArticleTitle", mMapList.get(position).getTitle());
                mContext.startActivity(mIntent);
            }
        });
        return convertView;
    }

    /**
     * 自定义ViewHolder
     */
    static class ViewHolder {
        /** 文章缩略图*/
        @BindView(R.id.img_view_article_thumb)
        ImageView mImgViewArticleThumb;
        /** 文章标题*/
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        /** 点击量*/
        @BindView(R.id.tv_click_number)
        TextView mTvClickNumber;
        /** 发布时间*/
        @BindView(R.id.tv_add_time)
        TextView mTvAddTime;
        /** 点击文章进入文章详情*/
        @BindView(R.id.ll_data)
        LinearLayout mLlData;

        /**
         * Fills the annotated fields from the row view through the generated binding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
