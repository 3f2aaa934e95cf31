/*
 * Adapts a list of ranking users to ListView rows and recycles row views through a ViewHolder
 * stored in each view's tag. Each row shows an avatar, a nickname and a count. setPeopleConut
 * decides whether the count reads as a number of people or as an amount. A rank badge uses medal
 * images for the first three positions and a plain rank number after that.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.RankingListBean;
import com.belvenia.mendian.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 排行榜通用适配器
 */

public class RankingListAdapter extends BaseAdapter {
    private Context mContext;

    private List<RankingListBean.UserList> mMapList;
    /**
     * False by default, so rows show amounts unless setPeopleConut(true) is called. The setter
     * does not call notifyDataSetChanged, so rows already drawn keep their old format.
     */
    private boolean isPeopleConut =false;

    public RankingListAdapter(Context mContext, List<RankingListBean.UserList> mMapList) {
        this.mContext = mContext;
        this.mMapList = mMapList;
    }



    /**
     *
     * @param peopleConut
     * true  为人数排行
     * false 为金额排行
     */
    public void setPeopleConut(boolean peopleConut) {
        isPeopleConut = peopleConut;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list draws no rows.
        if (mMapList == null) {
            return 0;
        }
        return mMapList.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the boxed Integer 0 instead of a row. getView reads
        // mMapList directly and does not use getItem.
        if (mMapList == null) {
            return 0;
        }
        return mMapList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * setBackground(Drawable) needs API 16, which is why the method carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        // A new view is inflated only when the ListView has nothing to recycle; otherwise the
        // holder stored in the tag is reused. Because of that, every view below must be set on
        // every call to overwrite the recycled row's old values.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ranking_list, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        String mImgViewHead = mMapList.get(position).getHeadimg();
        String mName = mMapList.get(position).getNickname();
        String mCount =mMapList.get(position).getNum();
        mViewHolder.mTvName.setText(mName);
        // People mode appends the 人 suffix to the count, and amount mode puts the currency-sign
        // string in front. For example, count "12" becomes "12人" or that sign plus "12".
        if(isPeopleConut) {
            mViewHolder.mTvNumberPeople.setText(mCount+"人");
        }else {
            mViewHolder.mTvNumberPeople.setText(this.mContext.getString(R.string.dollar_sign)+mCount);
        }
        Glide.with(mContext).load(mImgViewHead)
                .error(Glide.with(mContext).load(R.drawable.ic_defulat_photo))
                .into(mViewHolder.mImgViewHead);

        // Both visibilities are set in every branch because a recycled row may have held a
        // different rank. Positions 0 to 2 get the first, second and third grade icons. From
        // position 3 on, the icon is hidden and the rank is shown as position + 1, so position 3
        // shows "4".
        switch (position) {
            case 0:
                mViewHolder.mImgViewGradeIcon.setVisibility(View.VISIBLE);
                mViewHolder.mTvGradeNumber.setVisibility(View.GONE);
                mViewHolder.mImgViewGradeIcon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_grade_one));
                break;
            case 1:
                mViewHolder.mImgViewGradeIcon.setVisibility(View.VISIBLE);
                mViewHolder.mTvGradeNumber.setVisibility(View.GONE);
                mViewHolder.mImgViewGradeIcon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_grade_two));
                break;
            case 2:
                mViewHolder.mImgViewGradeIcon.setVisibility(View.VISIBLE);
                mViewHolder.mTvGradeNumber.setVisibility(View.GONE);
                mViewHolder.mImgViewGradeIcon.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_grade_three));
                break;
            default:
                mViewHolder.mImgViewGradeIcon.setVisibility(View.GONE);
                mViewHolder.mTvGradeNumber.setVisibility(View.VISIBLE);
                mViewHolder.mTvGradeNumber.setText(position + 1 + "");
                break;
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_view_head)
        CircleImageView mImgViewHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_number_people)
        TextView mTvNumberPeople;
        @BindView(R.id.img_view_grade_icon)
        ImageView mImgViewGradeIcon;
        @BindView(R.id.tv_grade_number)
        TextView mTvGradeNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
