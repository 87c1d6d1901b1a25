/*
 * Binds a weight-entry screen to a SetWeightViewModel through a dirty-bit scheme. setVariable and
 * the change callbacks only OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads just the view-model values they name,
 * and pushes them to the views. Bit 0x1 means a new view model, 0x2 and 0x4 each mean one observed
 * field changed, and 0x8 marks the one-time unit label; every view update is guarded by the mask
 * of bits it depends on.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.SetWeightSaveListener;
import app.listeners.SetWeightWizardListener;
import app.util3.AndroidUtils;
import app.util3.UnitFormat;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.ui.testing.SetWeightViewModel;
import com.alrilin.ruleview.RuleView;

public class ActivitySetWeightBindingImpl extends ActivitySetWeightBinding {

    /**
     * These views have no binding expressions but still need a slot in the bindings array, and
     * mapBindings stores each one at the index given here (6 to 8).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.picker_card, 7);
        sViewsWithIds.put(R.id.rule_view, 8);
    }

    /**
     * Each listener is created once and reused on later passes; a rebind only repoints its
     * viewModel field.
     */
    public SetWeightWizardListener mWeightUnitClickListener;
    public SetWeightSaveListener mNextButtonClickListener;
    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with only
     * 0x8 before the first pass.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView weightValueText;
    public final AppCompatTextView weightUnitText;

    public ActivitySetWeightBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Walks the inflated layout once to fill a 9-slot array, which the private constructor
        // splits between base-class fields and this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySetWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[5]
                , (RuleView) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                );
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.weightValueText = (AppCompatTextView) bindings[3];
        this.weightValueText.setTag(null);
        this.weightUnitText = (AppCompatTextView) bindings[4];
        this.weightUnitText.setTag(null);
        this.weightHintText.setTag(null);
        this.weightSummaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // bit 0x8 marks the one-time bindings that do not depend on the view model
            mDirtyFlags = 0x8L;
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
        // Only variable id 0, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (variableId == 0) {
            SetWeightViewModel viewModel = (SetWeightViewModel) variable;
            // The view model is observed in slot 0, which is why onFieldChange ignores every other
            // localFieldId.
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
     * Change id 0 is treated like a new view model (0x1), 454 sets 0x2 and 135 sets 0x4; any other
     * id returns false and marks nothing dirty.
     */
    private boolean onChangeViewModel(SetWeightViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 454) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SetWeightViewModel viewModel = this.mViewModel;
        long unitLabelDirty = dirtyFlags & 0x8L;
        // The unit label is read only on the one-time bit, so view-model changes never re-read it.
        String weightUnitLabel = unitLabelDirty != 0L ? UnitFormat.getWeightUnitLabel() : null;
        SetWeightWizardListener weightUnitClickListener;
        SetWeightSaveListener nextButtonClickListener;
        String weightHint;
        String viewModelWeightText;
        boolean viewModelCanProceed;

        // For example, a change to field 454 sets only 0x2. That bit passes 0xf and 0xb but not
        // 0x9 or 0xd, so only the weight text is read and only weightSummaryText is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            // If the view model is null, both listeners and the hint stay null, and applying them
            // below detaches the click handlers and clears the hint text.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                weightUnitClickListener = mWeightUnitClickListener;
                if (weightUnitClickListener == null) {
                    weightUnitClickListener = new SetWeightWizardListener();
                    mWeightUnitClickListener = weightUnitClickListener;
                }
                weightUnitClickListener.viewModel = viewModel;
                weightHint = AndroidUtils.getString(2132017553);
                nextButtonClickListener = mNextButtonClickListener;
                if (nextButtonClickListener == null) {
                    nextButtonClickListener = new SetWeightSaveListener();
                    mNextButtonClickListener = nextButtonClickListener;
                }
                nextButtonClickListener.viewModel = viewModel;
            } else {
                nextButtonClickListener = null;
                weightUnitClickListener = null;
                weightHint = null;
            }
            // read viewModel.weightText
            viewModelWeightText = (dirtyFlags & 0xbL) != 0 && viewModel != null ? viewModel.weightText : null;
            // read viewModel.canProceed()
            viewModelCanProceed = (dirtyFlags & 0xdL) != 0 && viewModel != null && viewModel.hasValidWeight();
        } else {
            // When no bit is set, every value keeps its empty default and no view below is
            // touched.
            weightHint = null;
            viewModelWeightText = null;
            weightUnitClickListener = null;
            nextButtonClickListener = null;
            viewModelCanProceed = false;
        }

        // Mask 0xd covers a new view model, field 135 or the one-time bit; with a null view model
        // the button is disabled.
        if ((dirtyFlags & 0xdL) != 0) {
            this.nextButton.setEnabled(viewModelCanProceed);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.nextButton.setOnClickListener(nextButtonClickListener);
            this.weightUnitText.setOnClickListener(weightUnitClickListener);
            TextViewBindingAdapter.setText(this.weightHintText, weightHint);
        }
        // The unit label is written into weightValueText, which no other binding here writes.
        if (unitLabelDirty != 0) {
            TextViewBindingAdapter.setText(this.weightValueText, weightUnitLabel);
        }
        // Mask 0xb covers a new view model, field 454 or the one-time bit.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.weightSummaryText, viewModelWeightText);
        }
    }
}
