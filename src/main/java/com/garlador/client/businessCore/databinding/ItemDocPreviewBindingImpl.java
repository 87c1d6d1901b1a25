/*
 * Feeds an ImageViewModel's url into an LWebview. setVariable and onFieldChange only set dirty
 * bits and request a rebind, and executeBindings calls loadUrl when any bit is set. Bits are 0x1
 * for the model, 0x2 for field id 421 (model.url in the flag mapping) and 0x4 for a full
 * invalidation; the mask 0x7 covers all three, so every change reloads the page.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garlador.client.widget.albums.ImageViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public class ItemDocPreviewBindingImpl extends ItemDocPreviewBinding {

    /**
     * Starts at 0 and the constructor does not invalidate, so no load happens until setVariable or
     * invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public ItemDocPreviewBindingImpl(DataBindingComponent bindingComponent, View root, LWebview webView) {
        super(bindingComponent, root, webView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 is ignored, as the model registered in setVariable lives in slot
        // 0.
        if (localFieldId != 0) {
            return false;
        }
        ImageViewModel model = (ImageViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            ImageViewModel model = (ImageViewModel) variable;
            // Registers the model in local slot 0, the only slot that onFieldChange accepts.
            updateRegistration(0, model);
            this.mModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        ImageViewModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.getUrl()
                    imageUrl = model.getUrl();
                }
        }
        // With a null model, loadUrl is still called, with a null url.
        if ((dirtyFlags & 0x7L) != 0) {
            this.webView.loadUrl(imageUrl, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.url
        flag 2 (0x4L): null
    flag mapping end*/
}
