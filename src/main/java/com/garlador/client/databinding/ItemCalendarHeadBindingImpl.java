/*
 * Binds a NotesHeadModel's title to the header's text view. setVariable registers the model as
 * local field 0 and sets bit 0x1, invalidateAll sets 0x2, and executeBindings rewrites the title
 * when either bit is set.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.calendar.NotesHeadModel;

public class ItemCalendarHeadBindingImpl extends ItemCalendarHeadBinding {

    /**
     * Registers one view id at binding index 2; executeBindings sets no value on that view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364045, 2);
    }

    /**
     * Takes views that are already resolved and leaves mDirtyFlags at 0, so the title is not bound
     * until setVariable or invalidateAll sets a bit.
     */
    public ItemCalendarHeadBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, View divider) {
        super(bindingComponent, root, titleText, divider);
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
        boolean variableSet = true;
        if (0 == variableId) {
            NotesHeadModel HeadModel = (NotesHeadModel) variable;
            updateRegistration(0, HeadModel);
            this.mHeadModel = HeadModel;
            synchronized(this) {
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
                return onChangeHeadModel((NotesHeadModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object notification, marks the header dirty; other property ids
     * return false.
     */
    private boolean onChangeHeadModel(NotesHeadModel HeadModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesHeadModel headModel = mHeadModel;
        java.lang.String headModelTitle = null;

        // The title is read straight from the model's field; a null model leaves it null, which
        // clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (headModel != null) {
                    // read headModel.title
                    headModelTitle = headModel.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headModelTitle);
        }
    }
}
