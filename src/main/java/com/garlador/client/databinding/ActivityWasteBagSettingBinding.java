/*
 * Abstract data binding base for a waste-bag settings screen. It holds final references to the
 * action button, the icon, the content layout, two QuantityControl steppers, two switches and four
 * text views, plus the WasteBagSettingViewModel variable that the generated subclass reads. The 1
 * passed to the superclass reserves a single observable slot, which the implementation uses for
 * the view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingViewModel;
import com.garlador.client.widget.QuantityControl;

public abstract class ActivityWasteBagSettingBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final ConstraintLayout contentLayout;
    public final QuantityControl quantityControl;
    public final QuantityControl countControl;
    public final SwitchMaterial enableSwitch;
    public final SwitchMaterial checkSwitch;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView hintText;
    public WasteBagSettingViewModel mViewModel;

    /**
     * Views arrive by position, so the order of the parameters decides which field each view is
     * stored in; for example, the first QuantityControl argument always becomes quantityControl,
     * whatever the caller names it.
     */
    public ActivityWasteBagSettingBinding(DataBindingComponent _bindingComponent, View _root,
        MaterialButton actionButton, AppCompatImageView iconView, ConstraintLayout contentLayout,
        QuantityControl quantityControl, QuantityControl countControl, SwitchMaterial enableSwitch,
        SwitchMaterial checkSwitch, AppCompatTextView titleText, AppCompatTextView subtitleText,
        AppCompatTextView labelText, AppCompatTextView hintText) {
        super((Object) _bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.quantityControl = quantityControl;
        this.countControl = countControl;
        this.enableSwitch = enableSwitch;
        this.checkSwitch = checkSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
    }
}
