/*
 * Declares the view references and state for a row of up to five head images. The five
 * ShapeableImageView fields are fixed at construction, while the URL list and the int position are
 * set through abstract setters that subclasses implement to mark dirty bits and schedule a rebind.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public abstract class WidgetCalendarHeadImageBinding extends ViewDataBinding {

    public final ShapeableImageView headImage1;

    public final ShapeableImageView headImage2;

    public final ShapeableImageView headImage3;

    public final ShapeableImageView headImage4;

    public final ShapeableImageView headImage5;

    public List<String> mItems;

    public int mPosition;

    public WidgetCalendarHeadImageBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView headImage1, ShapeableImageView headImage2, ShapeableImageView headImage3, ShapeableImageView headImage4, ShapeableImageView headImage5) {
        // Passes a local field count of 0, so no observable fields are tracked for this layout.
        super((Object) bindingComponent, root, 0);
        this.headImage1 = headImage1;
        this.headImage2 = headImage2;
        this.headImage3 = headImage3;
        this.headImage4 = headImage4;
        this.headImage5 = headImage5;
    }

    public abstract void setItems(List<String> items);
    public abstract void setPosition(int position);

}
