/*
 * Exposes the guide page's image and text views as public final fields and keeps a view model
 * reference that can be reassigned. Every view comes in through the constructor and is stored
 * unchanged once the base class is set up.
 */
package com.garlador.client.aldevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.aldevex.AldeVexGuideViewModel;

/**
 * Binding for the pet-sitting guide page: four step cards with their texts and the title. It is
 * abstract, so instances only come from FragmentAldeVexGuideBindingImpl.
 */
public abstract class FragmentAldeVexGuideBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView cardOne;

    @NonNull
    public final AppCompatImageView cardTwo;

    @NonNull
    public final AppCompatImageView cardThree;

    @NonNull
    public final AppCompatImageView cardFour;

    /**
     * The numbers in these text field names are not in order: mboundView6 comes before
     * mboundView5, both here and in the constructor, so a new field must follow the constructor's
     * order, not the numbers.
     */
    @NonNull
    public final AppCompatTextView mboundView3;

    @NonNull
    public final AppCompatTextView mboundView4;

    @NonNull
    public final AppCompatTextView mboundView6;

    @NonNull
    public final AppCompatTextView mboundView5;

    @NonNull
    public final AppCompatTextView mboundView7;

    @NonNull
    public final AppCompatTextView mboundView9;

    @NonNull
    public final AppCompatTextView mboundView11;

    @NonNull
    public final AppCompatTextView mboundView13;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Bound view model. It stays null until one is assigned.
     */
    public AldeVexGuideViewModel mViewModel;

    /**
     * Nine parameters are AppCompatTextView, so a call that mixes two of them up still compiles;
     * the arguments must follow this exact order.
     */
    public FragmentAldeVexGuideBinding(DataBindingComponent component, View view, AppCompatImageView cardOne, AppCompatImageView cardTwo, AppCompatImageView cardThree, AppCompatImageView cardFour, AppCompatTextView mboundView3, AppCompatTextView mboundView4, AppCompatTextView mboundView6, AppCompatTextView mboundView5, AppCompatTextView mboundView7, AppCompatTextView mboundView9, AppCompatTextView mboundView11, AppCompatTextView mboundView13, AppCompatTextView title) {
        // One local observable slot, used for the view model.
        super((Object) component, view, 1);
        // The @NonNull marks are not enforced here: each field is exactly the argument given, null
        // included.
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.mboundView3 = mboundView3;
        this.mboundView4 = mboundView4;
        this.mboundView6 = mboundView6;
        this.mboundView5 = mboundView5;
        this.mboundView7 = mboundView7;
        this.mboundView9 = mboundView9;
        this.mboundView11 = mboundView11;
        this.mboundView13 = mboundView13;
        this.title = title;
    }
}
