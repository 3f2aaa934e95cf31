/*
 * Builds a themed notice dialog with a heading, a body text, yes and no buttons and a separate
 * bottom button, and forwards each button click to one listener interface. The text and color
 * setters do not touch views directly. Each packs its value into a Message, with text in obj and
 * color in arg1, and the handler applies it on its own thread after the setter returns. Messages
 * sent from one thread are handled in order, so a later setter for the same view wins. The
 * visibility helpers instead act at once and only after onCreate has found their views.
 */
package com.belvenia.mendian.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvenia.mendian.R;

public class CustomUserNoticeDialogView extends Dialog implements
        View.OnClickListener {
	public interface OnCustomDialogListener {
		public void setYesOnclick();
        public void setNoOnclick();
		public void setBtnOnclick();
	}

	/**
	 * Default style used by the one-argument constructor.
	 */
	private static int mTheme = R.style.CustomDialog;
	private OnCustomDialogListener mListener;
	private Button mYesBtn;
	private Button mNoBtn;
	private Button mDialogBottomBtn;
	private TextView mTvDialogContent;
	private TextView titleTv;
	private LinearLayout mLlCheckUpdata;
	private LinearLayout mLlBottom;

	private static final int MSG_SET_TITLE = 0x0010;
	private static final int MSG_SET_TITLE_COLOR = 0x0011;
	private static final int MSG_SET_TITLE_CONTENT_COLOR = 0x0012;

	private static final int MSG_SET_CONTENT = 0x0020;
	private static final int MSG_SET_CONTENT1 = 0x0019;
	private static final int MSG_SET_CONTENT_COLOR = 0x0021;

	private static final int MSG_SET_YES = 0x0030;
	private static final int MSG_SET_YES_COLOR = 0x0031;
	private static final int MSG_SET_YES_NO_COLOR = 0x0034;

	private static final int MSG_SET_NO = 0x0040;
	private static final int MSG_SET_NO_COLOR = 0x0041;

	private static final int MSG_SET_BOTTOM = 0x0035;

	/**
	 * obj carries the text and arg1 the color, as packed by the matching setter; each case touches
	 * only the view named by its code.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case MSG_SET_TITLE:
					titleTv.setText((String) msg.obj);
					break;
				case MSG_SET_TITLE_COLOR:
					titleTv.setTextColor(msg.arg1);
					break;
				case MSG_SET_TITLE_CONTENT_COLOR:
					break;
				case MSG_SET_CONTENT1:
					break;
				case MSG_SET_CONTENT:
					// Content text goes into mTvDialogContent (tv_dialog_title), while the heading
					// is titleTv.
					mTvDialogContent.setText((String) msg.obj);
					break;
				case MSG_SET_CONTENT_COLOR:
					mTvDialogContent.setTextColor(msg.arg1);
					break;
				case MSG_SET_YES:
					mYesBtn.setText((String) msg.obj);
					break;
				case MSG_SET_YES_COLOR:
					mYesBtn.setTextColor(msg.arg1);
					break;
				// One color is applied to both buttons from a single message, so they change
				// together.
				case MSG_SET_YES_NO_COLOR:
					mYesBtn.setTextColor(msg.arg1);
					mNoBtn.setTextColor(msg.arg1);
					break;
				case MSG_SET_BOTTOM:
					mDialogBottomBtn.setText((String) msg.obj);
					break;
				case MSG_SET_NO:
					mNoBtn.setText((String) msg.obj);
					break;
				case MSG_SET_NO_COLOR:
					mNoBtn.setTextColor(msg.arg1);
					break;
			}
		}
	};

	public CustomUserNoticeDialogView(Context context) {
		this(context, mTheme);
	}

	public CustomUserNoticeDialogView(Context context, int theme) {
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
		setContentView(R.layout.custom_user_notice_dialog_view);
		titleTv = (TextView) findViewById(R.id.dialog_titleId);
		mTvDialogContent = (TextView) findViewById(R.id.tv_dialog_title);
		mYesBtn = (Button) findViewById(R.id.dialog_positiveBtnId);
		mNoBtn = (Button) findViewById(R.id.dialog_negativeBtnId);
		mLlCheckUpdata = (LinearLayout) findViewById(R.id.ll_check_updata);
		mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);
		mDialogBottomBtn = (Button) findViewById(R.id.dialog_bottomBtn);
		// onClick calls mListener without a check, so a listener is expected to be set through
		// setCustomOnClickListener before any of these buttons is tapped.
		mYesBtn.setOnClickListener(this);
		mNoBtn.setOnClickListener(this);
		mDialogBottomBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Routes by view id: positive to setYesOnclick, negative to setNoOnclick, bottom to
		// setBtnOnclick.
		switch (view.getId()) {
			case R.id.dialog_positiveBtnId:
				mListener.setYesOnclick();
				break;
			case R.id.dialog_negativeBtnId:
				mListener.setNoOnclick();
				break;
			case R.id.dialog_bottomBtn:
				mListener.setBtnOnclick();
				break;
			default:
				break;
		}
	}

	/**
	 * A String argument picks this overload over Dialog.setTitle(CharSequence), so the text goes
	 * through the handler into the layout's own heading view.
	 */
	public void setTitle(String title) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_TITLE;
		msg.obj = title;
		mHandler.sendMessage(msg);
	}

	/**
	 * The color must be a resolved ARGB int, for example 0xFFFF0000 for opaque red, because the
	 * handler passes it straight to setTextColor.
	 */
	public void setTitleColor(int color) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_TITLE_COLOR;
		msg.arg1 = color;
		mHandler.sendMessage(msg);
	}

	public void setContent(String content) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_CONTENT;
		msg.obj = content;
		mHandler.sendMessage(msg);
	}

    public void setContent1(String content) {
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_SET_CONTENT1;
        msg.obj = content;
        mHandler.sendMessage(msg);
    }

	public void setContentColor(int color) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_CONTENT_COLOR;
		msg.arg1 = color;
		mHandler.sendMessage(msg);
	}

	public void setTitleContentColor(int color) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_TITLE_CONTENT_COLOR;
		msg.arg1 = color;
		mHandler.sendMessage(msg);
	}

	/**
	 * Changes only the label; the click still goes to setYesOnclick whatever the text says.
	 */
	public void setYes(String yesStr) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_YES;
		msg.obj = yesStr;
		mHandler.sendMessage(msg);
	}

	public void setYesColor(int color) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_YES_COLOR;
		msg.arg1 = color;
		mHandler.sendMessage(msg);
	}

	public void setNo(String noStr) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_NO;
		msg.obj = noStr;
		mHandler.sendMessage(msg);
	}

	public void setnOColor(int color) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_NO_COLOR;
		msg.arg1 = color;
		mHandler.sendMessage(msg);
	}

	/**
	 * Sets both buttons in one step; a later setYesColor or setnOColor still overrides its own
	 * button, because messages are handled in send order.
	 */
	public void setYesNoColor(int color) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_YES_NO_COLOR;
		msg.arg1 = color;
		mHandler.sendMessage(msg);
	}

	public void setBottomBtn(String bottombtn) {
		Message msg = mHandler.obtainMessage();
		msg.what = MSG_SET_BOTTOM;
		msg.obj = bottombtn;
		mHandler.sendMessage(msg);
	}

	/**
	 * Unlike the text setters, this changes visibility immediately. Before onCreate has found the
	 * button, the null check makes the call do nothing.
	 */
	public void setNoBtnGone(){
		if (mNoBtn != null){
			mNoBtn.setVisibility(View.GONE);
		}
	}

	public void setNoBtnVISIBLE(){
		if (mNoBtn != null){
			mNoBtn.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Follows the same rule as setNoBtnGone: it has effect only once onCreate has looked up the
	 * layout.
	 */
	public void setLlCheckUpdataGone(){
		if (mLlCheckUpdata != null){
			mLlCheckUpdata.setVisibility(View.GONE);
		}
	}

	public void setLlBottomGone(){
		if (mLlBottom != null){
			mLlBottom.setVisibility(View.GONE);
		}
	}

}
