/*
 * Declares the add-pet wizard binding: the step title, the next, previous and save controls, the
 * step container, a linear progress indicator and a ViewPager2 for the pages, plus the
 * AddPetViewModel slot. The subclass passes every view in through the constructor. The superclass
 * reserves one observed local field, which holds the view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.ui.pet.AddPetViewModel;

public abstract class ActivityAddPetBinding extends ViewDataBinding {

    public final MaterialButton nextButton;

    public final AppCompatImageButton previousButton;

    public final MaterialButton saveButton;

    public final LinearLayoutCompat stepContainer;

    public final LinearProgressIndicator progressIndicator;

    public final ViewPager2 pager;

    public final MaterialTextView stepTitle;

    public AddPetViewModel viewModel;

    /**
     * The parameter order differs from the field order, so callers must pass stepTitle first and
     * previousButton last.
     */
    public ActivityAddPetBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView stepTitle, MaterialButton nextButton, MaterialButton saveButton, LinearLayoutCompat stepContainer, LinearProgressIndicator progressIndicator, ViewPager2 pager, AppCompatImageButton previousButton) {
        super((Object) dataBindingComponent, view, 1);
        this.stepTitle = stepTitle;
        this.nextButton = nextButton;
        this.saveButton = saveButton;
        this.stepContainer = stepContainer;
        this.progressIndicator = progressIndicator;
        this.pager = pager;
        this.previousButton = previousButton;
    }

}
