/*
 * Base class for a tip step view binding with an icon image and title and description texts, plus
 * four variables: headline, subheadline, hint and icon. Its constructor reserves no observable
 * slots, so values arrive only through the abstract setters that a subclass implements.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewClickerTipStepBinding extends ViewDataBinding {

    // variables
    public String headline;
    public String subheadline;
    public String hint;
    public Drawable icon;

    // views
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;

    public ViewClickerTipStepBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView descriptionView) {
        // The local field count is zero, so none of the variables is watched for change notices.
        super((Object) bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setHeadline(String headline);

    public abstract void setIcon(Drawable icon);

    public abstract void setSubheadline(String subheadline);

    public abstract void setHint(String hint);
}
