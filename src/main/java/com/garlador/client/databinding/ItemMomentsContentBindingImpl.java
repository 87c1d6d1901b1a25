/*
 * Binds a MomentsItemModel to a root layout and one image: the image loads the model's thumbnail
 * URL with a fixed placeholder drawable, and tapping the root goes to a reused
 * MomentContentClickListener that carries the model. setVariable and onFieldChange only set bits
 * in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. A thumbnail-only change therefore
 * reloads the image without touching the click listener.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.moments.MomentsItemModel;

import app.config2.BindingAdapters;

import app.listeners.MomentContentClickListener;

public class ItemMomentsContentBindingImpl extends ItemMomentsContentBinding {

  public final ConstraintLayout root;

  public MomentContentClickListener clickHandler;

  public ItemMomentsContentBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings looks up 2 tagged views under root: index 0 is the layout and index 1 is the
    // image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemMomentsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShapeableImageView) bindings[1]);
    this.image.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
      MomentsItemModel Model = (MomentsItemModel) variable;
      // Registers the model as observed field 0, so its property changes arrive in onFieldChange
      // with localFieldId 0.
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
    // Only the model in slot 0 is observed, so any other slot reports no change.
    if (localFieldId != 0) {
      return false;
    }
    MomentsItemModel Model = (MomentsItemModel) object;
    // Field id 0 is handled as a change of the whole model, the same as binding a new model.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 397) {
      // thumbnail url changed
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared in one locked step, so a change that arrives during binding
      // sets fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MomentsItemModel model = this.model;
    String modelThumbnailUrl = null;
    MomentContentClickListener clickHandlerOnClickModelItemClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 is model or invalidate-all, so a thumbnail-only change leaves the listener
            // alone; for example, flags 0x2 give 0x2 & 0x5 == 0.
            if ((dirtyFlags & 0x5L) != 0 && model != null) {
                clickHandlerOnClickModelItemClickAndroidViewViewOnClickListener = clickHandler;
                if (clickHandlerOnClickModelItemClickAndroidViewViewOnClickListener == null) {
                    clickHandlerOnClickModelItemClickAndroidViewViewOnClickListener = new MomentContentClickListener();
                    clickHandler = clickHandlerOnClickModelItemClickAndroidViewViewOnClickListener;
                }
                // The same listener object is reused across rebinds, and only its itemModel is
                // swapped.
                clickHandlerOnClickModelItemClickAndroidViewViewOnClickListener.itemModel = model;
            }
            if (model != null) {
                modelThumbnailUrl = model.getThumbnailUrl();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters.loadImageWithPlaceholders(this.image, modelThumbnailUrl, AppCompatResources.getDrawable(image.getContext(), 2131231999), null, null, false, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null model the local stays null, so this call removes any earlier click listener.
        this.root.setOnClickListener(clickHandlerOnClickModelItemClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * The all-ones start value is replaced right away by invalidateAll in the constructor, which
   * runs after this initializer.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model thumbnail url
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
