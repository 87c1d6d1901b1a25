/*
 * Screen for editing one of a pet's dates. onCreate reads the screen kind from the view model's
 * viewType and sets the header text and the date field's hint to match. It then registers a
 * property callback on the view model and makes the date field clickable. A click builds a date
 * picker once, with the view model as its result listener and a time cap, and seeds it with the
 * view model's date for viewType. It then starts a scale-down animation on the tapped view, with a
 * listener that is given this activity. The callback registered in onCreate is removed in
 * onDestroy, so the two calls stay paired over the activity's life.
 */
package com.garlador.client.ui.family;

import app.ui.listener.DatePickerAnimationListener;

import ui.widget.ResultListener;

import app.family.ui.SetDatePropertyCallback;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivitySetDateBinding;
import com.garlador.client.databinding.ActivitySetDateBindingImpl;
import com.garlador.client.ui.dialog.DatePickerFragment;

public class SetDateActivity extends ToolBarActivity<ActivitySetDateBinding, SetDateViewModel> implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Kept in a field so that the same instance is passed to the add call in onCreate and the
     * remove call in onDestroy; a fresh instance could not be removed.
     */
    public final SetDatePropertyCallback propertyChangedCallback = new SetDatePropertyCallback(this);
    public int viewType;
    public DatePickerFragment datePicker;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_set_date;
    }

    @Override
    public final Class<SetDateViewModel> getViewModelClass() {
        return SetDateViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Copied from the view model, which derives it from saved state. Any value other than 1, 2
        // or 3 leaves the header and hint as the layout defines them.
        viewType = viewModel.viewType;
        switch (viewType) {
            case 1:
                binding.headerText.setText(R.string.profile_property_adopt_date);
                ((ActivitySetDateBindingImpl) binding).dateText.setHint(R.string.date_hint_adopt);
                break;
            case 2:
                binding.headerText.setText(R.string.profile_property_left_date);
                ((ActivitySetDateBindingImpl) binding).dateText.setHint(R.string.date_hint_left_date);
                break;
            case 3:
                binding.headerText.setText(R.string.profile_property_death_date);
                ((ActivitySetDateBindingImpl) binding).dateText.setHint(R.string.date_hint_death);
                break;
        }

        viewModel.addOnPropertyChangedCallback(propertyChangedCallback);
        ((ActivitySetDateBindingImpl) binding).dateText.setOnClickListener(this);

        // Hides the action bar's own title, leaving the header text as the screen's label.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public final void onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The picker is built on the first click and reused afterwards, so maxDate is fixed at the
        // time of that first click and not refreshed on later ones.
        if (datePicker == null) {
            datePicker = new DatePickerFragment((ResultListener) viewModel);
            datePicker.maxDate = System.currentTimeMillis();
        }

        // Skipped while the picker is already attached, so a tap during display does not reset its
        // date or replay the animation.
        if (!datePicker.isAdded()) {
            // The date field has no tag: the date it edits is viewType, as the picker's extra.
            datePicker.calendar = viewModel.getDateForType(String.valueOf(viewType));
            datePicker.extra = viewType;
            Animation animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.scale_down);
            animation.setAnimationListener(new DatePickerAnimationListener(this, 2));
            v.startAnimation(animation);
        }
    }
}
