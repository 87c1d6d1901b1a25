/*
 * Tints the list header's icon and background with one color integer. setColor stores the value,
 * sets bit 1 and schedules a rebind, and invalidateAll sets bit 2. executeBindings applies the
 * tint when either bit is set.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

public class ItemCalendarListHeadBindingImpl extends ItemCalendarListHeadBinding {

    /**
     * Maps a layout view id to binding slot 3, so mapBindings places that untagged view in the
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final AppCompatImageView iconView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362348, 3);
    }

    public ItemCalendarListHeadBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, backgroundView at 1, iconView at 2 and the id-mapped view at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemCalendarListHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]);
        // The view with id 3 is only type-checked, it is not bound
        AppCompatImageView hiddenView = (AppCompatImageView) bindings[3];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        this.iconView = appCompatImageView;
        appCompatImageView.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setColor(int color) {
        this.mColor = color;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int i = this.mColor;
        // Both tint setters need API 21, so on older builds the color is stored but not applied.
        // When it is applied, the icon and the background receive the same single-color
        // ColorStateList built from mColor.
        if ((dirtyFlags & 3) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconView.setImageTintList(Converters.convertColorToColorStateList(i));
            this.backgroundView.setBackgroundTintList(Converters.convertColorToColorStateList(i));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // No observable fields are registered (the superclass passes 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (79 != variableId) {
            return false;
        }
        // Id 79 is the color variable. The value is unboxed, so a null Integer throws
        // NullPointerException.
        setColor((Integer) value);
        return true;
    }
}
