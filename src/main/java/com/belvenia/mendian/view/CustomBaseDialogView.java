/*
 * Shows a themed dialog whose title and body come from a MessageDetailsBean, with a close icon
 * that reports to a caller-supplied listener. setData stores the bean and posts a message. The
 * handler later copies the bean's title and content into the two text views that onCreate looked
 * up. The close icon does not dismiss the dialog; it only calls the listener's single callback.
 */
package com.belvenia.mendian.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.MessageDetailsBean;

public class CustomBaseDialogView extends Dialog implements
        View.OnClickListener {
	public interface OnCustomDialogListener {
		public void setYesOnclick();
	}

	private static final int MSG_UPDATE_VIEW = 0x0010;
	private static int mTheme = R.style.CustomDialog;
	private Context mContext;
	private OnCustomDialogListener mListener;
	private TextView mTvDialogTitle;
	private TextView mTvDialogContent;
	private ImageView mImageViewClose;
	/**
	 * Held as Object but cast to MessageDetailsBean when shown, so only that type may be passed to
	 * setData.
	 */
	private Object mDialogData;

	/**
	 * Bound to the looper of the thread that builds the dialog, so the text update runs there
	 * after setData has returned rather than inside it.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case MSG_UPDATE_VIEW:
				if (mDialogData != null){
					MessageDetailsBean mMsgBean = (MessageDetailsBean)mDialogData;
					mTvDialogTitle.setText(mMsgBean.getData().getTitle());
					mTvDialogContent.setText(mMsgBean.getData().getContent());
				}
				break;

			default:
				break;
			}
		}
	};

	public CustomBaseDialogView(Context context) {
		this(context, mTheme);
		this.mContext = context;
	}

	public CustomBaseDialogView(Context context, int theme) {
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
		setContentView(R.layout.custom_base_dialog_view);
		mTvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
		mTvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
		mImageViewClose = (ImageView) findViewById(R.id.img_view_close);
		mImageViewClose.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_view_close:
				mListener.setYesOnclick();
				break;
			default:
				break;
		}
	}

	/**
	 * A null argument is ignored, and any earlier data and text stay in place.
	 */
	public void setData(Object Data) {
		if (Data != null) {
			mDialogData = Data;
			Message msg = mHandler.obtainMessage();
			msg.what = MSG_UPDATE_VIEW;
			mHandler.sendMessage(msg);
		}
		return;
	}

}
