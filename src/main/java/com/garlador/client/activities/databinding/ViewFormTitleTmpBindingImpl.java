/*
 * Shows a form field's title in one text view and, in a second, one of two resource strings chosen
 * by the required flag. setTitle and setRequired store the value, set their own dirty bit (0x1 or
 * 0x2) and request a rebind. invalidateAll uses 0x4, and executeBindings rewrites only the text
 * whose bit, or 0x4, is pending.
 */
package com.garlador.client.activities.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewFormTitleTmpBindingImpl extends ViewFormTitleTmpBinding {

  public final AppCompatTextView mboundView1;
  public final AppCompatTextView mboundView2;

  public ViewFormTitleTmpBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ViewFormTitleTmpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots means neither value is observed, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 403 and 255 are the ids the setters pass to notifyPropertyChanged for title and required;
    // any other id returns false.
    if (403 == variableId) {
      setTitle((String) variable);
    }
    else if (255 == variableId) {
      setRequired((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(403);
    super.requestRebind();
  }
  @Override
  public final void setRequired(Boolean Required) {
    this.mRequired = Required;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(255);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    Boolean required = mRequired;
    // Mask 0x6 covers a required change or a full invalidation, so a title change alone skips the
    // string lookup.
    long requiredDirty = dirtyFlags & 0x6L;
    String requiredText;

    if (requiredDirty != 0) {
        // safeUnbox turns a null Boolean into false, so an unset required flag selects the second
        // string.
        boolean requiredBoolean = ViewDataBinding.safeUnbox(required);
        if (requiredDirty != 0) {
          // Bits 0x8 and 0x10 only record the branch in the local copy; the checks below test 0x5
          // and 0x6.
          dirtyFlags |= requiredBoolean ? 0x10L : 0x8L;
        }
        Resources resources;
        int requiredTextId;
        if (requiredBoolean) {
          resources = this.mboundView2.getResources();
          requiredTextId = 2132018821;
        } else {
          resources = this.mboundView2.getResources();
          requiredTextId = 2132018866;
        }
        requiredText = resources.getString(requiredTextId);
    } else {
        requiredText = null;
    }

    // After setTitle alone the flags are 0x1: the title is written, and 0x1 & 0x6 is 0, so the
    // required text is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, requiredText);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
