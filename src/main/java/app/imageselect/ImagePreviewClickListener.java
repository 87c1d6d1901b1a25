/*
 * Handles a tap on an image cell: with preview enabled it opens PreviewActivity at that image,
 * sharing the selector's image and selection lists through static fields; otherwise it toggles the
 * image's selection as ImageClickListener does.
 */
package app.imageselect;

import android.content.Intent;
import android.view.View;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.PreviewActivity;
import com.alrilin.imageselector.adapter.ImageAdapter;

import app.chat.BindingCallback;

import model.ImageItem;

import java.util.ArrayList;

public final class ImagePreviewClickListener implements View.OnClickListener{
  public final ImageViewHolder holder;
  public final ImageItem imageListener;
  public final ImageAdapter adapter;

  public ImagePreviewClickListener(ImageAdapter adapter, ImageViewHolder holder, ImageItem imageListener) {
    this.adapter = adapter;
    this.holder = holder;
    this.imageListener = imageListener;
  }

  @Override public void onClick(View v) {
    if (adapter.previewEnabled) {
      if (adapter.listener != null) {
        // Taken at click time; with the camera shown, holder position 3 maps to image index 2
        // below.
        int position = holder.getBindingAdapterPosition();
        BindingCallback listener = adapter.listener;
        // The camera item takes the first slot
        if (adapter.showCamera) position--;
        boolean isSingle;
        int maxSelectCount;
        ImageSelectorActivity activity = (ImageSelectorActivity) listener.target;
        ArrayList imageItems = activity.imageAdapter.images;
        // No preview opens when the selector has no image list or the list is empty.
        if (imageItems == null || imageItems.isEmpty()) {
          return;
        }
        ArrayList selectedItems = activity.imageAdapter.selectedImages;
        isSingle = activity.isSingle;
        maxSelectCount = activity.maxCount;

        // The lists are handed over as shared references rather than intent extras, so
        // PreviewActivity reads the same list objects that the selector adapter holds.
        PreviewActivity.images = imageItems;
        PreviewActivity.selectedImages = selectedItems;

        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("max_select_count", maxSelectCount);
        intent.putExtra("is_single", isSingle);
        intent.putExtra("position", position);
        // The result returns to the selector activity under request code 18.
        activity.startActivityForResult(intent, 18);
      }
    }else{
      ImageAdapter.selectImage(adapter, holder, imageListener);
    }
  }
}
