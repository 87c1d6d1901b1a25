/*
 * Abstract binding base that exposes the RecyclerView and holds the AiChatHistoryViewModel
 * variable that the Impl reads while binding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.aiChat.popup.AiChatHistoryViewModel;

public abstract class DialogAiChatHistoryBinding extends ViewDataBinding {
    public AiChatHistoryViewModel mViewModel;
    public final RecyclerView recyclerView;

    public DialogAiChatHistoryBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // Two local field slots: slot 0 for the loading LiveData and slot 1 for the view model,
        // matching the Impl's registrations.
        super((Object) bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }
}
