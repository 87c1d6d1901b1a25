/*
 * Fills a memorial-date row from a MemorialDateItemModel. The title shows the model's date text,
 * the value text shows an age or countdown chosen by yearsLeft, the subtitle shows a unit label,
 * and the root layout reacts to clicks through a reused listener pointed at the model. setVariable
 * and whole-model notifications set the dirty bit and request a rebind; executeBindings reads and
 * clears the flags under the lock and then rewrites every view in one block.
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

import com.garlador.client.ui.family.MemorialDateItemModel;

import app.config2.BindingAdapters;

import app.listeners.MemorialDateClickListener;

/**
 * Binds a MemorialDateItemModel to a row whose layout depends on model.yearsLeft. Rank 0 shows the icon
 * and subtitle; other ranks hide them and center the texts. Bit 0x1 marks a new or changed model;
 * 0x2 marks a full invalidation.
 */
public class ItemMemorialDateBindingImpl extends ItemMemorialDateBinding {

    /**
     * Created once on the first non-null model and pointed at the current model on later passes.
     */
    public MemorialDateClickListener mClickHandler;
    /**
     * All bits are set until the constructor's invalidateAll replaces them.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemMemorialDateBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the five bound children at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ItemMemorialDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            MemorialDateItemModel model = (MemorialDateItemModel) variable;
            // Slot 0 registration forwards the model's notifications to onFieldChange.
            updateRegistration(0, model);
            this.mModel = model;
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
        MemorialDateItemModel changedModel = (MemorialDateItemModel) object;
        // Only the whole-object notification is acted on; other field ids return false.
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
            // Read-and-clear under the lock, so a change arriving mid-pass is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemorialDateItemModel model = mModel;
        long changed = dirtyFlags & 0x3L;
        MemorialDateClickListener clickHandler = null;
        int extrasVisibility = 0;
        String modelAgeText;
        String modelDateText;
        int dateTextColor;
        int textGravity;
        String unitText;

        if (changed != 0) {
            boolean hideExtras;
            if (model != null) {
                int rank = model.yearsLeft;
                hideExtras = true;
                // centered for every entry but the first
                textGravity = rank != 0 ? 1 : 8388611;
                // Without a deceased date the value text is empty. Otherwise yearsLeft picks it: 0
                // shows daysLeft as a number, 1, 2 and 3 each use their own string resource, and
                // any other value is formatted into a template, so 5 gives that template filled
                // with 5.
                if (model.data.getDeceasedDate() == null) {
                    modelAgeText = "";
                } else {
                    int modelRank = model.yearsLeft;
                    modelAgeText = modelRank == 0 ? String.valueOf(model.daysLeft)
                            : modelRank != 1
                            ? modelRank != 2
                            ? modelRank != 3 ? String.format(AndroidUtils.getString(2132017251), Integer.valueOf(model.yearsLeft)) : AndroidUtils.getString(2132017250)
                            : AndroidUtils.getString(2132017249) : AndroidUtils.getString(2132017248);
                }
                // The date text is blank only when both birthday and adoption date are missing;
                // either one is enough to show model.dateText.
                modelDateText = model.data.getBirthday() == null && model.data.getAdoptionDate() == null ? "" : model.dateText;
                clickHandler = this.mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new MemorialDateClickListener();
                    this.mClickHandler = clickHandler;
                }
                clickHandler.itemModel = model;
                Object pet = model.data;
                // The unit label appears only when data is present and daysLeft is non-zero; with
                // daysLeft 0 it stays empty.
                unitText = "";
                if (pet != null && model.daysLeft != 0) {
                    unitText = AndroidUtils.getString(2132017559);
                }
                int modelRank = model.yearsLeft;
                // Holds a color resource id, not a color, which setTextColorRes resolves later;
                // entry 0 uses a different resource from every other entry.
                dateTextColor = modelRank != 0 ? 2131099718 : 2131099720;
                if (modelRank == 0) {
                    hideExtras = false;
                }
            } else {
                // A null model blanks the texts and removes the click listener, and with
                // hideExtras false it leaves the icon and subtitle visible.
                modelAgeText = null;
                modelDateText = null;
                clickHandler = null;
                unitText = null;
                textGravity = 0;
                hideExtras = false;
                dateTextColor = 0;
            }
            if (changed != 0) {
                dirtyFlags |= hideExtras ? 8L : 4L;
            }
            if (hideExtras) {
                extrasVisibility = View.GONE;
            }
        } else {
            unitText = null;
            modelAgeText = null;
            modelDateText = null;
            textGravity = 0;
            dateTextColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and subtitle share one visibility value, and all three text views share one
            // gravity.
            this.icon.setVisibility(extrasVisibility);
            this.mboundView0.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setText(this.titleText, modelDateText);
            BindingAdapters.setTextColorRes(this.titleText, dateTextColor);
            this.titleText.setGravity(textGravity);
            TextViewBindingAdapter.setText(this.subtitleText, unitText);
            this.subtitleText.setVisibility(extrasVisibility);
            TextViewBindingAdapter.setText(this.valueText, modelAgeText);
            this.valueText.setGravity(textGravity);
            this.extraText.setGravity(textGravity);
        }
    }
}
