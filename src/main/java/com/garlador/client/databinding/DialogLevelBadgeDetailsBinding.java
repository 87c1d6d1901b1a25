/*
 * Declares the badge details dialog's view references and its BadgesItemView variable, and the
 * constructor only stores the views it is given. DialogLevelBadgeDetailsBindingImpl looks the
 * views up and fills them from mBadgesItem.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.badges.BadgesItemView;

public abstract class DialogLevelBadgeDetailsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVariable and read once at the start of each executeBindings.
     * When it is null, the views get the unearned, empty state.
     */
    public BadgesItemView mBadgesItem;
    public final AppCompatImageView ivBadgeBackground;
    public final AppCompatImageView ivTip;
    public final AppCompatImageView ivBadgeIcon;
    public final AppCompatImageView ivGiftImage;
    public final AppCompatTextView tvAction;
    public final AppCompatTextView divider;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvGiftName;
    /**
     * Unlike the other views, tvHint is never tagged or bound by the subclass; it is only located
     * by its id.
     */
    public final AppCompatTextView tvHint;
    public final AppCompatTextView tvLevel;

    public DialogLevelBadgeDetailsBinding(DataBindingComponent component, View view,
            AppCompatImageView ivBadgeBackground, AppCompatImageView ivTip, AppCompatImageView ivBadgeIcon,
            AppCompatImageView ivGiftImage, AppCompatTextView tvAction, AppCompatTextView divider,
            AppCompatTextView tvDescription, AppCompatTextView tvGiftName, AppCompatTextView tvHint,
            AppCompatTextView tvLevel) {
        // The 1 reserves one observable local field, which the subclass uses for mBadgesItem.
        super((Object) component, view, 1);
        this.ivBadgeBackground = ivBadgeBackground;
        this.ivTip = ivTip;
        this.ivBadgeIcon = ivBadgeIcon;
        this.ivGiftImage = ivGiftImage;
        this.tvAction = tvAction;
        this.divider = divider;
        this.tvDescription = tvDescription;
        this.tvGiftName = tvGiftName;
        this.tvHint = tvHint;
        this.tvLevel = tvLevel;
    }
}
