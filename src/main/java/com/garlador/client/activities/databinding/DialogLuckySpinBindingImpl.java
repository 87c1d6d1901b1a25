/*
 * Binds the lucky-spin dialog's views to a LuckySpinViewModel through a bitmask of dirty flags.
 * setVariable and the change callbacks behind onFieldChange only set bits and request a rebind.
 * executeBindings later snapshots the bits, clears them and updates only the views whose mask
 * overlaps the snapshot. Two sources are observed: the view model itself in local slot 1, and its
 * spinResult LiveData in local slot 0, which executeBindings registers again each time it reads
 * it. Bit 0x40 is the invalidate-all bit and is part of every view's mask, so invalidateAll
 * refreshes everything.
 */
package com.garlador.client.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.activity.lottery.LuckySpinViewModel;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.widget.luckySpin.LuckySpinView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class DialogLuckySpinBindingImpl extends com.garlador.client.activities.databinding.DialogLuckySpinBinding  {

    /**
     * Maps five view resource ids to binding indices 6 to 10, filled once when the class is
     * loaded.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362316, 6);
        sViewsWithIds.put(2131362003, 7);
        sViewsWithIds.put(2131362344, 8);
        sViewsWithIds.put(2131363787, 9);
        sViewsWithIds.put(2131361961, 10);
    }

    /**
     * Passes all views to the superclass unchanged. No dirty bits are set here, so the first bind
     * happens only after setVariable or invalidateAll.
     */
    public DialogLuckySpinBindingImpl(DataBindingComponent component, View view, MaterialButton button,
            AppCompatImageView firstImage, AppCompatTextView firstText, AppCompatImageView secondImage,
            AppCompatImageView thirdImage, AppCompatImageView fourthImage, LuckySpinView spinView,
            AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        super(component, view, button, firstImage, firstText, secondImage, thirdImage, fourthImage, spinView,
                secondText, thirdText, fourthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 alone matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (variableId == 0) {
            LuckySpinViewModel model = (LuckySpinViewModel) variable;
            // Registers the new model in local slot 1, so its property changes arrive at
            // onFieldChange case 1.
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized(this) {
                // Bit 0x2 is in all five view masks, so a new model refreshes every bound view.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the spinResult LiveData and slot 1 is the view model, matching the
        // registrations in executeBindings and setVariable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpinResult((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((com.garlador.client.activity.lottery.LuckySpinViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpinResult(androidx.lifecycle.LiveData ViewModelSpinResult, int fieldId) {
        // A LiveData change only marks bit 0x1, which appears in the prize-text mask 0x43 and in
        // no other view mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.garlador.client.activity.lottery.LuckySpinViewModel ViewModel, int fieldId) {
        // Property ids map to bits and views as follows: 70 (0x4) drives background visibility,
        // 403 (0x8) the tip text, 172 (0x10) the prize names and 171 (0x20) the pointer image.
        // Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and leaves a bind pending instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LuckySpinViewModel viewModel = this.viewModel;
        String viewModelPopupTitle;
        String[] viewModelPrizeNames;
        String viewModelSpinResultPopupTitle;
        int viewModelReadyViewVISIBLEViewINVISIBLE;
        String viewModelSpinResultGiftImg;

        // 0x7f covers every bit from 0x1 to 0x40; when none is set, all values fall back to null
        // or VISIBLE.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Mask 0x4a is invalidate-all, the model bit and property 403. A missing popup yields
            // an empty title, while a missing view model yields null.
            if ((dirtyFlags & 0x4aL) != 0L && viewModel != null) {
                PopupEntity viewModelPopup = viewModel.popup;
                viewModelPopupTitle = viewModelPopup == null ? "" : viewModelPopup.getTitle();
            } else {
                viewModelPopupTitle = null;
            }
            // Mask 0x52 adds property 172 to the invalidate and model bits; a null model gives a
            // null array.
            viewModelPrizeNames = (dirtyFlags & 0x52L) != 0L && viewModel != null ? viewModel.prizeNames : null;
            // Mask 0x43 is invalidate-all, the model bit and the LiveData bit. The LiveData is
            // registered again on each such pass, so a replaced spinResult instance is observed in
            // place of the old one; a null model passes null.
            if ((dirtyFlags & 0x43L) != 0L) {
                LiveData viewModelSpinResult;
                if (viewModel != null) {
                    viewModelSpinResult = viewModel.spinResult;
                } else {
                    viewModelSpinResult = null;
                }
                updateLiveDataRegistration(0, viewModelSpinResult);
                GiftInfo spinResultValue;
                if (viewModelSpinResult != null) {
                    spinResultValue = (GiftInfo) viewModelSpinResult.getValue();
                } else {
                    spinResultValue = null;
                }
                if (spinResultValue != null) {
                    viewModelSpinResultPopupTitle = spinResultValue.popupTitle;
                } else {
                    viewModelSpinResultPopupTitle = null;
                }
            } else {
                viewModelSpinResultPopupTitle = null;
            }
            LiveData viewModelSpinResult;
            // Mask 0x62 adds property 171. The image URL is AppConfig.ossBaseUrl followed by the
            // result's giftImg, so a giftImg of "a.png" gives the base with "a.png" appended.
            if ((dirtyFlags & 0x62L) != 0L && viewModel != null
                    && (viewModelSpinResult = viewModel.spinResult).getValue() != null) {
                viewModelSpinResultGiftImg = AppConfig.ossBaseUrl + ((GiftInfo) viewModelSpinResult.getValue()).giftImg;
            } else {
                viewModelSpinResultGiftImg = null;
            }
            // Mask 0x46 adds property 70. When ready is false, including when the model is null,
            // the background becomes INVISIBLE and still keeps its layout space.
            long readyDirtyFlags = dirtyFlags & 0x46L;
            if (readyDirtyFlags != 0L) {
                boolean viewModelReady;
                if (viewModel != null) {
                    viewModelReady = viewModel.ready;
                } else {
                    viewModelReady = false;
                }
                if (readyDirtyFlags != 0L) {
                    dirtyFlags |= viewModelReady ? 0x100L : 0x80L;
                }
                viewModelReadyViewVISIBLEViewINVISIBLE = viewModelReady ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelReadyViewVISIBLEViewINVISIBLE = View.VISIBLE;
            }
        } else {
            viewModelReadyViewVISIBLEViewINVISIBLE = View.VISIBLE;
            viewModelPrizeNames = null;
            viewModelPopupTitle = null;
            viewModelSpinResultPopupTitle = null;
            viewModelSpinResultGiftImg = null;
        }
        // batch finished
        if ((dirtyFlags & 0x46L) != 0) {
            // Views are written only after every value is computed, each under the same mask that
            // produced its value, so a view whose bits are clear keeps its current state.
            this.backgroundImage.setVisibility(viewModelReadyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.pointerImage, viewModelSpinResultGiftImg, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The wheel receives viewModel.prizeNames directly, or null when there is no model.
            this.spinView.setGifts(viewModelPrizeNames);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Prize text shows the spin result's popupTitle and is null until the LiveData holds a
            // value.
            TextViewBindingAdapter.setText(this.prizeText, viewModelSpinResultPopupTitle);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.tipText, viewModelPopupTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
