/*
 * Binds a tarot result title row, whose only bound view is the title text. setVariable registers
 * the model in observable slot 0. onFieldChange turns the model's change callbacks into dirty
 * bits. executeBindings takes and clears those bits under the lock, then writes the model's text
 * into the title. The dirty-flag word is shared by these methods and guarded by synchronizing on
 * the binding.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.R;
import com.garlador.client.ui.tarot.TarotResultItemModel;

/**
 * Title row of the tarot result list. Dirty bits: 0x1 is the model replaced, 0x2 is field id 93
 * (the row's text), 0x4 is a full rebind. The images on either side are found by id only.
 */
public class ItemTarotResultTitleBindingImpl extends ItemTarotResultTitleBinding {

    /**
     * Slots 2 and 3 get no field in this class; the map only records which layout ids they match.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.leftImage, 2);
        viewsWithIds.put(R.id.rightImage, 3);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true and the first executeBindings
     * writes the title even before any model is set.
     */
    public long dirtyFlags = -1L;

    public ItemTarotResultTitleBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView) {
        super(bindingComponent, root, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing pending bits with 0x4 alone, which still
            // falls inside the 0x7 mask that executeBindings tests.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted; any other id returns false and changes nothing.
        if (variableId == 0) {
            TarotResultItemModel model = (TarotResultItemModel) variable;
            // Slot 0 now observes the new model, so its later change callbacks arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, model);
            this.mModel = model;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor asked for one slot, so 0 is the only local field id that can
        // arrive.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 means the whole model changed; any id other than 0 and 93 returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that lands during binding sets
            // fresh bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        TarotResultItemModel model = mModel;
        // A null model clears the title.
        if ((flags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, model != null ? model.text : null);
        }
    }
}
