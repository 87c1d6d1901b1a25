/*
 * Binds a two-option screen to a RegisterOptionViewModel. setVariable stores the model and marks
 * bit 0x1, invalidateAll marks bit 0x2, and executeBindings, on either bit, attaches a reused
 * click listener to each of two views and sets a formatted string on the third. The constructor
 * does not schedule a bind itself, so the views stay unbound until setVariable or invalidateAll is
 * called.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.login.RegisterOptionViewModel;

import app.listeners.AddPetOpenListener;
import app.listeners.ObtaZoCodeOpenListener;
import app.util3.AndroidUtils;

public class ActivityRegisterOptionBindingImpl extends ActivityRegisterOptionBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 4);
        sViewsWithIds.put(2131362350, 5);
        sViewsWithIds.put(2131363950, 6);
        sViewsWithIds.put(2131363873, 7);
    }

    // variables
    public AddPetOpenListener mFirstClickHandler;
    /**
     * Both handlers are created lazily in executeBindings and reused on later passes.
     */
    public ObtaZoCodeOpenListener mSecondClickHandler;

    // dirty flag
    public long mDirtyFlags;

    public ActivityRegisterOptionBindingImpl(DataBindingComponent bindingComponent, View root,
                                             AppCompatTextView descriptionView,
                                             AppCompatTextView firstOptionView,
                                             AppCompatTextView secondOptionView) {
        // The views arrive already resolved, and no mapping or tag clearing happens here.
        super(bindingComponent, root, descriptionView, firstOptionView, secondOptionView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, tested together with the model bit 0x1 by the
            // single 0x3 mask.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (0 == variableId) {
            RegisterOptionViewModel model = (RegisterOptionViewModel) variable;
            // Registration in slot 0 routes the model's change notifications back to
            // onFieldChange.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RegisterOptionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RegisterOptionViewModel viewModel, int fieldId) {
        // Only field id 0, the whole model, triggers a rebind; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so changes made during binding are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterOptionViewModel viewModel = this.viewModel;
        AddPetOpenListener firstClickListener = null;
        ObtaZoCodeOpenListener secondClickListener = null;
        String optionText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // The handler is built once, reused, and repointed at the current model.
                firstClickListener = ((mFirstClickHandler == null) ? (mFirstClickHandler = new AddPetOpenListener()) : mFirstClickHandler);
                firstClickListener.viewModel = viewModel;
                // The text is one string resource formatted with another as its argument, and both
                // are read through AndroidUtils.getString by resource id.
                optionText = String.format(AndroidUtils.getString(2132019097), AndroidUtils.getString(2132017256));
                secondClickListener = ((mSecondClickHandler == null) ? (mSecondClickHandler = new ObtaZoCodeOpenListener()) : mSecondClickHandler);
                secondClickListener.viewModel = viewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both listeners and the text are null, which clears the earlier
            // handlers and text.
            this.descriptionView.setOnClickListener(firstClickListener);
            this.firstOptionView.setOnClickListener(secondClickListener);
            TextViewBindingAdapter.setText(this.secondOptionView, optionText);
        }
    }

}
