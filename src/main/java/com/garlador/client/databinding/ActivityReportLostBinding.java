/*
 * Holds the views of the screen bound to a ReportLostViewModel: two buttons, six text views, a
 * photo image and an icon image. Each view arrives once through a subclass constructor and is kept
 * in a final field, so the references never change after construction. The 1 given to
 * ViewDataBinding reserves one observed local field.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.lose.ReportLostViewModel;

public abstract class ActivityReportLostBinding extends ViewDataBinding {
    /**
     * Unlike the view fields it is not final, and this constructor leaves it null.
     */
    public ReportLostViewModel viewModel;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView detailText;
    public final ShapeableImageView photoImage;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelOneText;
    public final AppCompatTextView labelTwoText;
    public final AppCompatTextView labelThreeText;

    public ActivityReportLostBinding(DataBindingComponent component, View view, MaterialButton primaryButton,
            MaterialButton secondaryButton, AppCompatTextView titleText, AppCompatTextView nameText,
            AppCompatTextView detailText, ShapeableImageView photoImage, AppCompatImageView iconImage,
            AppCompatTextView labelOneText, AppCompatTextView labelTwoText, AppCompatTextView labelThreeText) {
        super((Object) component, view, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.nameText = nameText;
        this.detailText = detailText;
        this.photoImage = photoImage;
        this.iconImage = iconImage;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.labelThreeText = labelThreeText;
    }
}
