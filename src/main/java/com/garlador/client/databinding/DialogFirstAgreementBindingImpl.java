/*
 * Pushes a FirstAgreementViewModel's agreement text and a cached click listener into the dialog's
 * views, driven by a word of dirty bits. The constructor collects the views through mapBindings,
 * clears their binding tags and calls invalidateAll, so the first pass binds everything. After
 * that, setVariable and change notifications from the registered model set bit 1. Each
 * executeBindings pass reads and clears the bits under the lock before it touches any view.
 */
package com.garlador.client.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.dialog.FirstAgreementViewModel;

import app.listeners.ExitAppListener;

/**
 * Binds a FirstAgreementViewModel to the first-agreement dialog. The view model's agreementText
 * goes into policyText, and mboundView2 gets a click listener aimed at the view model.
 */
public class DialogFirstAgreementBindingImpl extends DialogFirstAgreementBinding {
    /**
     * Maps three view ids to binding-array slots 3 to 5, and mapBindings puts the views found by
     * those ids there. Slots 0 to 2 come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single listener instance is reused across passes, and each pass only points its viewModel
     * field at the current model.
     */
    public ExitAppListener clickHandler;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 2. Bit 1
     * marks a new or changed view model and bit 2 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView2;

    static {
        sViewsWithIds.put(2131363969, 3);
        sViewsWithIds.put(2131363750, 4);
        sViewsWithIds.put(2131363688, 5);
    }

    public DialogFirstAgreementBindingImpl(View view, DataBindingComponent component) {
        // 6 is the number of binding slots, covering indices 0 to 5.
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private DialogFirstAgreementBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 5, an id-mapped view, goes to the superclass first and slot 1 becomes policyText.
        // Slots 3 and 4 are filled by mapBindings but not read here.
        super(component, view, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        policyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a bit set by another thread during the pass is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FirstAgreementViewModel viewModel = this.viewModel;
        // Either bit triggers the update; for example, after invalidateAll, 2 & 3 = 2, so both
        // views are rebound.
        long changed = dirtyFlags & 3L;
        ExitAppListener listener;
        SpannableStringBuilder agreementText;
        // With a null view model, both values stay null, so the click listener and the text are
        // cleared rather than left over from the previous model.
        if (changed != 0L && viewModel != null) {
            listener = clickHandler;
            if (listener == null) {
                listener = new ExitAppListener();
                clickHandler = listener;
            }
            listener.viewModel = viewModel;
            agreementText = viewModel.agreementText;
        } else {
            listener = null;
            agreementText = null;
        }
        if (changed != 0L) {
            mboundView2.setOnClickListener(listener);
            TextViewBindingAdapter.setText(policyText, agreementText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setVariable, is observed. Returning
        // false tells the caller that no rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 0 is the only one accepted, and other ids return false. updateRegistration
        // moves observation to this model, so its later notifications reach onFieldChange.
        if (variableId == 0) {
            FirstAgreementViewModel model = (FirstAgreementViewModel) variable;
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
