/*
 * Keeps the weight-goal screen in step with a BCSWeightGoalViewModel through dirty bits.
 * setVariable and onFieldChange set bits under a lock, and executeBindings takes and clears them,
 * then refreshes only the views whose masks overlap. Bit 0x1 stands for the whole view model and
 * 0x8 for a full invalidation, which alone refreshes the unit label. Besides copying text,
 * executeBindings parses the weight input to decide whether saving is enabled, and reuses one save
 * listener whose viewModel field is repointed on each bind.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.testing.BCSWeightGoalViewModel;
import com.alrilin.ruleview.RuleView;

import java.text.ParseException;

import app.listeners.WeightGoalSaveClickListener;

import app.util3.AndroidUtils;
import app.util3.UnitFormat;

public class ActivityBcsweightGoalBindingImpl extends ActivityBcsweightGoalBinding {

    /**
     * Views found by id rather than by binding tag fill slots 5–8; of these, only slot 7 is kept,
     * as ruleView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public WeightGoalSaveClickListener mSaveClickListener;
    // Pending execution flags.
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView1;

    static {
        sViewsWithIds.put(2131363636, 5);
        sViewsWithIds.put(2131363131, 6);
        sViewsWithIds.put(2131363385, 7);
        sViewsWithIds.put(2131361968, 8);
    }

    public ActivityBcsweightGoalBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots: tagged views take 0–4 (root, titleText, valueText, the unit text,
        // saveButton) and the id map takes 5–8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityBcsweightGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (RuleView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Views with ids that have no bindings are only type-checked.
        MaterialButton otherButton = (MaterialButton) bindings[8];
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[5];
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 shows only the weight unit label.
        this.mboundView1 = (AppCompatTextView) bindings[3];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Every output mask in executeBindings contains
                // it, and the unit label reads only this bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            BCSWeightGoalViewModel viewModel = (BCSWeightGoalViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Field id 0 marks the whole view model (0x1). Id 454 marks 0x2, which only valueText reads,
     * and id 135 marks 0x4, which only the save-enabled check reads. For example, id 135 sets 0x4,
     * so executeBindings recomputes saveEnabled and calls setEnabled, and nothing else.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        BCSWeightGoalViewModel viewModel = (BCSWeightGoalViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 454) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BCSWeightGoalViewModel viewModel = mViewModel;
        long unitFlags = 8L & dirtyFlags;
        String viewModelWeightGoal = null;
        WeightGoalSaveClickListener viewModelSaveClickListener = null;
        // The unit label is read only on a full invalidation, so a change of unit appears only
        // after invalidateAll.
        String unitLabel = unitFlags != 0L ? UnitFormat.getWeightUnitLabel() : null;
        boolean saveEnabled = false;
        String titleString;
        if ((0xfL & dirtyFlags) != 0L) {
            // The title and save listener are rebuilt only for a new view model or a full
            // invalidation. With a null view model the listener is null, and the save button's
            // click listener is cleared.
            if ((dirtyFlags & 0x9L) != 0L && viewModel != null) {
                titleString = AndroidUtils.getString(2132018704);
                viewModelSaveClickListener = mSaveClickListener;
                if (viewModelSaveClickListener == null) {
                    viewModelSaveClickListener = new WeightGoalSaveClickListener();
                    mSaveClickListener = viewModelSaveClickListener;
                }
                viewModelSaveClickListener.viewModel = viewModel;
            } else {
                viewModelSaveClickListener = null;
                titleString = null;
            }
            if ((dirtyFlags & 0xbL) != 0L && viewModel != null) {
                viewModelWeightGoal = viewModel.weightInput;
            }
            if ((dirtyFlags & 0xdL) != 0L && viewModel != null) {
                String weightGoalInput = viewModel.weightInput;
                // Saving is enabled only for a parsable, non-zero number.
                if (weightGoalInput != null && !weightGoalInput.trim().isEmpty()) {
                    try {
                        // A ParseException leaves saveEnabled false, as does a null result or a
                        // value of exactly zero; any other parsed value, negative included,
                        // enables saving. For example, blank input skips parsing, and "0" parses
                        // to zero, so both leave the button disabled.
                        Number number = viewModel.numberFormat.parse(viewModel.weightInput);
                        if (number != null && number.floatValue() != 0.0F) {
                            saveEnabled = true;
                        }
                    } catch (ParseException e) {}
                }
            }
        } else {
            viewModelWeightGoal = null;
            titleString = null;
        }
        if ((0xdL & dirtyFlags) != 0L) {
            // With no view model, saveEnabled stays false and the button is disabled.
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.saveButton.setOnClickListener(viewModelSaveClickListener);
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if (unitFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, unitLabel);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, viewModelWeightGoal);
        }
    }
}
