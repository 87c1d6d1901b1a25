/*
 * Abstract data-binding base for an image section of a note, declaring an adapter and an image
 * count that subclasses bind through the two abstract setters.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewNoteContentImgBinding extends ViewDataBinding {
  // variables
  public RecyclerView.Adapter imageAdapter;
  public int imageCount;

  public ViewNoteContentImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageCount(int imageCount);
  public abstract void setImageAdapter(RecyclerView.Adapter adapter);

}
