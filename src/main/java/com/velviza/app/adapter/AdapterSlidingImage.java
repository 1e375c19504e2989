/*
 * Feeds a ViewPager one page per banner in sliderlist. instantiateItem inflates an ImageView, has
 * Picasso load the banner's image into it, adds it to the container and returns it as the page's
 * key. destroyItem removes that same view when the pager drops the page.
 */
package com.velviza.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.velviza.app.R;
import com.velviza.app.model.slide.SliderlistItem;

import java.util.ArrayList;

/**
 * The banner slider's pages, for a ViewPager: each page shows one banner's image.
 */
public class AdapterSlidingImage extends PagerAdapter {
    Context context;
    ArrayList<SliderlistItem> sliderlist;

    public AdapterSlidingImage(Context context, ArrayList<SliderlistItem> sliderlist) {
        this.context = context;
        this.sliderlist = sliderlist;
    }

    @Override
    public int getCount() {
        return sliderlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key that instantiateItem returns is the page view itself, so identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast needs slider_item's root to be an ImageView; attachToRoot is false because the
        // view is added to the container by hand.
        ImageView image = (ImageView) LayoutInflater.from(context).inflate(R.layout.slider_item, container, false);
        Picasso.get().load(sliderlist.get(position).getImage()).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
