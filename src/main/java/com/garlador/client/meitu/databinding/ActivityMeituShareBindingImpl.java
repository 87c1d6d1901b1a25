/*
 * Shows the saved photo on the share screen. Once a ShareViewModel is set through setVariable, or
 * after a full invalidation, the next executeBindings loads the file at its filePath into the
 * preview with Glide. No observable is registered, so a later change of filePath shows only after
 * the view model is set again or everything is invalidated.
 */
package com.garlador.client.meitu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.ui.ShareViewModel;

/**
 * Binding of activity_meitu_share, built by the module's DataBinderMapperImpl. Slots: 0 the
 * scrolling root, 1 imageView, 2 toolbar, 3 the hint text, 4 to 6 the share buttons. The image
 * view shows the file at the view model's filePath.
 * Dirty bits: 0x1 view model set, 0x2 full rebind.
 */
public class ActivityMeituShareBindingImpl extends ActivityMeituShareBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set and the first executeBindings pass binds everything.
     */
    public long mDirtyFlags = -1L;
    public ShareViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.shareHint, 3);
        sViewsWithIds.put(R.id.shareWechat, 4);
        sViewsWithIds.put(R.id.shareMoments, 5);
        sViewsWithIds.put(R.id.shareMore, 6);
    }

    public ActivityMeituShareBindingImpl(DataBindingComponent component, View root, AppCompatImageView imageView) {
        super(component, root, imageView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone; 0x2 falls inside the 0x3
            // mask of executeBindings, so the image reloads.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            this.viewModel = (ShareViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String filePath = viewModel != null ? viewModel.filePath : null;
        // With a null view model or a null filePath, nothing is loaded or cleared, so the preview
        // keeps whatever it showed before.
        if ((dirtyFlags & 0x3L) != 0 && filePath != null) {
            Glide.with(imageView).load(filePath).into(imageView);
        }
    }
}
