/*
 * Holds the cancel and save text views, the input field and the bound AddFriendViewModel of a
 * dialog layout. The constructor reserves two observed-field slots, which
 * DialogAddFriendBindingImpl fills with the loading LiveData and the view model.
 */
package com.garlador.client.im.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.im.dialog.AddFriendViewModel;

public abstract class DialogAddFriendBinding extends ViewDataBinding {

    public AddFriendViewModel mViewModel;

    public final AppCompatTextView cancelText;
    public final AppCompatTextView saveText;
    public final AppCompatEditText inputEdit;

    public DialogAddFriendBinding(DataBindingComponent component, View view
        , AppCompatTextView cancelText
        , AppCompatTextView saveText
        , AppCompatEditText inputEdit
    ) {
        super((Object) component, view, 2);
        this.cancelText = cancelText;
        this.saveText = saveText;
        this.inputEdit = inputEdit;
    }
}
