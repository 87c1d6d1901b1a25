/*
 * Holds the rules dialog's back button and web view, plus the GameRulesViewModel that
 * DialogGameRulesBindingImpl reads. The 1 passed to the superclass gives one observer slot, which
 * the implementation uses for the view model.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.obtaRio.popup.GameRulesViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public abstract class DialogGameRulesBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final LWebview webView;

    public GameRulesViewModel mViewModel;

    public DialogGameRulesBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView backButton,
                                  LWebview webView) {
        super((Object) bindingComponent, root, 1);
        this.backButton = backButton;
        this.webView = webView;
    }

}
