/*
 * Applies a MeituViewModel to the filter screen. The image view shows the cached bitmap, or that
 * bitmap rendered through the selected GPUImage filter. The seek bar shows and tracks the selected
 * filter's count, the progress bar follows loadingState, and the touch overlay and list get a
 * listener and the search adapter. Change notices only OR bits into mDirtyFlags; executeBindings
 * takes and clears them, recomputes values for the set bits and writes only the matching views.
 * Bit 0x1 is loadingState, 0x2 a new model or property 0, 0x4 to 0x40 single model properties, and
 * 0x80 invalidateAll, the only bit that attaches the seek bar listener.
 */
package com.garlador.client.meitu.databinding;

import app.netstats.PetHealthDialogClickListener;

import http.async.DataHolder;

import app.texture.TextureHandle;

import app.filter.base.AdjusterBase;

import app.ui.click.MeituTouchListener;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

import ad.async.SwitchTask;

import app.db.query.CameraImageHelper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import app.filter.adjust.NoOpFilterAdjuster;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.ui.MeituViewModel;

public class FragmentMeituFilterBindingImpl extends FragmentMeituFilterBinding {

    /**
     * Maps layout ids of views that carry no binding expression to their slot in the layout's view
     * array: touchView to 6 and progress_bar to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first pass that needs it and reused afterwards; only its viewModel field is
     * re-pointed at the current model.
     */
    public MeituTouchListener touchListener;
    /**
     * Handed to the seek bar as its change listener, only on passes where bit 0x80 is set.
     */
    public PetHealthDialogClickListener seekBarListener;
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.touchView, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public FragmentMeituFilterBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button, ConstraintLayout layout, ShapeableImageView imageView, AppCompatImageView touchView, ProgressBar progressBar, RecyclerView recyclerView, AppCompatSeekBar seekBar) {
        // The views arrive already found. mDirtyFlags starts at zero, so nothing is drawn until
        // invalidateAll or setVariable sets bits.
        super(bindingComponent, root, button, layout, imageView, touchView, progressBar, recyclerView, seekBar);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MeituViewModel viewModel = this.viewModel;
        int selectedFilterViewModelCount;
        int viewModelLoadingStateGetValue1Int;
        RecyclerView.Adapter searchAdapter;
        Bitmap cachedBitmap;
        DataHolder selectedFilter;
        MeituTouchListener listener;
        int viewModelLoadingStateGetValue1Int2;
        // 0xff covers every trigger bit. When none is set, the else branch fills defaults that no
        // view write below uses, since each write needs one of these bits.
        if ((dirtyFlags & 0xffL) != 0L) {
            DataHolder selectedFilterViewModel;
            // Mask 0xc2 is a new model, property 159 or invalidateAll. For example, a selected
            // filter with count 40 puts the seek bar at 40, and no model or no filter puts it at
            // 0.
            if ((dirtyFlags & 0xc2L) != 0L && viewModel != null && (selectedFilterViewModel = viewModel.selectedFilter) != null) {
                selectedFilterViewModelCount = selectedFilterViewModel.count;
            } else {
                selectedFilterViewModelCount = 0;
            }
            viewModelLoadingStateGetValue1Int2 = View.GONE;
            // Mask 0x83 adds the loadingState bit, so a LiveData update reruns only this step and
            // the progress bar write.
            if ((dirtyFlags & 0x83L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.loadingState;
                } else {
                    liveData = null;
                }
                // Registers the current LiveData as local field 0, so later values come back
                // through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, liveData);
                boolean viewModelLoadingStateGetValue1 = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 0x83L) != 0L) {
                    if (viewModelLoadingStateGetValue1) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // A null LiveData or null value unboxes to false, so the bar is GONE; true shows
                // it.
                viewModelLoadingStateGetValue1Int = viewModelLoadingStateGetValue1 ? View.VISIBLE : View.GONE;
            } else {
                viewModelLoadingStateGetValue1Int = View.VISIBLE;
            }
            // Mask 0xa2 is a new model, property 54 or invalidateAll; it decides whether the seek
            // bar is shown.
            if ((dirtyFlags & 0xa2L) != 0L) {
                DataHolder selectedFilterViewModel1;
                boolean selectedFilterViewModelDataIsAdjustable;
                if (viewModel != null && (selectedFilterViewModel1 = viewModel.selectedFilter) != null) {
                    // data must be an AdjusterBase or the cast throws. A NoOpFilterAdjuster
                    // keeps the bar GONE, and so does a null model or filter.
                    selectedFilterViewModelDataIsAdjustable = !((AdjusterBase) selectedFilterViewModel1.data instanceof NoOpFilterAdjuster);
                } else {
                    selectedFilterViewModelDataIsAdjustable = false;
                }
                if ((dirtyFlags & 0xa2L) != 0L) {
                    if (selectedFilterViewModelDataIsAdjustable) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (selectedFilterViewModelDataIsAdjustable) {
                    viewModelLoadingStateGetValue1Int2 = View.VISIBLE;
                }
            } else {
                viewModelLoadingStateGetValue1Int2 = View.VISIBLE;
            }
            // Mask 0x82 means only a new model or invalidateAll rebinds the touch listener and the
            // search adapter; property changes leave them as they are.
            if ((dirtyFlags & 0x82L) != 0L && viewModel != null) {
                listener = this.touchListener;
                if (listener == null) {
                    listener = new MeituTouchListener(0);
                    this.touchListener = listener;
                }
                listener.viewModel = viewModel;
                searchAdapter = viewModel.getSearchAdapter();
            } else {
                searchAdapter = null;
                listener = null;
            }
            // Mask 0x9e covers a new model, properties 157, 104 and 337, and invalidateAll. The
            // loadingState bit is not in it, so loading changes do not re-render the image.
            if ((dirtyFlags & 0x9eL) != 0L && viewModel != null) {
                selectedFilter = viewModel.selectedFilter;
                cachedBitmap = viewModel.getCachedBitmap();
            } else {
                cachedBitmap = null;
                selectedFilter = null;
            }
        } else {
            selectedFilterViewModelCount = 0;
            viewModelLoadingStateGetValue1Int = View.VISIBLE;
            listener = null;
            cachedBitmap = null;
            viewModelLoadingStateGetValue1Int2 = View.VISIBLE;
            searchAdapter = null;
            selectedFilter = null;
        }
        // With no selected filter the cached bitmap is shown as it is, and a null bitmap clears
        // the image view.
        if ((dirtyFlags & 0x9eL) != 0L) {
            ShapeableImageView imageView = this.imageView;
            if (selectedFilter == null) {
                imageView.setImageBitmap(cachedBitmap);
            } else {
                // render the cached bitmap with the selected filter applied
                CameraImageHelper imageHelper = new CameraImageHelper(imageView.getContext(), 1);
                imageHelper.options = cachedBitmap;
                // The helper's source is used as the GPUImageRenderer. The bitmap is handed over
                // only when non-null, and the filter is set on both the helper and the renderer
                // before renderBitmap runs.
                GPUImageRenderer renderer = (GPUImageRenderer) imageHelper.source;
                if (cachedBitmap != null) {
                    renderer.setImageBitmap(cachedBitmap, false);
                }
                // selectedFilter.data must be an AdjusterBase, or the cast throws here.
                GPUImageFilter filter = ((AdjusterBase) selectedFilter.data).filter;
                imageHelper.filter = filter;
                renderer.setFilter(filter);
                // The filtered picture is the editor's preview, which the crop page and the save read.
                viewModel.previewBitmap = imageHelper.renderBitmap();
                imageView.setImageBitmap(viewModel.previewBitmap);
            }
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            // A null model reaches here as a null listener and a null adapter, which detaches
            // both.
            this.touchView.setOnTouchListener(listener);
            this.recyclerView.setAdapter(searchAdapter);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            this.progressBar.setVisibility(viewModelLoadingStateGetValue1Int);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            this.seekBar.setVisibility(viewModelLoadingStateGetValue1Int2);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // SeekBarBindingAdapter.setProgress skips the call when the seek bar already holds
            // that value.
            SeekBarBindingAdapter.setProgress(this.seekBar, selectedFilterViewModelCount);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // The start, stop and progress callbacks are null; seekBarListener fills the last
            // slot, the InverseBindingListener called when the progress changes.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, null, this.seekBarListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((LiveData) object, fieldId);
            case 1:
                return onChangeViewModel((MeituViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(LiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // fieldId values are the bindable property ids of MeituViewModel
    private boolean onChangeViewModel(MeituViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 157) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 337) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            setViewModel((MeituViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private void setViewModel(MeituViewModel Variable) {
        // Observes the model as local field 1 and marks 0x2. That bit is in every mask except the
        // seek-bar-listener one, so nearly all views are recomputed.
        updateRegistration(1, Variable);
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }
}
