/*
 * Declares the view references of one records-list row and the item they show, for an
 * implementation class to fill in. The constructor takes views that already exist and stores them
 * in final fields, so the row's set of views is fixed at creation while the bound item can change.
 */
package com.garlador.client.aldevex.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.aldevex.AldeVexItemView;

public abstract class ItemAldeVexRecordsListBinding extends ViewDataBinding {

    public final AppCompatTextView nameText;
    public final ShapeableImageView petAvatar;
    public final AppCompatTextView timeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView statusText;

    public AldeVexItemView item;

    public ItemAldeVexRecordsListBinding(DataBindingComponent dataBindingComponent, View rootView, AppCompatTextView nameText, ShapeableImageView petAvatar, AppCompatTextView timeText, AppCompatTextView dateText, AppCompatTextView detailText, AppCompatTextView statusText) {
        // The 1 tells ViewDataBinding to reserve one observable slot, the slot the implementation
        // registers the item in under local id 0.
        super((Object)dataBindingComponent, rootView, 1);
        this.nameText = nameText;
        this.petAvatar = petAvatar;
        this.timeText = timeText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.statusText = statusText;
    }
}
