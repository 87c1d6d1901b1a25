/*
 * Declares the bound state of a rank info panel. It has three text views fixed at construction
 * (label, value, detail). It also has seven values (background, color, label, value, icon, title,
 * detail), changed only through abstract setters. A subclass holds the remaining views.
 */
package com.garlador.client.telroVo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewWalkRankInfoBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView labelView;

    public final androidx.appcompat.widget.AppCompatTextView valueView;

    public Drawable background;

    public final androidx.appcompat.widget.AppCompatTextView detailView;

    public Integer color;

    public String label;

    public String value;

    public Drawable icon;

    public String title;

    public String detail;

    /**
     * Passes zero local fields, so only the setters lead to view updates.
     */
    public ViewWalkRankInfoBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView labelView
        , androidx.appcompat.widget.AppCompatTextView valueView
        , androidx.appcompat.widget.AppCompatTextView detailView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
    }

    public abstract void setBackground(Drawable background);

    public abstract void setLabel(String label);

    public abstract void setValue(String value);

    public abstract void setTitle(String title);

    public abstract void setColor(Integer color);

    public abstract void setIcon(Drawable icon);

    public abstract void setDetail(String detail);

}
