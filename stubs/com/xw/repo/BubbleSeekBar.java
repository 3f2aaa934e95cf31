// Small replacement of BubbleSeekBar (com.xw.repo), written for this project: a drawn seek bar with
// section marks and section texts (the floating bubble is not drawn).
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    public enum TextPosition {
        SIDES, BOTTOM_SIDES, BELOW_SECTION_MARK
    }

    public interface CustomSectionTextArray {
        @NonNull
        SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array);
    }

    /**
     * Nothing in this stub calls these methods, and it offers no way to register such a listener.
     * BubbleSeekBar, by contrast, reports progress changes, the value on release and the final
     * value to its listener.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private float min = 0f;
    private float max = 100f;
    private float progress;
    private int sectionCount = 10;
    private int trackColor = Color.GRAY;
    private int secondTrackColor = Color.BLUE;
    private int thumbColor = Color.BLUE;
    private int sectionTextColor = Color.GRAY;
    private float sectionTextSize;
    private boolean seekStepSection;
    private boolean autoAdjustSectionMark;
    private boolean hideBubble;
    private TextPosition sectionTextPosition = TextPosition.SIDES;
    private SparseArray<String> sectionTexts = new SparseArray<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        sectionTextSize = sp(14);
        fillSectionTexts();
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** A builder holding the current settings; its build() applies the changed ones. */
    public BubbleConfigBuilder getConfigBuilder() {
        BubbleConfigBuilder b = new BubbleConfigBuilder(this);
        b.min = min;
        b.max = max;
        b.progress = progress;
        b.sectionCount = sectionCount;
        b.trackColor = trackColor;
        b.secondTrackColor = secondTrackColor;
        b.thumbColor = thumbColor;
        b.sectionTextColor = sectionTextColor;
        b.sectionTextSizeSp = Math.round(sectionTextSize / getResources().getDisplayMetrics().scaledDensity);
        b.seekStepSection = seekStepSection;
        b.autoAdjustSectionMark = autoAdjustSectionMark;
        b.hideBubble = hideBubble;
        b.sectionTextPosition = sectionTextPosition;
        return b;
    }

    void config(BubbleConfigBuilder b) {
        min = b.min;
        max = b.max > b.min ? b.max : b.min + 1;
        sectionCount = Math.max(1, b.sectionCount);
        trackColor = b.trackColor;
        secondTrackColor = b.secondTrackColor;
        thumbColor = b.thumbColor;
        sectionTextColor = b.sectionTextColor;
        sectionTextSize = sp(b.sectionTextSizeSp);
        seekStepSection = b.seekStepSection;
        autoAdjustSectionMark = b.autoAdjustSectionMark;
        hideBubble = b.hideBubble;
        sectionTextPosition = b.sectionTextPosition;
        progress = clamp(b.progress);
        fillSectionTexts();
        requestLayout();
        invalidate();
    }

    private void fillSectionTexts() {
        sectionTexts.clear();
        for (int i = 0; i <= sectionCount; i++) {
            float value = min + i * (max - min) / sectionCount;
            sectionTexts.put(i, value == (int) value ? String.valueOf((int) value) : String.format(java.util.Locale.US, "%.1f", value));
        }
    }

    /** Replaces the texts under the section marks (key = mark index 0..sectionCount). */
    public void setCustomSectionTextArray(@NonNull CustomSectionTextArray customSectionTextArray) {
        sectionTexts = customSectionTextArray.onCustomize(sectionCount, sectionTexts);
        requestLayout();
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float nearestMark(float value) {
        float step = (max - min) / sectionCount;
        return clamp(min + Math.round((value - min) / step) * step);
    }

    private float thumbRadius() {
        return 7 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(sectionTextSize);
        int height = (int) (thumbRadius() * 2 + paint.getFontSpacing() + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize((int) (180 * density), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius() + 8 * density;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius() - 8 * density;
    }

    private float xOf(float value) {
        return left() + (right() - left()) * (value - min) / (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + thumbRadius() + 2 * density;
        float thumbX = xOf(progress);
        paint.setStrokeWidth(2 * density);
        paint.setColor(secondTrackColor);
        canvas.drawLine(left(), y, thumbX, y, paint);
        paint.setColor(trackColor);
        canvas.drawLine(thumbX, y, right(), y, paint);
        paint.setTextSize(sectionTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= sectionCount; i++) {
            float x = left() + (right() - left()) * i / sectionCount;
            paint.setColor(x <= thumbX ? secondTrackColor : trackColor);
            canvas.drawCircle(x, y, 3 * density, paint);
            // Only BELOW_SECTION_MARK shows a text under every mark. SIDES and BOTTOM_SIDES both
            // draw just the first and last texts below the track, whereas the library puts SIDES
            // texts to the left and right of the track.
            boolean showText = sectionTextPosition == TextPosition.BELOW_SECTION_MARK || i == 0 || i == sectionCount;
            String text = sectionTexts.get(i);
            if (showText && text != null) {
                paint.setColor(sectionTextColor);
                canvas.drawText(text, x, y + thumbRadius() + 4 * density + paint.getTextSize(), paint);
            }
        }
        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX, y, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        float value = clamp(min + (event.getX() - left()) / (right() - left()) * (max - min));
        if (seekStepSection) value = nearestMark(value);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                progress = value;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                progress = autoAdjustSectionMark ? nearestMark(value) : value;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
