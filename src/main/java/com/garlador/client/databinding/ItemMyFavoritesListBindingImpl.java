/*
 * Binds a MyFavoritesListItemModel to a row with a root layout, an icon and two text views. Any
 * dirty bit, model 0x1 or invalidate-all 0x2, reruns the whole binding. The title and the
 * favourite time, formatted by TimeFormatter.formatMonthDayDate, go into the text views. A
 * FavoriteItemClickListener goes on the icon and an ArticleOpenListener on the root. Both
 * listeners are created once, kept in fields and reused, and each rebind only points their
 * itemModel at the current model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.TimeFormatter;

import com.garlador.client.ui.favorites.MyFavoritesListItemModel;

import app.listeners.ArticleOpenListener;
import app.listeners.FavoriteItemClickListener;

public class ItemMyFavoritesListBindingImpl extends ItemMyFavoritesListBinding {

  public final ConstraintLayout root;
  public final AppCompatImageView icon;

  public FavoriteItemClickListener itemClickHandler;

  public ArticleOpenListener rootClickHandler;

  public ItemMyFavoritesListBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Four tagged views are mapped: 0 is the root layout, 1 the title view, 2 the time view and 3
    // the icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemMyFavoritesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2 goes to firstTextView and index 1 to secondTextView, so the first view shows the
    // time and the second the title.
    super(bindingComponent, root
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.icon = (AppCompatImageView) bindings[3];
    this.icon.setTag(null);
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit so that the first pass fills every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (0 == variableId) {
      MyFavoritesListItemModel Model = (MyFavoritesListItemModel) variable;
      // Observes the model as field 0; its whole-model change reports set bit 0x1 in
      // onFieldChange.
      updateRegistration(0, Model);
      this.model = Model;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    MyFavoritesListItemModel Model = (MyFavoritesListItemModel) object;
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits atomically, so a change during this pass schedules another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MyFavoritesListItemModel model = this.model;
    String modelGetTitle = null;
    String modelTimeFavorite = null;
    FavoriteItemClickListener itemClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener = null;
    ArticleOpenListener rootClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener = null;

    // With a null model this block is skipped, so the writes below remove both listeners and set
    // both texts to null.
    if ((dirtyFlags & 0x3L) != 0 && model != null) {
        // The handler fields persist across rebinds, so a new listener is made only the first
        // time.
        itemClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener = itemClickHandler;
        if (itemClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener == null) {
            itemClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener = new FavoriteItemClickListener();
            itemClickHandler = itemClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener;
        }
        itemClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener.itemModel = model;
        // model.data is read without a null check, so a model must carry data before it is bound.
        modelGetTitle = model.data.getTitle();
        // The raw favourite time from data becomes display text through
        // TimeFormatter.formatMonthDayDate.
        modelTimeFavorite = TimeFormatter.formatMonthDayDate(model.data.getTimeFavorite());
        rootClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener = rootClickHandler;
        if (rootClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener == null) {
            rootClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener = new ArticleOpenListener();
            rootClickHandler = rootClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener;
        }
        rootClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener.itemModel = model;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // These writes run on every pass, since each dirty bit falls inside mask 0x3.
        this.root.setOnClickListener(rootClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener);
        this.icon.setOnClickListener(itemClickHandlerOnClickModelItemClickAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.firstTextView, modelTimeFavorite);
        TextViewBindingAdapter.setText(this.secondTextView, modelGetTitle);
    }
  }
  /**
   * The all-ones start value is overwritten with 0x2 by the constructor's invalidateAll.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
