/*
 * Declares the bound state of a team row: a background, image URL, name, selected flag and rank,
 * each changed only through an abstract setter. It keeps no view references and takes its local
 * field count from the subclass.
 */
package com.garlador.client.telroVo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewObtaRioTeamBinding extends ViewDataBinding {

    public Drawable background;

    public String imageUrl;

    public String name;

    public boolean selected;

    public Integer rank;

    public ViewObtaRioTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(String name);

    public abstract void setSelected(boolean selected);

    public abstract void setImageUrl(String imageUrl);

    public abstract void setBackground(Drawable background);

    public abstract void setRank(Integer rank);

}
