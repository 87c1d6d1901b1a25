/*
 * Declares the base of a filtered-posts screen binding: a FilterPostsViewModel reference plus one
 * final field for each view, all handed in once through the constructor. Being abstract, it is
 * used through a subclass that locates the views in the inflated layout and passes them in. The
 * base only stores the references and forwards the component, the root and the count of observable
 * slots to ViewDataBinding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.post.FilterPostsViewModel;

public abstract class ActivityFilterPostsBinding extends ViewDataBinding {
    /**
     * Null until a view model is assigned; this class only declares the field and never reads it.
     */
    public FilterPostsViewModel mViewModel;
    // views
    public final ConstraintLayout contentArea;
    /**
     * The two included empty-state layouts are held as their own bindings rather than as plain
     * views, so their content can be set through their binding methods.
     */
    public final ViewEmptyBinding emptyView;
    public final ViewEmptyBinding secondaryEmptyView;
    public final AppCompatImageView headerImage;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final RecyclerView postsRecyclerView;
    public final Toolbar toolbar;
    public final AppCompatTextView commentCount;
    public final AppCompatTextView animatedTextView8;
    public final AppCompatTextView animatedTextView7;
    public final AppCompatTextView animatedToolbar2;
    public final AppCompatTextView filterText;
    public final View container;
    public final View divider2;
    public final View divider3;

    public ActivityFilterPostsBinding(DataBindingComponent bindingComponent, View root,
                                      ConstraintLayout contentArea,
                                      ViewEmptyBinding emptyView,
                                      ViewEmptyBinding secondaryEmptyView,
                                      AppCompatImageView headerImage,
                                      ShapeableImageView coverImage,
                                      ShapeableImageView avatarImage,
                                      AppCompatImageView iconImage,
                                      RecyclerView postsRecyclerView,
                                      Toolbar toolbar,
                                      AppCompatTextView commentCount,
                                      AppCompatTextView animatedTextView8,
                                      AppCompatTextView animatedTextView7,
                                      AppCompatTextView animatedToolbar2,
                                      AppCompatTextView filterText,
                                      View container,
                                      View divider2, View divider3) {
        // The 5 tells ViewDataBinding how many observable slots to reserve, that is, local field
        // ids 0 to 4 that a subclass may register.
        super((Object) bindingComponent, root, 5);
        // Each reference is stored as passed, without null checks.
        this.contentArea = contentArea;
        this.emptyView = emptyView;
        this.secondaryEmptyView = secondaryEmptyView;
        this.headerImage = headerImage;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.postsRecyclerView = postsRecyclerView;
        this.toolbar = toolbar;
        this.commentCount = commentCount;
        this.animatedTextView8 = animatedTextView8;
        this.animatedTextView7 = animatedTextView7;
        this.animatedToolbar2 = animatedToolbar2;
        this.filterText = filterText;
        this.container = container;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }
}
