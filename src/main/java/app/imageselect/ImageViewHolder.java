/*
 * Holds an image grid cell's views, looked up once at creation: the thumbnail, the selection mark,
 * and the mask and cover views that binding code reaches through these fields.
 */
package app.imageselect;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrilin.imageselector.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
  public final ImageView thumbnail;
  public final ImageView selectedMark;
  public final ImageView maskView;
  public final ImageView coverView;

  public ImageViewHolder(View itemView) {
    super(itemView);
    thumbnail = itemView.findViewById(R.id.img);
    selectedMark = itemView.findViewById(R.id.radioBtm);
    maskView = itemView.findViewById(R.id.mask);
    coverView = itemView.findViewById(R.id.cover);
    ImageView shader = itemView.findViewById(R.id.shader);
  }
}
