/*
 * Binds one BadgesItemView to the badge-details dialog. setVariable, or a whole-object change on
 * the observed badge, sets bit 0 and schedules a rebind. executeBindings then copies and clears
 * the flags, reads the badge's name, description, image URL, earned state and showAction, and
 * writes them to the views in one guarded pass. Two click listeners are created on first use, kept
 * in fields and re-pointed at the current badge on each pass. The earned flag drives frameImage's
 * visibility, the grayscale filter on badgeImage and dateText's color; showAction drives
 * nameText's visibility.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.data.RewardBadge;
import com.garlador.client.ui.badges.BadgesItemView;

import app.config2.BindingAdapters;

import app.listeners.BadgesActionClickListener;
import app.listeners.BadgesCloseClickListener;

public class DialogBadgeDetailsBindingImpl extends DialogBadgeDetailsBinding  {

    // Bit 0: badgeView changed, bit 1: full rebind requested.
    public long mDirtyFlags;

    /**
     * This constructor calls no invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings
     * returns false until setVariable or invalidateAll runs.
     */
    public DialogBadgeDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView closeImage, AppCompatImageView earnedImage, AppCompatImageView iconImage,
            AppCompatTextView shareText, AppCompatTextView descText, AppCompatTextView nameText) {
        super(bindingComponent, root, closeImage, earnedImage, iconImage, shareText, descText, nameText);
    }

    /**
     * Created on the first pass with a non-null badge and only re-targeted after that, so
     * iconImage keeps receiving the same listener object.
     */
    public BadgesCloseClickListener badgeClickListener;

    /**
     * Reused the same way as badgeClickListener, but set on nameText.
     */
    public BadgesActionClickListener shareClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BadgesItemView badgesItemView = this.mBadgeView;
        // Mask 0x3 joins "badge changed" and "full rebind", so either one recomputes every value
        // from the badge.
        long badgeViewDirty = dirtyFlags & 0x3L;
        BadgesCloseClickListener closeListener = null;
        String strGetName;
        String badgesItemViewGetDescription;
        Object badgeViewGetImageUrl;
        BadgesActionClickListener actionListener;
        int earnedVisibility;
        int actionVisibility;
        int nameColor;
        boolean grayscale;

        if (badgeViewDirty != 0) {
                boolean badgesItemViewIsEarned;
                boolean showAction;
                // With no badge, every value falls back to null or false. The views are cleared,
                // both click listeners are removed, and earned=false gives the unearned look:
                // frame GONE and grayscale on.
                if (badgesItemView != null) {
                    // read badgeView.isEarned()
                    badgesItemViewIsEarned = badgesItemView.isEarned();
                    // read badgeView.getName()
                    strGetName = badgesItemView.getName();
                    // read the description of the badge data, empty when there is none
                    Object data = badgesItemView.data;
                    // When data is non-null it must be a RewardBadge, or this cast throws
                    // ClassCastException.
                    badgesItemViewGetDescription = data == null ? "" : ((RewardBadge) data).getDescription();
                    // The listener holds the badge it acts on, so it is re-pointed each pass; a
                    // reused listener would otherwise act on the previous badge.
                    closeListener = badgeClickListener;
                    if (closeListener == null) {
                        closeListener = new BadgesCloseClickListener();
                        badgeClickListener = closeListener;
                    }
                    closeListener.badgesItemView = badgesItemView;
                    // read badgeView.showAction
                    showAction = badgesItemView.showAction;
                    // read badgeView.getImageUrl()
                    badgeViewGetImageUrl = badgesItemView.getImageUrl();
                    actionListener = shareClickListener;
                    if (actionListener == null) {
                        actionListener = new BadgesActionClickListener();
                        shareClickListener = actionListener;
                    }
                    actionListener.badgesItemView = badgesItemView;
                } else {
                    actionListener = null;
                    strGetName = null;
                    badgesItemViewGetDescription = null;
                    closeListener = null;
                    badgeViewGetImageUrl = null;
                    badgesItemViewIsEarned = false;
                    showAction = false;
                }
                if (badgeViewDirty != 0) {
                    dirtyFlags |= badgesItemViewIsEarned ? 0x28L : 0x14L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= showAction ? 0x80L : 0x40L;
                }
                // Example: an earned badge picks the first resource id, a VISIBLE frame and no
                // grayscale; an unearned badge picks the second id, a GONE frame and grayscale on.
                nameColor = ViewDataBinding.getColorFromResource(this.nameText,
                        badgesItemViewIsEarned ? 2131100736 : 2131099720);
                earnedVisibility = badgesItemViewIsEarned ? View.VISIBLE : View.GONE;
                grayscale = !badgesItemViewIsEarned;
                actionVisibility = showAction ? View.VISIBLE : View.GONE;
        } else {
            actionListener = null;
            strGetName = null;
            badgesItemViewGetDescription = null;
            badgeViewGetImageUrl = null;
            grayscale = false;
            actionVisibility = View.VISIBLE;
            nameColor = 0;
            earnedVisibility = View.VISIBLE;
        }

        // All view writes share this single guard, so a pass with no relevant bit leaves every
        // view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconImage.setOnClickListener(closeListener);
            this.frameImage.setVisibility(earnedVisibility);
            BindingAdapters.setGrayscaleMatrix(this.badgeImage, grayscale);
            BindingAdapters.loadImage(this.badgeImage, badgeViewGetImageUrl);
            this.nameText.setVisibility(actionVisibility);
            this.nameText.setOnClickListener(actionListener);
            TextViewBindingAdapter.setText(this.descText, badgesItemViewGetDescription);
            this.dateText.setTextColor(nameColor);
            TextViewBindingAdapter.setText(this.dateText, strGetName);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 belongs to this binding; any other id returns false, which tells the
        // caller it was not handled.
        if (variableId == 0) {
            BadgesItemView badgeView = (BadgesItemView) variable;
            // Registers the badge as observed field 0 in place of any earlier one, so its change
            // notifications arrive in onFieldChange.
            updateRegistration(0, badgeView);
            this.mBadgeView = badgeView;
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
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 1 alone already passes every 0x3
                // check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeView((BadgesItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeView(BadgesItemView badgeView, int fieldId) {
        // Field id 0 signals a change to the whole object; other ids return false because no
        // single property of the badge is tracked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
