/*
 * Declares the views and variables for the reminders info layout: a RecyclerView, two text views,
 * the RemindersInfoViewModel, and a nullable Integer status that FragmentRemindersInfoBindingImpl
 * uses to choose what to show.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.reminders.RemindersInfoViewModel;

public abstract class FragmentRemindersInfoBinding extends ViewDataBinding {
  /**
   * Boxed, so it may be null; the Impl unboxes null as 0, which matches neither status 2 nor
   * status 4.
   */
  public Integer mStatus;

  public RemindersInfoViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final AppCompatTextView rosterForOthers;

  public final AppCompatTextView rosterFor;

  public FragmentRemindersInfoBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, AppCompatTextView rosterForOthers, AppCompatTextView rosterFor) {
    // One local observable slot, which the Impl uses for the view model.
    super((Object) _bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.rosterForOthers = rosterForOthers;
    this.rosterFor = rosterFor;
  }
}
