/*
 * Toggles an image's selection on tap by handing the adapter, the holder and the item to
 * ImageAdapter.selectImage, which does all the work.
 */
package app.imageselect;

import android.view.View;

import model.ImageItem;

import com.alrilin.imageselector.adapter.ImageAdapter;

public final class ImageClickListener implements View.OnClickListener{
  public final ImageViewHolder holder;
  public final ImageItem imageListener;
  public final ImageAdapter adapter;

  public ImageClickListener(ImageAdapter adapter, ImageViewHolder holder, ImageItem imageListener) {
    this.adapter = adapter;
    this.holder = holder;
    this.imageListener = imageListener;
  }

  @Override public void onClick(View v) {
    ImageAdapter.selectImage(adapter, holder, imageListener);
  }
}
