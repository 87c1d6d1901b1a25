/*
 * Binds a VIPDetailsViewModel to a screen's RecyclerView by handing the view model's adapter to
 * the list. Setting the view model, or a change notification from it, sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears these bits under the lock, and if
 * either bit is set it reapplies the adapter. A null view model sets a null adapter.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.vip.VIPDetailsViewModel;

public class ActivityVipDetailsBindingImpl extends ActivityVipDetailsBinding 
{
    /**
     * Pending-change bits, read and written only under this object's monitor: 0x1 means the view
     * model changed and 0x2 means everything must be rebound.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(2131363636, 2);
    }

    public ActivityVipDetailsBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView list) {
        super(bindingComponent, root, rootLayout, list);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        BindEnableAdapter viewModelAdapter = null;
        // The flags are copied and reset in one locked step, so a change posted while binding runs
        // is kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VIPDetailsViewModel viewModelVal = viewModel;
        // Mask 0x3 covers both bits, so a view model change and a full invalidation both recompute
        // the adapter; for example, flags 0x2 give 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelAdapter = (viewModelVal != null) ? viewModelVal.getAdapter() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            detailsList.setAdapter(viewModelAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced; 0x2 on its own
                // still passes the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is recognised; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        switch(variableId) {
        case 0 :
            VIPDetailsViewModel viewModel = (VIPDetailsViewModel) variable;
            // Registers the view model as observable slot 0, so its later notifications arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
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
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((VIPDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(VIPDetailsViewModel object, int fieldId) {
        // Only field id 0 marks the screen dirty and returns true; other field ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
