/*
 * Attaches two click listeners that hold a ScanViewModel to the toggle text and the open layout.
 * setVariable and model changes set bit 0x1 and invalidateAll sets 0x2. executeBindings clears the
 * flags under the lock and reapplies both listeners when either bit is set. The scan view is given
 * no binding here.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import cn.alrilin.qrcode.zxing.ZXingView2;

import com.garlador.client.ui.device.ScanViewModel;

import app.listeners.ScanDeviceOpenListener;
import app.listeners.ScanToggleClickListener;

public class ActivityScanBindingImpl extends ActivityScanBinding {

    /**
     * Maps view ids to binding slots 3 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both listeners are created once and then reused; each pass only points their viewModel field
     * at the current model.
     */
    public ScanToggleClickListener toggleListener;
    public ScanDeviceOpenListener openListener;
    /**
     * Starts at 0, so nothing is pending until setVariable, a model change or invalidateAll sets a
     * bit.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363346, 3);
        sViewsWithIds.put(2131362015, 4);
        sViewsWithIds.put(2131363968, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScanViewModel viewModel = this.viewModel;
        long changed = dirtyFlags & 0x3L;
        ScanToggleClickListener toggleListener;
        ScanDeviceOpenListener openListener;
        // A null model leaves both listeners null, which clears the click handlers on both views.
        if (changed != 0L && viewModel != null) {
            toggleListener = this.toggleListener;
            if (toggleListener == null) {
                toggleListener = new ScanToggleClickListener();
                this.toggleListener = toggleListener;
            }
            toggleListener.viewModel = viewModel;
            openListener = this.openListener;
            if (openListener == null) {
                openListener = new ScanDeviceOpenListener();
                this.openListener = openListener;
            }
            openListener.viewModel = viewModel;
        } else {
            toggleListener = null;
            openListener = null;
        }
        if (changed != 0L) {
            this.toggleText.setOnClickListener(toggleListener);
            this.openLayout.setOnClickListener(openListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so setting it alone makes the next pass rebind
            // both listeners.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ScanViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ScanViewModel ViewModel, int fieldId) {
        // Only field id 0 is tracked: it marks the model dirty and returns true, while other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ScanViewModel model = (ScanViewModel) variable;
            // Registering the model at local slot 0 routes its change notifications to
            // onFieldChange.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Receives the three views directly and passes them on to ActivityScanBinding.
     */
    public ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView toggleText,
            FrameLayout openLayout, ZXingView2 scanView) {
        super(bindingComponent, root, toggleText, openLayout, scanView);
    }
}
