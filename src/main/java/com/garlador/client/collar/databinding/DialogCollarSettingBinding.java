/*
 * Abstract base for the collar settings dialog binding, holding its views and the
 * CollarSettingViewModel for a generated subclass to bind. The constructor only stores the views
 * it is given.
 */
package com.garlador.client.collar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.popup.CollarSettingViewModel;
import com.garlador.client.collar.widget.ColorPickerView;

public abstract class DialogCollarSettingBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final ColorPickerView colorPicker;
    public final FrameLayout contentFrame;
    public final AppCompatImageView previewImage;
    public final RecyclerView settingsList;
    public final TableLayout settingsTable;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public CollarSettingViewModel viewModel;

    public DialogCollarSettingBinding(DataBindingComponent component, View view,
            AppCompatImageButton closeButton, ColorPickerView colorPicker, FrameLayout contentFrame, AppCompatImageView previewImage, RecyclerView settingsList, TableLayout settingsTable,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Declares one observable local field to ViewDataBinding, the slot a view model can be
        // registered in.
        super((Object) component, view, 1);
        // Every view reference is final and set once here, so a subclass reads these fields rather
        // than looking up views again.
        this.closeButton = closeButton;
        this.colorPicker = colorPicker;
        this.contentFrame = contentFrame;
        this.previewImage = previewImage;
        this.settingsList = settingsList;
        this.settingsTable = settingsTable;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
