/*
 * Binds a BCSRecordItemModel to a row of four texts: the result as the title, the date and time on
 * two lines, the formatted weight and a label that names the weight unit. setVariable registers
 * the item as local field 0 and sets bit 0x1, invalidateAll sets 0x2, and executeBindings pushes
 * all four texts when either bit is set.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.ui.testing.BCSRecordItemModel;

public class ItemBcsRecordListBindingImpl extends ItemBcsRecordListBinding {

    /**
     * Registers two view ids at binding indexes 5 and 6; executeBindings sets no value on these
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364039, 5);
        sViewsWithIds.put(2131363974, 6);
    }

    /**
     * Receives views that are already resolved. This constructor leaves mDirtyFlags at 0, so
     * nothing is pending until setVariable or invalidateAll sets a bit.
     */
    public ItemBcsRecordListBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText,
            AppCompatTextView timeText, AppCompatTextView detailText, AppCompatTextView labelText, View divider) {
        super(bindingComponent, root, titleText, timeText, detailText, labelText, divider);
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
            BCSRecordItemModel RecordItem = (BCSRecordItemModel) variable;
            updateRegistration(0, RecordItem);
            this.mRecordItem = RecordItem;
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
                return onChangeRecordItem((BCSRecordItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordItem(BCSRecordItemModel RecordItem, int fieldId) {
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
        // The item is read as a BasicItemModel, and its data is cast to BCSRecordEntity for each
        // value; data of any other type throws a ClassCastException here.
        BasicItemModel recordItem = mRecordItem;
        long changedFlags = dirtyFlags & 0x3L;
        String recordItemTime;
        String recordItemLabel;
        String recordItemTitle;
        String recordItemDetail;

        // With a null item, all four strings are null, and the views are cleared whenever a bit is
        // dirty.
        if (changedFlags != 0 && recordItem != null) {
            // The same timestamp is formatted twice, day and month on the first line and clock
            // time on the second.
            recordItemTime = TimeFormatter.formatDayAndMonth(((BCSRecordEntity) recordItem.data).getTime())
                    + "\n" + TimeFormatter.formatClockTime(((BCSRecordEntity) recordItem.data).getTime());
            // The label is a string resource formatted with the current weight unit label.
            recordItemLabel = String.format(AndroidUtils.getString(2132018711), UnitFormat.getWeightUnitLabel());
            recordItemTitle = ((BCSRecordEntity) recordItem.data).getResult();
            recordItemDetail = UnitFormat.formatWeight(((BCSRecordEntity) recordItem.data).getWeight());
        } else {
            recordItemTime = null;
            recordItemLabel = null;
            recordItemTitle = null;
            recordItemDetail = null;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, recordItemTitle);
            TextViewBindingAdapter.setText(this.timeText, recordItemTime);
            TextViewBindingAdapter.setText(this.detailText, recordItemDetail);
            TextViewBindingAdapter.setText(this.labelText, recordItemLabel);
        }
    }
}
