/*
 * Binds a ChatContactsViewModel to a dialog's contact list and to an included empty-state layout.
 * The included layout becomes the child binding emptyView. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to it, and its bindings run at the end of each executeBindings.
 * Changes reach mDirtyFlags as bit 0x1 from emptyView, 0x2 and 0x4 from the view model, and 0x8
 * from invalidateAll.
 */
package com.garlador.client.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.im.dialog.ChatContactsViewModel;

public class DialogChatContactsBindingImpl extends DialogChatContactsBinding {

    /**
     * Five binding slots; the view_empty layout is included inside slot 1, and its binding lands
     * in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1
            , new String[] {"view_empty"}
            , new int[] {3}
            , new int[] {2131559190});
        // Slot 4, the LinearLayoutCompat, is found by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363148, 4);
    }
    // views
    public final FrameLayout mboundView1;

    public DialogChatContactsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChatContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewEmptyBinding) bindings[3]
            , (LinearLayoutCompat) bindings[4]
            , (RecyclerView) bindings[2]
            );
        // Makes this binding the container of emptyView, so the two are tied together for
        // rebinding.
        setContainedBinding(this.emptyView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.contactsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so its own views refresh in the same pass.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            ChatContactsViewModel viewModel = (ChatContactsViewModel) variable;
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
        // Passed on so the included binding shares this binding's lifecycle owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ChatContactsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(ViewEmptyBinding emptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ChatContactsViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        ChatContactsViewModel viewModel = mViewModel;
        // Mask 0xe selects the view model bit, field id 131 or a full rebind, and decides whether
        // containsData is read and applied.
        long viewModelFlags = dirtyFlags & 0xeL;
        Paging3Adapter viewModelGetPagingAdapter = null;
        boolean contains = false;

        if (viewModelFlags != 0) {
            // The adapter is read only with bit 0x2 or 0x8, so a change to field 131 alone leaves
            // the list adapter untouched.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                viewModelGetPagingAdapter = ((AbstractPaging3ViewModel) viewModel).getPagingAdapter();
            }
            if (viewModel != null) {
                // A missing view model leaves contains false.
                contains = viewModel.containsData;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The background, title and image of the empty view are fixed resources, set only on a
            // full rebind.
            this.emptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131100736));
            this.emptyView.setTitle(getRoot().getResources().getString(2132018593));
            this.emptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232288));
        }
        if (viewModelFlags != 0) {
            // For example, a field 131 change gives flags 0x4, so only setVisible runs and the
            // adapter and fixed resources are skipped.
            this.emptyView.setVisible(contains);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.contactsList.setAdapter(viewModelGetPagingAdapter);
        }
        // Runs the included binding's pending updates after this pass has set its values, so they
        // show in the same pass.
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
