/*
 * Holds the edit form's views and the LoseEditViewModel bound to them, for a subclass to bind.
 * Besides the twelve widget fields, the constructor points five alias fields at the same view
 * objects, so a change made through either name acts on one widget.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.ui.lose.LoseEditViewModel;

public abstract class ActivityLoseEditBinding extends ViewDataBinding {

    public ActivityLoseEditBinding(DataBindingComponent bindingComponent, View root,
                                   AppCompatTextView nameText, TextInputEditText nameEdit,
                                   TextInputEditText phoneEdit, TextInputEditText addressEdit,
                                   MaterialTextView timeText, TextInputEditText detailEdit,
                                   TextInputEditText remarkEdit, ShapeableImageView photoImage,
                                   ShapeableImageView thumbnailImage, Toolbar toolbar,
                                   AppCompatTextView cancelText, AppCompatTextView saveText) {
        // Two observable slots are reserved for the subclass; this count must match how many
        // objects it registers.
        super((Object) bindingComponent, root, 2);
        this.nameText = nameText;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.timeText = timeText;
        this.detailEdit = detailEdit;
        this.remarkEdit = remarkEdit;
        this.photoImage = photoImage;
        this.thumbnailImage = thumbnailImage;
        this.toolbar = toolbar;
        this.cancelText = cancelText;
        this.saveText = saveText;
        // The subclass and the text watchers know some of these views by their role on screen.
        this.dateText = nameText;
        this.petAgeView = timeText;
        this.thumbImage = photoImage;
        this.titleView = cancelText;
        this.rewardsInput = remarkEdit;
    }

    /**
     * Null until the view model is assigned; readers must allow for that.
     */
    public LoseEditViewModel mViewModel;

    /**
     * These twelve fields are final and set once in the constructor, so each keeps the same view
     * for the binding's lifetime.
     */
    public final AppCompatTextView nameText;
    public final TextInputEditText nameEdit;
    public final TextInputEditText phoneEdit;
    public final TextInputEditText addressEdit;
    public final MaterialTextView timeText;
    public final TextInputEditText detailEdit;
    public final TextInputEditText remarkEdit;
    public final ShapeableImageView photoImage;
    public final ShapeableImageView thumbnailImage;
    public final Toolbar toolbar;
    public final AppCompatTextView cancelText;
    public final AppCompatTextView saveText;

    /** The lost date, shown in nameText's slot. */
    public final AppCompatTextView dateText;
    /** The chosen pet's name, shown in timeText's slot (the pet chooser anchor). */
    public final MaterialTextView petAgeView;
    /** The pet photo, in photoImage's slot. */
    public final ShapeableImageView thumbImage;
    /** The screen title, in cancelText's slot. */
    public final AppCompatTextView titleView;
    /** The rewards input, in remarkEdit's slot. */
    public final TextInputEditText rewardsInput;
}
