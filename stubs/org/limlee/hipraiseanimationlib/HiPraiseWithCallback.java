// Small replacement of HiPraiseAnimationView (org.limlee.hipraiseanimationlib), written for this project:
// a bitmap rising from the bottom centre with a sideways sway and fading out, then a callback.
package org.limlee.hipraiseanimationlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.limlee.hipraiseanimationlib.base.IPraise;

import java.util.Random;

public class HiPraiseWithCallback implements IPraise {
    private static final long DURATION = 3000;
    private final Bitmap bitmap;
    private final OnDrawCallback callback;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float sway;
    private final float phase;

    public HiPraiseWithCallback(Bitmap bitmap, OnDrawCallback callback) {
        this.bitmap = bitmap;
        this.callback = callback;
        Random random = new Random();
        sway = 0.15f + random.nextFloat() * 0.2f;
        phase = random.nextFloat() * 6.28f;
    }

    @Override
    public long getDuration() {
        return DURATION;
    }

    @Override
    public void draw(Canvas canvas, float fraction, int width, int height) {
        if (bitmap == null || bitmap.isRecycled()) return;
        float x = width / 2f + (float) Math.sin(phase + fraction * 6.28f) * sway * width - bitmap.getWidth() / 2f;
        float y = (height - bitmap.getHeight()) * (1 - fraction);
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawBitmap(bitmap, x, y, paint);
    }

    @Override
    public void onFinish() {
        if (callback != null) callback.onFinish();
    }
}
