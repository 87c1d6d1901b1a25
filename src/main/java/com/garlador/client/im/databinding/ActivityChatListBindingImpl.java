/*
 * Binds a ChatListViewModel to the chat-list layout, keeping the list adapter, the included empty
 * view and a helper image in sync. The views are found once through mapBindings. setVariable,
 * onFieldChange and invalidateAll record bits in mDirtyFlags so a rebind follows. executeBindings
 * snapshots and clears those bits, reads the view model once, and writes only the views whose bits
 * are set. The included empty binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.garlador.client.im.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.im.R;
import com.garlador.client.ui.im.ChatListViewModel;

import app.config2.BindingAdapters;

public class ActivityChatListBindingImpl extends ActivityChatListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with the single
     * full-rebind bit 8. Bit 1 marks the included binding, 2 the view model, 4 field id 131, and 8
     * a full rebind.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatImageView imageView;

    static {
        // Seven binding slots; the view_empty layout is included at the root and held in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_empty"}, new int[]{3}, new int[]{2131559190});
        // Maps each id-located view to its slot in the bindings array: toolbar 4, list container
        // 5, helper image 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.listContainer, 5);
        sViewsWithIds.put(R.id.helperImage, 6);
    }

    public ActivityChatListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated root and returns an array of seven views or included
        // bindings indexed by these slots, which the private constructor unpacks by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (ViewEmptyBinding) bindings[3], (LinearLayoutCompat) bindings[5], (RecyclerView) bindings[2], (Toolbar) bindings[4]);
        // Links the included binding to this one as its container.
        setContainedBinding(this.emptyBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first full bind, so the resource values and a null-safe adapter and
        // visibility are applied even before any setVariable call.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (emptyBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ChatListViewModel viewModel = (ChatListViewModel) variable;
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 2L;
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
            case 0:
                // included empty view
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // view model: whole object or its loaded state
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                } else if (fieldId == 131) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        emptyBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatListViewModel viewModel = mViewModel;
        // Covers bits 2, 4 and 8; a field id 131 change alone (4) refreshes the empty view's
        // visibility but not the adapter, since 4 & 10 = 0.
        long viewModelFlags = dirtyFlags & 14L;
        Paging3Adapter viewModelAdapter = null;
        boolean viewModelLoaded = false;
        Drawable imageViewDrawable;

        if (viewModelFlags != 0) {
            if ((dirtyFlags & 10L) != 0 && viewModel != null) {
                viewModelAdapter = viewModel.getPagingAdapter();
            }
            if (viewModel != null) {
                viewModelLoaded = viewModel.empty;
            }
        }
        // static resources, set on a full rebind only
        if ((dirtyFlags & 8L) != 0) {
            // Only invalidateAll sets bit 8, so setting a new view model (bit 2) leaves these
            // resource values and the helper image as they were.
            this.emptyBinding.setBackgroundColor(getColorFromResource(getRoot(), 2131100736));
            this.emptyBinding.setTitle(getRoot().getResources().getString(2132018595));
            this.emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232289));
            imageViewDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), 2131232205);
            BindingAdapters.loadImage(this.imageView, imageViewDrawable);
        }
        if (viewModelFlags != 0) {
            this.emptyBinding.setVisible(viewModelLoaded);
        }
        if ((dirtyFlags & 10L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // Applied after the setters above so the included views reflect them on this pass.
        executeBindingsOn(emptyBinding);
    }
}
