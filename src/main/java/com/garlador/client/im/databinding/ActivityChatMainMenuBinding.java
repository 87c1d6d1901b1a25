/*
 * Declares the view handles and view-model slot of the chat main-menu screen binding, which the
 * Impl subclass fills and binds.
 */
package com.garlador.client.im.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.im.ChatMainMenuViewModel;

public abstract class ActivityChatMainMenuBinding extends ViewDataBinding {

    public final AppCompatTextView firstItemText;
    public final LinearLayoutCompat menuContainer;
    public final AppCompatTextView secondItemText;
    /**
     * Set by the Impl's setVariable and read at each binding pass; may be null.
     */
    public ChatMainMenuViewModel mViewModel;

    public ActivityChatMainMenuBinding(DataBindingComponent _bindingComponent, View _root, LinearLayoutCompat menuContainer, AppCompatTextView firstItemText, AppCompatTextView secondItemText) {
        // One observer slot, which the Impl uses for the view model.
        super((Object) _bindingComponent, _root, 1);
        this.firstItemText = firstItemText;
        this.menuContainer = menuContainer;
        this.secondItemText = secondItemText;
    }
}
