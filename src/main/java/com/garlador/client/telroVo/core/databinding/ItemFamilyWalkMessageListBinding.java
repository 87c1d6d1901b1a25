/*
 * Abstract binding for one message row that exposes its text view and holds the WalkMessage shown
 * in it.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.walk.data.WalkMessage;

public abstract class ItemFamilyWalkMessageListBinding extends ViewDataBinding {
    public static final int NO_BINDING_FLAG = 0;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Null until a message is assigned to the binding.
     */
    public WalkMessage message;

    public ItemFamilyWalkMessageListBinding(DataBindingComponent bindingComponent, View root,
                                            AppCompatTextView textView) {
        // One local field slot is reserved for an observed object.
        super((Object) bindingComponent, root, 1);
        this.messageText = textView;
    }

}
