/*
 * Abstract binding base that keeps the share icon, QR container, bordered image and overlay view
 * as final fields. It also holds the BusinessCardViewModel variable the Impl binds.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.businessCard.BusinessCardViewModel;

public abstract class DialogBCardQrShareBinding extends ViewDataBinding {
    public BusinessCardViewModel mViewModel;
    public final AppCompatImageView shareIcon;
    public final ConstraintLayout qrContainer;
    public final ShapeableImageView borderedImage;
    public final View overlayView;

    public DialogBCardQrShareBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView shareIcon,
            ConstraintLayout qrContainer, ShapeableImageView borderedImage, View overlayView) {
        // The 1 reserves a single local field slot; the Impl observes the view model there, so its
        // property changes arrive through onFieldChange.
        super((Object) bindingComponent, root, 1);
        this.shareIcon = shareIcon;
        this.qrContainer = qrContainer;
        this.borderedImage = borderedImage;
        this.overlayView = overlayView;
    }
}
