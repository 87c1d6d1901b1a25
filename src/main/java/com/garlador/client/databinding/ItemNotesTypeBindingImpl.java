/*
 * Binds a NotesTypeItemModel to a text view and an indicator view. Three observed inputs have
 * their own dirty bits: the model (0x1), its selected state (0x2) and its type (0x4), beside
 * invalidate-all (0x8). executeBindings updates only the parts tied to the bits that are set.
 * Selection drives the indicator's visibility and the text colour, the type picks the start
 * drawable from NoteUrlHelper.iconResIds, and the model gives the label and a reused
 * NotesTypeClickListener. The indicator's tint comes from AppConfig.accentColor and is set only on
 * invalidate-all.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.notes.NotesTypeItemModel;

import app.codec2.NoteUrlHelper;

import app.config2.AppConfig;

import app.listeners.NotesTypeClickListener;

public class ItemNotesTypeBindingImpl extends ItemNotesTypeBinding {

  public final View indicator;

  public NotesTypeClickListener clickHandler;

  public ItemNotesTypeBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Three tagged views: 0 is the root layout, 1 the text view and 2 the indicator.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemNotesTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.indicator = (View) bindings[2];
    this.indicator.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 alone hits every mask below (0xb, 0xd and 0x9), so the first pass sets all views.
        dirtyFlags = 0x8L;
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
      NotesTypeItemModel Model = (NotesTypeItemModel) variable;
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
    NotesTypeItemModel Model = (NotesTypeItemModel) object;
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 343) {
      // selected state changed
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 185) {
      // note type changed
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    // Any other property id is ignored and leaves the views as they are.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NotesTypeItemModel model = this.model;
    int accentColor;
    // accentColor is read here only on invalidate-all, for the indicator tint; a selected pass
    // reads it again below through bit 0x20.
    if ((dirtyFlags & 0x8L) != 0) {
        accentColor = AppConfig.accentColor;
    }
    else {
        accentColor = 0;
    }
    boolean modelIsSelected = false;
    int viewVISIBLEModelIsSelected0Visible = 0;
    int modelIconResIdGetValueBoxInt = 0;
    NotesTypeClickListener clickHandlerOnClickModelClickAndroidViewViewOnClickListener = null;
    String modelLabel = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // Mask 0xb covers model, selected or invalidate-all, so a type-only change (0x4) skips
        // this block.
        if ((dirtyFlags & 0xbL) != 0) {
                if(model != null) {
                    modelIsSelected = model.selected;
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(modelIsSelected) {
                        // These extra bits exist only in this local copy for the current pass:
                        // 0xa0 marks selected and 0x50 marks not selected, and 0x20 later triggers
                        // the accent colour read.
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // A null model leaves modelIsSelected false, so the indicator is hidden.
                viewVISIBLEModelIsSelected0Visible = ((modelIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
                Integer modelIconResIdGetValue = null;
                if(model != null) {
                    // model.item must be a NoteUrlHelper and its value (the type id) must be a valid position in
                    // iconResIds, otherwise this throws.
                    NoteUrlHelper modelType = model.data;
                    modelIconResIdGetValue = NoteUrlHelper.iconResIds[modelType.value];
                }
                // safeUnbox turns the null id from a null model into 0, so no start drawable is
                // set.
                modelIconResIdGetValueBoxInt = ViewDataBinding.safeUnbox(modelIconResIdGetValue);
        }
        // The label and listener change only with the model or invalidate-all; selected-only or
        // type-only changes leave them alone.
        if ((dirtyFlags & 0x9L) != 0 && model != null) {
                clickHandlerOnClickModelClickAndroidViewViewOnClickListener = clickHandler;
                if (clickHandlerOnClickModelClickAndroidViewViewOnClickListener == null) {
                    clickHandlerOnClickModelClickAndroidViewViewOnClickListener = new NotesTypeClickListener();
                    clickHandler = clickHandlerOnClickModelClickAndroidViewViewOnClickListener;
                }
                clickHandlerOnClickModelClickAndroidViewViewOnClickListener.model = model;
                modelLabel = model.getLabel();
        }
    }
    // Example: a selected-only change gives local bits 0x2 | 0xa0. Bit 0x20 is set, so the accent
    // colour loads, while 0xd and 0x9 miss, so the icon, label and listener stay.
    if ((dirtyFlags & 0x20L) != 0) {
        accentColor = AppConfig.accentColor;
    }
    // selected: accent color, unselected: color resource
    int modelIsSelectedViewColorTextSelectedViewColorTextUnselected = (dirtyFlags & 0xbL) != 0 ? (modelIsSelected ? accentColor : ViewDataBinding.getColorFromResource(textView, 2131099716)) : 0;
    if ((dirtyFlags & 0xbL) != 0) {
        this.indicator.setVisibility(viewVISIBLEModelIsSelected0Visible);
        this.textView.setTextColor(modelIsSelectedViewColorTextSelectedViewColorTextUnselected);
    }
    // setBackgroundTintList needs API 21, so on older SDKs the tint is not set at all.
    if ((dirtyFlags & 0x8L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
        this.indicator.setBackgroundTintList(Converters.convertColorToColorStateList(accentColor));
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.textView.setOnClickListener(clickHandlerOnClickModelClickAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.textView, modelLabel);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The start position follows layout direction; an id of 0 removes the drawable.
        this.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(modelIconResIdGetValueBoxInt, 0, 0, 0);
    }
  }
  /**
   * The all-ones start value is replaced by 0x8 through invalidateAll in the constructor.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model selected state
      flag 2 (0x4L): model type
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L), flag 6 (0x40L): model not selected
      flag 5 (0x20L), flag 7 (0x80L): model selected
    flag mapping end*/
}
