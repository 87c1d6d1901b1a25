/*
 * Declares the views of the pet blinker light screen, together with the view model they present: a
 * color picker, two lists, a brightness seek bar, several images, a toolbar and three texts. All
 * view references are final and set once by the constructor, and the base binding is given one
 * observable slot.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.collar.ui.PetBlinkerLightViewModel;
import com.garlador.client.collar.widget.ColorPickerView;
import com.garlador.client.collar.widget.IOSStyleSeekBar;

public abstract class ActivityPetBlinkerLightBinding extends ViewDataBinding{

    /**
     * Non-final and never assigned here, so it stays null until something sets it.
     */
    public PetBlinkerLightViewModel viewModel;
    public final ColorPickerView colorPicker;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final NestedScrollView scrollView;
    public final AppCompatImageView backButton;
    public final IOSStyleSeekBar brightnessSeekBar;
    public final ShapeableImageView avatarImage;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;
    public final AppCompatImageView previewImage;
    public final AppCompatImageView logoImage;

    /**
     * Argument order differs from field order, and several arguments share a type (three
     * AppCompatImageView, two RecyclerView, three AppCompatTextView). Callers must therefore
     * follow this parameter list, since a swapped pair of the same type compiles and binds the
     * wrong view.
     */
    public ActivityPetBlinkerLightBinding(androidx.databinding.DataBindingComponent component,
                                             View view,
                                             ColorPickerView colorPicker,
                                             AppCompatImageView backButton,
                                             ShapeableImageView avatarImage,
                                             AppCompatImageView previewImage,
                                             AppCompatImageView logoImage,
                                             RecyclerView firstList,
                                             RecyclerView secondList,
                                             NestedScrollView scrollView,
                                             IOSStyleSeekBar brightnessSeekBar,
                                             Toolbar toolbar,
                                             AppCompatTextView titleText,
                                             AppCompatTextView subtitleText,
                                             AppCompatTextView footerText){
        // The 1 is the number of observable slots the base binding allocates for tracked objects
        // such as the view model.
        super((Object) component, view, 1);
        this.colorPicker = colorPicker;
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.previewImage = previewImage;
        this.logoImage = logoImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.scrollView = scrollView;
        this.brightnessSeekBar = brightnessSeekBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
