/*
 * Abstract binding for one entry of a weekly walk report. It holds the WalkWeekReportItemView
 * whose label, value and highlight state the subclass shows.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.walk.WalkWeekReportItemView;

public abstract class ItemWalkWeekReportBinding extends ViewDataBinding {

    public WalkWeekReportItemView reportView;

    public ItemWalkWeekReportBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
