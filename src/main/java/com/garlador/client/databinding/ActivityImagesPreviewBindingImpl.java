/*
 * Binds an ImagesPreviewViewModel to the preview pager and its two texts. Notices mark bits in
 * mDirtyFlags: 0x1 new view model or all properties, 0x2 field id 398, 0x4 field id 197, 0x8 full
 * invalidation. executeBindings takes and clears those bits and refreshes only the views whose
 * mask matches. Nothing is scheduled at construction, so the first bind waits for setVariable or
 * invalidateAll.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.moments.ImagesPreviewViewModel;

public class ActivityImagesPreviewBindingImpl extends ActivityImagesPreviewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362046, 4);
        sViewsWithIds.put(2131363636, 5);
    }
    public ActivityImagesPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
                                            ConstraintLayout rootLayout, Toolbar toolbar, TextView pageIndexText,
                                            TextView titleText, ViewPager2 imagesPager) {
        super(bindingComponent, root, rootLayout, toolbar, pageIndexText, titleText, imagesPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes each mask in executeBindings, so one full pass writes all three
                // views.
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
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ImagesPreviewViewModel viewModel = (ImagesPreviewViewModel) variable;
            // Observing the view model in slot 0 is what routes its property notices to
            // onFieldChange.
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
        if (localFieldId != 0) {
            return false;
        }
        ImagesPreviewViewModel viewModel = (ImagesPreviewViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // Field 398 reaches only the title text and 197 only the page index, per the masks 0xb and
        // 0xd.
        if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock so a notice arriving during the bind schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImagesPreviewViewModel viewModel = mViewModel;
        String viewModelTimeText = null;
        String pageIndexTextValue = null;
        Paging3Adapter viewModelPagingAdapter = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            // The adapter is reset only for a new view model or a full invalidation, so index and
            // time changes leave the pager's adapter in place.
            if ((dirtyFlags & 0x9L) != 0L && viewModel != null) {
                viewModelPagingAdapter = viewModel.getPagingAdapter();
            }
            if ((dirtyFlags & 0xdL) != 0L && viewModel != null) {
                // The position is shown one-based; because the addition comes before the first
                // string operand, a numeric currentIndex of 0 with maxIndex 5 reads 1/5.
                pageIndexTextValue = viewModel.currentIndex + 1 + "/" + viewModel.maxIndex;
            }
            if ((dirtyFlags & 0xbL) != 0L && viewModel != null) {
                viewModelTimeText = viewModel.timeText;
            }
        }
        // With 0x1 or 0x8 set and no view model, both texts and the adapter are written as null.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.pageIndexText, pageIndexTextValue);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTimeText);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.imagesPager.setAdapter(viewModelPagingAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
