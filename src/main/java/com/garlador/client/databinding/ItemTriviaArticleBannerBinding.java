/*
 * Base class for the banner binding that holds the FamilyBannerItemModel variable and the title
 * view. Its constructor reserves one observable slot for the model, which the implementation
 * watches as slot 0.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.family.FamilyBannerItemModel;

public abstract class ItemTriviaArticleBannerBinding extends ViewDataBinding {

    // variables
    public FamilyBannerItemModel model;

    // views
    public final AppCompatTextView titleView;

    public ItemTriviaArticleBannerBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView) {
        super((Object) bindingComponent, root, 1);
        this.titleView = titleView;
    }
}
