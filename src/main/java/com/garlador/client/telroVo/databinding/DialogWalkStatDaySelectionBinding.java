/*
 * Abstract binding for a layout with a back button, a vertical calendar view and two text views,
 * all public final fields assigned once by the constructor. Passing 1 to the superclass means it
 * observes one local field, which the subclass routes to its view model.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrilin.calendarview.VerticalCalendarView;

public abstract class DialogWalkStatDaySelectionBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;

    public final VerticalCalendarView calendarView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public DialogWalkStatDaySelectionBinding(DataBindingComponent bindingComponent, View root,
            AppCompatImageButton backButton, VerticalCalendarView calendarView, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        super((Object) bindingComponent, root, 1);
        this.backButton = backButton;
        this.calendarView = calendarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
