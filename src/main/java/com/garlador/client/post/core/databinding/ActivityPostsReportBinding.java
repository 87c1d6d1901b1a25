/*
 * Abstract binding base for the posts report screen. It keeps final references to the submit
 * button, the reason field, the info text and the toolbar, plus the PostsReportViewModel being
 * shown, which the subclass's setVariable assigns.
 */
package com.garlador.client.post.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.art.PostsReportViewModel;

public abstract class ActivityPostsReportBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatEditText reasonEditText;

  public final AppCompatTextView infoTextView;

  public final Toolbar toolbar;

  public PostsReportViewModel viewModel;

  public ActivityPostsReportBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton submitButton, AppCompatEditText reasonEditText,
      AppCompatTextView infoTextView, Toolbar toolbar) {
    // The 1 passed to ViewDataBinding is the count of observed field slots; the subclass uses slot
    // 0 for the view model.
    super((Object) _bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.reasonEditText = reasonEditText;
    this.infoTextView = infoTextView;
    this.toolbar = toolbar;
  }
}
