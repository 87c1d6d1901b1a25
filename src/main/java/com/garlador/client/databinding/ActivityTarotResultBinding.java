/*
 * Holds the tarot result layout's views as final fields: three card images, each paired with a
 * card text, a pet name and date text, an avatar, a progress bar, a list and the toolbar with its
 * title. The constructor stores every view it is handed and reserves four observable slots in
 * ViewDataBinding. The view model field is left for later assignment.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.tarot.TarotResultViewModel;

/**
 * Binding for the tarot result screen. It is abstract, so instances only come from
 * ActivityTarotResultBindingImpl, which supplies every view to the constructor.
 */
public abstract class ActivityTarotResultBinding extends ViewDataBinding {

    /**
     * The help button in the toolbar.
     */
    @NonNull
    public final ConstraintLayout actionButton;

    @NonNull
    public final ShapeableImageView avatarView;

    /**
     * The three card images are declared third, second, first, and the constructor takes them in
     * that order too. Arguments are matched by position, so reordering these parameters would swap
     * the cards silently.
     */
    @NonNull
    public final AppCompatImageView thirdCardImage;

    @NonNull
    public final AppCompatImageView secondCardImage;

    @NonNull
    public final AppCompatImageView firstCardImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * thirdCardText pairs with thirdCardImage. The other two card texts carry a tv prefix, so
     * search by card number rather than by prefix.
     */
    @NonNull
    public final AppCompatTextView thirdCardText;

    @NonNull
    public final AppCompatTextView tvPetName;

    @NonNull
    public final AppCompatTextView tvSecondCardText;

    @NonNull
    public final AppCompatTextView tvFirstCardText;

    @NonNull
    public final AppCompatTextView tvDate;

    /**
     * The result card, the part drawn into the shared picture.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Not set by the constructor, so it is null until a view model is assigned.
     */
    public TarotResultViewModel viewModel;

    /**
     * Nine of the parameters share a view type: seven text views and three card images. Passing
     * two of them in the wrong order still compiles, and it only shows at runtime as the wrong
     * text or card in a slot.
     */
    public ActivityTarotResultBinding(DataBindingComponent component, View view
            , ConstraintLayout actionButton, ShapeableImageView avatarView, AppCompatImageView thirdCardImage
            , AppCompatImageView secondCardImage, AppCompatImageView firstCardImage, ProgressBar progressBar
            , RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView toolbarTitle
            , AppCompatTextView thirdCardText, AppCompatTextView tvPetName, AppCompatTextView tvSecondCardText
            , AppCompatTextView tvFirstCardText, AppCompatTextView tvDate, ConstraintLayout contentLayout
    ) {
        // Four local observable slots (0 to 3): the Impl registers the view model at 2 and its
        // live data at 0, 1 and 3.
        super((Object) component, view, 4);
        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.thirdCardImage = thirdCardImage;
        this.secondCardImage = secondCardImage;
        this.firstCardImage = firstCardImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.thirdCardText = thirdCardText;
        this.tvPetName = tvPetName;
        this.tvSecondCardText = tvSecondCardText;
        this.tvFirstCardText = tvFirstCardText;
        this.tvDate = tvDate;
        this.contentLayout = contentLayout;
    }
}
