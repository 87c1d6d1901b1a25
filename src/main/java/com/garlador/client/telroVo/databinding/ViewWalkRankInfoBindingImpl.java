/*
 * Binds a rank info panel's seven values onto six views using dirty bits. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits and updates each view whose variable bit or the all bit 0x80 is set. No value is
 * derived from another: each feeds its views directly, and the one color is applied to both the
 * title and detail text.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garlador.client.telroVo.R;

public class ViewWalkRankInfoBindingImpl extends ViewWalkRankInfoBinding  {

    /**
     * Lists two views that have ids but no bound expressions and assigns them slots 6 and 7, after
     * the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_separator, 6);
        sViewsWithIds.put(R.id.label_separator, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ViewWalkRankInfoBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: 0 root, 1 icon image, 2 detail, 3 title, 4 value, 5 label, and 6 and 7 for
        // the two separators from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewWalkRankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // the separators are only type-checked, not kept
        androidx.appcompat.widget.AppCompatTextView labelSeparator = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        androidx.appcompat.widget.AppCompatTextView valueSeparator = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all bit. The setters use 0x1 background, 0x2 color, 0x4 value, 0x8
                // icon, 0x10 title, 0x20 detail and 0x40 label. That order differs from the order
                // the setters are declared in, so check the bit before changing a mask.
                mDirtyFlags = 0x80L;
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
        // Routes seven ids to setters and returns false for any other; every cast is a reference
        // cast, so null is accepted for each variable.
        boolean variableSet = true;
        if (33 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (315 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (122 == variableId) {
            setValue((String) variable);
        }
        else if (316 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (311 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (394 == variableId) {
            setDetail((String) variable);
        }
        else if (49 == variableId) {
            setLabel((String) variable);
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
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void setValue(String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public final void setColor(java.lang.Integer Color) {
        this.color = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public final void setIcon(android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }
    @Override
    public final void setDetail(String Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the setters' lock, so a change made during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable background = this.background;
        java.lang.Integer color = this.color;
        java.lang.String value = this.value;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String title = this.title;
        java.lang.String detail = this.detail;
        java.lang.String label = this.label;

        // Each block tests one variable bit together with 0x80; for example, setLabel sets 0x40,
        // which only the 0xc0 mask matches, so only the label text is rewritten.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // A null icon is passed straight to the image view, which then shows no drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        int colorSafeUnbox = 0;
        // safeUnbox turns a null color into 0, a fully transparent color int, so clearing the
        // color makes the title and detail text transparent. Both views share this one color and
        // are updated together.
        if ((dirtyFlags & 0x82L) != 0) {
                // read safeUnbox(color)
                colorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(color);

            this.mboundView3.setTextColor(colorSafeUnbox);
            this.detailView.setTextColor(colorSafeUnbox);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
        // Mask 0xa0 is the detail bit 0x20 with the all bit.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detail);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
