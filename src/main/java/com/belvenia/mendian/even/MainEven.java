/*
 * Pairs an int position with a cat_id string, both set at construction.
 */
package com.belvenia.mendian.even;

public class MainEven {

    public int position = 0;

    public String cat_id = "";


    public MainEven(int position, String cat_id) {
        this.position = position;
        this.cat_id = cat_id;
    }

}
