/*
 * Gives code typed access to the views of a three-picture post row and to its bound
 * PostsItemModel. The subclass passes the component, the root view and twenty-one child views to
 * the constructor. The constructor forwards the first two to ViewDataBinding with two observable
 * slots and stores each child in a public final field. Among the fields declared here, only the
 * view model one is not final.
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
 * Binding for a post with three pictures in the posts list. It is abstract, so instances only come
 * from ItemPosts3ImagesListBindingImpl, which supplies every view to the constructor.
 */
public abstract class ItemPosts3ImagesListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final HeadView avatarView;

    @NonNull
    public final AppCompatImageView moreButton;

    @NonNull
    public final AppCompatImageView decorationImage;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * image1 to image3 are three separate fields, not a list, so code that fills them by index
     * must map each index to its field itself.
     */
    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final AppCompatImageView image2;

    @NonNull
    public final AppCompatImageView image3;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final RecyclerView tagRecycler;

    @NonNull
    public final AppCompatTextView actionView;

    @NonNull
    public final AppCompatTextView addressView;

    @NonNull
    public final AppCompatTextView typeLabel;

    /**
     * likeView is an AppCompatCheckedTextView, so it holds a checked state besides its text,
     * unlike the plain text fields around it.
     */
    @NonNull
    public final AppCompatCheckedTextView likeView;

    @NonNull
    public final AppCompatTextView infoView;

    @NonNull
    public final AppCompatTextView sourceView;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatTextView timeView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final AppCompatTextView extraView;

    /**
     * The bound item. It stays null until one is assigned.
     */
    public PostsItemModel mViewModel;

    /**
     * This constructor is reachable only through a subclass's super call. Same-typed parameters,
     * such as the ten AppCompatTextView ones, can be swapped by position without a compile error.
     */
    public ItemPosts3ImagesListBinding(DataBindingComponent component, View view
            , FrameLayout frameLayout
            , HeadView avatarView
            , AppCompatImageView moreButton
            , AppCompatImageView decorationImage
            , AppCompatImageView iconImage
            , AppCompatImageView image1
            , AppCompatImageView image2
            , AppCompatImageView image3
            , AppCompatImageView shareButton
            , RecyclerView tagRecycler
            , AppCompatTextView actionView
            , AppCompatTextView addressView
            , AppCompatTextView typeLabel
            , AppCompatCheckedTextView likeView
            , AppCompatTextView infoView
            , AppCompatTextView sourceView
            , AppCompatTextView nameView
            , AppCompatTextView timeView
            , AppCompatTextView titleView
            , AppCompatTextView contentView
            , AppCompatTextView extraView
    ) {
        // The cast picks ViewDataBinding's Object-taking constructor, and 2 is how many local
        // observable slots the base class keeps for the subclass.
        super((Object) component, view, 2);
        this.frameLayout = frameLayout;
        this.avatarView = avatarView;
        this.moreButton = moreButton;
        this.decorationImage = decorationImage;
        this.iconImage = iconImage;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.shareButton = shareButton;
        this.tagRecycler = tagRecycler;
        this.actionView = actionView;
        this.addressView = addressView;
        this.typeLabel = typeLabel;
        this.likeView = likeView;
        this.infoView = infoView;
        this.sourceView = sourceView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.extraView = extraView;
    }
}
