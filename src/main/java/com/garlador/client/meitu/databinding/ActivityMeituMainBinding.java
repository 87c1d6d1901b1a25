package com.garlador.client.meitu.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.meitu.widget.ToolBar;
import com.github.chrisbanes.photoview.ZoomView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Views of the photo editor screen (layout activity_meitu_main): the zoomable photo with the
 * sticker layer over it, the top bar (container, holding the toolbar) and the editing tool bar at
 * the bottom (rightIcon), which slide out together, and the loading indicator.
 */
public abstract class ActivityMeituMainBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ToolBar customToolBar;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ProgressBar progressBar;
    public final StickerView stickerView;
    public final Toolbar toolbar;
    public final ZoomView zoomView;

    public ActivityMeituMainBinding(DataBindingComponent component, View root, ConstraintLayout container,
            ToolBar customToolBar, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
            ProgressBar progressBar, StickerView stickerView, Toolbar toolbar, ZoomView zoomView) {
        // 1 is the number of observed local fields: the view model, registered as local field 0.
        super((Object) component, root, 1);
        this.container = container;
        this.customToolBar = customToolBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.stickerView = stickerView;
        this.toolbar = toolbar;
        this.zoomView = zoomView;
    }
}
