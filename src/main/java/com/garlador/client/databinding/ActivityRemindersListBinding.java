/*
 * Holds the reminders list screen's add button, tab layout and pager together with its
 * RemindersListViewModel; the subclass binds only the add button.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.reminders.RemindersListViewModel;

public abstract class ActivityRemindersListBinding extends ViewDataBinding {
    public RemindersListViewModel viewModel;
    public final MaterialButton addButton;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    public ActivityRemindersListBinding(DataBindingComponent component, View view, MaterialButton addButton,
            TabLayout tabLayout, ViewPager2 pager) {
        // Reserves one observed local field, which the subclass uses for the view model.
        super((Object) component, view, 1);
        this.addButton = addButton;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
