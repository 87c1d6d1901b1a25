/*
 * Abstract binding base that exposes the cancel and upgrade buttons, the content container and the
 * content and title text views as final fields. It also holds the AppUpgradeViewModel variable
 * that the Impl binds.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.dialog.AppUpgradeViewModel;

public abstract class DialogAppUpgradeBinding extends ViewDataBinding {
    public AppUpgradeViewModel mViewModel;
    public final MaterialButton cancelButton;
    public final MaterialButton upgradeButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView contentText;
    public final AppCompatTextView titleText;

    public DialogAppUpgradeBinding(DataBindingComponent bindingComponent, View root, MaterialButton cancelButton,
            MaterialButton upgradeButton, ConstraintLayout contentLayout, AppCompatTextView contentText,
            AppCompatTextView titleText) {
        // The 1 reserves a single local field slot, which the Impl uses to observe the view model
        // at slot 0.
        super((Object) bindingComponent, root, 1);
        this.cancelButton = cancelButton;
        this.upgradeButton = upgradeButton;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
