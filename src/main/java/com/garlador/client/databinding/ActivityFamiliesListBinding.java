/*
 * Base binding for a families list screen. It holds the guide view, family list, toolbar and the
 * header and footer text views passed in by its caller, plus a FamiliesListViewModel field for the
 * bound view model. The 1 passed to the parent reserves one observed-object slot. The constructor
 * only stores the views and neither reads nor changes them.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.obtaZo.FamiliesListViewModel;
import com.garlador.client.widget.GuideView;

public abstract class ActivityFamiliesListBinding extends ViewDataBinding {
    public final GuideView guideView;
    public final RecyclerView familyList;
    public final Toolbar toolbar;
    public final AppCompatTextView headerText;
    public final AppCompatTextView footerText;
    public FamiliesListViewModel viewModel;

    public ActivityFamiliesListBinding(DataBindingComponent component, View view
            , GuideView guideView
            , RecyclerView familyList
            , Toolbar toolbar
            , AppCompatTextView headerText
            , AppCompatTextView footerText
    ) {
        super((Object) component, view, 1);
        this.guideView = guideView;
        this.familyList = familyList;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.footerText = footerText;
    }
}
