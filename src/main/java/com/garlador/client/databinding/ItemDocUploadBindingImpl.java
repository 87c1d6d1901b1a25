/*
 * Binds an UploadItemModel to an upload row. It sets a thumbnail loaded with Glide from the
 * preview URI, a label showing the "f" query parameter of the item URI with a background chosen by
 * file type, the visibility of the delete button and preview image, and two click listeners.
 * setVariable and onFieldChange set bits in mDirtyFlags under the object lock, and executeBindings
 * takes and clears them. Bit 0x1 is a new item, 0x2 is a change to property 420 and 0x4 is a full
 * refresh. Mask 0x7 reloads the thumbnail, so property 420 affects only the thumbnail, while mask
 * 0x5 rewires everything else.
 */
package com.garlador.client.databinding;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.camera.UploadItemModel;

import app.listeners.UploadItemClickListener2;
import app.listeners.UploadItemClickListener3;

/**
 * Adds the preview image view and two listeners that are created once and then reused.
 */
public class ItemDocUploadBindingImpl extends ItemDocUploadBinding {

    // views
    public final AppCompatImageView previewImage;
    // variables
    public UploadItemClickListener3 previewClickHandler;
    public UploadItemClickListener2 imageClickHandler;

    public ItemDocUploadBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five binding slots: 0 is the root, 1 to 3 are the base views, and 4 is the preview
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemDocUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.thumbnail.setTag(null);
        this.deleteButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.previewImage = (AppCompatImageView) bindings[4];
        this.previewImage.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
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
        if (variableId == 0) {
            UploadItemModel item = (UploadItemModel) variable;
            // Observes the new item as local field 0, so its property changes reach onFieldChange.
            updateRegistration(0, item);
            this.mItem = item;
            synchronized(this) {
                // 0x1 is in both masks, so a new item refreshes every view.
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
        UploadItemModel item = (UploadItemModel) object;
        if (fieldId == 0) {
            // Field id 0 is handled like a new item.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 420) {
            // Property 420 sets 0x2, which appears only in the thumbnail mask 0x7.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared in one locked step, so bits set during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadItemModel item = mItem;
        Uri itemPreviewUri = null;
        int deleteButtonVisibility = View.VISIBLE;
        UploadItemClickListener3 itemPreviewClickHandler;
        UploadItemClickListener2 itemClickHandler;
        String itemUriGetQueryParameterF;
        int previewImageVisibility;
        int labelBackgroundColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Everything except the thumbnail depends only on a new item or a full refresh, which
            // is mask 0x5.
            long itemDirtyFlags = dirtyFlags & 0x5L;
            if (itemDirtyFlags != 0) {
                boolean itemReadOnly;
                int itemFileType;
                if (item != null) {
                    // the click listeners are created once and then reused for every rebind
                    itemPreviewClickHandler = previewClickHandler;
                    if (itemPreviewClickHandler == null) {
                        itemPreviewClickHandler = new UploadItemClickListener3();
                        previewClickHandler = itemPreviewClickHandler;
                    }
                    // Both shared listeners are pointed at the current item, so clicks report the
                    // item bound most recently.
                    itemPreviewClickHandler.model = item;
                    itemReadOnly = item.readOnly;
                    itemClickHandler = imageClickHandler;
                    if (itemClickHandler == null) {
                        itemClickHandler = new UploadItemClickListener2();
                        imageClickHandler = itemClickHandler;
                    }
                    itemClickHandler.model = item;
                    itemFileType = item.getFileType();
                    Uri itemUri = item.uri;
                    // A null URI gives an empty label; a URI whose query holds f=a.jpg gives the
                    // label a.jpg, and a URI without f gives null.
                    itemUriGetQueryParameterF = itemUri == null ? "" : itemUri.getQueryParameter("f");
                } else {
                    // A missing item behaves as file type 0 and not read-only, so the preview
                    // image and delete button stay visible and the label is transparent.
                    itemUriGetQueryParameterF = null;
                    itemPreviewClickHandler = null;
                    itemClickHandler = null;
                    itemFileType = 0;
                    itemReadOnly = false;
                }
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= itemReadOnly ? 0x40L : 0x20L;
                }
                // Read-only items hide the preview image.
                previewImageVisibility = itemReadOnly ? View.GONE : View.VISIBLE;
                boolean isFileType2 = itemFileType == 2;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= isFileType2 ? 0x110L : 0x88L;
                }
                // File type 2 paints the label with a colour resource; any other type gets a
                // transparent background.
                labelBackgroundColor = isFileType2
                        ? ViewDataBinding.getColorFromResource(this.label, 2131099690)
                        : ViewDataBinding.getColorFromResource(this.label, android.R.color.transparent);
                // For file type 2 the delete button becomes INVISIBLE, which keeps its space in
                // the layout, instead of being removed.
                if (isFileType2) {
                    deleteButtonVisibility = View.INVISIBLE;
                }
            } else {
                // Reached only when 0x5 is clear, so these defaults are never applied.
                itemUriGetQueryParameterF = null;
                itemPreviewClickHandler = null;
                itemClickHandler = null;
                previewImageVisibility = View.VISIBLE;
            }
            // The preview URI is read whenever any bit in 0x7 is set, because the thumbnail mask
            // includes property 420.
            if (item != null) {
                itemPreviewUri = item.getPreviewUri();
            }
        } else {
            itemUriGetQueryParameterF = null;
            itemPreviewClickHandler = null;
            itemClickHandler = null;
            previewImageVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            Glide.with(this.thumbnail).load(itemPreviewUri).into(this.thumbnail);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A thumbnail click goes to imageClickHandler and a preview image click goes to
            // previewClickHandler; both listeners are null when there is no item.
            this.thumbnail.setOnClickListener(itemClickHandler);
            this.deleteButton.setVisibility(deleteButtonVisibility);
            this.previewImage.setOnClickListener(itemPreviewClickHandler);
            this.previewImage.setVisibility(previewImageVisibility);
            ViewBindingAdapter.setBackground(this.label, Converters.convertColorToDrawable(labelBackgroundColor));
            TextViewBindingAdapter.setText(this.label, itemUriGetQueryParameterF);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
