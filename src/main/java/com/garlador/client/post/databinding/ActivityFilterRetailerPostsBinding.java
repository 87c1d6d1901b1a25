/*
 * Gives code typed access to the views of the retailer posts screen and to its bound
 * FilterUserPostsViewModel. The class is abstract, so a subclass builds it by handing in the data
 * binding component, the root view and every child view. The constructor forwards the first two to
 * ViewDataBinding and then stores each child in a public final field. Among the fields declared
 * here, only the view model one is not final, so it may be null or replaced while the view
 * references stay fixed.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.post.FilterUserPostsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding of the retailer posts screen (FilterRetailerPostsActivity): the views that
 * ActivityFilterRetailerPostsBindingImpl passes to its constructor and the bound view model. Id-only
 * views are named after their ids (app bar, header layout, toolbar as the screen and its toolbar
 * offset listener read them); the three whose id names the Impl already gives to bound views keep
 * their binding-slot names.
 */
public abstract class ActivityFilterRetailerPostsBinding extends ViewDataBinding {

    /**
     * Each view field below is set exactly once, in the constructor, from the argument of the same
     * name. Nothing here checks the arguments for null, so a field holds whatever the subclass
     * passed.
     */
    public final AppBarLayout appBar;
    public final ConstraintLayout container;
    public final ConstraintLayout headerLayout;
    /**
     * These two are bindings of included layouts, not views, so the included views are reached
     * through these objects' own fields.
     */
    public final ViewEmptyBinding emptyBinding;
    public final ViewEmptyBinding emptyBinding1;
    public final LinearLayoutCompat followButton;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView profileBadge;
    public final ShapeableImageView avatarFrame;
    public final LinearLayoutCompat merchantLayer;
    public final RecyclerView postsRecycler;
    public final Toolbar toolbar;
    public final AppCompatTextView merchantAddress;
    public final AppCompatTextView commentCountText;
    public final AppCompatTextView collapsedTitle;
    public final AppCompatTextView nameView;
    public final AppCompatTextView fansLabelText;
    public final AppCompatTextView fansCountText;
    public final AppCompatTextView followLabelText;
    public final AppCompatTextView followCountText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView businessTimeText;
    public final AppCompatTextView petLabelText;
    public final AppCompatTextView petCountText;
    public final AppCompatTextView contactPhoneText;
    public final AppCompatTextView businessScopeText;
    /**
     * The last six fields are typed only as View, so code that needs a particular widget API must
     * cast them first.
     */
    public final View moreButton;
    public final View mboundView38;
    public final View mboundView35;
    public final View statsLayout;
    public final View petLayout;
    public final View mboundView34;

    /**
     * The bound FilterUserPostsViewModel; null until setVariable assigns one.
     */
    public FilterUserPostsViewModel viewModel;

    /**
     * This constructor is reachable only through a subclass's super call. The argument order
     * decides which view lands in which field, and parameters of the same type, such as the many
     * AppCompatTextView ones, can be swapped by position without any compile error.
     */
    public ActivityFilterRetailerPostsBinding(DataBindingComponent bindingComponent
            , View root
            , AppBarLayout appBar
            , ConstraintLayout container
            , ConstraintLayout headerLayout
            , ViewEmptyBinding emptyBinding
            , ViewEmptyBinding emptyBinding1
            , LinearLayoutCompat followButton
            , ShapeableImageView avatarImage
            , AppCompatImageView profileBadge
            , ShapeableImageView avatarFrame
            , LinearLayoutCompat merchantLayer
            , RecyclerView postsRecycler
            , Toolbar toolbar
            , AppCompatTextView merchantAddress
            , AppCompatTextView commentCountText
            , AppCompatTextView collapsedTitle
            , AppCompatTextView nameView
            , AppCompatTextView fansLabelText
            , AppCompatTextView fansCountText
            , AppCompatTextView followLabelText
            , AppCompatTextView followCountText
            , AppCompatTextView distanceText
            , AppCompatTextView businessTimeText
            , AppCompatTextView petLabelText
            , AppCompatTextView petCountText
            , AppCompatTextView contactPhoneText
            , AppCompatTextView businessScopeText
            , View moreButton
            , View mboundView38
            , View mboundView35
            , View statsLayout
            , View petLayout
            , View mboundView34
    ) {
        // The cast picks ViewDataBinding's Object-taking constructor over its DataBindingComponent
        // one. The last argument, 5, is the number of local observable slots the base class
        // allocates for the subclass, and it must cover every slot index the subclass registers.
        super((Object) bindingComponent, root, 5);
        // The assignments follow the parameter list one for one. A new view needs a field, a
        // parameter and a line here, plus the matching argument in the subclass's super call.
        this.appBar = appBar;
        this.container = container;
        this.headerLayout = headerLayout;
        this.emptyBinding = emptyBinding;
        this.emptyBinding1 = emptyBinding1;
        this.followButton = followButton;
        this.avatarImage = avatarImage;
        this.profileBadge = profileBadge;
        this.avatarFrame = avatarFrame;
        this.merchantLayer = merchantLayer;
        this.postsRecycler = postsRecycler;
        this.toolbar = toolbar;
        this.merchantAddress = merchantAddress;
        this.commentCountText = commentCountText;
        this.collapsedTitle = collapsedTitle;
        this.nameView = nameView;
        this.fansLabelText = fansLabelText;
        this.fansCountText = fansCountText;
        this.followLabelText = followLabelText;
        this.followCountText = followCountText;
        this.distanceText = distanceText;
        this.businessTimeText = businessTimeText;
        this.petLabelText = petLabelText;
        this.petCountText = petCountText;
        this.contactPhoneText = contactPhoneText;
        this.businessScopeText = businessScopeText;
        this.moreButton = moreButton;
        this.mboundView38 = mboundView38;
        this.mboundView35 = mboundView35;
        this.statsLayout = statsLayout;
        this.petLayout = petLayout;
        this.mboundView34 = mboundView34;
    }
}
