/*
 * Holds the views of the crop screen as final fields, each set once by the constructor from the
 * views a subclass passes in. It also holds the MeituViewModel field, which stays null until one
 * is assigned.
 */
package com.garlador.client.meitu.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.meitu.ui.MeituViewModel;
import com.google.android.material.button.MaterialButton;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Views of the crop screen (layout fragment_meitu_crop): the crop view, the loading indicator and
 * the bottom panel with the aspect-ratio tabs, rotate and reset, and the confirm button.
 */
public abstract class FragmentMeituCropBinding extends ViewDataBinding {
    /**
     * The confirm action is the only MaterialButton; the ratio tabs, rotate and reset are plain
     * AppCompatTextViews, not buttons.
     */
    public final MaterialButton confirmButton;
    public final AppCompatTextView freeRatioTab;
    public final AppCompatTextView ratio3To4Tab;
    public final AppCompatTextView ratio9To16Tab;
    public final AppCompatTextView resetButton;
    public final AppCompatTextView rotateButton;
    public final AppCompatTextView squareRatioTab;
    public final ConstraintLayout bottomPanel;
    public final CropImageView cropImageView;
    public final ProgressBar progressBar;
    /**
     * Not final: unlike the views, it can be reassigned after construction, and it holds null
     * until a view model is bound.
     */
    public MeituViewModel mViewModel;

    public FragmentMeituCropBinding(DataBindingComponent component, View root, MaterialButton confirmButton,
            AppCompatTextView freeRatioTab, AppCompatTextView ratio3To4Tab, AppCompatTextView ratio9To16Tab,
            AppCompatTextView resetButton, AppCompatTextView rotateButton, AppCompatTextView squareRatioTab,
            ConstraintLayout bottomPanel, CropImageView cropImageView, ProgressBar progressBar) {
        // 2 observed local fields: the loading LiveData (0) and the view model (1).
        super((Object) component, root, 2);
        // The constructor only stores references; it inflates nothing and sets no listener.
        this.confirmButton = confirmButton;
        this.freeRatioTab = freeRatioTab;
        this.ratio3To4Tab = ratio3To4Tab;
        this.ratio9To16Tab = ratio9To16Tab;
        this.resetButton = resetButton;
        this.rotateButton = rotateButton;
        this.squareRatioTab = squareRatioTab;
        this.bottomPanel = bottomPanel;
        this.cropImageView = cropImageView;
        this.progressBar = progressBar;
    }
}
