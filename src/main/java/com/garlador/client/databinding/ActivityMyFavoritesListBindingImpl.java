/*
 * Binds a MyFavoritesListViewModel to the favorites list screen. The view model's paging adapter
 * goes to the RecyclerView, and its selectedPosition decides what setVisible receives on the
 * included empty view. Changes only set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears them under the lock and writes the views each bit covers. Bit 0x1 marks the
 * empty include, 0x2 the view model, 0x4 its field 131 and 0x8 a full invalidation.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.favorites.MyFavoritesListViewModel;

public class ActivityMyFavoritesListBindingImpl extends ActivityMyFavoritesListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root layout, 1 the RecyclerView, 2 the included view_empty binding and
    // 3 the toolbar, which is found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_empty"},
        new int[] {2},
        new int[] {R.layout.view_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  public final RecyclerView mboundView1;

  public ActivityMyFavoritesListBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMyFavoritesListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ViewEmptyBinding) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    Toolbar toolbar = (Toolbar) bindings[3];
    setContainedBinding(this.emptyBinding);
    this.rootLayout.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 is covered by every test in executeBindings (0xe, 0xa and 0x8 itself), so the empty
      // view's constants, its visibility and the adapter are all written again.
      mDirtyFlags = 0x8L;
    }
    emptyBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    emptyBinding.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (variableId == 0) {
      MyFavoritesListViewModel ViewModel = (MyFavoritesListViewModel) variable;
      updateRegistration(1, ViewModel);
      this.mViewModel = ViewModel;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmpty((ViewEmptyBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((MyFavoritesListViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeEmpty(ViewEmptyBinding Empty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(MyFavoritesListViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == 131) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MyFavoritesListViewModel viewModel = this.mViewModel;
    // 0xe covers 0x2, 0x4 and 0x8, the bits that can change what setVisible receives.
    long viewModelDirtyFlags = dirtyFlags & 0xeL;
    boolean viewModelSelectedPositionEqualsIntZero = false;
    Paging3Adapter viewModelPagingAdapter = null;

    if (viewModelDirtyFlags != 0L) {
      // The adapter is read only for a new view model or a full invalidation. With no view model
      // it stays null, and null is passed to setupRecyclerView.
      if ((dirtyFlags & 0xaL) != 0L && viewModel != null) {
        viewModelPagingAdapter = viewModel.getPagingAdapter();
      }
      // Example: selectedPosition 0 passes true to setVisible and 2 passes false. With no view
      // model, the flag stays false.
      if (viewModel != null && viewModel.selectedPosition == 0) {
        viewModelSelectedPositionEqualsIntZero = true;
      }
    }
    // Only a full invalidation writes the color, title and image, so they are set after
    // construction and after each invalidateAll.
    if ((dirtyFlags & 0x8L) != 0L) {
      this.emptyBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
      this.emptyBinding.setTitle(getRoot().getResources().getString(2132018756));
      this.emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
    }
    if (viewModelDirtyFlags != 0L) {
      this.emptyBinding.setVisible(viewModelSelectedPositionEqualsIntZero);
    }
    if ((dirtyFlags & 0xaL) != 0L) {
      AbstractPaging3ViewModel.setupRecyclerView(this.mboundView1, viewModelPagingAdapter);
    }
    // Always run, so the empty include applies the values set above in this same pass.
    executeBindingsOn(emptyBinding);
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
