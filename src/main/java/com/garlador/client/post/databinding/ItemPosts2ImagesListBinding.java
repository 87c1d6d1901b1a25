/*
 * Gives code typed access to the views of a two-picture post row and to its bound PostsItemModel.
 * The subclass passes the component, the root view and twenty child views to the constructor. The
 * constructor forwards the first two to ViewDataBinding with two observable slots and stores each
 * child in a public final field. Among the fields declared here, only the item one is not final.
 */
package com.garlador.client.post.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.widget.HeadView;

/**
 * Binding for a post with two pictures in the posts list. It is abstract, so instances only come
 * from ItemPosts2ImagesListBindingImpl, which supplies every view to the constructor.
 */
public abstract class ItemPosts2ImagesListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final AppCompatImageView locationView;

    @NonNull
    public final AppCompatImageView coverView;

    @NonNull
    public final AppCompatImageView thumbnailView;

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final AppCompatImageView shareView;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final AppCompatTextView commentInput;

    @NonNull
    public final AppCompatTextView shareCountText;

    @NonNull
    public final AppCompatTextView likeButton;

    /**
     * Unlike the other text fields, this one is an AppCompatCheckedTextView, so it carries a
     * checked state as well as text.
     */
    @NonNull
    public final AppCompatCheckedTextView followCheck;

    @NonNull
    public final AppCompatTextView likeCountView;

    /**
     * These are six slot-named AppCompatTextView fields. Because they share a type with several
     * neighbours, they are easy to mix up in the positional constructor call.
     */
    @NonNull
    public final AppCompatTextView mboundView11;

    @NonNull
    public final AppCompatTextView mboundView15;

    @NonNull
    public final AppCompatTextView mboundView16;

    @NonNull
    public final AppCompatTextView mboundView17;

    @NonNull
    public final AppCompatTextView mboundView19;

    @NonNull
    public final AppCompatTextView mboundView20;

    /**
     * The bound item. It stays null until one is assigned.
     */
    public PostsItemModel mposts2ImagesItem;

    /**
     * This constructor is reachable only through a subclass's super call. The argument order
     * decides which view lands in which field, and same-typed parameters can be swapped without a
     * compile error.
     */
    public ItemPosts2ImagesListBinding(DataBindingComponent component, View view
            , FrameLayout frameLayout
            , HeadView headView
            , AppCompatImageView locationView
            , AppCompatImageView coverView
            , AppCompatImageView thumbnailView
            , AppCompatImageView avatarView
            , AppCompatImageView secondImageView
            , AppCompatImageView shareView
            , RecyclerView imageList
            , AppCompatTextView commentInput
            , AppCompatTextView shareCountText
            , AppCompatTextView likeButton
            , AppCompatCheckedTextView followCheck
            , AppCompatTextView likeCountView
            , AppCompatTextView mboundView11
            , AppCompatTextView mboundView15
            , AppCompatTextView mboundView16
            , AppCompatTextView mboundView17
            , AppCompatTextView mboundView19
            , AppCompatTextView mboundView20
    ) {
        // The cast selects ViewDataBinding's Object-taking constructor, and 2 is the count of
        // local observable slots the base class keeps for the subclass.
        super((Object) component, view, 2);
        this.frameLayout = frameLayout;
        this.headView = headView;
        this.locationView = locationView;
        this.coverView = coverView;
        this.thumbnailView = thumbnailView;
        this.avatarView = avatarView;
        this.secondImageView = secondImageView;
        this.shareView = shareView;
        this.imageList = imageList;
        this.commentInput = commentInput;
        this.shareCountText = shareCountText;
        this.likeButton = likeButton;
        this.followCheck = followCheck;
        this.likeCountView = likeCountView;
        this.mboundView11 = mboundView11;
        this.mboundView15 = mboundView15;
        this.mboundView16 = mboundView16;
        this.mboundView17 = mboundView17;
        this.mboundView19 = mboundView19;
        this.mboundView20 = mboundView20;
    }
}
