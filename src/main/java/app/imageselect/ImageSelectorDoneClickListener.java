/*
 * Finishes image selection on tap by calling confirm on the selector activity, reached through the
 * adapter's listener; with no listener the tap does nothing.
 */
package app.imageselect;

import android.view.View;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.adapter.ImageAdapter;

public final class ImageSelectorDoneClickListener implements View.OnClickListener{
  public final ImageAdapter adapter;

  public ImageSelectorDoneClickListener(ImageAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {
    //完成
    if (adapter.listener != null) {
      ImageSelectorActivity activity = (ImageSelectorActivity) adapter.listener.target;
      activity.confirm();
    }
  }
}
