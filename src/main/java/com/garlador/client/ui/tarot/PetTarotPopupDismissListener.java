/*
 * Finishes category selection when the category sheet closes. A chosen category is copied into the
 * activity and hideCategoryAndShuffle runs; otherwise the start button gets its throttled
 * startTarot handler back so the user can start again.
 */
package com.garlador.client.ui.tarot;

import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;

import com.garlador.client.db.entity.TarotCategoryEntity;
import com.garlador.client.ui.tarot.popup.TarotCategoriesViewModel;

import app.config2.BindingAdapters;

public final class PetTarotPopupDismissListener implements PopupWindow.OnDismissListener {
    public final PetTarotActivity activity;

    public PetTarotPopupDismissListener(PetTarotActivity activity) {
        this.activity = activity;
    }

    public final void onDismiss() {
        PetTarotActivity activity = this.activity;
        LiveData<TarotCategoryEntity> selectedCategory = ((TarotCategoriesViewModel)activity.tarotCallback.viewModel).selectedCategory;
        // Both the LiveData and its current value must be non-null to count as a selection, so a
        // sheet closed without a choice falls to the else branch.
        if ((selectedCategory != null ? selectedCategory.getValue() : null) != null) {
            LiveData selectedCategory1 = ((TarotCategoriesViewModel)activity.tarotCallback.viewModel).selectedCategory;
            activity.category = selectedCategory1 != null ? (TarotCategoryEntity)selectedCategory1.getValue() : null;
            activity.hideCategoryAndShuffle();
        } else {
            BindingAdapters.setThrottledClickListener(activity.binding.startButton, new PetTarotClickListener(activity,1));
        }
    }
}
