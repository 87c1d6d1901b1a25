/*
 * Declares the single header view of a row that binds to a PostsViewModel rather than a per-post
 * item, with one observable slot reserved for that model, which stays null until it is set.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.post.PostsViewModel;
import com.garlador.client.widget.HeadView;

public abstract class ItemPostsAddBinding extends ViewDataBinding {

  public final HeadView headView;

  public PostsViewModel mViewModel;

  public ItemPostsAddBinding(DataBindingComponent component, View view, HeadView headView) {
    super((Object) component, view, 1);
    this.headView = headView;
  }
}
