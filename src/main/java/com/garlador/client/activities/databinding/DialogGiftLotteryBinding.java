/*
 * Abstract binding base for a gift-lottery dialog. It stores the view references its subclass
 * resolves and the GiftLotteryViewModel the subclass binds from. It holds no binding logic; the
 * subclass decides which slot of its mapped view array becomes which field.
 */
package com.garlador.client.activities.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.activity.lottery.GiftLotteryViewModel;

public abstract class DialogGiftLotteryBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton actionButton;

    public final androidx.appcompat.widget.AppCompatImageView coverImage;

    public final com.google.android.material.button.MaterialButton shareButton;

    public GiftLotteryViewModel viewModel;

    public final FrameLayout container;

    public final androidx.appcompat.widget.AppCompatImageView giftImage;

    public final androidx.appcompat.widget.AppCompatImageView giftBackground;

    public final androidx.appcompat.widget.AppCompatImageView popupIcon;

    public final androidx.appcompat.widget.AppCompatImageView closeIcon;

    /**
     * Receives the view that the subclass fills with the lottery item's popupTitle.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView statusText;

    /**
     * Shows the remaining-invitations count and carries the click listener that the subclass
     * attaches.
     */
    public final androidx.appcompat.widget.AppCompatTextView inviteText;

    public final AppCompatTextView descriptionText;

    /**
     * Passes 2 as the number of observable slots; the subclass uses them for the view model and
     * for its lotteryItems LiveData. Every view argument is stored as given, without null checks.
     */
    public DialogGiftLotteryBinding(final DataBindingComponent bindingComponent, final View root, final MaterialButton actionButton, final AppCompatImageView coverImage, final MaterialButton shareButton, final FrameLayout container, final AppCompatImageView giftImage, final AppCompatImageView giftBackground, final AppCompatImageView popupIcon, final AppCompatImageView closeIcon, final AppCompatTextView titleText, final AppCompatTextView statusText, final AppCompatTextView inviteText, final AppCompatTextView descriptionText) {
        super((Object) bindingComponent, root, 2);
        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.shareButton = shareButton;
        this.container = container;
        this.giftImage = giftImage;
        this.giftBackground = giftBackground;
        this.popupIcon = popupIcon;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.statusText = statusText;
        this.inviteText = inviteText;
        this.descriptionText = descriptionText;
    }
}
