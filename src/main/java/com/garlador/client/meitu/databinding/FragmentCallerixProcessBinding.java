/*
 * Abstract base for the AI processing screen's binding. It holds the root layout, two images and
 * the tip text, plus the bound view model. The subclass writes values into these views.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.meitu.ui.ai.CalleRixViewModel;

public abstract class FragmentCallerixProcessBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setVariable and read on each rebind.
     */
    public CalleRixViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final AppCompatTextView tipText;

    public FragmentCallerixProcessBinding(DataBindingComponent component, View view
        , ConstraintLayout rootLayout
        , AppCompatImageView primaryImage
        , AppCompatImageView secondaryImage
        , AppCompatTextView tipText
    ) {
        // The 1 is the number of observable slots the base class reserves. The subclass uses slot
        // 0 for the view model.
        super((Object) component, view, 1);
        this.rootLayout = rootLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tipText = tipText;
    }
}
