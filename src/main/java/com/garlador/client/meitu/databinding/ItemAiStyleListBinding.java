/*
 * Holds the single text view of one list row together with its nullable CalleRixItemModel, bound
 * as photoItem. The count 1 passed to the superclass reserves one observed local field for that
 * item.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.meitu.ui.ai.CalleRixItemModel;

public abstract class ItemAiStyleListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;
    @Nullable
    public CalleRixItemModel photoItem;

    public ItemAiStyleListBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView textView
    ) {
        super((Object) _bindingComponent, _root, 1);
        this.textView = textView;
    }

}
