/*
 * Abstract data-binding base for a dialog holding a close button, a join button and a rule web
 * view. It also holds the TelroVoEventViewModel that the generated subclass reads when binding.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.activity.telroVo.TelroVoEventViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public abstract class DialogTelroVoRuleBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final MaterialButton joinButton;
    public final LWebview ruleWebView;

    public TelroVoEventViewModel mViewModel;

    public DialogTelroVoRuleBinding(DataBindingComponent component, View view,
            AppCompatImageButton closeButton, MaterialButton joinButton, LWebview ruleWebView) {
        // The final 1 tells ViewDataBinding to reserve one local observer slot, which the subclass
        // uses for the view model.
        super((Object) component, view, 1);
        this.closeButton = closeButton;
        this.joinButton = joinButton;
        this.ruleWebView = ruleWebView;
    }
}
