/*
 * Holds final references to the views of a layout with a calendar: a calendar layout and calendar
 * view, a scroll view, a recycler view, image views, text views, a divider and two nested bindings
 * for included layouts. The constructor stores each argument unchanged and reserves three
 * observable slots in ViewDataBinding, which a subclass can register observed values in.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.ui.calendar.CalendarViewModel;
import com.garlador.client.ui.calendar.widget.CalendarScrollViewEx;
import com.alrilin.calendarview.CalendarLayout;
import com.alrilin.calendarview.CalendarView;

public abstract class FragmentCalendarBinding extends ViewDataBinding {

    public final com.alrilin.calendarview.CalendarLayout calendarLayout;

    public final com.garlador.client.ui.calendar.widget.CalendarScrollViewEx scrollView;

    public final com.alrilin.calendarview.CalendarView calendarView;

    /**
     * Held as a binding object rather than a view, so the included layout's views and variables
     * are reached through it; the same holds for headImage below.
     */
    public final ViewEmptyBinding emptyView;

    public final WidgetCalendarHeadImageBinding headImage;

    public final androidx.appcompat.widget.AppCompatImageView prevIcon;

    public final androidx.appcompat.widget.AppCompatImageView nextIcon;

    public final androidx.appcompat.widget.AppCompatImageView todayIcon;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.appcompat.widget.AppCompatTextView monthText;

    public final androidx.appcompat.widget.AppCompatTextView yearText;

    public final androidx.appcompat.widget.AppCompatTextView weekText;

    public final androidx.appcompat.widget.AppCompatTextView dateText;

    public final androidx.appcompat.widget.AppCompatTextView todayText;

    public final View divider;

    /**
     * Not assigned in this constructor, so it is null until code outside this class sets it.
     */
    public CalendarViewModel mViewModel;

    public FragmentCalendarBinding(DataBindingComponent component, View view
        , CalendarLayout calendarLayout
        , CalendarScrollViewEx scrollView
        , CalendarView calendarView
        , ViewEmptyBinding emptyView
        , WidgetCalendarHeadImageBinding headImage
        , AppCompatImageView prevIcon
        , AppCompatImageView nextIcon
        , AppCompatImageView todayIcon
        , RecyclerView recyclerView
        , AppCompatTextView monthText
        , AppCompatTextView yearText
        , AppCompatTextView weekText
        , AppCompatTextView dateText
        , AppCompatTextView todayText
        , View divider
    ) {
        // Three slots, unlike the single slot of the BCS step bindings, so a subclass can observe
        // up to three values at once.
        super((Object) component, view, 3);
        this.calendarLayout = calendarLayout;
        this.scrollView = scrollView;
        this.calendarView = calendarView;
        this.emptyView = emptyView;
        this.headImage = headImage;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.todayIcon = todayIcon;
        this.recyclerView = recyclerView;
        this.monthText = monthText;
        this.yearText = yearText;
        this.weekText = weekText;
        this.dateText = dateText;
        this.todayText = todayText;
        this.divider = divider;
    }
}
