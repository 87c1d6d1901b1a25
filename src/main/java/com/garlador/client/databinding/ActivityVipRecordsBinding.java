/*
 * Abstract data binding base for a records screen, holding its progress bar, its list and the
 * VIPRecordsViewModel variable. The 2 passed to the superclass matches the two observables the
 * implementation tracks: the loading LiveData and the view model.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.vip.VIPRecordsViewModel;

public abstract class ActivityVipRecordsBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public VIPRecordsViewModel mViewModel;

    public ActivityVipRecordsBinding(DataBindingComponent _bindingComponent, View _root,
        ProgressBar progressBar, RecyclerView recyclerView) {
        super((Object) _bindingComponent, _root, 2);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
