/*
 * Holds final references to ten views of a layout, plus a mutable view model field, for a binding
 * subclass that supplies the update logic. The constructor stores each view exactly as given, so
 * the references cannot change after construction.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.testing.BCSMainViewModel;
import com.alrilin.indicatorseekbar.IndicatorSeekBar;
import com.alrilin.ruleview.RuleView;

public abstract class FragmentBcsStep2Binding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton button;

    public final com.google.android.material.imageview.ShapeableImageView image;

    public final com.alrilin.ruleview.RuleView ruleView;

    public final com.alrilin.indicatorseekbar.IndicatorSeekBar seekBar;

    public final androidx.appcompat.widget.AppCompatTextView petName;

    public final androidx.appcompat.widget.AppCompatTextView optionTitle;

    public final androidx.appcompat.widget.AppCompatTextView tip;

    public final androidx.appcompat.widget.AppCompatTextView hint;

    public final androidx.viewpager2.widget.ViewPager2 pager;

    public final View divider;

    /**
     * Not set by this constructor, so it stays null until setVariable in
     * FragmentBcsStep2BindingImpl assigns it; executeBindings reads it to fill the views.
     */
    public BCSMainViewModel mViewModel;

    public FragmentBcsStep2Binding(DataBindingComponent component, View view
        , MaterialButton button
        , ShapeableImageView image
        , RuleView ruleView
        , IndicatorSeekBar seekBar
        , AppCompatTextView petName
        , AppCompatTextView optionTitle
        , AppCompatTextView tip
        , AppCompatTextView hint
        , ViewPager2 pager
        , View divider
    ) {
        // Reserves a single observable slot in ViewDataBinding; FragmentBcsStep2BindingImpl
        // registers the view model in it as slot 0.
        super((Object) component, view, 1);
        this.button = button;
        this.image = image;
        this.ruleView = ruleView;
        this.seekBar = seekBar;
        this.petName = petName;
        this.optionTitle = optionTitle;
        this.tip = tip;
        this.hint = hint;
        this.pager = pager;
        this.divider = divider;
    }
}
