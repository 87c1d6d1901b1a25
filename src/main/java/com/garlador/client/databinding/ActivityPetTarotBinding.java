/*
 * Holds the pet tarot screen's views for its generated subclass and for the activity code that
 * reads the public fields. Twelve views arrive as constructor arguments from the layout mapper.
 * The other twenty-two are looked up by id on the root view while the constructor runs, so every
 * field is set once it returns. The view model field is the only value that can change after
 * construction.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.ui.tarot.PetTarotViewModel;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

/**
 * Base for the pet tarot screen binding: the header toolbar, the ad container, the shuffle view,
 * the pet avatar with its name and step status, the other text views, the card slots, card views,
 * buttons and panels of the draw (looked up by id), and the view model last set through setVariable.
 */
public abstract class ActivityPetTarotBinding extends ViewDataBinding {

    /**
     * Not final and not set by this constructor, so it is null until assigned; code that reads it
     * before the first assignment must handle null.
     */
    public PetTarotViewModel mViewModel;
    public final AppCompatTextView textView1;
    public final LinearLayoutCompat adContainer;
    public final ShapeableImageView petImage;
    public final TarotShuffleView shuffleView;
    public final Toolbar header;
    public final AppCompatTextView statusText;
    public final AppCompatTextView textView3;
    public final AppCompatTextView title;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    // Views the activity and its callbacks use that have no slot in the mapper: found by id.
    public final AppCompatTextView actionView;
    public final ConstraintLayout bottomPanel;
    /**
     * The three card slots and the overlay are typed as plain View, so the layout may use any view
     * class for them; only the card images and texts must match their narrower types.
     */
    public final View firstCardSlot;
    public final AppCompatImageView firstCardView;
    public final AppCompatTextView hintText;
    public final AppCompatTextView modeText;
    public final View overlayView;
    public final View secondCardSlot;
    public final AppCompatImageView secondCardView;
    public final AppCompatTextView startButton;
    public final View thirdCardSlot;
    public final AppCompatImageView thirdCardView;
    public final AppCompatTextView tipButton;
    public final AppCompatImageView tipIcon;
    public final AppCompatTextView tipText;
    public final AppCompatImageView titleImage;
    public final AppCompatTextView titleText;
    public final ConstraintLayout topPanel;
    public final AppCompatTextView shuffleTitle;
    public final AppCompatTextView shuffleHint;
    public final AppCompatTextView extraButton;
    public final AppCompatTextView extraLabel;

    /**
     * Keep the argument order in step with the fields. Eight of the twelve views share the type
     * AppCompatTextView, so swapping two of them still compiles but binds the wrong view.
     */
    public ActivityPetTarotBinding(DataBindingComponent component, View view, AppCompatTextView textView1,
            LinearLayoutCompat adContainer, ShapeableImageView petImage, TarotShuffleView shuffleView, Toolbar header,
            AppCompatTextView statusText, AppCompatTextView textView3, AppCompatTextView title,
            AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7,
            AppCompatTextView textView8) {
        // One observed local field: the view model.
        super((Object) component, view, 1);
        // The mapper-supplied views are stored as given, with no null check.
        this.textView1 = textView1;
        this.adContainer = adContainer;
        this.petImage = petImage;
        this.shuffleView = shuffleView;
        this.header = header;
        this.statusText = statusText;
        this.textView3 = textView3;
        this.title = title;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        // findViewById searches the whole tree under view. An id missing from the layout leaves
        // the field null. A view of another class throws ClassCastException at this assignment,
        // because the generic result is cast to the field type. The lookups don't depend on one
        // another, so their order can change freely.
        this.actionView = view.findViewById(R.id.actionView);
        this.bottomPanel = view.findViewById(R.id.bottomPanel);
        this.firstCardSlot = view.findViewById(R.id.firstCardSlot);
        this.firstCardView = view.findViewById(R.id.firstCardView);
        this.hintText = view.findViewById(R.id.hintText);
        this.modeText = view.findViewById(R.id.modeText);
        this.overlayView = view.findViewById(R.id.overlayView);
        this.secondCardSlot = view.findViewById(R.id.secondCardSlot);
        this.secondCardView = view.findViewById(R.id.secondCardView);
        this.startButton = view.findViewById(R.id.startButton);
        this.thirdCardSlot = view.findViewById(R.id.thirdCardSlot);
        this.thirdCardView = view.findViewById(R.id.thirdCardView);
        this.tipButton = view.findViewById(R.id.tipButton);
        this.tipIcon = view.findViewById(R.id.tipIcon);
        this.tipText = view.findViewById(R.id.tipText);
        this.titleImage = view.findViewById(R.id.titleImage);
        this.titleText = view.findViewById(R.id.titleText);
        this.topPanel = view.findViewById(R.id.topPanel);
        this.shuffleTitle = view.findViewById(R.id.shuffleTitle);
        this.shuffleHint = view.findViewById(R.id.shuffleHint);
        this.extraButton = view.findViewById(R.id.extraButton);
        this.extraLabel = view.findViewById(R.id.extraLabel);
    }
}
