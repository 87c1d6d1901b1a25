/*
 * Declares the events list views, a RecyclerView and a Toolbar, plus the view-model slot that
 * ActivityEventsListBindingImpl fills through setVariable and reads in executeBindings.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.activity.EventsListViewModel;

public abstract class ActivityEventsListBinding extends ViewDataBinding {
  public final RecyclerView eventsList;

  public final Toolbar toolbar;

  public EventsListViewModel mViewModel;

  public ActivityEventsListBinding(DataBindingComponent component, View view,
      RecyclerView eventsList, Toolbar toolbar) {
    // One local observable slot, matching the single id 0 under which the subclass watches its
    // view model.
    super((Object) component, view, 1);
    this.eventsList = eventsList;
    this.toolbar = toolbar;
  }
}
