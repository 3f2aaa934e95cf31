/*
 * Holds the given map by reference; caller changes remain visible.
 */
package com.belvenia.mendian.even;

import java.util.Map;

public class MessageEven {

    public Map<Object, Object> mObjectMap;

    public MessageEven(Map<Object, Object> objectMap) {
        this.mObjectMap = objectMap;
    }
}
