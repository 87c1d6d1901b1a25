package com.garlador.client.meitu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.garlador.client.meitu.R;
import com.garlador.client.meitu.ui.MeituViewModel;
import com.garlador.client.meitu.widget.ToolBar;
import com.github.chrisbanes.photoview.ZoomView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding of activity_meitu_main, built by the module's DataBinderMapperImpl. Slots: 0 root, 1
 * zoomView, 2 stickerView, 3 progressBar, 4 the tool panel (mboundView4), 5 leftIcon, 6
 * container, 7 rightIcon, 8 toolbar, 9 customToolBar. The progress bar shows while the view
 * model's loadingState is true.
 * Dirty bits: 0x1 loadingState changed, 0x2 view model set, 0x4 full rebind.
 */
public class ActivityMeituMainBindingImpl extends ActivityMeituMainBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView4;
    public MeituViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.zoomView, 1);
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.rightIcon, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.customToolBar, 9);
    }

    public ActivityMeituMainBindingImpl(DataBindingComponent component, View root, ConstraintLayout container,
            ToolBar customToolBar, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
            ProgressBar progressBar, StickerView stickerView, Toolbar toolbar, ZoomView zoomView) {
        super(component, root, container, customToolBar, leftIcon, rightIcon, progressBar, stickerView, toolbar, zoomView);
        // The tool panel is the parent of the custom tool bar; it carries no id of its own.
        this.mboundView4 = (ConstraintLayout) customToolBar.getParent();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            this.viewModel = (MeituViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData loadingState = viewModel != null ? viewModel.loadingState : null;
            // Local field 0, so a new loading value sets bit 0x1 and rebinds the progress bar.
            updateLiveDataRegistration(0, loadingState);
            boolean loading = safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
