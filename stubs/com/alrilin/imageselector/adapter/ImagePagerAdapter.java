/*
 * Stand-in for ImagePagerAdapter of a renamed open-source image selector library (not served by any
 * registry): the preview pages, one zoomable PhotoView per image, loaded as a bitmap; a tap toggles the
 * preview's bars.
 */
package com.alrilin.imageselector.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import app.chat.BindingCallback;
import app.imageselect.ImagePagerTarget;
import app.imageselect.PreviewToggleClickListener;
import model.ImageItem;

public class ImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<ImageItem> images;
    /** Its target is the PreviewActivity that shows the pages. */
    public BindingCallback listener;

    public ImagePagerAdapter(Context context, List<ImageItem> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        ImageItem image = images.get(position);
        photoView.setOnClickListener(new PreviewToggleClickListener(this, position, image));
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(context).asBitmap().load(image.uri != null ? image.uri : image.path)
                .into(new ImagePagerTarget(this, photoView));
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    /** Shows a loaded page bitmap on its PhotoView. */
    public static void setBitmap(ImagePagerAdapter adapter, PhotoView photoView, Bitmap bitmap) {
        photoView.setImageBitmap(bitmap);
    }
}
