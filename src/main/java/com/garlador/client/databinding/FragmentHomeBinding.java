/*
 * Holds fixed references to the home tab's views and the mViewModel field for the bound model.
 * Each view is passed once to the constructor and kept in a final public field, so callers read
 * these fields instead of searching the view tree by id.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.widget.HeadView;
import com.garlador.client.widget.box2d.GravityBox;

/**
 * Binding for the home tab. It is abstract, so instances only come from FragmentHomeBindingImpl,
 * which supplies every view to the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Seven fields share the ConstraintLayout type, so only the constructor's argument order
     * decides which layout each name refers to; a swapped argument still compiles.
     */
    @NonNull
    public final ConstraintLayout couponLayout;

    @NonNull
    public final ConstraintLayout feedbackLayout;

    @NonNull
    public final ConstraintLayout notificationsLayout;

    @NonNull
    public final ConstraintLayout memberIdLayout;

    @NonNull
    public final ConstraintLayout chatLayout;

    @NonNull
    public final ConstraintLayout poopBagsLayout;

    @NonNull
    public final ConstraintLayout premiumAccountLayout;

    @NonNull
    public final GravityBox gravityBox;

    @NonNull
    public final HeadView headView;

    /**
     * The two image views also share a type, so their order in the parameter list must match the
     * order the implementation passes them in.
     */
    @NonNull
    public final AppCompatImageView levelIconView;

    @NonNull
    public final AppCompatImageView settingsView;

    /**
     * This field and the twelve below it share AppCompatTextView, so a misordered argument binds
     * the wrong text view without any error.
     */
    @NonNull
    public final AppCompatTextView userBadgeView;

    @NonNull
    public final AppCompatTextView levelNameView;

    @NonNull
    public final AppCompatTextView subscribeView;

    @NonNull
    public final AppCompatTextView referView;

    @NonNull
    public final AppCompatTextView sloganBadgeView;

    @NonNull
    public final AppCompatTextView allPetsView;

    @NonNull
    public final AppCompatTextView filterPostsView;

    @NonNull
    public final AppCompatTextView nickNameView;

    @NonNull
    public final AppCompatTextView badgeView;

    @NonNull
    public final AppCompatTextView orderRecordsView;

    @NonNull
    public final AppCompatTextView aldeVexView;

    @NonNull
    public final AppCompatTextView openLinkView;

    @NonNull
    public final AppCompatTextView tagReplacementView;

    /**
     * These five fields are typed only as View, so code that needs a subclass method on them must
     * cast, and any view type satisfies the constructor.
     */
    @NonNull
    public final View connectionBanner;

    @NonNull
    public final View debugOverlay;

    @NonNull
    public final View recyclerView;

    @NonNull
    public final View toolbar;

    @NonNull
    public final View container;

    /**
     * headerText is one more AppCompatTextView; it sits apart from the others in the field list
     * but gets its argument the same way.
     */
    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * Bound view model. It stays null until one is assigned.
     */
    public HomeViewModel mViewModel;

    public FragmentHomeBinding(DataBindingComponent component, View view
            , ConstraintLayout couponLayout, ConstraintLayout feedbackLayout, ConstraintLayout notificationsLayout
            , ConstraintLayout memberIdLayout, ConstraintLayout chatLayout, ConstraintLayout poopBagsLayout
            , ConstraintLayout premiumAccountLayout, GravityBox gravityBox, HeadView headView
            , AppCompatImageView levelIconView, AppCompatImageView settingsView, AppCompatTextView userBadgeView
            , AppCompatTextView levelNameView, AppCompatTextView subscribeView, AppCompatTextView referView
            , AppCompatTextView sloganBadgeView, AppCompatTextView allPetsView, AppCompatTextView filterPostsView
            , AppCompatTextView nickNameView, AppCompatTextView badgeView, AppCompatTextView orderRecordsView
            , AppCompatTextView aldeVexView, AppCompatTextView openLinkView, AppCompatTextView tagReplacementView
            , View connectionBanner, View debugOverlay, View recyclerView, View toolbar
            , View container, AppCompatTextView headerText, LinearLayoutCompat linearLayout
    ) {
        // One local observable slot, used for the view model.
        super((Object) component, view, 1);
        // Fields are set in parameter order and, being final, only here, so each field points at
        // the same view for the binding's whole life.
        this.couponLayout = couponLayout;
        this.feedbackLayout = feedbackLayout;
        this.notificationsLayout = notificationsLayout;
        this.memberIdLayout = memberIdLayout;
        this.chatLayout = chatLayout;
        this.poopBagsLayout = poopBagsLayout;
        this.premiumAccountLayout = premiumAccountLayout;
        this.gravityBox = gravityBox;
        this.headView = headView;
        this.levelIconView = levelIconView;
        this.settingsView = settingsView;
        this.userBadgeView = userBadgeView;
        this.levelNameView = levelNameView;
        this.subscribeView = subscribeView;
        this.referView = referView;
        this.sloganBadgeView = sloganBadgeView;
        this.allPetsView = allPetsView;
        this.filterPostsView = filterPostsView;
        this.nickNameView = nickNameView;
        this.badgeView = badgeView;
        this.orderRecordsView = orderRecordsView;
        this.aldeVexView = aldeVexView;
        this.openLinkView = openLinkView;
        this.tagReplacementView = tagReplacementView;
        this.connectionBanner = connectionBanner;
        this.debugOverlay = debugOverlay;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.container = container;
        this.headerText = headerText;
        this.linearLayout = linearLayout;
    }
}
