/*
 * The banner reply: a status flag and the sliderlist items that both slider adapters show.
 */
package com.velviza.app.model.slide;

import java.util.ArrayList;

public class SlideResponse {
    private boolean status;
    private ArrayList<SliderlistItem> sliderlist;

    public boolean isStatus() {
        return status;
    }

    public ArrayList<SliderlistItem> getSliderlist() {
        return sliderlist;
    }
}
