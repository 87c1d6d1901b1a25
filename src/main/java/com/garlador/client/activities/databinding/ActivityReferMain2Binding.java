/*
 * Declares the binding for the referral screen. It holds the search input, invite code, avatars,
 * hint, and share and copy views as fixed fields, and a ReferMainViewModel that can be replaced
 * after construction.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.activity.referrer.ReferMainViewModel;

public abstract class ActivityReferMain2Binding extends ViewDataBinding {
    /**
     * Not final, unlike the views, so the bound view model can be swapped without rebuilding the
     * binding.
     */
    public ReferMainViewModel viewModel;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat codeLayout;
    public final LinearLayoutCompat itemsLayout;
    public final AppCompatTextView inviteCodeView;
    public final ShapeableImageView parentAvatar;
    public final ShapeableImageView userIcon;
    public final AppCompatTextView inputHint;
    public final AppCompatTextView shareButton;
    public final AppCompatTextView copyButton;

    /**
     * Each view argument is stored as given, with no null check, in the field of the same name.
     */
    public ActivityReferMain2Binding(DataBindingComponent component, View view, AppCompatEditText searchInput,
            AppCompatImageView iconView, LinearLayoutCompat codeLayout, LinearLayoutCompat itemsLayout,
            AppCompatTextView inviteCodeView, ShapeableImageView parentAvatar, ShapeableImageView userIcon,
            AppCompatTextView inputHint, AppCompatTextView shareButton, AppCompatTextView copyButton) {
        // The 1 reserves one observable slot, for viewModel.
        super((Object) component, view, 1);
        this.searchInput = searchInput;
        this.iconView = iconView;
        this.codeLayout = codeLayout;
        this.itemsLayout = itemsLayout;
        this.inviteCodeView = inviteCodeView;
        this.parentAvatar = parentAvatar;
        this.userIcon = userIcon;
        this.inputHint = inputHint;
        this.shareButton = shareButton;
        this.copyButton = copyButton;
    }
}
