/*
 * Holds references to the member badges screen's views and the MemberBadgesViewModel they display,
 * for a subclass that supplies the binding logic.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.badges.MemberBadgesViewModel;

public abstract class ActivityMemberBadgesBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final RecyclerView badgesList;
    public MemberBadgesViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Parameter order differs from field order: the layout comes before the list, and the first
     * text view becomes titleText and the second subtitleText.
     */
    public ActivityMemberBadgesBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // The final 1 reserves one observable slot, which the subclass uses to register the view
        // model.
        super((Object) dataBindingComponent, view, 1);
        this.avatarImage = shapeableImageView;
        this.rootLayout = constraintLayout;
        this.badgesList = recyclerView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
