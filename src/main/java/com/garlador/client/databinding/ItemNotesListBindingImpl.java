/*
 * Binds a NotesItemViewModel to a notes list row. On any dirty bit it reads the model's date text,
 * avatar URL, label and icon resource ids, and its NoteDetail. It then loads the avatar with a
 * fixed placeholder, sets the icon, title, nickname, time and count views, and puts a
 * NotesItemClickListener on the root. The listener is made once and reused, and each pass only
 * repoints its viewModel. With no model every value stays null, so the texts are cleared, the root
 * loses its click listener and the image loader gets a null URL.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.ui.notes.NotesItemViewModel;

import app.config2.BindingAdapters;

import app.listeners.NotesItemClickListener;

public class ItemNotesListBindingImpl extends ItemNotesListBinding {

  public final ConstraintLayout root;
  public final AppCompatImageView icon;

  public NotesItemClickListener clickHandler;

  public ItemNotesListBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Seven tagged views: 0 root, 1 image, 2 nickname, 3 count, 4 icon, 5 title and 6 time.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }
  private ItemNotesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The constructor order differs from the index order; for example, index 5 becomes titleView
    // and index 6 becomes timeView.
    super(bindingComponent, root
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.image.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.icon = (AppCompatImageView) bindings[4];
    this.icon.setTag(null);
    this.titleView.setTag(null);
    this.nicknameView.setTag(null);
    this.timeView.setTag(null);
    this.countView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is invalidate-all; with only two bits, every pass that runs rebinds every view.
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
      NotesItemViewModel Model = (NotesItemViewModel) variable;
      // Registers the model in slot 0 so onFieldChange hears its whole-model changes.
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
    NotesItemViewModel Model = (NotesItemViewModel) object;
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
    synchronized(this) {
      // Taken and cleared under the lock so that concurrent change reports are not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NotesItemViewModel model = this.model;
    String modelTimeWithMonth = null;
    String modelImageUrl = null;
    NoteDetail modelNote = null;
    String modelTitleForLabel = null;
    Integer modelTypeCount = null;
    Integer modelIconResId = null;
    String modelNoteNickName = null;
    NotesItemClickListener clickHandlerOnClickModelClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelTimeWithMonth = model.dateText;
                modelImageUrl = model.getAvatarUrl();
                // modelNote is dereferenced on the next line, so a bound model needs a non-null
                // note.
                modelNote = model.note;
                // the text shown as title depends on the note type
                modelTitleForLabel = modelNote.getType() == 9 ? modelNote.getNote() : modelNote.getType() == 5 ? modelNote.getFlexText1() : modelNote.getMemoTypeName();
                // labelResId is shown in countView through BindingAdapters.setTextRes.
                modelTypeCount = model.labelResId;
                clickHandlerOnClickModelClickAndroidViewViewOnClickListener = clickHandler;
                if (clickHandlerOnClickModelClickAndroidViewViewOnClickListener == null) {
                    clickHandlerOnClickModelClickAndroidViewViewOnClickListener = new NotesItemClickListener();
                    clickHandler = clickHandlerOnClickModelClickAndroidViewViewOnClickListener;
                }
                clickHandlerOnClickModelClickAndroidViewViewOnClickListener.viewModel = model;
                // Kept boxed, so a null id reaches setImageResourceOrClear unchanged.
                modelIconResId = model.iconResId;
            }
            if (modelNote != null) {
                modelNoteNickName = modelNote.nickName;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.loadImageWithPlaceholders(this.image, modelImageUrl, AppCompatResources.getDrawable(image.getContext(), 2131230911), null, null, false, null);
        // A null local here removes any click listener left by an earlier model.
        this.root.setOnClickListener(clickHandlerOnClickModelClickAndroidViewViewOnClickListener);
        BindingAdapters.setImageResourceOrClear(this.icon, modelIconResId);
        TextViewBindingAdapter.setText(this.titleView, modelTitleForLabel);
        TextViewBindingAdapter.setText(this.nicknameView, modelNoteNickName);
        TextViewBindingAdapter.setText(this.timeView, modelTimeWithMonth);
        BindingAdapters.setTextRes(this.countView, modelTypeCount);
    }
  }
  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
