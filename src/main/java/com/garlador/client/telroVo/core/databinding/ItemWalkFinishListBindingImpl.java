/*
 * Fills the walk-finish row from a WalkFinishItemView: its data counters become text, the pet's
 * nickname goes to the name view, and the pet's profile path becomes an image URL. setVariable and
 * onFieldChange set bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears these
 * bits under the lock and rewrites all five views when either bit is set.
 */
package com.garlador.client.telroVo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkFinishItemView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemWalkFinishListBindingImpl extends ItemWalkFinishListBinding  {

    /**
     * Static map from four view resource ids to binding slots 6 to 9, filled once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, and the constructor does not call invalidateAll, so nothing is bound until
     * setVariable, a field change or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362128, 6);
        sViewsWithIds.put(2131363981, 7);
        sViewsWithIds.put(2131363980, 8);
        sViewsWithIds.put(2131363974, 9);
    }

    public ItemWalkFinishListBindingImpl(DataBindingComponent bindingComponent, View root, View view,
            ShapeableImageView icon, AppCompatTextView calorieText, AppCompatTextView nameText,
            AppCompatTextView peeText, AppCompatTextView poopText) {
        super(bindingComponent, root, view, icon, calorieText, nameText, peeText, poopText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            WalkFinishItemView walkFinishItemView = (WalkFinishItemView) variable;
            updateRegistration(0, walkFinishItemView);
            this.mWalkFinishItemView = walkFinishItemView;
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
        switch (localFieldId) {
            case 0 :
                return onChangeWalkFinishItemView((WalkFinishItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalkFinishItemView(WalkFinishItemView walkFinishItemView, int fieldId) {
        // Only a whole-object change (field id 0) marks the row dirty; returning false for other
        // ids means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkFinishItemView walkFinishItemView = mWalkFinishItemView;
        long bindFlags = dirtyFlags & 0x3L;
        String calorieString = null;
        String peeString;
        String poopString;
        String nickName;
        String petUrl;

        // When the item is null, every string stays null, so the texts are cleared and the image
        // gets a null URL. A non-null item must have non-null data, since data is read without a
        // check.
        if (bindFlags != 0L && walkFinishItemView != null) {
            // Missing counters are shown as "0"
            Integer calorie = walkFinishItemView.data.calorie;
            calorieString = calorie == null ? "0" : String.valueOf(calorie);
            PetEntity pet = walkFinishItemView.pet;
            petUrl = null;
            if (pet != null && pet.getProfileUrl() != null) {
                // Example: a profile path "p/1.jpg" gives ossBaseUrl + "p/1.jpg_w150"; a pet with
                // no profile path leaves petUrl null.
                petUrl = AppConfig.ossBaseUrl + pet.getProfileUrl() + "_w150";
            }
            Integer pee = walkFinishItemView.data.pee;
            peeString = pee == null ? "0" : String.valueOf(pee);
            Integer poop = walkFinishItemView.data.poop;
            poopString = poop == null ? "0" : String.valueOf(poop);
            nickName = pet == null ? null : pet.getNickName();
        } else {
            peeString = null;
            nickName = null;
            poopString = null;
            petUrl = null;
        }
        if (bindFlags != 0L) {
            ShapeableImageView icon = this.icon;
            // The icon's drawable resource is resolved from its own context on each bind and
            // passed beside the URL.
            BindingAdapters.loadImageWithPlaceholders(icon, petUrl, AppCompatResources.getDrawable(icon.getContext(), 2131230911), null, null, false, null);
            TextViewBindingAdapter.setText(this.calorieText, calorieString);
            TextViewBindingAdapter.setText(this.nameText, nickName);
            TextViewBindingAdapter.setText(this.peeText, peeString);
            TextViewBindingAdapter.setText(this.poopText, poopString);
        }
    }
}
