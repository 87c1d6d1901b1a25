/*
 * Holds the vet-visit note screen's input views and the bindings of its six included form-title
 * layouts, for the generated subclass and the screen code. All of them come through the
 * constructor and are stored unchanged. The view model field mVm is the only value that can change
 * after construction. The superclass is told of eight local observable slots, so registrations
 * must use ids 0 to 7.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of the vet-visit note detail screen: the views and included form titles that ActivityVetVisitDetailBindingImpl
 * passes to its constructor, and the note detail view model.
 */
public abstract class ActivityVetVisitDetailBinding extends ViewDataBinding {

    public final MaterialButton Attendees;
    public final MaterialTextView HomeLocationLabel;
    public final TextInputEditText Vet;
    public final TextInputEditText airTravel;
    public final TextInputEditText defaultReminderDays;
    public final MaterialTextView defaultReminderHours;
    public final TextInputEditText location;
    public final RecyclerView memo;
    /**
     * This field and the five other ViewFormTitleBinding fields are bindings of included layouts;
     * the views inside each one are reached through that binding, not directly.
     */
    public final ViewFormTitleBinding memoTitle;
    public final ViewFormTitleBinding noteExtra;
    public final ViewFormTitleBinding normal;
    public final ViewFormTitleBinding remind;
    public final AppCompatTextView seperator;
    public final ViewFormTitleBinding time;
    public final ViewFormTitleBinding title;

    /**
     * The bound NotesDetailViewModel; null until setVariable assigns one.
     */
    public NotesDetailViewModel mVm;

    /**
     * Four arguments are TextInputEditText, two are MaterialTextView and six are
     * ViewFormTitleBinding. The caller must keep this exact order, because a swap within one type
     * still compiles but binds the wrong view.
     */
    public ActivityVetVisitDetailBinding(DataBindingComponent bindingComponent, View root
            , MaterialButton Attendees
            , MaterialTextView HomeLocationLabel
            , TextInputEditText Vet
            , TextInputEditText airTravel
            , TextInputEditText defaultReminderDays
            , MaterialTextView defaultReminderHours
            , TextInputEditText location
            , RecyclerView memo
            , ViewFormTitleBinding memoTitle
            , ViewFormTitleBinding noteExtra
            , ViewFormTitleBinding normal
            , ViewFormTitleBinding remind
            , AppCompatTextView seperator
            , ViewFormTitleBinding time
            , ViewFormTitleBinding title
    ) {
        // Eight local observable slots are reserved, one more than the vaccination detail base; an
        // id outside 0 to 7 is outside the range the superclass tracks.
        super((Object) bindingComponent, root, 8);
        // Each field is stored as passed, with no null check, so a null argument stays null.
        this.Attendees = Attendees;
        this.HomeLocationLabel = HomeLocationLabel;
        this.Vet = Vet;
        this.airTravel = airTravel;
        this.defaultReminderDays = defaultReminderDays;
        this.defaultReminderHours = defaultReminderHours;
        this.location = location;
        this.memo = memo;
        this.memoTitle = memoTitle;
        this.noteExtra = noteExtra;
        this.normal = normal;
        this.remind = remind;
        this.seperator = seperator;
        this.time = time;
        this.title = title;
    }
}
