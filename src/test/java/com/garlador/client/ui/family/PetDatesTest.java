package com.garlador.client.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import app.util3.JsonUtils2;

import com.garlador.client.databinding.ActivitySetDateBindingImpl;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The date screen (/app/pet/edit/date) saves a pet's birthday (t=1) and adoption date
 * (t=2) (v1/pet/edit) and goes on to the date's card: the birthday countdown
 * (/app/main/birthday_left) and the days together (/app/main/stay_with_me); a deceased pet's
 * memorial date (type 4) ends the days-together count.
 */
@RunWith(RobolectricTestRunner.class)
public class PetDatesTest extends AppTestBase {

    @Test
    public void birthdayAndAdoptionDatesLeadToTheirCards() throws Exception {
        signInNewMember("5551006", "dates.pet@example.com");
        PetEntity pet = addPet("Nala");
        long memberId = memberId();

        // Birthday: three years and ten days ago; the countdown card opens.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -3);
        born.add(Calendar.DAY_OF_MONTH, -10);
        SetDateActivity birthday = pickDate(pet, "1", born);
        assertTrue(await(birthday::isFinishing));
        assertTrue(await(() -> backend.pet(memberId, pet.getPetId()).has("birthday")));
        Intent card = awaitStarted(PetBirthdayActivity.class);
        assertNotNull(card);
        PetBirthdayActivity countdown = Robolectric.buildActivity(PetBirthdayActivity.class, card).setup().get();
        // Ten days past, so the next birthday is a year less ten days away.
        int days = countdown.viewModel.daysUntilBirthday;
        assertTrue(String.valueOf(days), days >= 353 && days <= 356);

        // Adoption: 100 days ago; the days-together card opens.
        Calendar adopted = Calendar.getInstance();
        adopted.add(Calendar.DAY_OF_MONTH, -100);
        pet.setBirthday(born.getTimeInMillis());
        SetDateActivity adoption = pickDate(pet, "2", adopted);
        assertTrue(await(adoption::isFinishing));
        assertTrue(await(() -> backend.pet(memberId, pet.getPetId()).has("adoptionDate")));
        Intent together = awaitStarted(StayWithMeActivity.class);
        assertNotNull(together);
        StayWithMeActivity stay = Robolectric.buildActivity(StayWithMeActivity.class, together).setup().get();
        // The count includes today.
        assertEquals(101, stay.viewModel.days);

        // Memorial: a pet marked deceased gets its death date (type 4, no card of its own); the
        // days-together card then counts up to that date.
        Calendar died = Calendar.getInstance();
        died.add(Calendar.DAY_OF_MONTH, -10);
        pet.setAdoptionDate(stay.viewModel.data.getAdoptionDate());
        pet.setDeceased(true);
        SetDateActivity memorial = pickDate(pet, "4", died);
        assertTrue(await(memorial::isFinishing));
        assertTrue(await(() -> backend.pet(memberId, pet.getPetId()).has("deceasedDate")));
        Intent memorialCard = new Intent().putExtra("params", JsonUtils2.gson.toJson(memorial.viewModel.pet));
        StayWithMeActivity remembered = Robolectric.buildActivity(StayWithMeActivity.class, memorialCard).setup().get();
        assertEquals(90, remembered.viewModel.days);
    }

    /** Opens the date screen as its callers do, taps its date, answers the date picker, and saves. */
    private static SetDateActivity pickDate(PetEntity pet, String type, Calendar date) {
        Intent open = new Intent().putExtra("t", type).putExtra("params", JsonUtils2.gson.toJson(pet));
        SetDateActivity screen = Robolectric.buildActivity(SetDateActivity.class, open).setup().get();
        ((ActivitySetDateBindingImpl) screen.binding).dateText.performClick();
        screen.datePicker.onDateSet(null, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        shadowOf(Looper.getMainLooper()).idle();
        ((ActivitySetDateBindingImpl) screen.binding).saveButton.performClick();
        return screen;
    }
}
