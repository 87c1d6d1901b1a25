/*
 * Abstract binding for a followed-post list row. It exposes a container frame, a HeadView, three
 * image views and name, content and time text views, plus a PostFollowItemView variable, and
 * declares one observable local field to the base class.
 */
package com.garlador.client.post.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.post.PostFollowItemView;
import com.garlador.client.widget.HeadView;

public abstract class ItemPostFollowListBinding extends ViewDataBinding {

    /**
     * Starts null; this class only declares it and has no code that reads or writes it.
     */
    public PostFollowItemView mPostItem;
    public final FrameLayout container;
    public final HeadView headView;
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final AppCompatImageView thirdImageView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView contentView;
    public final AppCompatTextView timeView;

    public ItemPostFollowListBinding(DataBindingComponent bindingComponent, View root
        , FrameLayout container, HeadView headView, AppCompatImageView firstImageView, AppCompatImageView secondImageView, AppCompatImageView thirdImageView
        , AppCompatTextView nameView, AppCompatTextView contentView, AppCompatTextView timeView) {
        // Passes a local field count of 1 to ViewDataBinding, so a single observable variable can
        // be registered for change tracking; the eight views are stored as given, without null
        // checks.
        super((Object) bindingComponent, root, 1);
        this.container = container;
        this.headView = headView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.nameView = nameView;
        this.contentView = contentView;
        this.timeView = timeView;
    }
}
