/*
 * Holds only the image URL, which the adapters hand to Picasso.
 */
package com.velviza.app.model.slide;

/**
 * One banner: the URL of its image.
 */
public class SliderlistItem {
    private String image;

    public String getImage() {
        return image;
    }
}
