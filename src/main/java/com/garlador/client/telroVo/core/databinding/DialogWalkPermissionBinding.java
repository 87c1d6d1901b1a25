/*
 * Abstract binding that adds nothing to ViewDataBinding; it passes the component, the root view
 * and the local field count straight through.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogWalkPermissionBinding
        extends ViewDataBinding {

    public DialogWalkPermissionBinding(Object bindingComponent,
                                       View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
