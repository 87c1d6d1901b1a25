package com.garlador.client.ui.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ActivityAddPetBinding;
import com.garlador.client.databinding.FragmentAddPetStep1Binding;
import com.garlador.client.databinding.FragmentAddPetStep3Binding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;

import app.analytics.UrlRouter;
import app.util3.JsonUtils2;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The add-pet wizard (/app/pet/add): the name typed on step 1, the next button through
 * the four steps, and the save button on the last one add the pet (v1/pet/add) with the weight typed
 * on step 2; step 3's neuter date shows the date that "neutered: yes" stamps.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPetStepsTest extends AppTestBase {

    @Test
    public void petAddedThroughTheFourSteps() throws Exception {
        signInNewMember("5551001", "steps.pet@example.com");
        AddPetActivity screen = Robolectric.buildActivity(AddPetActivity.class).setup().get();
        ActivityAddPetBinding binding = screen.binding;
        shadowOf(Looper.getMainLooper()).idle();
        FragmentAddPetStep1Binding step1 = screen.findStep1().binding;
        // The name field is the one bound to the step model's petName (etPetNotes in the binding).
        step1.etPetNotes.setText("Pepper");
        assertEquals(View.GONE, binding.saveButton.getVisibility());
        assertEquals("Choose a breed", step1.titleLabel.getHint().toString());
        assertEquals("Next", binding.nextButton.getText().toString());
        for (int step = 1; step <= 3; step++) {
            binding.nextButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(step, binding.pager.getCurrentItem());
            if (step == 1) {
                // Step 2: the weight typed in its weight box is saved with the pet, as the pet edit page stores it.
                ((AddPetStep2Fragment) screen.getSupportFragmentManager().findFragmentByTag("f1")).binding.weightInput.setText("12");
            }
            if (step == 2) {
                // Step 3: "neutered: yes" stamps today as the neuter date, which its date field shows.
                FragmentAddPetStep3Binding step3 = ((AddPetStep3Fragment) screen.getSupportFragmentManager().findFragmentByTag("f2")).binding;
                step3.optionLabelB.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                assertEquals(TimeFormatter.formatShortDate(System.currentTimeMillis(), true), step3.hintText.getText().toString());
            }
        }
        assertEquals(View.VISIBLE, binding.saveButton.getVisibility());
        assertEquals("Save", binding.saveButton.getText().toString());
        binding.saveButton.performClick();
        assertTrue(await(screen::isFinishing));

        List<PetEntity> pets = (List<PetEntity>) PetRepository.getInstance().fetchPetList(false).blockingGet();
        assertEquals(1, pets.size());
        assertEquals("Pepper", pets.get(0).getNickName());
        assertEquals(UnitFormat.toImperialWeight(12f), pets.get(0).getWeight(), 0.001f);
    }

    /** A second pet's save opens the tip (as AddPetViewModel.onCompleted does), whose button edits the pet. */
    @Test
    public void petTipButtonOpensThePetsEdit() throws Exception {
        signInNewMember("5551002", "steps.tip@example.com");
        PetEntity pet = addPet("Pepper");
        PetDocTipActivity tip = openFromView(v -> UrlRouter.openWithParam("https://www.garlador.com/app/pet/tip",
                "params", JsonUtils2.gson.toJson(pet), v), PetDocTipActivity.class);
        assertEquals("Edit pet profile", tip.binding.actionButton.getText().toString());
        tip.binding.actionButton.performClick();
        assertTrue(tip.isFinishing());
        assertEquals("Pepper", startedScreen(PetInfoV2Activity.class).viewModel.pet.getNickName());
    }
}
