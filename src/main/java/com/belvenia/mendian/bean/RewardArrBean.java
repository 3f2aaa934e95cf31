package com.belvenia.mendian.bean;

/**
 * One level of the super user reward ladder; unit labels its mark on the slider.
 */
public class RewardArrBean {
    private String unit;

    public String getUnit() {
        return unit;
    }
}
