/*
 * Abstract binding for the lighting effects screen that holds its RecyclerView and an adapter
 * variable, and leaves setAdapter for a subclass to implement. The 0 passed to the base
 * constructor means it observes no fields.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLightingEffectsBinding extends androidx.databinding.ViewDataBinding {
  public RecyclerView.Adapter mAdapter;

  public final androidx.recyclerview.widget.RecyclerView list;

  public FragmentLightingEffectsBinding(DataBindingComponent _bindingComponent, View _root,
      androidx.recyclerview.widget.RecyclerView list) {
    super((Object) _bindingComponent, _root, 0);
    this.list = list;
  }

  public abstract void setAdapter(RecyclerView.Adapter adapter);
}
