/*
 * Gives code typed access to the views of a post row with one picture or none, and to its bound
 * PostsItemModel. The subclass passes the component, the root and nineteen child views. The
 * constructor forwards the first two to ViewDataBinding with two observable slots and stores each
 * child in a public final field. Among the fields declared here, only the model one is not final.
 */
package com.garlador.client.post.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.widget.HeadView;

/**
 * Binding for a post with one picture (or none) in the posts list. Instances come from
 * ItemPostsListBindingImpl, which supplies every view to the constructor; the id-only image layout
 * and picture are named as the posts adapter and the view holder read them.
 */
public abstract class ItemPostsListBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final HeadView headView;
    public final AppCompatImageView moreImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView coverImage;
    public final AppCompatImageView img;
    public final AppCompatImageView shareImage;
    public final RecyclerView mediaList;
    public final AppCompatTextView actionText;
    public final AppCompatTextView topicText;
    /**
     * Here followButton is an AppCompatTextView. favoriteText is the only
     * AppCompatCheckedTextView, so it alone holds a checked state.
     */
    public final AppCompatTextView followButton;
    public final AppCompatCheckedTextView favoriteText;
    public final AppCompatTextView locationText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView contentText;
    public final AppCompatTextView translateText;
    public final AppCompatTextView translationText;

    /**
     * The bound PostsItemModel; null until setVariable assigns one.
     */
    public PostsItemModel model;

    /**
     * This constructor is reachable only through a subclass's super call. The ten
     * AppCompatTextView parameters can be swapped by position without a compile error, so the
     * argument order must match the assignments.
     */
    public ItemPostsListBinding(DataBindingComponent bindingComponent
            , View root
            , FrameLayout frameLayout
            , HeadView headView
            , AppCompatImageView moreImage
            , AppCompatImageView badgeImage
            , AppCompatImageView coverImage
            , AppCompatImageView img
            , AppCompatImageView shareImage
            , RecyclerView mediaList
            , AppCompatTextView actionText
            , AppCompatTextView topicText
            , AppCompatTextView followButton
            , AppCompatCheckedTextView favoriteText
            , AppCompatTextView locationText
            , AppCompatTextView titleText
            , AppCompatTextView nameText
            , AppCompatTextView timeText
            , AppCompatTextView contentText
            , AppCompatTextView translateText
            , AppCompatTextView translationText
    ) {
        // The cast selects ViewDataBinding's Object-taking constructor. The value 2 is the number
        // of local observable slots kept for the subclass, which must not register at an index of
        // 2 or more.
        super((Object) bindingComponent, root, 2);
        this.frameLayout = frameLayout;
        this.headView = headView;
        this.moreImage = moreImage;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.img = img;
        this.shareImage = shareImage;
        this.mediaList = mediaList;
        this.actionText = actionText;
        this.topicText = topicText;
        this.followButton = followButton;
        this.favoriteText = favoriteText;
        this.locationText = locationText;
        this.titleText = titleText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.translateText = translateText;
        this.translationText = translationText;
    }
}
