/*
 * Binds the joined-family screen to a FamilyJoinedViewModel with a set of dirty bits: 0x1 for a
 * new or wholly changed model, 0x2 for property 238, 0x4 for property 4 and 0x8 for invalidateAll.
 * executeBindings uses mask 0xd to pass the model's search adapter to
 * AbstractPaging3ViewModel.setupRecyclerView. It uses mask 0xb to show the family name in
 * subtitleText.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.ui.obtaZo.FamilyJoinedViewModel;

public class ActivityFamilyJoinedBindingImpl extends ActivityFamilyJoinedBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to positions 3 through 6 of a mapped-view array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361925, 3);
        sViewsWithIds.put(2131362350, 4);
        sViewsWithIds.put(2131363636, 5);
        sViewsWithIds.put(2131363934, 6);
    }

    public long dirtyFlags;

    public ActivityFamilyJoinedBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView subtitleText) {
        super(bindingComponent, root, recyclerView, toolbar, subtitleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies inside both masks 0xd and 0xb, so a full invalidation redoes both the
            // adapter and the subtitle.
            dirtyFlags = 8L;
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
        boolean variableSet = true;
        // variable 0 is the view model
        if (variableId == 0) {
            FamilyJoinedViewModel model = (FamilyJoinedViewModel) variable;
            // Registering at slot 0 makes this model's notifications reach onFieldChange as
            // localFieldId 0.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FamilyJoinedViewModel) object, fieldId);
        }
        return false;
    }
    // field 0 stands for the whole view model, the others for single bindable properties
    private boolean onChangeViewModel(FamilyJoinedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            // Property 238 sets bit 0x2, which only mask 0xb tests, so only the subtitle text is
            // read again.
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // Property 4 sets bit 0x4, which only mask 0xd tests, so the search adapter is fetched
            // again without touching the subtitle.
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together, so changes that arrive later are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelFamilyC = null;
        FamilyJoinedViewModel viewModel = this.viewModel;
        RecyclerView.Adapter viewModelSearchAdapter = null;

        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // Example: after a property-4 change, 0x4 & 0xd = 4 selects this read, while
                    // 0x4 & 0xb = 0 skips the name below.
                    viewModelSearchAdapter = viewModel.getSearchAdapter();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // The name is read through the model's family object on a model change, a
                    // property-238 change or a full invalidation.
                    viewModelFamilyC = viewModel.family.getFamilyName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model, the helper receives a null adapter along with the recycler.
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, viewModelSearchAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFamilyC);
        }
    }
}
