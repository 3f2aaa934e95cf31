// Small replacement of HiPraiseAnimationView (org.limlee.hipraiseanimationlib), written for this project:
// one animated praise item.
package org.limlee.hipraiseanimationlib.base;

import android.graphics.Canvas;

public interface IPraise {
    /** Length of the animation in ms. */
    long getDuration();

    /** Draws the item at fraction 0..1 of its animation inside a view of the given size. */
    void draw(Canvas canvas, float fraction, int width, int height);

    /** Called once when the animation has ended. */
    void onFinish();
}
