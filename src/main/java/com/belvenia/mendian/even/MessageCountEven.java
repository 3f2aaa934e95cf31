package com.belvenia.mendian.even;

/**
 * Asks the host to refresh the unread message count; the constructor always overwrites the false
 * default.
 */
public class MessageCountEven {
    public boolean refresh = false;

    public MessageCountEven(boolean refresh) {
        this.refresh = refresh;
    }
}
