/*
 * Holds the two operation buttons of the moments image-preview dialog and its
 * ImagesPreviewViewModel variable. The subclass binds click listeners and visibility from that
 * model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.moments.ImagesPreviewViewModel;

public abstract class DialogMomentsPreviewOperateBinding extends ViewDataBinding {
    public ImagesPreviewViewModel mViewModel;
    public final AppCompatTextView tvOperateFirst;
    public final AppCompatTextView tvOperateSecond;

    public DialogMomentsPreviewOperateBinding(DataBindingComponent component, View view,
            AppCompatTextView tvOperateFirst, AppCompatTextView tvOperateSecond) {
        // One observable local field is reserved for mViewModel.
        super((Object) component, view, 1);
        this.tvOperateFirst = tvOperateFirst;
        this.tvOperateSecond = tvOperateSecond;
    }
}
