/*
 * Abstract binding for a target-picking dialog. It exposes a confirm button, the target list and a
 * tab layout, and holds the paging view model whose search adapter the subclass puts on the list.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.core.AbstractPaging3ViewModel;

public abstract class DialogWalkTargetBinding extends ViewDataBinding {

    /**
     * Null until setVariable stores a model; while it is null the list gets a null adapter.
     */
    public AbstractPaging3ViewModel viewModel;

    public DialogWalkTargetBinding(DataBindingComponent bindingComponent, View root,
                                   MaterialButton button1, RecyclerView recyclerView1,
                                   TabLayout tabLayout1) {
        // One local field slot, used to observe the view model at index 0.
        super((Object) bindingComponent, root, 1);
        this.confirmButton = button1;
        this.targetList = recyclerView1;
        this.tabLayout = tabLayout1;
    }

    public final MaterialButton confirmButton;

    public final RecyclerView targetList;

    public final TabLayout tabLayout;
}
