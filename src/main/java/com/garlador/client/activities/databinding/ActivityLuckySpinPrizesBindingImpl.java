/*
 * Binds a LuckySpinPrizesViewModel to the prize list. A change to the view model as a whole, or a
 * full invalidation, sets a dirty bit, and executeBindings then installs the view model's paging
 * adapter on the RecyclerView. Bit 1 marks the view model and bit 2 a full rebind.
 */
package com.garlador.client.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.activity.lottery.LuckySpinPrizesViewModel;
import com.garlador.client.core.Paging3Adapter;

public class ActivityLuckySpinPrizesBindingImpl extends ActivityLuckySpinPrizesBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps a view id to slot 2, a view found by id rather than by a binding tag.
        sViewsWithIds.put(2131363636, 2);
    }

    public ActivityLuckySpinPrizesBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            RecyclerView prizeList) {
        super(bindingComponent, root, rootLayout, prizeList);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because the rebind mask 3 in executeBindings covers it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is handled; it is registered in observable slot 0 so that its changes
        // arrive in onFieldChange.
        if (0 != variableId) {
            return false;
        }
        LuckySpinPrizesViewModel Vm = (LuckySpinPrizesViewModel) variable;
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVm((LuckySpinPrizesViewModel) object, fieldId);
    }

    private boolean onChangeVm(LuckySpinPrizesViewModel Vm, int fieldId) {
        // Only field id 0, meaning the whole view model changed, marks it dirty; changes to single
        // properties are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during binding
            // schedule a new pass.
            this.mDirtyFlags = 0;
        }
        LuckySpinPrizesViewModel vm = this.vm;
        long vmFlags = dirtyFlags & 3;
        // With no view model the adapter is null, so setAdapter clears the list.
        Paging3Adapter vmPagingAdapter = vmFlags != 0 && vm != null ? vm.getPagingAdapter() : null;
        if (vmFlags != 0) {
            this.prizeList.setAdapter(vmPagingAdapter);
        }
    }
}
