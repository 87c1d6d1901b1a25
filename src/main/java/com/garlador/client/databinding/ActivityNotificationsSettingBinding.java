/*
 * Declares the base binding for a notification settings screen. It holds the bound
 * NotificationsSettingViewModel plus three text views and one divider view, all handed in by a
 * subclass constructor. The count 2 passed to ViewDataBinding is the number of observed local
 * fields the subclass may register.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.setting.NotificationsSettingViewModel;

public abstract class ActivityNotificationsSettingBinding extends ViewDataBinding {
    public NotificationsSettingViewModel mviewModel;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView footerText;
    public final View divider;

    public ActivityNotificationsSettingBinding(DataBindingComponent component, View view
        , AppCompatTextView descriptionText
        , AppCompatTextView titleText
        , AppCompatTextView footerText
        , View divider
        ) {
        super((Object) component, view, 2);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.footerText = footerText;
        this.divider = divider;
    }
}
