/*
 * Fills a walk record row from the data entity of a WalkRecordItemModel. setVariable stores the
 * model and registers for its changes. Those changes and invalidateAll set bits in mDirtyFlags,
 * and executeBindings formats the entity's start and end times, calorie value, distance and
 * duration into the four text views. Bit 1 marks a model change and bit 2 an invalidate-all, and
 * either one rebinds all four texts.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.telroVo.R;
import com.garlador.client.ui.walk.WalkRecordItemModel;

import app.util3.TimeFormatter;
import app.util3.UnitFormat;

public class ItemWalkRecordListBindingImpl extends ItemWalkRecordListBinding {

    /**
     * Maps four layout view ids to binding slots 5 to 8. The four bound text views themselves come
     * in through the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.barrier, 8);
        ItemWalkRecordListBindingImpl.sViewsWithIds.put(R.id.unit_time_text2, 7);
        ItemWalkRecordListBindingImpl.sViewsWithIds.put(R.id.unit_time_text, 6);
        ItemWalkRecordListBindingImpl.sViewsWithIds.put(R.id.unit_time_text3, 5);
    }

    /**
     * The constructor leaves this at zero and calls neither invalidateAll nor requestRebind, so
     * nothing is drawn until setVariable or invalidateAll runs.
     */
    public long mDirtyFlags;

    public ItemWalkRecordListBindingImpl(final DataBindingComponent bindingComponent, final View root, final AppCompatTextView stepsText, final AppCompatTextView timeText, final AppCompatTextView distanceText, final AppCompatTextView paceText) {
        super(bindingComponent, root, stepsText, timeText, distanceText, paceText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object model) {
        boolean b = true;
        // Only id 0, the model, is accepted. Other ids return false and change nothing.
        if (0 == n) {
            final WalkRecordItemModel itemModel = (WalkRecordItemModel) model;
            // Observes the model in local slot 0 so its notifications arrive through
            // onFieldChange, replacing any earlier model's registration.
            this.updateRegistration(0, itemModel);
            this.model = itemModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int i) {
        switch (n) {
            case 0: {
                return this.onChangeModel((WalkRecordItemModel) o, i);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeModel(final WalkRecordItemModel walkRecordItemModel, final int n) {
        // Field id 0 means the whole model changed. Other ids return false and cause no rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock so that changes arriving during
            // the bind land in the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WalkRecordItemModel walkRecordItemModel = this.model;
        String formatMonthDayTime = null;
        String string2 = null;
        String s = null;
        String formatDuration = null;
        // The model's data is dereferenced without a check, so it must be non-null whenever the
        // model is. A null model skips formatting and leaves all four strings null.
        if ((mDirtyFlags & 0x3L) != 0x0L && walkRecordItemModel != null) {
            final WalkRecordEntity walkRecordEntity = walkRecordItemModel.data;
            // Joins the formatted start and the formatted end with " - " into one string, in the
            // form "<start> - <end>".
            formatMonthDayTime = TimeFormatter.formatMonthDayTime(walkRecordEntity.getTimeStart()) + " - " + TimeFormatter.formatClockTime(walkRecordEntity.getTimeEnd());
            // The calorie value reaches stepsText through String.valueOf, with no unit appended.
            final String string = String.valueOf(walkRecordEntity.getCalorie());
            // The unit label is appended right after the formatted length, with no space between
            // them.
            string2 = UnitFormat.formatLength(walkRecordEntity.getDistance(), 1) + UnitFormat.getLengthUnitLabel();
            formatDuration = TimeFormatter.formatDurationHms(walkRecordEntity.getDuration());
            s = string;
        }
        // Texts are written for either bit even without a model, which clears values left by an
        // earlier row.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.stepsText, s);
            TextViewBindingAdapter.setText(this.timeText, formatMonthDayTime);
            TextViewBindingAdapter.setText(this.distanceText, string2);
            TextViewBindingAdapter.setText(this.paceText, formatDuration);
        }
    }
}
