/*
 * Holds the typed views of a dialog layout and the bound ChatContactsViewModel. The views are an
 * included empty-state binding, a LinearLayoutCompat and a contacts RecyclerView. The constructor
 * reserves two observed-field slots, which DialogChatContactsBindingImpl uses for emptyView and
 * the view model.
 */
package com.garlador.client.im.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.im.dialog.ChatContactsViewModel;

public abstract class DialogChatContactsBinding extends ViewDataBinding {

    public ChatContactsViewModel mViewModel;

    public final ViewEmptyBinding emptyView;
    public final LinearLayoutCompat titleAndContacts;
    public final RecyclerView contactsList;

    public DialogChatContactsBinding(DataBindingComponent component, View view
        , ViewEmptyBinding emptyView
        , LinearLayoutCompat titleAndContacts
        , RecyclerView contactsList
    ) {
        super((Object) component, view, 2);
        this.emptyView = emptyView;
        this.titleAndContacts = titleAndContacts;
        this.contactsList = contactsList;
    }
}
