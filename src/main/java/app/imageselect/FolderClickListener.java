/*
 * Handles a tap on a folder row: marks that row as the adapter's selected folder, redraws the
 * list, and has the selector activity show that folder and close the folder list.
 */
package app.imageselect;

import android.view.View;

import com.alrilin.imageselector.ImageSelectorActivity;
import com.alrilin.imageselector.adapter.FolderAdapter;

import model.ImageFolder;

public final class FolderClickListener implements View.OnClickListener{
  public final FolderAdapter adapter;
  public final FolderViewHolder holder;
  public final ImageFolder folderListener;

  public FolderClickListener(FolderAdapter adapter, FolderViewHolder holder, ImageFolder fl) {
    this.adapter = adapter;
    this.holder = holder;
    this.folderListener = fl;
  }

  @Override public void onClick(View v) {
    int mark = holder.getAdapterPosition();
    // Read at click time rather than bind time, so the position matches the row's current place in
    // the list.
    adapter.selectedPosition = mark;
    //通知选择了
    adapter.notifyDataSetChanged();

    //回调
    if (adapter.listener != null) {
      ImageSelectorActivity selector = adapter.listener.activity;
      selector.setFolder(folderListener);
      selector.closeFolder();
    }
  }
}
