/*
 * Abstract data-binding base for a prize row. It holds the prize image, date text, name text and
 * the LuckySpinPrizesItemModel the generated subclass reads, and the 1 passed to super reserves
 * one observer slot.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.activity.lottery.LuckySpinPrizesItemModel;

public abstract class ItemLuckySpinPrizesListBinding extends ViewDataBinding {
    public final AppCompatImageView prizeImage;
    public final AppCompatTextView dateText;
    public final AppCompatTextView nameText;

    public LuckySpinPrizesItemModel mViewModel;

    public ItemLuckySpinPrizesListBinding(DataBindingComponent component, View view,
            AppCompatImageView prizeImage, AppCompatTextView dateText,
            AppCompatTextView nameText) {
        super((Object) component, view, 1);
        this.prizeImage = prizeImage;
        this.dateText = dateText;
        this.nameText = nameText;
    }
}
