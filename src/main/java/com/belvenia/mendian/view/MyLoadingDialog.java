/*
 * Shows the dialog_loading layout in the CustomDialog style. The dialog is set up in onCreate so
 * that a tap outside it leaves it showing.
 */
package com.belvenia.mendian.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.belvenia.mendian.R;

/**
 * The "loading" dialog shown while a request runs.
 */
public class MyLoadingDialog extends Dialog {

    public MyLoadingDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // This has to follow super.onCreate, which is where the dialog's window content is set up.
        setCanceledOnTouchOutside(false);
    }
}
