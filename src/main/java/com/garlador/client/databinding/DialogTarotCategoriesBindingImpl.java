/*
 * Binds the tarot categories dialog. The public constructor collects the layout's four views into
 * an array, builds the binding from it and schedules a first pass. setVariable stores and observes
 * the view model and marks bit 0x1, and invalidateAll marks 0x2. executeBindings hands the model's
 * adapter, or null when there is no model, to AbstractPaging3ViewModel.setupRecyclerView for the
 * list.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.tarot.popup.TarotCategoriesViewModel;

public class DialogTarotCategoriesBindingImpl extends DialogTarotCategoriesBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps two view ids to slots 2 and 3 of the array that mapBindings fills; slots 0 and 1 are
    // read as the root layout and the list.
    sViewsWithIds.put(2131363636, 2);
    sViewsWithIds.put(2131363969, 3);
  }

  public final RecyclerView recyclerView;

  public long mDirtyFlags = -1L;

  public DialogTarotCategoriesBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The 4 is the size of the bindings array, one slot for each view read in the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogTarotCategoriesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (Toolbar) bindings[2]);
    AppCompatTextView bottomText = (AppCompatTextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    // Tags are cleared on the root layout and the list after mapping, and setRootTag then links
    // the root view to this binding.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // The first pass runs through invalidateAll, which sets the full-rebind bit, so the list is
    // set up even before a view model is given.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (variableId == 0) {
      TarotCategoriesViewModel viewModel = (TarotCategoriesViewModel) variable;
      // Moves the slot 0 subscription to the new model so its notifications reach onFieldChange.
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TarotCategoriesViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TarotCategoriesViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change made during the pass is bound on
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TarotCategoriesViewModel viewModel = mViewModel;
    long changedFlags = dirtyFlags & 0x3L;

    // The adapter is read only when a bit in 0x3 is set and a model exists; otherwise null is
    // passed on.
    BindEnableAdapter viewModelAdapter = changedFlags != 0 && viewModel != null ? viewModel.getAdapter() : null;

    if (changedFlags != 0) {
      AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, viewModelAdapter);
    }
  }
}
