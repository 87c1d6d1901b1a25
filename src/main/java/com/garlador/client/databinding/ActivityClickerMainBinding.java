/*
 * Abstract binding that holds a ClickerMainViewModel field and four views passed in by a subclass
 * constructor, and reserves one observable slot in ViewDataBinding.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.collar.widget.IOSStyleSeekBar;
import com.garlador.client.ui.training.ClickerMainViewModel;

/**
 * 点击器训练页面
 */
public abstract class ActivityClickerMainBinding extends ViewDataBinding {

    public ClickerMainViewModel viewModel;
    public final ConstraintLayout soundLayout;
    public final AppCompatImageView imageView;
    public final IOSStyleSeekBar seekBar;
    public final Toolbar toolbar;

    public ActivityClickerMainBinding(DataBindingComponent bindingComponent, View root,
                                      ConstraintLayout rootLayout, AppCompatImageView imageView,
                                      IOSStyleSeekBar seekBar, Toolbar toolbar) {
        // The count 1 sizes the local observable slots a subclass can register; the rootLayout
        // argument is stored as soundLayout.
        super((Object) bindingComponent, root, 1);
        this.soundLayout = rootLayout;
        this.imageView = imageView;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
    }

}
