/*
 * View model behind the date screen. Its constructor resolves viewType from saved state, and
 * getDateText picks which of the pet's date texts to show for that type. onViewChanged opens a
 * follow-up page for some types and then closes the calling activity. The saved key "t" wins over
 * "type". The pet and the per-type date getters are inherited from AddPetStepViewModel.
 */
package com.garlador.client.ui.family;

import events.EventBus;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.util3.TimeFormatter;
import app.util3.JsonUtils2;

import com.garlador.client.ui.pet.AddPetStepViewModel;

import app.analytics.UrlRouter;

public class SetDateViewModel extends AddPetStepViewModel {
    public int viewType;

    public SetDateViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

        // Key "t" is parsed as-is, so any integer, not only 1 to 3, can become viewType; a
        // non-numeric value makes parseInt throw NumberFormatException.
        String viewTypeStr = savedStateHandle.get("t");
        if (viewTypeStr != null) {
            viewType = Integer.parseInt(viewTypeStr);
        } else {
            // The fallback key is accepted only for 1, 2 or 3; any other number leaves viewType at
            // its default of 0.
            viewTypeStr = savedStateHandle.get("type");
            if (viewTypeStr != null) {
                int type = Integer.parseInt(viewTypeStr);
                switch (type) {
                    case 1:
                        viewType = 1;
                        break;
                    case 2:
                        viewType = 2;
                        break;
                    case 3:
                        viewType = 3;
                        break;
                }
            }
        }
    }

    /**
     * The date this screen edits, as getDateForType and onEvent read viewType: 1 the birthday,
     * 2 the adoption date, 4 the death date, any other the neuter date.
     */
    public final String getDateText() {
        switch (viewType) {
            case 1:
                return getBirthdayText();
            case 2:
                return getAdoptDateText();
            case 4:
                return getDeathDateText();
            default:
                return getNeuterDateText();
        }
    }

    /**
     * Type 1 serializes the pet to JSON and opens one of two birthday pages, choosing by whether
     * daysFromToday returns 0, then posts event 3 with the pet id. Type 2 opens the stay-with-me
     * page and posts event 5. Every other type only closes the screen.
     */
    @Override
    public final void onViewChanged(View v) {
        switch (viewType) {
            case 1:
                float days = TimeFormatter.daysFromToday(pet.getBirthday());
                if (days == 0) {
                    int birthdayIndex = PetBirthdayV2Activity.DEFAULT_FLAGS;
                    UrlRouter.openWithParam("https://www.garlador.com/app/main/pet_birthday", "params",
                            JsonUtils2.gson.toJson(pet), v);
                } else {
                    int leftIndex = PetBirthdayActivity.DEFAULT_FLAGS;
                    UrlRouter.openWithParam("https://www.garlador.com/app/main/birthday_left", "params",
                            JsonUtils2.gson.toJson(pet), v);
                }

                EventBus.getInstance().post(3, pet.getPetId());
                break;
            case 2:
                int stayIndex = StayWithMeActivity.DEFAULT_INDEX;
                UrlRouter.openWithParam("https://www.garlador.com/app/main/stay_with_me", "params",
                        JsonUtils2.gson.toJson(pet), v);
                EventBus.getInstance().post(5, pet.getPetId());
                break;
            default:
                break;
        }

        // The view's context is cast to Activity, so the view must be hosted directly in an
        // activity. finish runs for every type, after any page has been opened.
        Activity activity = (Activity) v.getContext();
        activity.finish();
    }
}
