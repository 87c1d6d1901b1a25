/*
 * Declares the rate-sitter screen's views and the field for its view model, and declares one
 * observable local field to the base class.
 */
package com.garlador.client.aldevex.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.aldevex.RateSitterViewModel;

public abstract class ActivityRateSitterBinding extends ViewDataBinding {
    /**
     * No code here assigns it, so it stays null until a subclass sets it.
     */
    public RateSitterViewModel mViewModel;
    public final ShapeableImageView avatarImage;
    public final RatingBar ratingBar;
    public final RecyclerView reviewList;
    public final AppCompatTextView submitButton;
    public final AppCompatTextView sittingDate;
    public final AppCompatTextView sittingTime;
    public final AppCompatTextView sitterName;
    public ActivityRateSitterBinding(DataBindingComponent _bindingComponent, View _root
        , ShapeableImageView avatarImage
        , RatingBar ratingBar
        , RecyclerView reviewList
        , AppCompatTextView submitButton
        , AppCompatTextView sittingDate
        , AppCompatTextView sittingTime
        , AppCompatTextView sitterName
    ) {
        // The final argument is the number of observable local fields.
        super((Object) _bindingComponent, _root, 1);
        this.avatarImage = avatarImage;
        this.ratingBar = ratingBar;
        this.reviewList = reviewList;
        this.submitButton = submitButton;
        this.sittingDate = sittingDate;
        this.sittingTime = sittingTime;
        this.sitterName = sitterName;
    }
}
