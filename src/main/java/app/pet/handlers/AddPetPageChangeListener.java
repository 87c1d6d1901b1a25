/*
 * Updates the add-pet activity's progress bar and navigation buttons whenever the ViewPager2 page
 * changes, treating position 0 as the first step and position 3 as the last.
 */
package app.pet.handlers;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityAddPetBinding;
import com.garlador.client.ui.pet.AddPetActivity;

public final class AddPetPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AddPetActivity activity;

    public AddPetPageChangeListener(AddPetActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Progress rises by 25 per page: position 0 shows 25, position 2 shows 75 and position 3
        // shows 100, with the change animated. At position 3 Next is disabled and hidden and Save
        // is shown; at position 0 Previous turns invisible but keeps its space in the layout.
        BindEnableActivity addPetActivity = this.activity;
        ((ActivityAddPetBinding) addPetActivity.binding).progressIndicator.setProgress(Math.round((position + 1) * 25.0f), true);
        ((ActivityAddPetBinding) addPetActivity.binding).nextButton.setEnabled(position != 3);
        ((ActivityAddPetBinding) addPetActivity.binding).previousButton.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        ((ActivityAddPetBinding) addPetActivity.binding).saveButton.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        ((ActivityAddPetBinding) addPetActivity.binding).nextButton.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
    }
}
