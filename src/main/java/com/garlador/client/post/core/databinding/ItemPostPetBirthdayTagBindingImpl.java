/*
 * Binds a PostPetTagModel to a birthday tag item: the pet image and a text formatted from the
 * pet's nickname. Bit 0x1 of mDirtyFlags marks a new or changed model and bit 0x2 a full
 * invalidate. executeBindings refreshes both views whenever either bit is set, so the two views
 * always update together.
 */
package com.garlador.client.post.core.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.post.PostPetTagModel;

import app.config2.BindingAdapters;

public class ItemPostPetBirthdayTagBindingImpl extends ItemPostPetBirthdayTagBinding  {

  public long mDirtyFlags = -1L;
  public final AppCompatTextView secondBirthdayTextView;

  public ItemPostPetBirthdayTagBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills three slots with no id lookup: 0 the root layout, 1 the image and 2 the
    // text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemPostPetBirthdayTagBindingImpl(DataBindingComponent component,
      View root, Object[] bindings) {
    super(component, root
        , (ShapeableImageView) bindings[1]
        );
    this.petImageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Assigned only here; the public constructor reaches this through this(...), so the final
    // field is set once.
    this.secondBirthdayTextView = (AppCompatTextView) bindings[2];
    this.secondBirthdayTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; with no model, it makes the next pass clear the image
        // URL and the text.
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
        // Only fieldId 0, a whole-model change, marks the item dirty; notices for single
        // properties return false and cause no rebind.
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
      // The bits are taken and cleared under the lock, so changes made during this pass wait for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PostPetTagModel viewModel = this.viewModel;
    long imageAndTextFlags = dirtyFlags & 0x3L;
    String birthdayText;
    String viewModelImageUrl;

    if (imageAndTextFlags != 0 && viewModel != null) {
        // The string resource serves as a format pattern with the nickname as its argument; a null
        // model skips this and binds null text instead.
        birthdayText = String.format(AndroidUtils.getString(2132017750), viewModel.data.getNickName());
        viewModelImageUrl = viewModel.getImageUrl();
    } else {
        birthdayText = null;
        viewModelImageUrl = null;
    }
    if (imageAndTextFlags != 0) {
        ShapeableImageView petImageView = this.petImageView;
        // Loads the URL into the image with a drawable resource as the placeholder; the remaining
        // arguments are passed as null or false.
        BindingAdapters.loadImageWithPlaceholders(petImageView, viewModelImageUrl, AppCompatResources.getDrawable(petImageView.getContext(), 2131230911), null, null, false, null);
        TextViewBindingAdapter.setText(this.secondBirthdayTextView, birthdayText);
    }
  }
}
