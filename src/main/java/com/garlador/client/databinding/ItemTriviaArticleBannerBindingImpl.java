/*
 * Binds a banner item by writing the model's article title to the title view and putting a click
 * listener that carries the model on the banner layout. setVariable and field-0 notices set dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock
 * and applies both values when either is set. The constructor maps three views, one of them found
 * by id rather than by tag, and schedules a first bind.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.R;
import com.garlador.client.ui.family.FamilyBannerItemModel;

import app.listeners.FamilyBannerClickListener;

public class ItemTriviaArticleBannerBindingImpl extends ItemTriviaArticleBannerBinding {

    /**
     * Views listed here are located by their id during mapBindings; R.id.arrow_icon goes to index
     * 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrow_icon, 2);
    }
    // variables
    public FamilyBannerClickListener clickListener;
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout bannerLayout;

    public ItemTriviaArticleBannerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTriviaArticleBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        AppCompatTextView arrowView = (AppCompatTextView) bindings[2];
        this.bannerLayout = (ConstraintLayout) bindings[0];
        this.bannerLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning the value rather than OR-ing it drops bit 0x1, but 0x2 alone still passes
            // the 0x3 mask in executeBindings.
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
            FamilyBannerItemModel model = (FamilyBannerItemModel) variable;
            // Moves the watch on slot 0 from the old model to this one.
            updateRegistration(0, model);
            this.model = model;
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
        // Slot 0 is the only slot, so any other slot id returns false as not handled. A notice for
        // field 0 marks the model dirty.
        if (localFieldId != 0) {
            return false;
        }
        FamilyBannerItemModel model = (FamilyBannerItemModel) object;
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
        FamilyBannerItemModel model = this.model;
        long changed = dirtyFlags & 0x3L;
        FamilyBannerClickListener modelOnClickListener = null;
        String articleTitle = null;

        if (changed != 0 && model != null) {
            // the click listener is created once and reused for later models
            modelOnClickListener = this.clickListener;
            if (modelOnClickListener == null) {
                modelOnClickListener = new FamilyBannerClickListener();
                this.clickListener = modelOnClickListener;
            }
            // Updating the shared listener's model makes clicks act on the model bound now, not on
            // an earlier one.
            modelOnClickListener.model = model;
            articleTitle = model.article.getTitle();
        }
        if (changed != 0) {
            // With a null model the listener is null, so click handling is removed and the title
            // is cleared.
            this.bannerLayout.setOnClickListener(modelOnClickListener);
            TextViewBindingAdapter.setText(this.titleView, articleTitle);
        }
    }
}
