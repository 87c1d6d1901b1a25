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
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final ConstraintLayout mediaView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final LinearLayout imageContainer;

    @NonNull
    public final TextView complianceText;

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
        this.iconImage = imageView;
        this.titleText = textView;
        this.logoImage = secondImageView;
        this.descriptionText = secondTextView;
        this.sourceText = thirdTextView;
        this.headerView = constraintLayout;
        this.mediaView = secondConstraintLayout;
        this.actionButton = fourthTextView;
        this.imageContainer = linearLayout;
        this.complianceText = fifthTextView;
        this.postsAdList = postsAdList;
        this.dislikeView = dislikeView;
    }
}
