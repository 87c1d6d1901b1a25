/*
 * Holds the ten views of the walk date-range dialog and has no variable of its own. They run from
 * the close and confirm buttons to the calendar, the wheel date picker, the two date texts with
 * their check boxes, and a divider. The 1 passed to the superclass gives one observer slot, which
 * the onFieldChange of DialogWalkDateRangeBindingImpl treats as the view model.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alrilin.calendarview.CalendarView;
import com.alrilin.wheelpicker.widgets.WheelDatePicker;

public abstract class DialogWalkDateRangeBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;

    public final MaterialButton confirmButton;

    public final CalendarView calendarView;

    public final AppCompatImageView monthIcon;

    public final WheelDatePicker datePicker;

    public final AppCompatTextView startDateText;

    public final AppCompatTextView endDateText;

    public final AppCompatCheckedTextView startCheckBox;

    public final AppCompatCheckedTextView endCheckBox;

    /**
     * Held as a plain View, so any view type can fill this slot.
     */
    public final View divider;

    /**
     * DialogWalkDateRangeBindingImpl passes the views in exactly this order. Swapping the two date
     * texts or the two check boxes, which share a type, would still compile but would silently
     * swap the fields.
     */
    public DialogWalkDateRangeBinding(DataBindingComponent bindingComponent, View root,
                                      AppCompatImageButton closeButton,
                                      MaterialButton confirmButton,
                                      CalendarView calendarView,
                                      AppCompatImageView monthIcon,
                                      WheelDatePicker datePicker,
                                      AppCompatTextView startDateText,
                                      AppCompatTextView endDateText,
                                      AppCompatCheckedTextView startCheckBox,
                                      AppCompatCheckedTextView endCheckBox,
                                      View divider) {
        super((Object) bindingComponent, root, 1);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.calendarView = calendarView;
        this.monthIcon = monthIcon;
        this.datePicker = datePicker;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.startCheckBox = startCheckBox;
        this.endCheckBox = endCheckBox;
        this.divider = divider;
    }

}
