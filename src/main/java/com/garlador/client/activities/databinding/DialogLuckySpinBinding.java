/*
 * Abstract binding base for a lucky-spin dialog. It stores the view references handed in by a
 * subclass, including a LuckySpinView, and the LuckySpinViewModel the subclass binds from. It
 * contains no binding logic of its own.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.widget.luckySpin.LuckySpinView;

public abstract class DialogLuckySpinBinding extends ViewDataBinding {

    public final MaterialButton spinButton;

    public final AppCompatImageView backgroundImage;

    public final AppCompatTextView hintText;

    public final AppCompatImageView wheelBackground;

    public final AppCompatImageView pointerImage;

    public final AppCompatImageView logoImage;

    /**
     * The custom wheel view; every other view field is a standard AppCompat or Material view.
     */
    public final LuckySpinView spinView;

    public final AppCompatTextView prizeText;

    public final AppCompatTextView timesText;

    public final AppCompatTextView tipText;

    public LuckySpinViewModel viewModel;

    /**
     * Passes 2 observable slots to ViewDataBinding. Each view argument is stored as given, in
     * parameter order, without null checks.
     */
    public DialogLuckySpinBinding(final DataBindingComponent bindingComponent, final View root, final MaterialButton spinButton, final AppCompatImageView backgroundImage, final AppCompatTextView hintText, final AppCompatImageView wheelBackground, final AppCompatImageView pointerImage, final AppCompatImageView logoImage, final LuckySpinView spinView, final AppCompatTextView prizeText, final AppCompatTextView timesText, final AppCompatTextView tipText) {
        super((Object) bindingComponent, root, 2);
        this.spinButton = spinButton;
        this.backgroundImage = backgroundImage;
        this.hintText = hintText;
        this.wheelBackground = wheelBackground;
        this.pointerImage = pointerImage;
        this.logoImage = logoImage;
        this.spinView = spinView;
        this.prizeText = prizeText;
        this.timesText = timesText;
        this.tipText = tipText;
    }
}
