/*
 * Binds one stay-with-me row. executeBindings reads the StayWithMeItemModel in item and chooses
 * text, colours, gravity, background and visibilities, branching mainly on whether unitType is
 * zero and whether the pet is neutered. The constructor collects eight views from the inflated
 * layout, clears their binding tags and schedules a first full bind. After that, setVariable and
 * onFieldChange add bit 1 to mDirtyFlags, and invalidateAll resets it to bit 2. Every view update
 * sits behind one test of those two bits, so any change refreshes the whole row.
 */
package com.garlador.client.databinding;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.StayWithMeItemModel;

import app.config2.BindingAdapters;

import app.listeners.StayWithMeClickListener;

public class ItemFamilyStayWithMeBindingImpl extends ItemFamilyStayWithMeBinding {
    public StayWithMeClickListener mModelContentClickListenerAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, so the row counts as pending until the first bind clears them.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ShapeableImageView mboundView1;
    public final View mboundView7;

    public ItemFamilyStayWithMeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: 0 is the root layout, 1 an image, 2 to 6 the inherited icon and text views,
        // and 7 a plain view shown only for neutered pets.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemFamilyStayWithMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: title comes from slot 6, subtitle from 5,
        // detail from 4 and tag from 3.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        iconView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ShapeableImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView7 = (View) bindings[7];
        mboundView7.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        detailView.setTag(null);
        tagView.setTag(null);
        setRootTag(root);
        // Resets the bits to 2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StayWithMeItemModel item = this.item;
        long changed = dirtyFlags & 3L;
        int visibility = 0;
        String itemHintText = null;
        StayWithMeClickListener modelContentClickListener = null;
        int subtitleColor;
        int titleColor;
        int detailColor;
        int backgroundRes;
        int mboundView1Visibility;
        String titleText;
        int neuteredVisibility;
        int textGravity;
        String itemCountText;
        if (changed != 0L) {
            boolean hasUnitType;
            boolean isNeutered;
            if (item != null) {
                itemHintText = item.getHintText();
                int unitType = item.unitType;
                subtitleColor = 2131099718;
                // A non-zero unitType gives the title the same colour resource as the subtitle's
                // default; zero gives it a different one.
                titleColor = unitType != 0 ? 2131099718 : 2131099720;
                modelContentClickListener = mModelContentClickListenerAndroidViewViewOnClickListener;
                if (modelContentClickListener == null) {
                    modelContentClickListener = new StayWithMeClickListener();
                    mModelContentClickListenerAndroidViewViewOnClickListener = modelContentClickListener;
                }
                // The cached listener is pointed at the current item on every bind.
                modelContentClickListener.stayWithMeItemModel = item;
                hasUnitType = true;
                // Worked example: unitType 0 gives START gravity to title, detail and tag, while
                // any other value centres them horizontally.
                textGravity = unitType != 0 ? Gravity.CENTER_HORIZONTAL : Gravity.START;
                detailColor = unitType != 0 ? 2131099727 : 2131099716;
                itemCountText = item.getCountText();
                // Without breed and colour there is nothing to show next to the date
                titleText = item.data.breedName == null && item.data.furColor == null
                        ? "" : item.date;
                if (item.data.breedName == null && item.data.furColor == null) {
                    subtitleColor = 2131099727;
                }
                int currentUnitType = item.unitType;
                // unitType 0 selects one background drawable and clears hasUnitType; any other
                // value keeps hasUnitType true and selects the other drawable.
                backgroundRes = currentUnitType == 0 ? 2131231207 : 2131231045;
                if (currentUnitType == 0) {
                    hasUnitType = false;
                }
                Object data = item.data;
                if (data == null) {
                    isNeutered = false;
                } else {
                    // Boolean.TRUE.equals treats a null isNeuter() as false, so an unknown state
                    // hides the slot-7 view.
                    isNeutered = Boolean.TRUE.equals(((PetDetail) data).isNeuter());
                }
            } else {
                isNeutered = false;
                detailColor = 0;
                subtitleColor = 0;
                titleColor = 0;
                hasUnitType = false;
                textGravity = 0;
                backgroundRes = 0;
                titleText = null;
                modelContentClickListener = null;
                itemCountText = null;
            }
            if (changed != 0L) {
                dirtyFlags |= hasUnitType ? 40L : 20L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isNeutered ? 128L : 64L;
            }
            // Worked example: unitType 2 gives hasUnitType true, so iconView and subtitleView get
            // 8 (GONE) and mboundView1 is shown. unitType 0, or a null item, shows iconView and
            // subtitleView and hides mboundView1.
            int unitTypeVisibility = hasUnitType ? 8 : 0;
            mboundView1Visibility = hasUnitType ? View.VISIBLE : View.GONE;
            if (!isNeutered) {
                visibility = View.GONE;
            }
            // visibility first holds the neutered result (0 or GONE) and is then reused for the
            // unit-type result, so it must be copied out before it is overwritten.
            neuteredVisibility = visibility;
            visibility = unitTypeVisibility;
        } else {
            // Only reached when neither bit is set; these values satisfy definite assignment, and
            // the view block below is skipped under the same test.
            neuteredVisibility = View.VISIBLE;
            textGravity = 0;
            detailColor = 0;
            subtitleColor = 0;
            titleColor = 0;
            mboundView1Visibility = View.VISIBLE;
            backgroundRes = 0;
            titleText = null;
            itemHintText = null;
            itemCountText = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            iconView.setVisibility(visibility);
            BindingAdapters.setBackgroundRes(mboundView0, backgroundRes);
            mboundView0.setOnClickListener(modelContentClickListener);
            mboundView1.setVisibility(mboundView1Visibility);
            mboundView7.setVisibility(neuteredVisibility);
            TextViewBindingAdapter.setText(titleView, titleText);
            BindingAdapters.setTextColorRes(titleView, titleColor);
            titleView.setGravity(textGravity);
            TextViewBindingAdapter.setText(subtitleView, itemHintText);
            BindingAdapters.setTextColorRes(subtitleView, subtitleColor);
            subtitleView.setVisibility(visibility);
            TextViewBindingAdapter.setText(detailView, itemCountText);
            detailView.setGravity(textGravity);
            BindingAdapters.setTextColorRes(detailView, detailColor);
            // tagView only receives gravity here; its text is not set in this method.
            tagView.setGravity(textGravity);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces any pending bits, because either bit already triggers a full refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is tracked, and only fieldId 0, the whole-object change, sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        StayWithMeItemModel model = (StayWithMeItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            StayWithMeItemModel model = (StayWithMeItemModel) variable;
            // Moves observation from the old item to the new one before storing it, so later field
            // changes reach onFieldChange.
            updateRegistration(0, model);
            this.item = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
