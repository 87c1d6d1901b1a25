/*
 * Binds a BleLightItemView to a device list row: icon and thumbnail images, a title, a subtitle
 * and status icon that reflect busy and active state, and action text with two click listeners.
 * setVariable registers the item as observable slot 0 and sets bit 0x1, onChangeItem turns each
 * recognised field id into one bit from 0x2 to 0x20, and invalidateAll sets 0x40. executeBindings
 * reads and clears the flags under the lock, computes values only for masks that meet a set bit,
 * then writes those views, so 0x1 and 0x40 refresh everything.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.collar.ui.BleLightItemView;

import app.clicklisteners.BleLightItemClickListener;
import app.clicklisteners.BleLightToggleClickListener;

import app.config2.BindingAdapters;

/**
 * Implementation for ItemDeviceLightBleBinding.
 * This class provides the actual binding logic for the BLE light device list item.
 */
@SuppressWarnings("unchecked")
public class ItemDeviceLightBleBindingImpl extends ItemDeviceLightBleBinding {

    /**
     * Created on the first bind and reused; each pass repoints it at the current item.
     */
    public BleLightToggleClickListener actionClickListener;

    public BleLightItemClickListener containerClickListener;

    /**
     * Bits 0x1 to 0x20 come from the item and 0x40 from invalidateAll; the constructor replaces
     * the initial -1 with 0x40.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public ItemDeviceLightBleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings gathers the seven tagged views by binding index for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemDeviceLightBleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in the order icon[3], thumbnail[1], statusIcon[5],
        // titleText[4], subtitleText[6], actionText[2].
        super(bindingComponent, root, (ShapeableImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2]);
        this.icon.setTag(null);
        this.thumbnail.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Starting from the full-invalidate bit makes the first executeBindings write every view,
        // using null or default values when no item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (0 == variableId) {
            BleLightItemView item = (BleLightItemView) variable;
            // Moves the change listener from the previous item to this one, so its field changes
            // reach onFieldChange as slot 0.
            updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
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
                return onChangeItem((BleLightItemView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BleLightItemView item_, int fieldId) {
        // Traced through the masks below, each field id drives one view: 185 the thumbnail, 271
        // the icon, 275 the title, 135 the status icon tints and 251 the subtitle. Id 0 acts like
        // replacing the item. Other ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
            // Copy and clear in one locked step, so bits set during this pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        BleLightItemView item = this.item;
        // These two start initialised because the outer else branch does not assign them, and both
        // are read in the view updates below.
        int statusIconBackgroundTint = 0;
        java.lang.String itemThumbnailUrl = null;
        BleLightToggleClickListener toggleListener;
        java.lang.String itemActionText;
        BleLightItemClickListener containerListener;
        java.lang.String itemTitle;
        int statusIconImageTint;
        java.lang.String itemIconUrl;
        int subtitleTextColor;
        java.lang.String subtitleString;

        if ((dirtyFlags & 0x7fL) != 0) {
            // A null item gives a null URL, which is still handed to loadImageWithPlaceholders
            // together with its placeholder drawable.
            itemIconUrl = (dirtyFlags & 0x45L) != 0 && item != null ? item.getImageUrl() : null;
            itemThumbnailUrl = (dirtyFlags & 0x43L) != 0 && item != null ? item.getAvatarUrl() : null;
            if ((dirtyFlags & 0x41L) != 0 && item != null) {
                toggleListener = this.actionClickListener;
                if (toggleListener == null) {
                    toggleListener = new BleLightToggleClickListener();
                    this.actionClickListener = toggleListener;
                }
                toggleListener.itemView = item;
                // The action text shows the item's nickname and is refreshed only together with
                // the listeners, under 0x41.
                itemActionText = item.getNickname();
                containerListener = this.containerClickListener;
                if (containerListener == null) {
                    containerListener = new BleLightItemClickListener();
                    this.containerClickListener = containerListener;
                }
                containerListener.itemView = item;
            } else {
                toggleListener = null;
                itemActionText = null;
                containerListener = null;
            }
            itemTitle = (dirtyFlags & 0x49L) != 0 && item != null ? item.getTitle() : null;
            long statusFlags = dirtyFlags & 0x51L;
            if (statusFlags != 0) {
                boolean itemActive;
                // the status only counts as active while the item is busy
                if (item != null && item.busy) {
                    itemActive = item.active;
                } else {
                    itemActive = false;
                }
                if (statusFlags != 0) {
                    // The bits ORed here sit above every stored flag and exist only in this local
                    // copy.
                    dirtyFlags |= itemActive ? 17408L : 8704L;
                }
                // Both tints are picked by itemActive. For example, a busy item whose active is
                // false gets the same colors as an idle item.
                statusIconBackgroundTint = getColorFromResource(statusIcon, itemActive ? 2131099728 : 2131099811);
                statusIconImageTint = itemActive ? getColorFromResource(statusIcon, 2131099727)
                        : getColorFromResource(statusIcon, 2131099710);
            } else {
                statusIconImageTint = 0;
                statusIconBackgroundTint = 0;
            }
            long busyFlags = dirtyFlags & 0x61L;
            if (busyFlags != 0) {
                boolean itemBusy = false;
                if (item != null) {
                    itemBusy = item.busy;
                }
                if (busyFlags != 0) {
                    dirtyFlags |= itemBusy ? 4352L : 2176L;
                }
                // Subtitle text and color both follow item.busy, and a null item counts as not
                // busy.
                subtitleString = subtitleText.getResources().getString(itemBusy ? 2132018430 : 2132018429);
                subtitleTextColor = getColorFromResource(subtitleText, itemBusy ? 2131099727 : 2131099720);
            } else {
                subtitleString = null;
                subtitleTextColor = 0;
            }
        } else {
            subtitleTextColor = 0;
            statusIconImageTint = 0;
            toggleListener = null;
            itemActionText = null;
            subtitleString = null;
            containerListener = null;
            itemTitle = null;
            itemIconUrl = null;
        }
        if ((dirtyFlags & 0x45L) != 0) {
                // The icon and thumbnail requests differ only in URL, placeholder resource and the
                // boolean passed to the loader.
                BindingAdapters.loadImageWithPlaceholders(this.icon, itemIconUrl, AppCompatResources.getDrawable(this.icon.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x43L) != 0) {
                BindingAdapters.loadImageWithPlaceholders(this.thumbnail, itemThumbnailUrl, AppCompatResources.getDrawable(this.thumbnail.getContext(), 2131231368), null, null, true, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                this.statusIcon.setOnClickListener(toggleListener);
                // A null item under 0x41 passes null listeners, clearing the click listeners on
                // the status icon and the row.
                this.mboundView0.setOnClickListener(containerListener);
                TextViewBindingAdapter.setText(this.actionText, itemActionText);
        }
        // setBackgroundTintList and setImageTintList exist from API 21, so the tints are skipped
        // on older builds even when 0x51 is set.
        if ((dirtyFlags & 0x51L) != 0 && getBuildSdkInt() >= 21) {
                this.statusIcon.setBackgroundTintList(Converters.convertColorToColorStateList(statusIconBackgroundTint));
                this.statusIcon.setImageTintList(Converters.convertColorToColorStateList(statusIconImageTint));
        }
        if ((dirtyFlags & 0x49L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
                this.subtitleText.setTextColor(subtitleTextColor);
        }
    }
}
