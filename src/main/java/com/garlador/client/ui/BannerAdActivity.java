/*
 * Base for toolbar activities that show an ad container. Each subclass supplies the container in
 * onCreate, and the activity empties it before the base teardown runs.
 */
package com.garlador.client.ui;

import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ListenerAdapter;
import app.util3.DeferredTaskRunner;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.ToolBarActivity;

public abstract class BannerAdActivity<V extends ViewDataBinding, VM extends BasicViewModel> extends ToolBarActivity<V, VM> {

    public LinearLayoutCompat adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns, so the subclass can rely on what the base onCreate
        // prepared. The result must not be null, because onDestroy reads its child count without a
        // check.
        adContainer = createAdContainer();
        DeferredTaskRunner.getInstance().getClass();
        ListenerAdapter.getInstance().getClass();
    }

    public abstract LinearLayoutCompat createAdContainer();

    @Override
    public void onDestroy() {
        // Child views are removed before super.onDestroy, so the container holds none while the
        // base teardown runs.
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
