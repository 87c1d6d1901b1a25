/*
 * Declares the view fields and the view-model slot for the family-invite screen binding, which the
 * generated subclass fills in and keeps updated.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.obtaZo.FamilyInviteViewModel;

public abstract class ActivityFamilyInviteBinding extends ViewDataBinding {

    /**
     * Not final, because the subclass replaces it whenever a new model is set.
     */
    public FamilyInviteViewModel viewModel;

    public final MaterialButton inviteButton;

    public final ConstraintLayout containerLayout;

    public final Toolbar toolbar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public ActivityFamilyInviteBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton inviteButton, ConstraintLayout containerLayout, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The last argument tells ViewDataBinding to reserve one observable slot, which the
        // subclass uses for the view model at index 0.
        super((Object) _bindingComponent, _root, 1);
        this.inviteButton = inviteButton;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
