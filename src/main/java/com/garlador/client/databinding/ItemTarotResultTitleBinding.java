package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.tarot.TarotResultItemModel;

/**
 * Base binding for a tarot result title row: the title text and one observable model slot.
 */
public abstract class ItemTarotResultTitleBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public TarotResultItemModel mModel;

    public ItemTarotResultTitleBinding(DataBindingComponent component, View view, AppCompatTextView titleView) {
        // One observable local field, for the model.
        super((Object) component, view, 1);
        this.titleView = titleView;
    }
}
