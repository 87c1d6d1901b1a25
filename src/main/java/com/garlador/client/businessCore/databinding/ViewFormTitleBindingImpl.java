/*
 * Binds a title string and an expanded flag to two text views found through mapBindings. The title
 * is copied as-is, and the flag picks one of two string resources for the action view. Setters
 * mark bit 0x1 for the title or 0x2 for expanded, invalidateAll sets 0x4, and executeBindings
 * applies only what those bits select.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewFormTitleBindingImpl extends ViewFormTitleBinding {

    /**
     * The -1 initial value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView titleView;

    public final AppCompatTextView actionView;

    public ViewFormTitleBindingImpl(View view, DataBindingComponent component) {
        super(component, view, 0);
        // Three tagged views are mapped: index 0 is the root LinearLayoutCompat, 1 the title and 2
        // the action text. Their tags are cleared once looked up, and setRootTag attaches this
        // binding to the root view.
        Object[] bindings = mapBindings(component, view, 3, null, null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        titleView = (AppCompatTextView) bindings[1];
        titleView.setTag(null);
        actionView = (AppCompatTextView) bindings[2];
        actionView.setTag(null);
        setRootTag(view);
        // Forces a first full pass so both views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String text) {
        this.title = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(403);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _flags = 0;
        {
            synchronized (this) {
                _flags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }

        var text = this.title;
        var expanded = this.expanded;
        String collapseText;
        if ((_flags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag selects the second
            // string; the action text is recomputed only when bit 0x2 or 0x4 is set.
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            _flags |= isExpanded ? 0x10L : 0x8L;
            collapseText = isExpanded
                ? actionView.getResources().getString(2132018821)
                : actionView.getResources().getString(2132018866);
        } else {
            collapseText = null;
        }
        if ((_flags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
        if ((_flags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, collapseText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (403 == variableId) {
            setTitle((String) value);
            return true;
        } else if (255 == variableId) {
            setExpanded((Boolean) value);
            return true;
        } else
            return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
