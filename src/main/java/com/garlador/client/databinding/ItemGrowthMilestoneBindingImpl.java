/*
 * Binds a MilestoneItemView to a milestone row. setVariable and whole-item change notices set
 * dirty bit 0, and invalidateAll sets bit 1. executeBindings reads and clears these bits under the
 * lock, then shows or hides two views and writes a line of date and text. The reached and
 * highlighted flags each hide one view, so a row can show both views, one, or neither.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.TimeFormatter;

import com.garlador.client.ui.family.MilestoneItemView;

public class ItemGrowthMilestoneBindingImpl extends ItemGrowthMilestoneBinding {

  // ids of views without bindings, mapped to their index in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362348, 4);
  }

  public final View mboundView1;

  public final View mboundView2;

  public final AppCompatTextView mboundView3;

  /**
   * Starts with all bits set, so work counts as pending until the constructor's invalidateAll
   * replaces the value with bit 1.
   */
  public long mDirtyFlags = -1L;

  public ItemGrowthMilestoneBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Five slots: tagged views fill slots 0 to 3, and the marker, looked up by id, fills slot 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemGrowthMilestoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0b10L;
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
    if (variableId == 0) {
      MilestoneItemView Item = (MilestoneItemView) variable;
      // Observing only the newest item keeps change notices from a replaced item out of this
      // binding.
      updateRegistration(0, Item);
      this.mItem = Item;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeItem(((MilestoneItemView) object), fieldId);
    }
    return false;
  }
  private boolean onChangeItem(MilestoneItemView Item, int fieldId) {
    // Only field id 0 is handled; it sets the same bit as a new item, so the whole row is redrawn.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MilestoneItemView item = mItem;
    long itemChanged = dirtyFlags & 0x3L;
    int itemViewReached = 0;
    String milestoneItemContent;
    int itemViewHighlighted;

    if (itemChanged != 0) {
        boolean highlighted;
        boolean reached;
        if (item != null) {
            highlighted = item.highlighted;
            reached = item.reached;
            // The line is the short date of the item's time, a space, then its content, for
            // example formatShortDate(time, false) + " " + "first walk".
            milestoneItemContent = TimeFormatter.formatShortDate(item.data.time, false)
                    + " " + item.data.content;
        } else {
            reached = false;
            milestoneItemContent = null;
            highlighted = false;
        }
        if (itemChanged != 0) {
            dirtyFlags |= highlighted ? 0x8L : 0x4L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= reached ? 0x20L : 0x10L;
        }
        // Highlighted hides the second view and reached hides the first; with no item both views
        // stay VISIBLE and the text is cleared to null.
        itemViewHighlighted = highlighted ? View.GONE : View.VISIBLE;
        if (reached) {
            itemViewReached = View.GONE;
        }
    } else {
        milestoneItemContent = null;
        itemViewHighlighted = View.VISIBLE;
    }
    // Views are written outside the lock from local values, so only the snapshot taken at the
    // start decides what is drawn.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setVisibility(itemViewReached);
        this.mboundView2.setVisibility(itemViewHighlighted);
        TextViewBindingAdapter.setText(this.mboundView3, milestoneItemContent);
    }
  }
}
