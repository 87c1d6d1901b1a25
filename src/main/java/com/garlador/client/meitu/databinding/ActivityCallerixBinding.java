package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the AI photo screen (layout activity_callerix). The screen reads no view through the
 * binding: its toolbar is found by id by ToolBarActivity and its content is a navigation host.
 */
public abstract class ActivityCallerixBinding extends ViewDataBinding {

    public ActivityCallerixBinding(DataBindingComponent component, View root, int localFieldCount) {
        super((Object) component, root, localFieldCount);
    }
}
