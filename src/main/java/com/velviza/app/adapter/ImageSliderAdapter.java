/*
 * Feeds a ViewPager2 one page per banner. onCreateViewHolder inflates slider_item as the page's
 * ImageView, and onBindViewHolder has Picasso load the image at that position into it. The page
 * count is the size of sliderlist.
 */
package com.velviza.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velviza.app.R;
import com.velviza.app.model.slide.SliderlistItem;

import java.util.ArrayList;

/**
 * The banner slider's pages, for a ViewPager2: each page shows one banner's image.
 */
public class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.SliderViewHolder> {
    ArrayList<SliderlistItem> sliderlist;

    public ImageSliderAdapter(Context context, ArrayList<SliderlistItem> sliderlist) {
        this.sliderlist = sliderlist;
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs slider_item's root to be an ImageView; parent is passed only for its
        // layout params.
        return new SliderViewHolder((ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        // This also runs for recycled holders, so each bind loads its new position's image into
        // the same view.
        Picasso.get().load(sliderlist.get(position).getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return sliderlist.size();
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public SliderViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
