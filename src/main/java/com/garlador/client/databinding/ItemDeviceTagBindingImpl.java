/*
 * Binds a DeviceItemView to a device tag row: an avatar icon and a badge image loaded with
 * placeholders, a title, a nickname, an event count with its hint and count visibility, and a
 * click listener on the root layout. Changes come in through setVariable when the whole item is
 * replaced, or through onFieldChange when one observed property changes. Both set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the view groups whose mask shares a bit with them. Bit 0x1 (new
 * item) and bit 0x10 (full refresh) are in every mask, so either one refreshes every view.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.device.ui.DeviceItemView;

import app.config2.BindingAdapters;

import app.listeners.DeviceItemClickListener;

/**
 * Adds the views the base binding does not expose and the one reusable click listener; the icon,
 * badge, name and title views and the deviceView variable come from the base class.
 */
public class ItemDeviceTagBindingImpl extends ItemDeviceTagBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final View hintView;
    public final AppCompatTextView countText;
    // variables
    public DeviceItemClickListener clickHandler;

    public ItemDeviceTagBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 7 slots from the layout; the private constructor casts
        // slots 1 to 4 for the base views and keeps slots 0, 5 and 6 itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemDeviceTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // The tags on every mapped view are cleared once the view is held in a field.
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintView = (View) bindings[5];
        this.hintView.setTag(null);
        this.countText = (AppCompatTextView) bindings[6];
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view; invalidateAll then marks everything dirty so the
        // first executeBindings fills all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is the full-refresh bit and already covers
                // any partial bits it replaces.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 after invalidateAll, means executeBindings still has
            // views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0, the device item, is accepted; any other id returns false so the
        // caller knows the variable was not handled.
        if (variableId == 0) {
            DeviceItemView deviceView = (DeviceItemView) variable;
            // Registers the new item as observed local field 0, so its property changes arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, deviceView);
            this.deviceView = deviceView;
            synchronized(this) {
                // Bit 0x1 is in every mask of executeBindings, so replacing the item refreshes
                // every view.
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
        // The device item is the only observed field, so any other local id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        DeviceItemView deviceView = (DeviceItemView) object;
        if (fieldId == 0) {
            // Field id 0 is handled like a new item and marks every view group through 0x1.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 185) {
            // Property 185 sets 0x2, which only the badge image mask 0x13 contains, so just the
            // badge reloads.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 271) {
            // Property 271 sets 0x4, which appears only in the icon mask 0x15.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 275) {
            // Property 275 sets 0x8, which appears only in the nickname mask 0x19.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false and leave the flags untouched.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step, so a bit set while the views are being
        // updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceItemView deviceView = this.deviceView;
        int hintVisibility = View.VISIBLE;
        String deviceViewImageUrl = null;
        String deviceViewTitle;
        DeviceItemClickListener listener;
        int countVisibility;
        String eventCountString;
        String deviceViewAvatarUrl;
        String deviceViewNickname = null;

        // 0x1f covers all five input bits; when none is set, the defaults in the else branch are
        // never applied, because each view update below is gated on its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Each URL is read only when its own mask is dirty and an item is present; otherwise
            // it stays null.
            deviceViewAvatarUrl = (dirtyFlags & 0x15L) != 0 && deviceView != null ? deviceView.getAvatarUrl() : null;
            deviceViewImageUrl = (dirtyFlags & 0x13L) != 0 && deviceView != null ? deviceView.getImageUrl() : null;
            // Title, count, hint visibility and listener depend only on item replacement or a full
            // refresh, which is mask 0x11.
            long countDirtyFlags = dirtyFlags & 0x11L;
            if (countDirtyFlags != 0) {
                Integer newEventCount;
                if (deviceView != null) {
                    // A null new-event count is shown as 0.
                    newEventCount = deviceView.data.getNewEventCount() == null
                            ? Integer.valueOf(0)
                            : deviceView.data.getNewEventCount();
                    deviceViewTitle = deviceView.getTitle();
                    // the click listener is created once and then reused for every rebind
                    listener = clickHandler;
                    if (listener == null) {
                        listener = new DeviceItemClickListener();
                        clickHandler = listener;
                    }
                    // Points the shared listener at the current item, so a click reports the item
                    // bound most recently.
                    listener.itemView = deviceView;
                } else {
                    newEventCount = null;
                    deviceViewTitle = null;
                    listener = null;
                }
                // safeUnbox turns the null count of a missing item into 0. For a count of 3, the
                // count view is visible with the text "3" and the hint is gone; a count of 1 hides
                // the count and shows the hint; a count of 0 hides both.
                int eventCount = ViewDataBinding.safeUnbox(newEventCount);
                boolean moreThanOne = eventCount > 1;
                boolean exactlyOne = eventCount == 1;
                eventCountString = String.valueOf(eventCount);
                if (countDirtyFlags != 0) {
                    dirtyFlags |= moreThanOne ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= exactlyOne ? 0x40L : 0x20L;
                }
                countVisibility = moreThanOne ? View.VISIBLE : View.GONE;
                if (!exactlyOne) {
                    hintVisibility = View.GONE;
                }
            } else {
                // Reached only when 0x11 is clear, so these values are never applied.
                countVisibility = View.VISIBLE;
                deviceViewTitle = null;
                listener = null;
                eventCountString = null;
            }
            // The nickname is fetched only for a new item, a full refresh or a change to property
            // 275.
            if ((dirtyFlags & 0x19L) != 0 && deviceView != null) {
                deviceViewNickname = deviceView.getNickname();
            }
        } else {
            countVisibility = View.VISIBLE;
            eventCountString = null;
            deviceViewTitle = null;
            listener = null;
            deviceViewAvatarUrl = null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The icon gets the avatar URL with a placeholder drawable from resources.
            BindingAdapters.loadImageWithPlaceholders(this.iconImage, deviceViewAvatarUrl, AppCompatResources.getDrawable(this.iconImage.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The badge gets the image URL with its own placeholder; the boolean passed here
            // differs from the one in the icon call.
            BindingAdapters.loadImageWithPlaceholders(this.badgeImage, deviceViewImageUrl, AppCompatResources.getDrawable(this.badgeImage.getContext(), 2131231368), null, null, true, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With no item the listener is null, which removes the row's click handler.
            this.rootLayout.setOnClickListener(listener);
            this.hintView.setVisibility(hintVisibility);
            this.countText.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.countText, eventCountString);
            TextViewBindingAdapter.setText(this.titleText, deviceViewTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, deviceViewNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
