/*
 * Binds a weight-confirmation screen to a SetWeightViewModel with the same dirty-bit scheme:
 * setters and change callbacks OR bits into mDirtyFlags, and executeBindings takes, clears and
 * applies them. Bit 0x1 stands for a new view model, 0x2 to 0x20 for five single observed fields,
 * and 0x40 for the one-time unit label. Each text view, the button's listener and its enabled
 * state have their own mask, so a change to one field rewrites only the views that read it.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.SetWeightConfirmListener;
import app.util3.AndroidUtils;
import app.util3.UnitFormat;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.ui.testing.SetWeightViewModel;
import com.alrilin.ruleview.RuleView;

public class ActivitySetWeightWizardBindingImpl extends ActivitySetWeightWizardBinding {

    /**
     * These eight views have no binding expressions but get slots 9 to 16 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.metric_layout, 10);
        sViewsWithIds.put(R.id.metric_ruler_view, 11);
        sViewsWithIds.put(R.id.rule_view, 12);
        sViewsWithIds.put(R.id.pounds_layout, 13);
        sViewsWithIds.put(R.id.pounds_ruler_view, 14);
        sViewsWithIds.put(R.id.trust_badge_card, 15);
        sViewsWithIds.put(R.id.trust_badge_text, 16);
    }

    /**
     * The listener is created once and reused; each rebind with a view model only repoints its
     * viewModel field.
     */
    public SetWeightConfirmListener mNextButtonClickListener;
    public long mDirtyFlags = -1L;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView trustBadgeText2;
    public final AppCompatTextView trustBadgeText5;

    public ActivitySetWeightWizardBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Walks the inflated layout once to fill a 17-slot array, which the private constructor
        // splits between base-class fields and this class's own text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivitySetWeightWizardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (RuleView) bindings[12]
                , (RuleView) bindings[15]
                , (Toolbar) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                );
        this.nextButton.setTag(null);
        this.mboundView0.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.trustBadgeText2 = (AppCompatTextView) bindings[4];
        this.trustBadgeText2.setTag(null);
        this.trustBadgeText5 = (AppCompatTextView) bindings[7];
        this.trustBadgeText5.setTag(null);
        this.trustBadgeText.setTag(null);
        this.trustBadgeText4.setTag(null);
        this.trustBadgeText3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // bit 0x40 marks the one-time bindings that do not depend on the view model
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted; it is registered as observed slot 0, which is the only
        // slot onFieldChange handles.
        if (variableId == 0) {
            SetWeightViewModel viewModel = (SetWeightViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SetWeightViewModel) object, fieldId);
    }

    /**
     * Change id 0 maps to 0x1 like a new view model, 82 to 0x2, 237 to 0x4, 238 to 0x8, 454 to
     * 0x10 and 135 to 0x20; any other id returns false and marks nothing.
     */
    private boolean onChangeViewModel(SetWeightViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 454) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock lets a change that arrives during this pass
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SetWeightViewModel viewModel = mViewModel;
        // This defaults to false, so the button is disabled whenever its mask is hit while the
        // view model is null.
        boolean viewModelCanProceed = false;
        String weightLabelText;
        SetWeightConfirmListener nextButtonClickListener;
        String combineWeightText;
        String viewModelWeightText;
        String myWeightText;

        // 0x7f covers every bit. For example, a change to field 237 sets 0x4, which among the
        // inner masks matches only 0x45, so only combineWeightCopy is formatted and only
        // trustBadgeText is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Puts weightLabel into the format string loaded from a resource; this needs 0x8
            // (field 238), a new view model or the one-time bit.
            weightLabelText = (dirtyFlags & 0x49L) != 0 && viewModel != null
                    ? String.format(AndroidUtils.getString(2132018611), viewModel.weightLabel) : null;
            if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                nextButtonClickListener = mNextButtonClickListener;
                if (nextButtonClickListener == null) {
                    nextButtonClickListener = new SetWeightConfirmListener();
                    mNextButtonClickListener = nextButtonClickListener;
                }
                nextButtonClickListener.viewModel = viewModel;
            } else {
                nextButtonClickListener = null;
            }
            // A null combineWeightCopy shows an empty string instead of reaching numberFormat,
            // while a null view model gives null, which clears the text.
            if ((dirtyFlags & 0x45L) != 0 && viewModel != null) {
                Float combineWeight = viewModel.combineWeightCopy;
                combineWeightText = combineWeight == null ? "" : viewModel.numberFormat.format(combineWeight);
            } else {
                combineWeightText = null;
            }
            // read viewModel.weightText
            viewModelWeightText = (dirtyFlags & 0x51L) != 0 && viewModel != null ? viewModel.weightText : null;
            // Mask 0x43 (field 82) formats myWeightCopy for titleText, turning a null value into
            // an empty string just as above.
            if ((dirtyFlags & 0x43L) != 0 && viewModel != null) {
                Float myWeight = viewModel.myWeightCopy;
                myWeightText = myWeight == null ? "" : viewModel.numberFormat.format(myWeight);
            } else {
                myWeightText = null;
            }
            // Mask 0x61 (field 135) is the only path that can enable the button.
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                viewModelCanProceed = viewModel.hasValidWeight();
            }
        } else {
            // When no bit is set, every value stays null and none of the guarded updates below
            // run.
            weightLabelText = null;
            nextButtonClickListener = null;
            combineWeightText = null;
            viewModelWeightText = null;
            myWeightText = null;
        }
        // The unit label is read only on the one-time bit, so view-model changes never refresh it.
        long unitLabelDirty = dirtyFlags & 0x40L;
        String weightUnitLabel = unitLabelDirty != 0L ? UnitFormat.getWeightUnitLabel() : null;

        if ((dirtyFlags & 0x61L) != 0) {
            this.nextButton.setEnabled(viewModelCanProceed);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.nextButton.setOnClickListener(nextButtonClickListener);
        }
        // The same unit label fills all three of these text views.
        if (unitLabelDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, weightUnitLabel);
            TextViewBindingAdapter.setText(this.trustBadgeText2, weightUnitLabel);
            TextViewBindingAdapter.setText(this.trustBadgeText5, weightUnitLabel);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.trustBadgeText, combineWeightText);
        }
        // Mask 0x51 (field 454) writes weightText to trustBadgeText4.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.trustBadgeText4, viewModelWeightText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.trustBadgeText3, weightLabelText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, myWeightText);
        }
    }
}
