/*
 * Carries one name string; the constructor replaces the empty default.
 */
package com.belvenia.mendian.even;

public class WebWindowName {

    public String name = "";

    public WebWindowName(String name) {
        this.name = name;
    }

}
