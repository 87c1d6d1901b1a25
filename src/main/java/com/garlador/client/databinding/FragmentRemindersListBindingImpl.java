/*
 * Binds a RemindersListFragmentViewModel to a paged RecyclerView and to an included empty-state
 * view. The empty view's title, description, image and visibility each follow their own model
 * field. Each input has a dirty bit: 0x1 the empty-state binding, 0x2 the model reference, 0x4
 * field 131, 0x8 field 134, 0x10 field 132, 0x20 field 133, and 0x40 a full rebind. Each
 * model-driven output uses a mask of 0x42 plus at most one field bit, so a single field change
 * recomputes and writes only its own property. The included binding shares the lifecycle owner and
 * invalidation, and it is executed at the end of each pass.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.reminders.RemindersListFragmentViewModel;

public class FragmentRemindersListBindingImpl extends FragmentRemindersListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public long mDirtyFlags;

    static {
        // Records that the view at index 0 hosts an included view_empty layout, bound at view
        // index 2 with the given layout resource id.
        sIncludes.setIncludes(0,
            new String[] {"view_empty"},
            new int[] {2},
            new int[] {2131559190});
    }

    public FragmentRemindersListBindingImpl(DataBindingComponent bindingComponent, View root, ViewEmptyBinding emptyBinding,
            RecyclerView recyclerView) {
        super(bindingComponent, root, emptyBinding, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so assigning it alone refreshes
                // all outputs, including the fixed background colour.
                mDirtyFlags = 0x40L;
        }
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            RemindersListFragmentViewModel viewModel = (RemindersListFragmentViewModel) variable;
            // A new model sets 0x2, which is inside every model-driven mask, so adapter, title,
            // description, image and visibility are all re-read.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyBinding((ViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((RemindersListFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyBinding(ViewEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(RemindersListFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object notification, and ids 131 to 134 each map to one output
        // bit. Any other id returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemindersListFragmentViewModel viewModel = mViewModel;
        Drawable emptyImage = null;
        Paging3Adapter viewModelPagingAdapter;
        String emptyDescription;
        boolean viewModelLoaded;
        String emptyTitle;

        // 0x7e covers every bit except 0x1, because an empty-binding change needs no model values;
        // executeBindingsOn handles it.
        if ((dirtyFlags & 0x7eL) != 0) {
                // read viewModel.pagingAdapter
                viewModelPagingAdapter = (dirtyFlags & 0x42L) != 0 && viewModel != null ? viewModel.getPagingAdapter() : null;
                if ((dirtyFlags & 0x4aL) != 0 && viewModel != null) {
                    // The title string is fixed, but it is only produced when the model is
                    // non-null, so a null model sets a null title.
                    emptyTitle = AndroidUtils.getString(2132018758);
                } else {
                    emptyTitle = null;
                }
                // Example: when bit 0x10 is set, completed chooses between two string resources.
                // The image under 0x20 follows the same flag.
                emptyDescription = (dirtyFlags & 0x52L) != 0 && viewModel != null
                        ? AndroidUtils.getString(viewModel.completed ? 2132017582 : 2132017581) : null;
                if ((dirtyFlags & 0x62L) != 0 && viewModel != null) {
                    emptyImage = AndroidUtils.getDrawable(viewModel.completed ? 2131232173 : 2131232063);
                }
                if ((dirtyFlags & 0x46L) != 0 && viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.loaded;
                } else {
                    // A null model, or a pass without the 0x46 bits, leaves loaded false.
                    viewModelLoaded = false;
                }
        } else {
            emptyTitle = null;
            emptyDescription = null;
            emptyImage = null;
            viewModelPagingAdapter = null;
            viewModelLoaded = false;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The background colour does not depend on the model, so only a full rebind writes it.
            this.emptyBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.emptyBinding.setVisible(viewModelLoaded);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.emptyBinding.setTitle(emptyTitle);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.emptyBinding.setDescription(emptyDescription);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.emptyBinding.setImage(emptyImage);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Only a model-reference or full-rebind change reinstalls the paging adapter. Field
            // changes such as 131 leave the RecyclerView alone.
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, viewModelPagingAdapter);
        }
        // Runs last, so the included binding applies the values set above within this same pass.
        executeBindingsOn(emptyBinding);
    }
}
