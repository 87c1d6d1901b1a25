/*
 * Shows one weekly report entry as a label text, a value text and an image whose drawable and
 * background tint depend on whether the entry is highlighted. setVariable stores the entry,
 * registers for its changes and sets bit 1, and invalidateAll, which the constructor calls, sets
 * bit 2. executeBindings clears the flags and, for either bit, rewrites all three views.
 */
package com.garlador.client.telroVo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.walk.WalkWeekReportItemView;

public class ItemWalkWeekReportBindingImpl extends ItemWalkWeekReportBinding {

    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatImageView mboundView3;
    /**
     * Starts at -1. The constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ItemWalkWeekReportBindingImpl(final View view, final DataBindingComponent component) {
        // Four slots: the root LinearLayoutCompat at index 0, then the two texts and the image at
        // 1 to 3.
        this(component, view, mapBindings(component, view, 4, null, null));
    }

    private ItemWalkWeekReportBindingImpl(final DataBindingComponent component, final View view, final Object[] objects) {
        super(component, view, 1);

        ((LinearLayoutCompat) objects[0]).setTag((Object) null);
        this.mboundView1 = (AppCompatTextView) objects[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (AppCompatTextView) objects[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (AppCompatImageView) objects[3];
        this.mboundView3.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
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
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // Only id 0, the report entry, is accepted. Other ids return false.
        if (variableId == 0) {
            final WalkWeekReportItemView reportView = (WalkWeekReportItemView) value;
            // Observes the entry in slot 0 so its notifications come back through onFieldChange,
            // replacing any previous entry's registration.
            this.updateRegistration(0, reportView);
            this.reportView = reportView;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeReportView((WalkWeekReportItemView) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeReportView(final WalkWeekReportItemView walkWeekReportItemView, final int n) {
        // Field id 0 marks the whole entry as changed. Other ids are ignored.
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
        long n;
        synchronized (this) {
            // Snapshot and reset under the lock so a change arriving during the bind is not lost.
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final WalkWeekReportItemView reportView = this.reportView;
        Drawable drawable = null;
        int colorFromResource = 0;
        String value = null;
        String textColorHint = null;
        boolean highlighted = false;
        if ((n & 0x3L) != 0x0L) {
            // A null entry leaves highlighted false, so the view gets the non-highlighted tint, no
            // image and null texts.
            if (reportView != null) {
                highlighted = reportView.highlighted;
                value = String.valueOf(reportView.value);
                textColorHint = reportView.label;
            }
            if ((n & 0x3L) != 0x0L) {
                if (highlighted) {
                    n |= 0x20L;
                    n |= 0x8L;
                } else {
                    n |= 0x10L;
                    n |= 0x4L;
                }
            }
            // Example: highlighted true selects color resource 2131099727 and also loads drawable
            // 2131231598. False selects 2131099726 and leaves the drawable null, which clears the
            // image. The color id is resolved through mboundView3's context.
            colorFromResource = getColorFromResource(this.mboundView3, highlighted ? 2131099727 : 2131099726);
            if (highlighted) {
                drawable = AppCompatResources.getDrawable(this.mboundView3.getContext(), 2131231598);
            }
        }
        if ((n & 0x3L) != 0x0L) {
            // The label goes to mboundView1 and the value string to mboundView2.
            TextViewBindingAdapter.setText(this.mboundView1, textColorHint);
            TextViewBindingAdapter.setText(this.mboundView2, value);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, drawable);
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // layout's own background.
            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(colorFromResource));
            }
        }
    }
}
