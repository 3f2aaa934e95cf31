/*
 * Carries a position and first flag; isRobbery stays false unless set directly.
 */
package com.belvenia.mendian.even;

public class HomeOderEvent {

    public int position;
    public boolean isFirst = false;
    public boolean isRobbery = false;

    public HomeOderEvent(int position, boolean isFirst) {
        this.position = position;
        this.isFirst = isFirst;
    }

}
