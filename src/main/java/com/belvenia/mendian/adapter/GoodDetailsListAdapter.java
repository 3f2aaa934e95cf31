/*
 * Lays out a goods description as a vertical list of text blocks and image blocks. The type of
 * each MobileDesc chooses the block: "0" shows content as text, and "1" treats content as an image
 * address. For an image, Glide downloads it to a file and the view loads it from that file's URI.
 * If the download fails, a default goods drawable is shown instead.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.ImgDescribeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.List;

public class GoodDetailsListAdapter extends RecyclerView.Adapter<GoodDetailsListAdapter.MyHolder> {

    private Context mContext;
    private List<ImgDescribeBean.MobileDesc> mList;

    public GoodDetailsListAdapter(Context mContext, List<ImgDescribeBean.MobileDesc> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // Types are compared as strings. Any value other than "0" or "1" changes nothing, so the
        // holder keeps the views and text it had before.
        switch (mList.get(position).getType()) {
            case "0":
                // Both visibilities are set, so a recycled holder shows only the view that fits
                // this block.
                holder.mTvDesc.setVisibility(View.VISIBLE);
                holder.mImgViewGoods.setVisibility(View.GONE);
                holder.mTvDesc.setText(mList.get(position).getContent());
                break;
            case "1":
                holder.mTvDesc.setVisibility(View.GONE);
                holder.mImgViewGoods.setVisibility(View.VISIBLE);
                // downloadOnly hands back the cached file, not a decoded image, and the view then
                // decodes it through setImageURI.
                Glide.with(mContext)
                        .load(mList.get(position).getContent())
                        .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                        .downloadOnly(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                // Turns the downloaded file into a file URI for the image view.
                                Uri uri = Uri.fromFile(resource);
                                holder.mImgViewGoods.setImageURI(uri);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // If the download fails, the default goods drawable is shown.
                                holder.mImgViewGoods.setImageResource(R.drawable.ic_def_goods);
                            }
                        });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The text and image views are looked up once per holder; each bind shows one of them and
     * hides the other.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView mTvDesc;
        ImageView mImgViewGoods;

        public MyHolder(View itemView) {
            super(itemView);
            mTvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            mImgViewGoods = (ImageView) itemView.findViewById(R.id.img_view_goods);
        }
    }
}
