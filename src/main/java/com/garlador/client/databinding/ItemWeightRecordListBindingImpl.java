/*
 * Binds a weight record row from the model's WeightRecordEntity, showing the date and time, the
 * formatted weight and a unit label built from a format string. Here the constructor takes views
 * that are already found, and it neither maps views nor schedules a bind. mDirtyFlags starts at 0,
 * so nothing is pending until invalidateAll, setVariable or a field-0 notice sets a bit.
 * executeBindings then takes and clears the bits under the lock.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.R;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.ui.testing.WeightRecordItemModel;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

public class ItemWeightRecordListBindingImpl extends ItemWeightRecordListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.bcs_weight_value_unit, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read through its BasicItemModel type. Its data must be a
        // WeightRecordEntity, because each of the three reads below casts it.
        BasicItemModel model = this.model;
        long changed = dirtyFlags & 0x3L;
        String recordTime = null;
        String unitLabel = null;
        String weight = null;

        if (changed != 0 && model != null) {
            // date and clock time on separate lines
            recordTime = TimeFormatter.formatDayAndMonth(((WeightRecordEntity) model.data).getTime()) + "\n"
                    + TimeFormatter.formatClockTime(((WeightRecordEntity) model.data).getTime());
            // The format string resource receives the weight unit label from UnitFormat as its
            // argument.
            unitLabel = String.format(AndroidUtils.getString(2132018711), UnitFormat.getWeightUnitLabel());
            weight = UnitFormat.formatWeight(((WeightRecordEntity) model.data).getWeight());
        }
        if (changed != 0) {
            // A null model leaves all three strings null, which clears the texts.
            TextViewBindingAdapter.setText(this.dateView, recordTime);
            TextViewBindingAdapter.setText(this.weightView, weight);
            TextViewBindingAdapter.setText(this.unitView, unitLabel);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Because the constructor schedules nothing, this call is one way to get a first bind:
            // it sets bit 0x2 and requests a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        WeightRecordItemModel model = (WeightRecordItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            WeightRecordItemModel model = (WeightRecordItemModel) variable;
            // Slot 0 now watches this model, and its field-0 notices come back through
            // onFieldChange to set bit 0x1.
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

    /**
     * The views arrive ready-made and go straight to the base class; no binding tags are cleared
     * and no root tag is set.
     */
    public ItemWeightRecordListBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView dateView,
            AppCompatTextView weightView, AppCompatTextView unitView, View divider) {
        super(bindingComponent, root, dateView, weightView, unitView, divider);
    }
}
