/*
 * Shows a themed dialog with one advertisement image and a close icon. setImageViewAd posts the
 * image URL to a handler, which loads it with Glide and falls back to a default goods drawable if
 * the load fails. setData stores the PicInfoModel that decides what tapping the image does. Link
 * type "0" opens the model's link in the in-app web view. The close icon reports to the listener
 * and does not dismiss the dialog.
 */
package com.belvenia.mendian.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_WebView;
import com.belvenia.mendian.homebean.PicInfoModel;
import com.bumptech.glide.Glide;

public class HomeAdDialogView extends Dialog implements
        View.OnClickListener {

	public interface OnCustomDialogListener {
		public void setYesOnclick();
	}

	private static final int MSG_SET_IMAGEVIEWAD = 0x0010;
	private static int mTheme = R.style.CustomDialog;
	/**
	 * Set only by the one-argument constructor; both the Glide loads and the web view intent
	 * depend on it.
	 */
	private Context mContext;
	private PicInfoModel mPicInfoModel;
	private OnCustomDialogListener mListener;
	private ImageView mImageViewAd;
	private ImageView mImageViewClose;

	/**
	 * Runs on the looper of the thread that built the dialog, so the image load starts after
	 * setImageViewAd returns, and onCreate must have found img_view_ad by then.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case MSG_SET_IMAGEVIEWAD:
				// msg.obj must be a non-null URL because toString is called on it. The error
				// request shows ic_def_goods when the main load fails.
				Glide.with(mContext).load(msg.obj.toString()).error(Glide.with(mContext).load(R.drawable.ic_def_goods)).into(mImageViewAd);
				break;

			default:
				break;
			}
		}
	};

	public HomeAdDialogView(Context context) {
		this(context, mTheme);
		this.mContext = context;
	}

	public HomeAdDialogView(Context context, int theme) {
		super(context, theme);
	}

	/**
	 ** 设置点击事件
	 **/
	public void setCustomOnClickListener(OnCustomDialogListener listener) {
		this.mListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.multilayou_item_ad_s5);
		mImageViewAd = (ImageView) findViewById(R.id.img_view_ad);
		mImageViewAd.setOnClickListener(this);
		mImageViewClose = (ImageView) findViewById(R.id.img_view_close);
		mImageViewClose.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_view_ad:
			// A tap does nothing unless setData supplied a model with both a non-empty link and a
			// non-empty link type.
			if (mPicInfoModel != null && !TextUtils.isEmpty(mPicInfoModel.getLink())){
                String linkType = mPicInfoModel.getLinkType();
                if (!TextUtils.isEmpty(linkType)){
                    switch (linkType){
                        // Passes the link under the "content" extra, the same key the privacy
                        // dialog uses for its pages.
                        case "0":
                            String uri = mPicInfoModel.getLink();
                            Intent intent = new Intent(mContext, Activity_WebView.class);
                            intent.putExtra("content", uri);
                            mContext.startActivity(intent);
                            break;
                        case "1":
                            break;
                        case "2":
                            break;
                        case "3":
                            break;
                        case "4":
                            break;
                        case "5":
                            break;
                        case "6":
                            break;
                        case "7":
                            break;
                        case "8":
                            break;
                        case "9":
                            break;
                    }
                }
			}
			break;
		case R.id.img_view_close:
			// Closing is left to the listener, which must be set before the icon is tapped.
			mListener.setYesOnclick();
			break;
		}
	}

	public void setImageViewAd(String url) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_IMAGEVIEWAD;
		msg.obj = url;
		mHandler.sendMessage(msg);
	}

	/**
	 * A null argument is ignored, so any earlier model stays in effect for later taps.
	 */
	public void setData(PicInfoModel Data) {
		if (Data != null) {
			mPicInfoModel = Data;
		}
		return;
	}

}
