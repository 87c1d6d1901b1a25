/*
 * Abstract data-binding base for a welcome view with a title view, a questionMarks view and a
 * subtitle view supplied by its caller. Subclasses bind its title and subtitle variables through
 * the two abstract setters. The constructor stores the three views and registers no observable
 * fields.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewQWelcomeBinding extends ViewDataBinding {
  // variables
  public String subtitle;
  public String title;
  @NonNull
  public final AppCompatTextView titleView;
  @NonNull
  public final AppCompatTextView questionMarks;
  @NonNull
  public final AppCompatTextView subtitleView;

  public ViewQWelcomeBinding(DataBindingComponent _bindingComponent, View _root
    , AppCompatTextView titleView, AppCompatTextView questionMarks, AppCompatTextView subtitleView
  ) {
    super((Object) _bindingComponent, _root, 0);
      this.titleView = titleView;
      this.questionMarks = questionMarks;
      this.subtitleView = subtitleView;
  }

  public abstract void setTitle(String title);
  public abstract void setSubtitle(String subtitle);

}
