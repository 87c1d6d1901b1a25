/*
 * Holds the views of a reminder detail screen, the three nested bindings of included form-title
 * layouts and a ReminderDetailViewModel for a subclass to bind. The constructor only stores the
 * views and nested bindings it receives, and it leaves the model unset.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.reminders.ReminderDetailViewModel;
import com.garlador.client.widget.form.FormWidget;

public abstract class ActivityReminderDetailBinding extends ViewDataBinding {

    public final MaterialButton saveButton;
    public final ChoosePetView petPicker;
    public final MaterialTextView repeatView;
    public final TextInputEditText noteInput;
    public final MaterialTextView dateView;
    public final MaterialTextView timeView;
    public final FormWidget reminderForm;
    public final SwitchMaterial enabledSwitch;
    public final SwitchMaterial repeatSwitch;
    public final Toolbar toolbar;
    /**
     * Each ViewFormTitleBinding is a binding of its own, so the title views inside an included
     * layout are reached through these fields rather than as direct fields of this class.
     */
    public final ViewFormTitleBinding firstFormTitle;
    public final ViewFormTitleBinding secondFormTitle;
    public final ViewFormTitleBinding thirdFormTitle;
    /**
     * Stays null until a subclass assigns it, because the constructor never sets it.
     */
    public ReminderDetailViewModel viewModel;
    public final AppCompatTextView footerText;

	public ActivityReminderDetailBinding(DataBindingComponent bindingComponent, View root,
											MaterialButton saveButton,
											ChoosePetView petPicker,
											MaterialTextView repeatView,
											TextInputEditText noteInput,
											MaterialTextView dateView,
											MaterialTextView timeView,
											FormWidget reminderForm,
											SwitchMaterial enabledSwitch,
											SwitchMaterial repeatSwitch,
											Toolbar toolbar,
											ViewFormTitleBinding firstFormTitle,
											ViewFormTitleBinding secondFormTitle,
											ViewFormTitleBinding thirdFormTitle,
											AppCompatTextView footerText) {
		// The 5 tells the base class to reserve five observable slots for a subclass to register,
		// while the views below are stored exactly as passed in.
		super((Object) bindingComponent, root, 5);
        this.saveButton = saveButton;
		this.petPicker = petPicker;
		this.repeatView = repeatView;
		this.noteInput = noteInput;
		this.dateView = dateView;
		this.timeView = timeView;
		this.reminderForm = reminderForm;
		this.enabledSwitch = enabledSwitch;
		this.repeatSwitch = repeatSwitch;
		this.toolbar = toolbar;
		this.firstFormTitle = firstFormTitle;
		this.secondFormTitle = secondFormTitle;
		this.thirdFormTitle = thirdFormTitle;
		this.footerText = footerText;
    }
}
