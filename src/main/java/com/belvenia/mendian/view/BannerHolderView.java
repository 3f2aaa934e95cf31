/*
 * Binds one banner entry into a view that holds both a video player and an image, and shows one of
 * them while hiding the other. Type 2 sets up the player with the entry's data as its source and
 * loads a thumbnail. Any other type loads the data into the image with Glide.
 */
package com.belvenia.mendian.view;

import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.bigkoo.convenientbanner.holder.Holder;
import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.BannerDataBean;
import com.bumptech.glide.Glide;

/**
 * 由于轮播图类型不固定，有图片类型和视频类型，所以定义泛型holder（继承自Holder和实现）
 */

public class BannerHolderView extends Holder<BannerDataBean> {
    /**
     * 视频播放控件
     */
    private JzvdStd videoplayer;
    /**
     * 显示图片
     */
    private ImageView imageView;

    public BannerHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        videoplayer = itemView.findViewById(R.id.videoplayer);
        imageView = itemView.findViewById(R.id.ivPost);
        // 隐藏全屏按钮
        View fullscreen = itemView.findViewById(R.id.fullscreen);
        // The player's fullscreen button is hidden once, when the view is created, not on each
        // update.
        fullscreen.setVisibility(View.GONE);
    }

    @Override
    public void updateUI(BannerDataBean data) {
        // 类型 2 为视频
        if (data.getDataType() == 2) {
            videoplayer.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            videoplayer.setUp(data.getData()
                    , "", JzvdStd.SCREEN_WINDOW_NORMAL);
            String imgPath = data.getThumbImage();
            // A thumbnail path without "http" is treated as relative and prefixed with the fixed
            // base. For example, "/a.jpg" becomes the base followed by "/a.jpg".
            if (!imgPath.contains("http")) {
                imgPath = "http://cdn.example/images" + imgPath;
            }
            Glide.with(data.getActivity()).load(imgPath).into(videoplayer.thumbImageView);
        } else {
            videoplayer.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(data.getActivity()).load(data.getData()).into(imageView);
        }
    }
}
