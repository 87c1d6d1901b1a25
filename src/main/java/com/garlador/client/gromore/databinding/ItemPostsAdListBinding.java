package com.garlador.client.gromore.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.post.PostsItemModel;

/**
 * Binding for an ad row in the posts list. It is abstract, so instances only come from
 * ItemPostsAdListBindingImpl, which supplies every view to the constructor.
 */
public abstract class ItemPostsAdListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout secondConstraintLayout;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView fifthTextView;

    /**
     * The row's root; a click on it opens the ad.
     */
    @NonNull
    public final FrameLayout postsAdList;

    /**
     * The icon that dismisses the ad.
     */
    @NonNull
    public final AppCompatImageView dislikeView;

    /**
     * The bound row. It stays null until one is assigned.
     */
    public PostsItemModel postsItemModel;

    public ItemPostsAdListBinding(DataBindingComponent component, View view, ImageView imageView, TextView textView,
            ImageView secondImageView, TextView secondTextView, TextView thirdTextView, ConstraintLayout constraintLayout,
            ConstraintLayout secondConstraintLayout, TextView fourthTextView, LinearLayout linearLayout,
            TextView fifthTextView, FrameLayout postsAdList, AppCompatImageView dislikeView) {
        // One local observable slot, used for the row.
        super((Object) component, view, 1);
        this.imageView = imageView;
        this.textView = textView;
        this.secondImageView = secondImageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.constraintLayout = constraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.fourthTextView = fourthTextView;
        this.linearLayout = linearLayout;
        this.fifthTextView = fifthTextView;
        this.postsAdList = postsAdList;
        this.dislikeView = dislikeView;
    }
}
