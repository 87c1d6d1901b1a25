/*
 * Binds a PostsViewModel into an add row: the header view gets the model's url and badge resource,
 * and a click on the root layout goes to a PostsNotifyListener that holds the model. setVariable
 * and the property callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock and runs only the setters whose masks match. Bit 0x1
 * (a new model) and bit 0x8 (invalidate all) are in every mask, so either one refreshes all three
 * setters.
 */
package com.garlador.client.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.post.R;
import com.garlador.client.ui.post.PostsViewModel;
import com.garlador.client.widget.HeadView;

import app.ui.listeners2.PostsNotifyListener;

public class ItemPostsAddBindingImpl extends ItemPostsAddBinding  {

    /**
     * Maps view ids to fixed slots of the four-slot array that mapBindings fills, so views found
     * by id land at a known index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.add_image, 3);
    }
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;
    public PostsNotifyListener mViewModelNotifyAndroidViewViewOnClickListener;

    public ItemPostsAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemPostsAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HeadView) bindings[1]);
        AppCompatImageView addImage = (AppCompatImageView) bindings[3];
        AppCompatTextView addText = (AppCompatTextView) bindings[2];
        this.headView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 replaces the starting -1, and it is in every mask that executeBindings
                // tests, so the first pass applies the url, the badge and the listener.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only variable id 0 is accepted; any other id returns false and changes nothing.
        if (variableId == 0) {
            PostsViewModel viewModel = (PostsViewModel) variable;
            // Moves the change listener to the new model in slot 0, so that model's property
            // changes reach onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
                return onChangeViewModel((PostsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into a dirty bit: 0 (the whole model) sets 0x1, 421 sets 0x2, which only
     * the url step reads, and 432 sets 0x4, which only the badge step reads. Any other id returns
     * false and causes no rebind.
     */
    private boolean onChangeViewModel(PostsViewModel ViewModel, int fieldId) {
        // field id 0 stands for the whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 432) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer vipBadge = null;
        PostsViewModel viewModel = mViewModel;
        PostsNotifyListener viewModelNotifyAndroidViewViewOnClickListener = null;
        String url = null;

        // Example: after a 432 change the flags are 0x4. Since 0x4 & 0xd is nonzero, setVip runs,
        // but 0x4 & 0xb and 0x4 & 0x9 are both zero, so the url and the listener stay as they
        // were.
        if ((dirtyFlags & 0xfL) != 0) {
                // read viewModel.badgeRes
                vipBadge = ((dirtyFlags & 0xdL) != 0) ? (viewModel != null) ? viewModel.badgeRes : null : null;
                // read viewModel.url
                url = ((dirtyFlags & 0xbL) != 0) ? (viewModel != null) ? viewModel.getUrl() : null : null;
            if ((dirtyFlags & 0x9L) != 0) {
                if(viewModel != null) {
                    // The listener is created once and then reused, and each pass only points it
                    // at the current model.
                    if (mViewModelNotifyAndroidViewViewOnClickListener == null) {
                        mViewModelNotifyAndroidViewViewOnClickListener = new PostsNotifyListener();
                    }
                    viewModelNotifyAndroidViewViewOnClickListener = mViewModelNotifyAndroidViewViewOnClickListener;
                    viewModelNotifyAndroidViewViewOnClickListener.viewModel = viewModel;
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.headView.setSrc(url);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.headView.setVip(vipBadge);
        }
        // With a null model the listener local stays null, so the root loses its click handler,
        // and the url and badge are passed as null too.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(viewModelNotifyAndroidViewViewOnClickListener);
        }
    }
}
