package com.belvenia.mendian.even;

/**
 * Carries one boolean; the constructor always overwrites the false default.
 */
public class MessageCountEven {
    public boolean bb = false;

    public MessageCountEven(boolean bb) {
        this.bb = bb;
    }
}
