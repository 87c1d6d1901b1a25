/*
 * Abstract binding base for the notes list screen; it stores the add-note button, tab layout,
 * toolbar and view pager handed in by the subclass constructor.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNotesListBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public ActivityNotesListBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialButton addNoteBtn, TabLayout tabs, Toolbar toolbar, ViewPager2 viewPager) {
        // Passing 1 reserves one local field for an observed object; the implementation's
        // onFieldChange treats it as the list view model.
        super((Object) _bindingComponent, _root, 1);
        this.button = addNoteBtn;
        this.tabLayout = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
