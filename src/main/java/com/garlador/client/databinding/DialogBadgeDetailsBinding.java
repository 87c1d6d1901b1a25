/*
 * Abstract binding base that keeps three image views and three text views as final fields, plus
 * the BadgesItemView variable that an implementing binding reads.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.badges.BadgesItemView;

public abstract class DialogBadgeDetailsBinding extends ViewDataBinding {
    public BadgesItemView mBadgeView;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView frameImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView descText;
    public final AppCompatTextView dateText;

    public DialogBadgeDetailsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconImage,
            AppCompatImageView frameImage, AppCompatImageView badgeImage, AppCompatTextView nameText,
            AppCompatTextView descText, AppCompatTextView dateText) {
        // The 1 reserves a single local field slot, so an implementing binding can observe one
        // object through onFieldChange.
        super((Object) bindingComponent, root, 1);
        this.iconImage = iconImage;
        this.frameImage = frameImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.descText = descText;
        this.dateText = dateText;
    }
}
