/*
 * Binds a team row's five values onto four views that this class holds itself. Each setter stores
 * a value, sets its bit in mDirtyFlags and requests a rebind; executeBindings snapshots and clears
 * the bits and updates only the affected views. The selected flag drives several outputs at once.
 * When selected, the text view shows the name in sans-serif and the second image is gone.
 * Otherwise, it shows the rank in monospace and that image is visible.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import app.config2.BindingAdapters;

public class ViewObtaRioTeamBindingImpl extends ViewObtaRioTeamBinding  {

    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ViewObtaRioTeamBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps four views into slots 0 to 3 with no extra id table, matching the four fields
        // assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ViewObtaRioTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable objects are watched and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit. The setters use 0x1 (background), 0x2 (image URL), 0x4
                // (name), 0x8 (selected) and 0x10 (rank). The view-update masks in executeBindings
                // each include 0x20.
                mDirtyFlags = 0x20L;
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
        // Dispatches by variable id; an id not listed returns false and sets nothing.
        boolean variableSet = true;
        if (33 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (421 == variableId) {
            setImageUrl((String) variable);
        }
        else if (238 == variableId) {
            setName((String) variable);
        }
        else if (351 == variableId) {
            // The cast unboxes, so passing null for this id throws NullPointerException.
            setSelected((boolean) variable);
        }
        else if (340 == variableId) {
            setRank((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBackground(android.graphics.drawable.Drawable Background) {
        this.background = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public final void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }
    @Override
    public final void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public final void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }
    @Override
    public final void setRank(Integer Rank) {
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the setters' lock, so a change made mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable background = this.background;
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String name = this.name;
        boolean selected = this.selected;
        java.lang.Integer rank = this.rank;
        java.lang.String nameJavaLangObjectNullNameJavaLangStringRankToString = null;
        int mboundView2AndroidVisibilitySelectedViewGONEViewGONE = 0;
        java.lang.String stringFontFamilyMonoMboundView3AndroidTypefaceStringFontFamilySansSerifBuffer0 = null;

        // Mask 0x3c covers name, selected, rank and the all bit, which are every input of the
        // row's text.
        if ((dirtyFlags & 0x3cL) != 0) {
                if((dirtyFlags & 0x28L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Records the text branch in the local copy: 0x800 when selected, 0x400 when not;
                // 0x400 then gates the rank conversion below.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // Mask 0x28 is selected plus the all bit, so visibility and typeface are recomputed
            // only when the flag changes or everything is stale.
            if ((dirtyFlags & 0x28L) != 0) {
                // read selected ? View.GONE : View.VISIBLE
                mboundView2AndroidVisibilitySelectedViewGONEViewGONE = ((selected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read selected ? "sans-serif" : "monospace"
                stringFontFamilyMonoMboundView3AndroidTypefaceStringFontFamilySansSerifBuffer0 = ((selected) ? ("sans-serif") : ("monospace"));
            }
        }
        // Converts the rank only on the unselected path, because a selected row shows the name.
        // For example, with selected false, setRank(3) gives a snapshot of 0x10, which passes 0x3c
        // and sets 0x400, so the text becomes 3 while typeface and visibility, gated by 0x28, are
        // left alone. A null rank leaves the text null.
        if ((dirtyFlags & 0x400L) != 0) {
                if (rank != null) {
                    // read rank.toString()
                    nameJavaLangObjectNullNameJavaLangStringRankToString = rank.toString();
                }
        }
        java.lang.String nameJavaLangObjectNullNameJavaLangStringRank = null;
        // Runs when name, rank or selected changes, so the text is reset even when only the value
        // not currently shown was changed.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read selected ? name : rank
            nameJavaLangObjectNullNameJavaLangStringRank = ((selected) ? (name) : (nameJavaLangObjectNullNameJavaLangStringRankToString));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Loads the URL into the shaped image with every other option null or false.
            BindingAdapters.loadImageWithPlaceholders(this.mboundView1, imageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setVisibility(mboundView2AndroidVisibilitySelectedViewGONEViewGONE);
            // Builds the typeface from the family name chosen above, in normal style.
            this.mboundView3.setTypeface(android.graphics.Typeface.create(stringFontFamilyMonoMboundView3AndroidTypefaceStringFontFamilySansSerifBuffer0, android.graphics.Typeface.NORMAL));
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameJavaLangObjectNullNameJavaLangStringRank);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
