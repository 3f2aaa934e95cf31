/*
 * Builds a row of equal-width tabs, each an inflated item with a label and an underline, and keeps
 * the selected tab green with its underline shown. setTopText creates the tabs from the labels it
 * is given. It records each item's label, underline and root view at the same index in three
 * parallel lists. Tapping a tab calls setTabsDisplay to recolour the row and then notifies the
 * registered OnTopIndicatorListener with the tab index. The view is a vertical LinearLayout, so
 * each row added by init or setTopText stacks below the previous one.
 */
package com.belvenia.mendian.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonTopIndicatorView extends LinearLayout {

    /**
     * 记录选中的position
     */
    private List<TextView> mCheckedList = new ArrayList<>();

    /**
     * Underline images, parallel to mCheckedList: index i of both lists belongs to the same tab.
     */
    private List<ImageView> mCheckedImgList = new ArrayList<>();
    private OnTopIndicatorListener mTabListener; // 回调接口

    /**
     * top标题集合
     */
    public CharSequence[] mLabels;
    /**
     * Root views of the tabs in the same order, filled by setTopText and init.
     */
    final private List<View> mViewList = new ArrayList<>();

    public CommonTopIndicatorView(Context context) {
        super(context);
        init(context);
    }

    public CommonTopIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CommonTopIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Called from each constructor while mLabels is still unset, so the loop is skipped and only
     * an empty styled row is added above any tabs. The tab-building loop here runs only if init is
     * called again after mLabels is assigned.
     */
    @SuppressLint("ResourceAsColor")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void init(final Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LinearLayout topLayout = new LinearLayout(context);
        LayoutParams topLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        topLayout.setOrientation(HORIZONTAL);
        topLayout.setBackgroundResource(R.drawable.topindicator_bg_style);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Width 0 with weight 1 splits the row evenly: three labels get a third of the width each,
        // all 50 dp tall after dip2px.
        LayoutParams params = new LayoutParams(0,
                DensityUtil.dip2px(context, 50));
        params.weight = 1.0f;
        params.gravity = Gravity.NO_GRAVITY;
        // 第一个点击事件
        if (mLabels != null) {
            int size = mLabels.length;
            for (int i = 0; i < size; i++) {
                final int index = i;
                View view = inflater.inflate(
                        R.layout.top_indicator_item, null);
                final TextView itemName = (TextView) view
                        .findViewById(R.id.item_name);
                final ImageView imgViewUnderline = (ImageView) view
                        .findViewById(R.id.img_view_underline);
                itemName.setText(mLabels[i]);
                // The tag carries the tab index that setTabsDisplay compares against, so selection
                // does not depend on list position.
                itemName.setTag(index);
                itemName.setTextColor(getResources().getColor(R.color.white));
                topLayout.addView(view, params);
                mCheckedList.add(itemName);
                mCheckedImgList.add(imgViewUnderline);
                mViewList.add(view);
                view.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        setTabsDisplay(context, index);
                        if (mTabListener != null) {
                            mTabListener.onIndicatorSelected(index);
                        }
                    }
                });

                if (i == 0) { // 设置默认的选中状态
                    itemName.setTextColor(getResources().getColor(R.color.font_color_green));
                    imgViewUnderline.setVisibility(VISIBLE);
                } else {
                    itemName.setTextColor(getResources().getColor(R.color.font_color_black));
                    imgViewUnderline.setVisibility(GONE);
                }
            }
        }
        addView(topLayout, topLayoutParams);
    }

    /**
     * 设置top内容的外部接口
     *
     * @param context
     * @param mLabels
     */
    public void setTopText(final Context context, CharSequence[] mLabels) {
        // The labels come only from the parameter; the field mLabels is not assigned. Each call
        // appends a new row and new list entries with tags restarting at 0. Calling it twice
        // therefore leaves two tabs per index, and setTabsDisplay highlights them together.
        this.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout topLayout = new LinearLayout(context);
        LayoutParams topLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        topLayout.setOrientation(LinearLayout.HORIZONTAL);
        topLayout.setBackgroundResource(R.drawable.topindicator_bg_style);
        final LayoutInflater inflater = LayoutInflater.from(context);
        LayoutParams params = new LayoutParams(0,
                DensityUtil.dip2px(context, 50));
        params.weight = 1.0f;
        params.gravity = Gravity.NO_GRAVITY;
        // 第一个点击事件
        if (mLabels != null) {
            int size = mLabels.length;
            for (int i = 0; i < size; i++) {
                final int index = i;
                final View view = inflater.inflate(
                        R.layout.top_indicator_item, null);
                final TextView itemName = (TextView) view
                        .findViewById(R.id.item_name);
                final ImageView imgViewUnderline = (ImageView) view
                        .findViewById(R.id.img_view_underline);
                itemName.setText(mLabels[i]);
                itemName.setTag(index);
                itemName.setTextColor(getResources().getColor(R.color.white));
                topLayout.addView(view, params);
                mCheckedList.add(itemName);
                mCheckedImgList.add(imgViewUnderline);
                mViewList.add(view);
                view.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // The display is updated before the listener runs, so the callback already
                        // sees the new selection; a null listener just skips the notification.
                        setTabsDisplay(context, index);
                        if (mTabListener != null) {
                            mTabListener.onIndicatorSelected(index);
                        }
                    }
                });

                // Tab 0 starts selected, but no listener call is made for it, so callers that need
                // the initial index must handle 0 themselves.
                if (i == 0) { // 设置默认的选中状态
                    itemName.setTextColor(getResources().getColor(R.color.font_color_green));
                    imgViewUnderline.setVisibility(VISIBLE);
                } else {
                    itemName.setTextColor(getResources().getColor(R.color.font_color_six));
                    imgViewUnderline.setVisibility(GONE);
                }
            }
        }
        this.addView(topLayout, topLayoutParams);
    }

    /**
     * 顶部切换
     *
     * @param position
     */
    @SuppressLint("ResourceAsColor")
    public void setTabsDisplay(Context context, int position) {
        // Walks every recorded tab. The tab whose tag equals position turns green with its
        // underline shown, and all others turn black with the underline gone. A position with no
        // matching tag leaves no tab selected.
        int size = mCheckedList.size();
        for (int i = 0; i < size; i++) {
            TextView checkedTextView = mCheckedList.get(i);
            ImageView checkedImgView = mCheckedImgList.get(i);
            if ((Integer) checkedTextView.getTag() == position) {
                checkedTextView.setTextColor(getResources().getColor(R.color.font_color_green));
                checkedImgView.setVisibility(View.VISIBLE);
            } else {
                checkedTextView.setTextColor(getResources().getColor(R.color.font_color_black));
                checkedImgView.setVisibility(View.GONE);
            }
        }
    }

    public interface OnTopIndicatorListener {
        /**
         * Handle the indicator if topviewpager, slideswitcher or something else
         *
         * @param which the position number
         */
        public void onIndicatorSelected(int which);
    }

    /**
     * Replaces any earlier listener; pass null to stop notifications.
     */
    public void setOnTopIndicatorListener(OnTopIndicatorListener listener) {
        mTabListener = listener;
    }
}
