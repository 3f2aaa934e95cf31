/*
 * Holds one mutable public int, set by the only constructor.
 */
package com.belvenia.mendian.even;

public class CountEven {

    public int num = 0;
    public CountEven(int num) {
        this.num = num;
    }

}
