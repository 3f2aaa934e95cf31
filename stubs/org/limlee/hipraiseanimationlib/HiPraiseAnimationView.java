// Small replacement of HiPraiseAnimationView (org.limlee.hipraiseanimationlib), written for this project:
// draws the added praises on a ~60 fps timer while started.
package org.limlee.hipraiseanimationlib;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import org.limlee.hipraiseanimationlib.base.IPraise;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HiPraiseAnimationView extends View {
    private static final long FRAME_MS = 16;
    private final List<Item> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long now = SystemClock.uptimeMillis();
            List<IPraise> finished = new ArrayList<>();
            for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
                Item item = it.next();
                if (now - item.start >= item.praise.getDuration()) {
                    it.remove();
                    finished.add(item.praise);
                }
            }
            for (IPraise praise : finished) praise.onFinish();
            invalidate();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public HiPraiseAnimationView(Context context) {
        super(context);
    }

    public HiPraiseAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (running) return;
        running = true;
        long now = SystemClock.uptimeMillis();
        for (Item item : items) item.start = now;
        handler.post(frame);
    }

    /** Stops the timer and drops the praises still on screen. */
    public void stop() {
        running = false;
        handler.removeCallbacks(frame);
        items.clear();
        invalidate();
    }

    /** Adds a praise; it animates while the view is started. */
    public void addPraise(IPraise praise) {
        if (praise == null) return;
        items.add(new Item(praise, SystemClock.uptimeMillis()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        for (Item item : items) {
            float fraction = Math.min(1f, (now - item.start) / (float) item.praise.getDuration());
            item.praise.draw(canvas, fraction, getWidth(), getHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private static final class Item {
        final IPraise praise;
        long start;

        Item(IPraise praise, long start) {
            this.praise = praise;
            this.start = start;
        }
    }
}
