/*
 * Base for a screen with no bound views; it only forwards the binding component, root and
 * observed-field count.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMeituNothingBinding extends ViewDataBinding {

    public FragmentMeituNothingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
