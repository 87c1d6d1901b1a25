/*
 * Declares the view fields of the pet posts filter screen and the view model field. Every view
 * field is final and set once by the constructor, which also tells ViewDataBinding to keep five
 * observed local field slots. Two fields hold bindings of included layouts rather than views, so
 * their own views are reached through those bindings.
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

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.post.FilterPetPostsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding of the pet posts filter screen (FilterPetPostsActivity): the views that
 * ActivityFilterPetPostsBindingImpl passes to its constructor, named as the Impl, the screen and its
 * toolbar offset listener read them, and the bound view model. The id-only views nobody reads keep
 * their binding-slot names.
 */
public abstract class ActivityFilterPetPostsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ConstraintLayout container;
    public final ConstraintLayout headerLayout;
    /**
     * A binding object of an included layout, not a View, so its root and inner views are reached
     * through it.
     */
    public final ViewEmptyBinding emptyView;
    public final ViewEmptyBinding secondaryEmptyView;
    public final ShapeableImageView avatar;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final RecyclerView postsRecyclerView;
    public final Toolbar toolbar;
    public final AppCompatTextView filterText;
    public final AppCompatTextView commentCount;
    public final AppCompatTextView collapsedTitle;
    public final AppCompatTextView animatedTextView8;
    public final AppCompatTextView ownerText;
    public final AppCompatTextView nameView;
    /**
     * Typed as plain View, so any code that needs a more specific widget API has to cast these.
     */
    public final View mboundView19;
    public final View mboundView23;
    public final View mboundView20;
    public final View mboundView24;
    public final View mboundView28;

    /**
     * The bound FilterPetPostsViewModel; null until setVariable assigns one.
     */
    public FilterPetPostsViewModel mViewModel;

    /**
     * The parameters arrive in the same order as the fields are declared. A subclass passing them
     * must keep that order, because neighbours share a type and a swap would still compile but
     * bind the wrong view.
     */
    public ActivityFilterPetPostsBinding(DataBindingComponent bindingComponent
            , View root
            , AppBarLayout appBar
            , ConstraintLayout container
            , ConstraintLayout headerLayout
            , ViewEmptyBinding emptyView
            , ViewEmptyBinding secondaryEmptyView
            , ShapeableImageView avatar
            , ShapeableImageView avatarImage
            , AppCompatImageView iconImage
            , RecyclerView postsRecyclerView
            , Toolbar toolbar
            , AppCompatTextView filterText
            , AppCompatTextView commentCount
            , AppCompatTextView collapsedTitle
            , AppCompatTextView animatedTextView8
            , AppCompatTextView ownerText
            , AppCompatTextView nameView
            , View mboundView19
            , View mboundView23
            , View mboundView20
            , View mboundView24
            , View mboundView28
    ) {
        // 5 is the number of observable local field slots the base class allocates, so
        // registrations must use indices 0 to 4.
        super((Object) bindingComponent, root, 5);
        // Each argument is assigned as is and none is checked, so an argument passed as null stays
        // null in its field.
        this.appBar = appBar;
        this.container = container;
        this.headerLayout = headerLayout;
        this.emptyView = emptyView;
        this.secondaryEmptyView = secondaryEmptyView;
        this.avatar = avatar;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.postsRecyclerView = postsRecyclerView;
        this.toolbar = toolbar;
        this.filterText = filterText;
        this.commentCount = commentCount;
        this.collapsedTitle = collapsedTitle;
        this.animatedTextView8 = animatedTextView8;
        this.ownerText = ownerText;
        this.nameView = nameView;
        this.mboundView19 = mboundView19;
        this.mboundView23 = mboundView23;
        this.mboundView20 = mboundView20;
        this.mboundView24 = mboundView24;
        this.mboundView28 = mboundView28;
    }
}
