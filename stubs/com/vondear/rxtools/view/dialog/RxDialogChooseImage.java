// Small replacement of RxTools (com.vondear.rxtools), written for this project: a dialog offering
// "拍照" (camera, request 5001) and "从相册选择" (gallery, request 5002), built in code.
package com.vondear.rxtools.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtools.RxPhotoTool;

public class RxDialogChooseImage extends Dialog {
    public enum LayoutType {
        TITLE, NO_TITLE
    }

    public RxDialogChooseImage(final Activity activity, LayoutType layoutType) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        if (layoutType == LayoutType.TITLE) item(root, "选择图片", pad);
        item(root, "拍照", pad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPhotoTool.openCameraImage(activity);
                dismiss();
            }
        });
        item(root, "从相册选择", pad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPhotoTool.openLocalImage(activity);
                dismiss();
            }
        });
        item(root, "取消", pad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
    }

    private static TextView item(LinearLayout root, String text, int pad) {
        TextView view = new TextView(root.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        root.addView(view);
        return view;
    }
}
