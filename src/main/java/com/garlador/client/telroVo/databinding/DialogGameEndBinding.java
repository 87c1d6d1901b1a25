/*
 * Holds the game-end dialog's layout views, including a StrokeTextView for the score, a
 * ProgressBar, and the icon and badge images, plus the GameEndViewModel variable that a binding
 * implementation fills them from.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.obtaRio.popup.GameEndViewModel;
import com.garlador.client.widget.text.StrokeTextView;

public abstract class DialogGameEndBinding extends ViewDataBinding {

    // fields
    public final ConstraintLayout contentLayout;
    public final View backgroundView;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final StrokeTextView scoreText;
    public final AppCompatTextView titleText;
    // variables
    public GameEndViewModel mViewModel;

    /**
     * The views arrive already located and are only stored here.
     */
    public DialogGameEndBinding(DataBindingComponent bindingComponent, View root, StrokeTextView scoreText,
            ConstraintLayout contentLayout, AppCompatImageView iconView, AppCompatImageView badgeIcon,
            ProgressBar progressBar, AppCompatTextView titleText, AppCompatTextView descriptionText,
            View backgroundView) {
        // Reserves two observable local-field slots, the number of objects an implementation can
        // register for change notifications.
        super((Object) bindingComponent, root, 2);
        this.scoreText = scoreText;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.badgeIcon = badgeIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.backgroundView = backgroundView;
    }
}
