/*
 * Binds one OptionItemModel to an option row: setVariable and item property changes set bits in
 * dirtyFlags, and executeBindings takes and clears those bits and refreshes only the views they
 * cover. Bit 1 marks a new item or a change to all of its properties, 2 the selected state, 4 the
 * label and 8 a full invalidation.
 */
package com.garlador.client.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.core.OptionItemModel;

import options.OptionClickListener;

public class ItemOptionBindingImpl extends ItemOptionBinding {

  public final ConstraintLayout rootLayout;

  public OptionClickListener clickHandler;

  public long dirtyFlags = -1L;

  public ItemOptionBindingImpl(View view, DataBindingComponent bindingComponent) {
    // mapBindings collects the two tagged views, with the root layout at index 0 and the checked
    // text at index 1.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private ItemOptionBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (AppCompatCheckedTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.checkedText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Field id 0 means every property changed, so it sets the same bit as a new item; unknown ids
   * return false and cause no rebind.
   */
  private boolean onChangeItem(OptionItemModel item, int fieldId) {
    if (fieldId != 0) {
      // property behind the checked state and the background tint
      if (fieldId == 343) {
        synchronized (this) {
          this.dirtyFlags |= 2L;
        }
        return true;
      // property behind the label text
      } else if (fieldId == 238) {
        synchronized (this) {
          this.dirtyFlags |= 4L;
        }
        return true;
      } else {
        return false;
      }
    } else {
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    OptionItemModel item = this.mItem;
    OptionClickListener listener = null;
    boolean selected = false;
    int tintColor = 0;
    String label = null;
    // Masks pick the views to refresh: 11 is bits 1, 2 and 8 for the selected state and tint, 9 is
    // bits 1 and 8 for the click listener, and 13 is bits 1, 4 and 8 for the label. For example, a
    // change to property 238 alone leaves flags at 4, so only the text is set again.
    if ((15L & flags) != 0L) {
      if ((flags & 11L) != 0L) {
        if (item != null) {
          selected = item.selected;
        }

        if (selected) {
          flags |= 32L;
        } else {
          flags |= 16L;
        }

        tintColor = getColorFromResource(this.rootLayout, selected ? 2131099722 : 2131099709);
      }

      if ((flags & 9L) != 0L) {
        if (item != null) {
          // One listener is created lazily and kept, and each rebind only points its model at the
          // current item. With a null item the listener stays null, and the row's click listener
          // is cleared.
          if (this.clickHandler == null) {
            this.clickHandler = new OptionClickListener();
          }

          this.clickHandler.model = item;
          listener = this.clickHandler;
        }
      }

      if ((flags & 13L) != 0L) {
        if (item != null) {
          label = item.getLabel();
        }
      }
    }

    if ((11L & flags) != 0L) {
      // setBackgroundTintList exists only from API 21, so older devices get the checkmark without
      // the tint.
      if (getBuildSdkInt() >= 21) {
        this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
      }

      this.checkedText.setChecked(selected);
    }

    if ((flags & 9L) != 0L) {
      this.rootLayout.setOnClickListener(listener);
    }

    if ((flags & 13L) != 0L) {
      TextViewBindingAdapter.setText(this.checkedText, label);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning instead of or-ing is enough because bit 8 falls inside all three masks.
      this.dirtyFlags = 8L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      return this.onChangeItem((OptionItemModel) object, fieldId);
    } else {
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    if (0 == variableId) {
      OptionItemModel item = (OptionItemModel) value;
      // Registers the item in slot 0 so that its property changes reach onFieldChange; any
      // variable id other than 0 is rejected with false.
      this.updateRegistration(0, item);
      this.mItem = item;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }

      super.notifyPropertyChanged(0);
      super.requestRebind();
      return true;
    }
    return false;
  }
}
