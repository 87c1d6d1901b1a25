/*
 * Holds a folder row's views, looked up once when the holder is created so that binding a row only
 * sets content: the thumbnail, the selection mark, and the name and size texts.
 */
package app.imageselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrilin.imageselector.R;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
  public final ImageView thumbnail;
  public final ImageView selectedMark;
  public final TextView folderName;
  public final TextView  folderCount;

  public FolderViewHolder(View itemView) {
    super(itemView);
    thumbnail = itemView.findViewById(R.id.img);
    selectedMark = itemView.findViewById(R.id.radioBtm);
    folderName = itemView.findViewById(R.id.name);
    folderCount =  itemView.findViewById(R.id.size);
  }
}
