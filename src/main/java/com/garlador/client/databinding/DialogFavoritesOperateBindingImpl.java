/*
 * Wires the favorites operate dialog's text view to reload through a MyFavoritesListViewModel.
 * setVariable stores and observes the view model and sets bit 0. On bit 0 or the full-rebind bit
 * 1, executeBindings points a reused FavoritesReloadClickListener at the current view model and
 * sets it on operateText. A null view model removes the click listener instead.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.favorites.MyFavoritesListViewModel;

import app.listeners.FavoritesReloadClickListener;

public class DialogFavoritesOperateBindingImpl extends DialogFavoritesOperateBinding  {

    // Bit 0: viewModel changed, bit 1: full rebind requested.
    public long mDirtyFlags;

    /**
     * This constructor calls no invalidateAll, so nothing is pending until setVariable or
     * invalidateAll runs.
     */
    public DialogFavoritesOperateBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView operateText) {
        super(bindingComponent, root, operateText);
    }

    /**
     * Created on the first pass with a non-null view model and only re-targeted after that, so
     * operateText receives the same listener object each time.
     */
    public FavoritesReloadClickListener reloadClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change during the pass schedules
        // another pass.
        synchronized(this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MyFavoritesListViewModel myFavoritesListViewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        FavoritesReloadClickListener listener;

        // Example: flags 0x1 with a view model set re-target the listener; flags 0x1 after the
        // view model is set to null give a null listener, and operateText stops responding to
        // clicks.
        if (viewModelDirty != 0 && myFavoritesListViewModel != null) {
                listener = reloadClickListener;
                if (listener == null) {
                    listener = new FavoritesReloadClickListener();
                    reloadClickListener = listener;
                }
                listener.viewModel = myFavoritesListViewModel;
        } else {
            listener = null;
        }

        if (viewModelDirty != 0) {

                this.operateText.setOnClickListener(listener);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            MyFavoritesListViewModel viewModel = (MyFavoritesListViewModel) variable;
            // Observed field 0 is swapped to the new view model, so its whole-object changes set
            // bit 0 through onChangeViewModel.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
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
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 alone, which already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MyFavoritesListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MyFavoritesListViewModel viewModel, int fieldId) {
        // Only field id 0, a change to the whole object, marks the binding dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
