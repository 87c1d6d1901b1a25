/*
 * Holds the view references and the view-model field for the pet QR-code screen. The constructor
 * stores each view it is given, and the subclass sets the view model and redraws the views when it
 * changes.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.pet.PetQRCodeViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityPetQrcodeBinding extends ViewDataBinding {

    // Assigned by the subclass's setVariable and read on each binding pass.
    public PetQRCodeViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView petImage;
    public final AppCompatTextView shareButton;
    public final AppCompatImageView qrCodeImage;
    public final Toolbar toolbar;
    public final AppCompatTextView urlText;
    public final AppCompatTextView textView;
    public final AppCompatTextView petNameText;

    public ActivityPetQrcodeBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout rootLayout
        , ShapeableImageView petImage
        , AppCompatTextView shareButton
        , AppCompatImageView qrCodeImage
        , Toolbar toolbar
        , AppCompatTextView urlText
        , AppCompatTextView textView
        , AppCompatTextView petNameText
        ) {
        // The final 1 is the number of local observable fields. It matches the subclass's single
        // view-model registration under id 0.
        super((Object) bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.petImage = petImage;
        this.shareButton = shareButton;
        this.qrCodeImage = qrCodeImage;
        this.toolbar = toolbar;
        this.urlText = urlText;
        this.textView = textView;
        this.petNameText = petNameText;
    }
}
