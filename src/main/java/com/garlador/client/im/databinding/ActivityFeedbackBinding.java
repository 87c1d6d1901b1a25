/*
 * Declares the view handles and view-model slot of the feedback screen binding; the Impl subclass
 * binds a FeedbackViewModel to them.
 */
package com.garlador.client.im.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.feedback.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    public final AppCompatEditText editText;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public FeedbackViewModel mViewModel;

    /**
     * The constructor takes the image view before the edit text, unlike the field order, so
     * callers must pass views in this parameter order.
     */
    public ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageView, AppCompatEditText editText, RecyclerView recyclerView) {
        super((Object) _bindingComponent, _root, 1);
        this.editText = editText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
