package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.tarot.PetTarotViewModel;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

/**
 * Base for the pet tarot screen binding: the header toolbar, the ad container, the shuffle view,
 * the pet avatar with its name and step status, the other text views, and the view model last set
 * through setVariable.
 */
public abstract class ActivityPetTarotBinding extends ViewDataBinding {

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

    public ActivityPetTarotBinding(DataBindingComponent component, View view, AppCompatTextView textView1,
            LinearLayoutCompat adContainer, ShapeableImageView petImage, TarotShuffleView shuffleView, Toolbar header,
            AppCompatTextView statusText, AppCompatTextView textView3, AppCompatTextView title,
            AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7,
            AppCompatTextView textView8) {
        // One observed local field: the view model.
        super((Object) component, view, 1);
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
    }
}
