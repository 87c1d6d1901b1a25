/*
 * Declares the base of the main posts screen binding: a PostsViewModel reference, the root layout,
 * an included empty-state binding, a GuideView, a swipe-to-refresh layout with its RecyclerView,
 * and the header images, texts and dividers. The constructor receives every view already located,
 * stores each one and reserves four observable slots with ViewDataBinding. As an abstract class it
 * is used through a subclass that locates the views and passes them in.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.post.PostsViewModel;
import com.garlador.client.widget.GuideView;

public abstract class ActivityPostsMainBinding extends ViewDataBinding {
    /**
     * Null until a view model is assigned; this class only declares the field.
     */
    public PostsViewModel mViewModel;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * The included empty-state layout is held as its own binding, so its content is set through
     * that binding rather than on a plain view.
     */
    public final ViewEmptyBinding emptyView;
    public final GuideView guideView;
    public final AppCompatImageView headerImage;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView countText;
    public final AppCompatTextView statusText;
    public final View divider;
    public final View dividerTop;
    public final View dividerBottom;

    public ActivityPostsMainBinding(DataBindingComponent bindingComponent, View root,
                                    ConstraintLayout rootLayout,
                                    ViewEmptyBinding emptyView, GuideView guideView,
                                    AppCompatImageView headerImage, ShapeableImageView avatarImage,
                                    AppCompatImageView iconImage, RecyclerView recyclerView,
                                    SwipeRefreshLayout refreshLayout, Toolbar toolbar,
                                    AppCompatTextView titleText, AppCompatTextView subtitleText,
                                    AppCompatTextView nameText, AppCompatTextView countText,
                                    AppCompatTextView statusText, View divider,
                                    View dividerTop, View dividerBottom) {
        // Four is the number of local field ids, 0 to 3, that a subclass may observe through
        // updateRegistration or updateLiveDataRegistration.
        super((Object) bindingComponent, root, 4);
        // Each reference is stored exactly as passed, without null checks.
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.guideView = guideView;
        this.headerImage = headerImage;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.countText = countText;
        this.statusText = statusText;
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
