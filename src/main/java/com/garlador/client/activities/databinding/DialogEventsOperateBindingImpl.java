/*
 * Shows which of three options matches the PostsViewModel's activityTypeFilter, putting a finished
 * or not-finished icon at the start of each option's text. setVariable and onFieldChange only set
 * bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * recomputes all three icons whenever bit 0x1, 0x2 or 0x4 is set. Bit 0x1 means the view model was
 * set or changed as a whole, 0x2 that its field 360 changed, and 0x4 that everything was
 * invalidated.
 */
package com.garlador.client.activities.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.activities.R;
import com.garlador.client.ui.post.PostsViewModel;

public class DialogEventsOperateBindingImpl extends DialogEventsOperateBinding {

    /**
     * Pending-change bits, guarded by synchronized (this). The constructor's invalidateAll
     * replaces the initial all-ones value with 0x4.
     */
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatTextView optionOneView;
    public final androidx.appcompat.widget.AppCompatTextView optionTwoView;
    public final androidx.appcompat.widget.AppCompatTextView optionThreeView;

    public DialogEventsOperateBindingImpl(final View view, final DataBindingComponent bindingComponent) {
        // One observable slot is used, for the view model. mapBindings gets no id map, so all four
        // slots (the root and three options) are found through their tags.
        super(bindingComponent, view, 1);
        final Object[] objects = ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);
        final LinearLayoutCompat rootView = (LinearLayoutCompat) objects[0];
        rootView.setTag(null);
        this.optionOneView = (AppCompatTextView) objects[1];
        // The options keep the tags "1", "2" and "3", which match the filter values that mark them
        // finished in executeBindings. Only the root's tag is cleared.
        this.optionOneView.setTag("1");
        this.optionTwoView = (AppCompatTextView) objects[2];
        this.optionTwoView.setTag("2");
        this.optionThreeView = (AppCompatTextView) objects[3];
        this.optionThreeView.setTag("3");
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits set during this pass survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final PostsViewModel viewModel = super.viewModel;
        Integer viewModelActivityTypeFilterGet = null;
        Drawable optionThreeViewRClassDrawableIc_finishedOptionThreeViewTagE1 = null;
        Drawable optionTwoViewRClassDrawableIc_finishedOptionTwoViewTagEqual = null;
        Drawable optionOneViewRClassDrawableIc_finishedOptionOneViewTagEqual2 = null;

        if ((dirtyFlags & 0x7L) != 0x0L) {
            if (viewModel != null) {
                viewModelActivityTypeFilterGet = viewModel.activityTypeFilter;
            }
            // safeUnbox turns a null filter, or a missing view model, into 0. That value matches
            // no option, so all three show ic_not_finished.
            final int dataBinderRuntimeIntBoxedInt3 = ViewDataBinding.safeUnbox(viewModelActivityTypeFilterGet);
            final int dataBinderRuntimeIntBoxedInt4 = (dataBinderRuntimeIntBoxedInt3 == 3) ? 1 : 0;
            final int dataBinderRuntimeIntBoxedInt5 = (dataBinderRuntimeIntBoxedInt3 == 2) ? 1 : 0;
            final int dataBinderRuntimeIntBoxedInt6 = (dataBinderRuntimeIntBoxedInt3 == 1) ? 1 : 0;
            if ((dirtyFlags & 0x7L) != 0x0L) {
                // Bits 0x8 to 0x100 only record, on the local copy, which branch each comparison
                // took.
                if (dataBinderRuntimeIntBoxedInt4 != 0) {
                    dirtyFlags = (dirtyFlags | 0x100L);
                } else {
                    dirtyFlags = (dirtyFlags | 0x80L);
                }
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                if (dataBinderRuntimeIntBoxedInt5 != 0) {
                    dirtyFlags = (dirtyFlags | 0x10L);
                } else {
                    dirtyFlags = (dirtyFlags | 0x8L);
                }
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                if (dataBinderRuntimeIntBoxedInt6 != 0) {
                    dirtyFlags = (dirtyFlags | 0x40L);
                } else {
                    dirtyFlags = (dirtyFlags | 0x20L);
                }
            }
            // Example: a filter of 2 gives optionTwoView ic_finished and the other two
            // ic_not_finished. The filter holds a single value, so at most one option is marked
            // finished.
            optionThreeViewRClassDrawableIc_finishedOptionThreeViewTagE1 = ((dataBinderRuntimeIntBoxedInt4 != 0) ? AppCompatResources.getDrawable(this.optionThreeView.getContext(), R.drawable.ic_finished) : AppCompatResources.getDrawable(this.optionThreeView.getContext(), R.drawable.ic_not_finished));
            optionTwoViewRClassDrawableIc_finishedOptionTwoViewTagEqual = ((dataBinderRuntimeIntBoxedInt5 != 0) ? AppCompatResources.getDrawable(this.optionTwoView.getContext(), R.drawable.ic_finished) : AppCompatResources.getDrawable(this.optionTwoView.getContext(), R.drawable.ic_not_finished));
            optionOneViewRClassDrawableIc_finishedOptionOneViewTagEqual2 = ((dataBinderRuntimeIntBoxedInt6 != 0) ? AppCompatResources.getDrawable(this.optionOneView.getContext(), R.drawable.ic_finished) : AppCompatResources.getDrawable(this.optionOneView.getContext(), R.drawable.ic_not_finished));
        }
        // All three drawables are written together, so the previously checked option loses its
        // mark whenever the filter changes.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setDrawableStart(this.optionOneView, optionOneViewRClassDrawableIc_finishedOptionOneViewTagEqual2);
            TextViewBindingAdapter.setDrawableStart(this.optionTwoView, optionTwoViewRClassDrawableIc_finishedOptionTwoViewTagEqual);
            TextViewBindingAdapter.setDrawableStart(this.optionThreeView, optionThreeViewRClassDrawableIc_finishedOptionThreeViewTagE1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is waiting for executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies the 0x7 mask, so every icon is recomputed.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    private boolean onChangeViewModel(final PostsViewModel viewModelParam, final int localFieldIndex) {
        // Field id 0 (the whole object) sets 0x1 and field 360 sets 0x2; either one triggers the
        // same full icon refresh. Other ids return false and are ignored.
        if (localFieldIndex == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldIndex == 360) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldIndex, final Object object, final int fieldId) {
        // Only slot 0, the view model registered in setVariable, is observed.
        switch (localFieldIndex) {
            case 0:
                return this.onChangeViewModel((PostsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 0 is accepted. updateRegistration moves observation from the old model
        // to the new one before bit 0x1 schedules the rebind.
        if (0 == variableId) {
            final PostsViewModel model = (PostsViewModel) variable;
            this.updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

}
