package com.garlador.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.testing.SetWeightViewModel;
import com.alrilin.ruleview.RuleView;

/**
 * Binding for the weight step of the body-condition wizard. It is abstract, so instances only come
 * from ActivitySetWeightWizardBindingImpl, which supplies every view to the constructor.
 */
public abstract class ActivitySetWeightWizardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * The ruler for the weight together with the carrier.
     */
    @NonNull
    public final RuleView combineRuleView;

    /**
     * The ruler for the owner's own weight.
     */
    @NonNull
    public final RuleView myRuleView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView trustBadgeText;

    @NonNull
    public final AppCompatTextView trustBadgeText4;

    @NonNull
    public final AppCompatTextView trustBadgeText3;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Bound view model. It stays null until one is assigned.
     */
    public SetWeightViewModel mViewModel;

    public ActivitySetWeightWizardBinding(DataBindingComponent component, View view
            , MaterialButton nextButton, ConstraintLayout mboundView0, RuleView combineRuleView
            , RuleView myRuleView, Toolbar toolbar, AppCompatTextView trustBadgeText
            , AppCompatTextView trustBadgeText4, AppCompatTextView trustBadgeText3, AppCompatTextView titleText
    ) {
        // One local observable slot, used for the view model.
        super((Object) component, view, 1);
        this.nextButton = nextButton;
        this.mboundView0 = mboundView0;
        this.combineRuleView = combineRuleView;
        this.myRuleView = myRuleView;
        this.toolbar = toolbar;
        this.trustBadgeText = trustBadgeText;
        this.trustBadgeText4 = trustBadgeText4;
        this.trustBadgeText3 = trustBadgeText3;
        this.titleText = titleText;
    }
}
