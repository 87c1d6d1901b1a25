/*
 * Abstract binding for the clicker tip screen, holding its three included step bindings as public
 * final fields; the count of 3 passed to ViewDataBinding reserves local field ids 0 to 2 for
 * observing them.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClickerTipBinding extends ViewDataBinding {

    public final ViewClickerTipStepBinding firstStep;
    public final ViewClickerTipStepBinding secondStep;
    public final ViewClickerTipStepBinding thirdStep;

    public ActivityClickerTipBinding(
            DataBindingComponent bindingComponent,
            View root,
            ViewClickerTipStepBinding firstStep,
            ViewClickerTipStepBinding secondStep,
            ViewClickerTipStepBinding thirdStep
    ) {
        super((Object) bindingComponent, root, 3);
        this.firstStep = firstStep;
        this.secondStep = secondStep;
        this.thirdStep = thirdStep;
    }
}
