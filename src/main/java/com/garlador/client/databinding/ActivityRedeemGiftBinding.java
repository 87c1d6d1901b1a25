/*
 * Holds the typed view references and the view-model slot for the redeem-gift screen; its subclass
 * fills these fields through this constructor and binds the view model to them.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.vip.RedeemGiftViewModel;

public abstract class ActivityRedeemGiftBinding extends ViewDataBinding {
    public final MaterialButton redeemButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView giftList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView countText;
    public final View divider;

    /**
     * Stays null until a subclass assigns the bound RedeemGiftViewModel.
     */
    public RedeemGiftViewModel viewModel;

    public ActivityRedeemGiftBinding(DataBindingComponent root, View view,
                                     MaterialButton redeemButton,
                                     ConstraintLayout rootLayout,
                                     RecyclerView giftList,
                                     AppCompatTextView titleText,
                                     AppCompatTextView subtitleText,
                                     AppCompatTextView emptyText,
                                     AppCompatTextView countText,
                                     View divider) {
        // The last argument tells ViewDataBinding that one local field is observed; the binding
        // component is passed on as an Object.
        super((Object) root, view, 1);
        this.redeemButton = redeemButton;
        this.rootLayout = rootLayout;
        this.giftList = giftList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.countText = countText;
        this.divider = divider;
    }

}
