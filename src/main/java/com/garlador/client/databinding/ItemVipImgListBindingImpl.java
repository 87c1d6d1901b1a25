/*
 * Binds one cell of a VIP image list to a VipImageAdapter.ImageItemModel. The only mapped view is
 * the root, and it is the image itself. Setting or changing the item sets bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings passes the item's full URL and a
 * derived thumbnail URL to loadImageWithPlaceholders.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.core.AppHelpers;

import com.garlador.client.ui.vip.VipImageAdapter;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemVipImgListBindingImpl extends ItemVipImgListBinding {

    public long mDirtyFlags = -1L;
    // views
    public final AppCompatImageView imageView;

    public ItemVipImgListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One view is mapped, the root at index 0, and it serves as the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemVipImgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.imageView = (AppCompatImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            VipImageAdapter.ImageItemModel item = (VipImageAdapter.ImageItemModel) variable;
            updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        VipImageAdapter.ImageItemModel item = (VipImageAdapter.ImageItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VipImageAdapter.ImageItemModel item = this.item;
        long changed = dirtyFlags & 0x3L;
        String thumbnailUrl = null;
        String itemUrl = null;

        if (changed != 0 && item != null) {
            // There are three cases. A null or empty url gives no thumbnail, and a url starting
            // with "http" is used as it is. Any other url is built from ossBaseUrl, the path and
            // the suffix "_w150" through AppHelpers.appendThreeAndGet. For example, "pics/a.jpg"
            // takes that last branch.
            String itemImage = item.url;
            // relative paths are resolved on the image server as a 150px wide thumbnail
            thumbnailUrl = itemImage != null && !itemImage.isEmpty()
                    ? itemImage.startsWith("http") ? itemImage : AppHelpers.appendThreeAndGet(new StringBuilder(), AppConfig.ossBaseUrl, itemImage, "_w150")
                    : null;
            // The main URL comes from getUrl(), not straight from the url field; the field only
            // feeds the thumbnail argument.
            itemUrl = item.getUrl();
        }
        if (changed != 0) {
            // A null item sends null for both URLs, which clears the image.
            BindingAdapters.loadImageWithPlaceholders(this.imageView, itemUrl, null, null, thumbnailUrl, false, null);
        }
    }
}
