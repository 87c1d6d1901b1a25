/*
 * Holds the reminders info screen's views and the RemindersInfoViewModel they show;
 * ActivityRemindersInfoBindingImpl supplies the views from its bindings array and does all the
 * writing. The 1 passed to ViewDataBinding reserves one observed local field, which the subclass
 * uses for the view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.ui.reminders.RemindersInfoViewModel;

public abstract class ActivityRemindersInfoBinding extends ViewDataBinding {
    /**
     * Not final and not set by this constructor, so it stays null until the subclass's setVariable
     * stores a model.
     */
    public RemindersInfoViewModel viewModel;
    public final ShapeableImageView photoImage;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ViewPager2 pager;

    public ActivityRemindersInfoBinding(DataBindingComponent component, View view, ShapeableImageView photoImage,
            ConstraintLayout rootLayout, TabLayout tabLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText, ViewPager2 pager) {
        super((Object) component, view, 1);
        this.photoImage = photoImage;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }
}
