/*
 * Shows the key of a TitleItemModel as the text of one text view. setVariable with id 0 stores the
 * model and registers it as observable field 0, so later change callbacks reach onFieldChange and
 * mark bit 1. invalidateAll sets bit 2, and executeBindings reads the key only when either bit is
 * set.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.widget.form.FormItemModel;
import com.garlador.client.widget.form.TitleItemModel;

public class WidgetVipBagsTitleBindingImpl extends WidgetVipBagsTitleBinding {

    /**
     * Starts with every bit set; the constructor then calls invalidateAll, which replaces that
     * with bit 2.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView titleText;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public WidgetVipBagsTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Only one view is mapped, at index 0, and it becomes titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private WidgetVipBagsTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.titleText = (AppCompatTextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            TitleItemModel TitleItem = (TitleItemModel) variable;
            // Ties the model to local field 0, so its property changes arrive in onFieldChange
            // with localFieldId 0.
            updateRegistration(0, TitleItem);
            this.mTitleItem = TitleItem;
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
            return onChangeTitleItem((TitleItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleItem(TitleItemModel TitleItem, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and schedules no
        // rebind.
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
        // Read as FormItemModel, the type that declares key; a null model leaves the text null.
        FormItemModel titleItem = mTitleItem;
        String titleItemKey = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (titleItem != null) {
                    titleItemKey = titleItem.key;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleItemKey);
        }
    }
}
