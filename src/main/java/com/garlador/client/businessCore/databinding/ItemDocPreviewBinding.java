/*
 * Abstract base binding that pairs an LWebview with an ImageViewModel variable, reserving one
 * local field slot for registering that model.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.widget.albums.ImageViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public abstract class ItemDocPreviewBinding extends ViewDataBinding {

    public ImageViewModel mModel;

    public final LWebview webView;

    public ItemDocPreviewBinding(DataBindingComponent _bindingComponent, View _root, LWebview webView) {
        super((Object) _bindingComponent, _root, 1);
        this.webView = webView;
    }
}
