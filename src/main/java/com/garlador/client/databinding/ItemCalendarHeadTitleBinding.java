/*
 * Holds direct references to the calendar header row's five tab icons and four text views, plus
 * the NotesHeadModel the row is bound to. ItemCalendarHeadTitleBindingImpl supplies the views in
 * its constructor, fills the model field through setVariable, and reads both whenever it rebinds.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.calendar.NotesHeadModel;

public abstract class ItemCalendarHeadTitleBinding extends ViewDataBinding {

    public final AppCompatTextView actionText;

    public final AppCompatTextView countText;

    public final AppCompatImageView iconFifth;

    public final AppCompatImageView iconFirst;

    public final AppCompatImageView iconFourth;

    public final AppCompatImageView iconSecond;

    public final AppCompatImageView iconThird;

    /**
     * The currently bound model, assigned in setVariable of the implementation. It may be null,
     * and a rebind then passes null text and null click listeners to the views.
     */
    public NotesHeadModel mModel;

    public final AppCompatTextView summaryText;

    public final AppCompatTextView titleText;

    public ItemCalendarHeadTitleBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView iconThird, AppCompatImageView iconSecond, AppCompatImageView iconFifth,
            AppCompatImageView iconFirst, AppCompatImageView iconFourth, AppCompatTextView titleText,
            AppCompatTextView summaryText, AppCompatTextView actionText, AppCompatTextView countText) {
        // The count of 1 reserves one observed-field slot, which the implementation uses to watch
        // mModel for property changes.
        super(_bindingComponent, _root, 1);
        this.iconThird = iconThird;
        this.iconSecond = iconSecond;
        this.iconFifth = iconFifth;
        this.iconFirst = iconFirst;
        this.iconFourth = iconFourth;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.actionText = actionText;
        this.countText = countText;
    }
}
