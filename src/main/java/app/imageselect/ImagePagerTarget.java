/*
 * Glide target that loads a preview bitmap at a fixed request size, shrinks it when either side
 * exceeds 4096 pixels, and hands the result to ImagePagerAdapter.setBitmap for the given
 * PhotoView.
 */
package app.imageselect;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.github.chrisbanes.photoview.PhotoView;
import com.alrilin.imageselector.adapter.ImagePagerAdapter;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.util.Util;

public final class ImagePagerTarget extends BaseTarget<Bitmap> {
  public final PhotoView photoView;
  public final ImagePagerAdapter adapter;

  public ImagePagerTarget(ImagePagerAdapter adapter, PhotoView photoView) {
    this.adapter = adapter;
    this.photoView = photoView;
  }

  // 实现getSize方法
  @Override
  public final void getSize(SizeReadyCallback cb) {
    // Fixed request size passed to Glide instead of measuring the view.
    int width = 720;
    int height = 1080;

    if (!Util.isValidDimensions(width, height)) {
      throw new IllegalArgumentException(
              "Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                      + " but given width: "
                      + width
                      + " and height: "
                      + height
                      + ", either provide dimensions in the constructor or call override()");
    }
    // The size is reported synchronously, so no size callback is ever left pending.
    cb.onSizeReady(width, height);
  }

  // 实现onResourceReady方法
  @Override
  public final void onResourceReady(
          Bitmap resource, Transition<? super Bitmap> transition) {
    Bitmap bitmap = resource;
    int maxWidth = 4096;
    int maxHeight = 4096;

    // 检查图片尺寸
    if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
      // Taking the smaller of the two ratios keeps the aspect ratio and fits both sides, e.g.
      // 8192x2048 gives min(0.5, 2.0) = 0.5, so the result is 4096x1024.
      float scale = Math.min((float)maxWidth/bitmap.getWidth(), (float)maxHeight/bitmap.getHeight());

      Matrix matrix = new Matrix();
      matrix.postScale(scale, scale);

      // The filter flag smooths the downscale; bitmaps already within bounds are passed on
      // unchanged.
      bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    ImagePagerAdapter.setBitmap(this.adapter, photoView, bitmap);
  }

  @Override
  public final void removeCallback(SizeReadyCallback cb) {
    // 不需要实现这个方法
  }
}
