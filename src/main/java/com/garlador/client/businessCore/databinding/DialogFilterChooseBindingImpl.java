/*
 * Binds a filter-choosing dialog to a FilterView view model. setVariable stores the model, the two
 * LiveData values it exposes are observed through registration slots 1 and 2, and the included
 * empty-state layout is driven as a child binding. Every change only sets bits in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes those bits and uses
 * masks to refresh only the views whose inputs changed. Bit 0x10 stands for a full refresh and is
 * part of every mask, so invalidateAll reapplies everything, including the empty view's fixed
 * color, texts and image.
 */
package com.garlador.client.businessCore.databinding;

import app.ui.FilterView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.core.AbstractPaging3ViewModel;

public class DialogFilterChooseBindingImpl extends DialogFilterChooseBinding {

    /**
     * Layout table for the include: 13 binding slots in total, with the layout named view_empty
     * placed inside slot 1 as slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 7 through 12 of the same array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                1, new String[]{"view_empty"}, new int[]{6}, new int[]{2131559190});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361968, 7);
        sViewsWithIds.put(2131363969, 8);
        sViewsWithIds.put(2131361996, 9);
        sViewsWithIds.put(2131362146, 10);
        sViewsWithIds.put(2131362053, 11);
        sViewsWithIds.put(2131361998, 12);
    }

    /**
     * Pending-change bits, read and written only inside synchronized(this); the bit meanings are
     * listed in the mapping at the end of the class.
     */
    public long mDirtyFlags;

    public DialogFilterChooseBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageButton backButton, AppCompatTextView titleText, MaterialButton applyButton, ConstraintLayout filterPanel, ConstraintLayout bottomPanel, TextInputEditText searchInput,
                                         ViewEmptyBinding includedLayoutViewEmpty, RecyclerView listView, RecyclerView tagList, AppCompatTextView resetText, AppCompatTextView countText, AppCompatTextView footerText) {
        super(bindingComponent, root, backButton, titleText, applyButton, filterPanel, bottomPanel, searchInput, includedLayoutViewEmpty, listView, tagList, resetText, countText, footerText);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock, then the included empty view is asked separately,
        // so a change pending only there still counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x10 is inside every mask that
            // executeBindings tests, so it covers all earlier bits.
            mDirtyFlags = 0x10L;
        }
        // The child binding is invalidated too; otherwise executeBindingsOn would find nothing to
        // re-run in it.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 feeds bit 0x1 (emptyView), slot 1 feeds bit 0x2 (selectionData) and slot 2 feeds
        // bit 0x4 (optionsData); only field id 0 marks a slot dirty, and any other id or slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The empty view is a separate binding, so it needs the owner as well for its own LiveData
        // to be observed.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted, and a value of another type fails the cast. The model
        // itself is not registered for change events, so later changes reach this binding only
        // through the LiveData slots or another setVariable call.
        if (variableId == 0) {
            this.mViewModel = (FilterView) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means that changes arriving while binding
        // runs set fresh bits and get their own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilterView viewModel = mViewModel;
        RecyclerView.Adapter viewModelItemAdapter = null;
        RecyclerView.Adapter viewModelSearchAdapter = null;
        boolean viewModelSelectionData = false;
        int viewModelOptionsVisibility = 0;

        // 0x1e covers every bit except 0x1; a change in emptyView alone is handled by
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eL) != 0L) {
            // Adapters are read only for a new model or a full refresh (0x18); on a LiveData-only
            // pass they stay null, but the block that applies them is skipped then too.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                viewModelItemAdapter = viewModel.getItemAdapter();
                viewModelSearchAdapter = viewModel.getSearchAdapter();
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<Boolean> selectionData = viewModel != null ? viewModel.getSelectionData() : null;
                // Re-registering with the current LiveData moves the observer to it when the model
                // changes, and passing null drops the old observer.
                updateLiveDataRegistration(1, selectionData);
                viewModelSelectionData = ViewDataBinding.safeUnbox(selectionData != null ? selectionData.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<Boolean> optionsData = viewModel != null ? viewModel.getOptionsData() : null;
                updateLiveDataRegistration(2, optionsData);
                // safeUnbox turns a missing model, missing LiveData or null value into false, so
                // any of these hides the option views.
                boolean hasOptions = ViewDataBinding.safeUnbox(optionsData != null ? optionsData.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= hasOptions ? 0x40L : 0x20L;
                }
                // Visibility starts at 0, which is View.VISIBLE; for example, optionsData holding
                // false gives GONE for the tag list, reset text and count text, while true leaves
                // them visible.
                if (!hasOptions) {
                    viewModelOptionsVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Applied only on a full refresh, since these values come from resources and do not
            // depend on the model.
            this.emptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            this.emptyView.setTitle(getRoot().getResources().getString(2132018815));
            this.emptyView.setDescription(getRoot().getResources().getString(2132017586));
            this.emptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232065));
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // With selectionData true the empty view is shown; false or null hides it.
            this.emptyView.setVisible(viewModelSelectionData);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The list view gets the search adapter through the paging helper, while the tag list
            // gets the item adapter directly; with a null model both receive null.
            AbstractPaging3ViewModel.bindAdapter(this.listView, viewModelSearchAdapter);
            this.tagList.setAdapter(viewModelItemAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.tagList.setVisibility(viewModelOptionsVisibility);
            this.resetText.setVisibility(viewModelOptionsVisibility);
            this.countText.setVisibility(viewModelOptionsVisibility);
        }
        // Runs the child's pending work last so the setters above take effect within this same
        // pass.
        ViewDataBinding.executeBindingsOn(emptyView);
    }

    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): viewModel.selectionData
        flag 2 (0x4L): viewModel.optionsData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.optionsData.getValue() ? VISIBLE : GONE
        flag 6 (0x40L): viewModel.optionsData.getValue() ? VISIBLE : GONE
    flag mapping end*/
}
