/*
 * Abstract binding for a walk record title row. It holds only the WalkRecordItemModel whose title
 * the subclass puts into its root text view.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.walk.WalkRecordItemModel;

public abstract class ItemWalkRecordTitleBinding extends ViewDataBinding {

    public WalkRecordItemModel model;

    public ItemWalkRecordTitleBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
