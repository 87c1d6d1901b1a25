/*
 * Binds one BadgesItemView to a badge row made of an icon, two text views and a clickable root
 * layout. setVariable and onFieldChange record each change as a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, works out the
 * texts, colors and grayscale flag from the item, and writes them to the views. Bit 0x1 marks a
 * new or changed item and 0x2 a full invalidation, and either one rewrites every view.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.garlador.client.data.GiftInfo;
import com.garlador.client.ui.badges.BadgesItemView;

import app.config2.BindingAdapters;

import app.listeners.BadgeItemClickListener;

public class ItemLevelBadgesListBindingImpl extends ItemLevelBadgesListBinding {

    /**
     * Created on the first bind with a non-null item and reused afterwards; each pass only points
     * its view field at the current item.
     */
    public BadgeItemClickListener mClickHandler;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemLevelBadgesListBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects the root and the three tagged child views into a four-slot array,
        // with the root at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemLevelBadgesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // mapBindings has already used the layout tags to find these views, so the tags are
        // cleared once the views are held.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the views are filled even before any item is supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which setVariable, onFieldChange and executeBindings all
        // read or write.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 0 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (variableId == 0) {
            BadgesItemView item = (BadgesItemView) variable;
            // Registers the item in observer slot 0, so its property notifications reach
            // onFieldChange with localFieldId 0.
            updateRegistration(0, item);
            this.mItem = item;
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
        BadgesItemView changedItem = (BadgesItemView) object;
        // Field id 0 is the whole-object notification; any other field id of the item is ignored
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a change recorded while this pass
            // runs sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BadgesItemView item = mItem;
        long changed = dirtyFlags & 0x3L;
        boolean earned = false;
        Object itemThumbnailUrl = null;
        BadgeItemClickListener clickHandler;
        String itemName;
        String badgeText;
        int nameTextColor;
        int levelTextColor;

        if (changed != 0) {
            if (item != null) {
                itemThumbnailUrl = item.getThumbnailUrl();
                // Text choice: an earned badge at level 1 gets an empty string and one at another
                // level gets its rank formatted into a string resource. An unearned badge uses its
                // description when present, otherwise a resource label joined by ": " to the
                // reward's gift name, otherwise an empty string. For example, unearned with no
                // description and a gift named "Bone" gives the label followed by ": Bone".
                if (item.isEarned()) {
                    if (item.data.getLevel() != 1) {
                        badgeText = String.format(AndroidUtils.getString(2132017730), Integer.valueOf(item.data.getRank()));
                    } else {
                        badgeText = "";
                    }
                } else if (item.data.getDescription() != null) {
                    badgeText = item.data.getDescription();
                } else {
                    GiftInfo reward = item.data.reward;
                    if (reward != null && reward.giftName != null) {
                        badgeText = AndroidUtils.getString(2132018347) + ": " + item.data.reward.giftName;
                    } else {
                        badgeText = "";
                    }
                }
                earned = item.isEarned();
                clickHandler = this.mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new BadgeItemClickListener();
                    this.mClickHandler = clickHandler;
                }
                clickHandler.view = item;
                itemName = item.getName();
            } else {
                // A null item clears both texts and detaches the click listener; earned stays
                // false, so the unearned colors are applied.
                badgeText = null;
                itemName = null;
                clickHandler = null;
            }
            if (changed != 0) {
                dirtyFlags |= earned ? 40L : 20L;
            }
            AppCompatTextView nameText = this.nameText;
            // Color resource ids are resolved against each text view; the name and level texts
            // each have their own earned color, while the unearned case uses the same resource for
            // both.
            nameTextColor = earned ? ViewDataBinding.getColorFromResource(nameText, 2131099720)
                    : ViewDataBinding.getColorFromResource(nameText, 2131099718);
            levelTextColor = earned ? ViewDataBinding.getColorFromResource(levelText, 2131100736)
                    : ViewDataBinding.getColorFromResource(levelText, 2131099718);
            // from here on the flag is true when the badge is not earned
            earned ^= true;
        } else {
            levelTextColor = 0;
            nameTextColor = 0;
            badgeText = null;
            itemName = null;
            clickHandler = null;
        }
        // Every view is rewritten whenever either bit is set; the view held in nameText receives
        // badgeText, and levelText receives the item name.
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a null item too, passing a null URL.
            BindingAdapters.loadImage(this.iconView, itemThumbnailUrl);
            BindingAdapters.setGrayscaleMatrix(this.iconView, earned);
            this.mboundView0.setOnClickListener(clickHandler);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.nameText, badgeText);
            this.levelText.setTextColor(levelTextColor);
            TextViewBindingAdapter.setText(this.levelText, itemName);
        }
    }
}
