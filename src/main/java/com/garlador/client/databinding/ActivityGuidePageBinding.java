/*
 * Declares the views and the view-model variable of the guide page layout, which the generated
 * subclass fills in and binds: an action button, a page indicator, a pager and a content view.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.GuidePageViewModel;
import com.alrilin.pageindicatorview.PageIndicatorView;

public abstract class ActivityGuidePageBinding extends ViewDataBinding {

    // views
    public final MaterialButton actionButton;
    public final PageIndicatorView pageIndicator;
    public final ViewPager2 pager;
    public final View contentView;
    // variables
    public GuidePageViewModel viewModel;

    /**
     * The 1 is the count of observable slots, which the subclass uses for the view model. The view
     * passed as mboundView1 is kept as contentView.
     */
    public ActivityGuidePageBinding(DataBindingComponent bindingComponent, View root,
                                    MaterialButton actionButton,
                                    PageIndicatorView pageIndicator,
                                    View mboundView1,
                                    ViewPager2 pager
    ) {
        super((Object) bindingComponent, root, 1
        );
        this.actionButton = actionButton;
        this.pageIndicator = pageIndicator;
        this.contentView = mboundView1;
        this.pager = pager;
    }
}
