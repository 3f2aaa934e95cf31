// Small replacement of HiPraiseAnimationView (org.limlee.hipraiseanimationlib), written for this project.
package org.limlee.hipraiseanimationlib;

public interface OnDrawCallback {
    /** Called on the main thread when the praise animation has ended. */
    void onFinish();
}
