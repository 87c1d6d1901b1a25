/*
 * Binds a PostPetTagModel to a tappable pet tag item: the pet image, the nickname text and a click
 * listener on the container. Bit 0x1 of mDirtyFlags marks a new or changed model and bit 0x2 a
 * full invalidate. executeBindings refreshes all three views together whenever either bit is set,
 * and reuses one lazily created PetTagClickListener whose model it swaps.
 */
package com.garlador.client.post.core.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.post.PostPetTagModel;

import click2.PetTagClickListener;

import app.config2.BindingAdapters;

public class ItemPostPetTagBindingImpl extends ItemPostPetTagBinding  {

  /**
   * Built on the first pass that has a model and kept for later passes; only its model field
   * changes.
   */
  public PetTagClickListener mClickHandlerOnContainerLayoutAndViewModelGoToPetDetail;
  public long mDirtyFlags = -1L;
  public final ConstraintLayout containerLayout;
  public final AppCompatTextView nameTextView;

  public ItemPostPetTagBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Three slots with no id lookup: 0 is the root and becomes containerLayout, 1 the image and 2
    // the name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemPostPetTagBindingImpl(DataBindingComponent component,
      View root, Object[] bindings) {
    super(component, root
        , (ShapeableImageView) bindings[1]
        );
    this.petImageView.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.nameTextView = (AppCompatTextView) bindings[2];
    this.nameTextView.setTag(null);
    // Stores this binding on the root view; invalidateAll then sets bit 0x2 and requests the first
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This replaces any pending bits, but 0x2 alone still lies within the 0x3 mask, so every
        // view is rebound.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
        // Only variable id 0 is accepted; the model is registered for observation in slot 0 before
        // the field is set and a rebind is requested.
        case 0 : {
          PostPetTagModel viewModel = (PostPetTagModel) variable;
          updateRegistration(0, viewModel);
          this.viewModel = viewModel;
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(0);
          super.requestRebind();
          break;
        }
        default:
          variableSet = false;
          break;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        PostPetTagModel viewModel = (PostPetTagModel) object;
        // Only a whole-model change (fieldId 0) sets bit 0x1; any other property id returns false
        // and skips the rebind.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy-and-clear under the lock, so changes that arrive mid-pass set bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PostPetTagModel viewModel = this.viewModel;
    long imageAndTextFlags = dirtyFlags & 0x3L;
    String viewModelDataNickName;
    String viewModelImageUrl;
    PetTagClickListener viewModelAndClickHandlerOnContainerLayoutAndViewModelGoToPetDetail;

    // Example: setVariable(0, null) sets 0x1, so the mask is nonzero but this branch is skipped.
    // The image then gets a null URL, the nickname text becomes null and the click listener is
    // removed.
    if (imageAndTextFlags != 0 && viewModel != null) {
        viewModelImageUrl = viewModel.getImageUrl();
        viewModelAndClickHandlerOnContainerLayoutAndViewModelGoToPetDetail = mClickHandlerOnContainerLayoutAndViewModelGoToPetDetail;
        if (viewModelAndClickHandlerOnContainerLayoutAndViewModelGoToPetDetail == null) {
            viewModelAndClickHandlerOnContainerLayoutAndViewModelGoToPetDetail = new PetTagClickListener();
            mClickHandlerOnContainerLayoutAndViewModelGoToPetDetail = viewModelAndClickHandlerOnContainerLayoutAndViewModelGoToPetDetail;
        }
        viewModelAndClickHandlerOnContainerLayoutAndViewModelGoToPetDetail.model = viewModel;
        viewModelDataNickName = viewModel.data.getNickName();
    } else {
        viewModelAndClickHandlerOnContainerLayoutAndViewModelGoToPetDetail = null;
        viewModelImageUrl = null;
        viewModelDataNickName = null;
    }
    if (imageAndTextFlags != 0) {
        ShapeableImageView petImageView = this.petImageView;
        // The drawable resource is the placeholder; the remaining arguments are passed as null or
        // false.
        BindingAdapters.loadImageWithPlaceholders(petImageView, viewModelImageUrl, AppCompatResources.getDrawable(petImageView.getContext(), 2131230911), null, null, false, null);
        this.containerLayout.setOnClickListener(viewModelAndClickHandlerOnContainerLayoutAndViewModelGoToPetDetail);
        TextViewBindingAdapter.setText(this.nameTextView, viewModelDataNickName);
    }
  }
}
