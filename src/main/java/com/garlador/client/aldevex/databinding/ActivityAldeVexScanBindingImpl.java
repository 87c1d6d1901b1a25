/*
 * Binds a screen with no data expressions. The dirty flags only record invalidation, and
 * executeBindings just clears them.
 */
package com.garlador.client.aldevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import cn.alrilin.qrcode.zxing.ZXingView2;

public class ActivityAldeVexScanBindingImpl extends ActivityAldeVexScanBinding  {

    /**
     * Maps four views to slots 1 to 4 by raw resource id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363346, 1);
        sViewsWithIds.put(2131362015, 2);
        sViewsWithIds.put(2131361982, 3);
        sViewsWithIds.put(2131362037, 4);
    }

    public ActivityAldeVexScanBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView hintText,
            ZXingView2 scannerView) {
        super(bindingComponent, root, hintText, scannerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. It keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and value without storing anything, so callers see every
        // variable as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags, because there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
