/*
 * Binds the tarot archives screen, where a TarotArchivesViewModel supplies the paging adapter for
 * the list and an initialized flag that shows or hides a text view. The public constructor maps
 * four views from the inflated layout and immediately calls invalidateAll, so the first
 * executeBindings pass writes everything. setVariable and onFieldChange record changes as bits in
 * mDirtyFlags, and executeBindings consumes them to update only the affected views.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.tarot.TarotArchivesViewModel;

public class ActivityTarotArchivesBindingImpl extends ActivityTarotArchivesBinding {

    /**
     * Only the toolbar is looked up by resource id, into slot 3; slots 0 to 2 (root, text view,
     * list) are filled from the bound views themselves.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    /**
     * Bits: 0x1 for the view model set or fully changed, 0x2 for property 131, 0x4 for a full
     * refresh. The field starts at -1 (all bits set) until the constructor's invalidateAll narrows
     * it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView1;

    public ActivityTarotArchivesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a four-slot array from the layout, indexed as in sViewsWithIds and the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityTarotArchivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        // Tags on the bound views are cleared once they are found, and the root receives this
        // binding through setRootTag.
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until a view model is set, the text view is GONE and the list
        // gets a null adapter.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone falls in both masks that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is accepted; the view model is registered under local id 0, so its
        // changes reach onChangeViewModel.
        if (variableId == 0) {
            TarotArchivesViewModel viewModel = (TarotArchivesViewModel) variable;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TarotArchivesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TarotArchivesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInitializedViewVISIBLEViewGONE = 0;
        boolean viewModelInitialized = false;
        Paging3Adapter viewModelPagingAdapter = null;
        TarotArchivesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // The adapter is read only for a new view model or a full refresh (mask 0x5).
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.pagingAdapter
                    viewModelPagingAdapter = viewModel.getPagingAdapter();
                }

                // initialized is reread for any of the three bits; a null view model leaves it
                // false.
                if (viewModel != null) {
                    // read viewModel.initialized
                    viewModelInitialized = viewModel.initialized;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelInitialized) {
                        // These branch bits are set on the local copy only; mDirtyFlags is not
                        // affected.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.initialized ? View.VISIBLE : View.GONE
                viewModelInitializedViewVISIBLEViewGONE = ((viewModelInitialized) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // When initialized is true the text view is shown; otherwise it is GONE and takes no
            // layout space.
            this.mboundView1.setVisibility(viewModelInitializedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The list is set up through AbstractPaging3ViewModel.setupRecyclerView with the
            // adapter read above, which is null when there is no view model.
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, viewModelPagingAdapter);
        }
    }
}
