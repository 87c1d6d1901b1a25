/*
 * Fills a prize row from a LuckySpinPrizesItemModel whose data is a SpinGiftEntity. The model is
 * observed in local slot 0, and only a whole-model change (bit 0x1) or invalidateAll (bit 0x2)
 * marks the row dirty. executeBindings then recomputes the name, add time and image URL together
 * and writes all three views in one step.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.TimeFormatter;

import com.garlador.client.activity.lottery.LuckySpinPrizesItemModel;
import com.garlador.client.core.BasicItemModel;
import com.garlador.client.db.entity.SpinGiftEntity;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemLuckySpinPrizesListBindingImpl extends com.garlador.client.activities.databinding.ItemLuckySpinPrizesListBinding  {

    /**
     * Takes its views directly from the caller and sets no flags, so nothing is bound until
     * setVariable or invalidateAll.
     */
    public ItemLuckySpinPrizesListBindingImpl(DataBindingComponent component, View view, AppCompatImageView prizeImage,
            AppCompatTextView dateText, AppCompatTextView nameText) {
        super(component, view, prizeImage, dateText, nameText);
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
        if (variableId == 0) {
            LuckySpinPrizesItemModel model = (LuckySpinPrizesItemModel) variable;
            updateRegistration(0, model);
            this.mViewModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garlador.client.activity.lottery.LuckySpinPrizesItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garlador.client.activity.lottery.LuckySpinPrizesItemModel ViewModel, int fieldId) {
        // Only property id 0 is handled; any specific property change returns false and leaves the
        // row as it is.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BasicItemModel viewModel = mViewModel;
        // 0x3 is the only mask in this class, so all three views are refreshed together.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        String viewModelDataGetGiftImgWw150 = null;
        String viewModelDataTimeAddLongDateAndTime = null;
        String viewModelDataGiftName;

        // A null model leaves the name, date and image URL null. A model with null data gives an
        // empty name and date and a null image URL.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            Object nameData = viewModel.data;
            viewModelDataGiftName = nameData == null ? "" : ((SpinGiftEntity) nameData).getGiftName();
            Object timeData = viewModel.data;
            // The add time is formatted only when present; a null getTimeAdd gives an empty date.
            viewModelDataTimeAddLongDateAndTime = timeData != null && ((SpinGiftEntity) timeData).getTimeAdd() != null
                    ? TimeFormatter.formatDateAndTime(((SpinGiftEntity) viewModel.data).getTimeAdd().longValue())
                    : "";
            Object imageData = viewModel.data;
            if (imageData != null && ((SpinGiftEntity) imageData).getGiftImg() != null) {
                // The image URL is AppConfig.ossBaseUrl, then getGiftImg, then the suffix "_w150",
                // so a giftImg of "p1" ends in "p1_w150". With no giftImg the URL stays null.
                viewModelDataGetGiftImgWw150 = AppConfig.ossBaseUrl + ((SpinGiftEntity) viewModel.data).getGiftImg() + "_w150";
            }
        } else {
            viewModelDataGiftName = null;
        }
        // batch finished
        if (viewModelDirtyFlags != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.prizeImage, viewModelDataGetGiftImgWw150, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.dateText, viewModelDataTimeAddLongDateAndTime);
            TextViewBindingAdapter.setText(this.nameText, viewModelDataGiftName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
