/*
 * Records two weights for one pet through two screens and checks that each one reaches the backend
 * in imperial units. It then reads the change between them on the records page and saves a goal.
 * Every screen gets the same petId extra and finishes itself on save, and after each save the test
 * reads the stored pet back through backend.pet. The order matters: the 2.0 expected on the
 * records page is 12 - 10 from the two recordings before it.
 */
package com.garlador.client.ui.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.config2.AppConfig;
import app.util3.UnitFormat;

import com.garlador.client.databinding.ActivityBcsweightGoalBinding;
import com.garlador.client.databinding.ActivitySetWeightBinding;
import com.garlador.client.databinding.ActivitySetWeightWizardBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A pet's weight recorded with the owner (the wizard: owner holding the pet, minus the
 * owner), then alone (/app/pet/edit/weight) (v2/pet/condition/submit); the records page shows the
 * change between them (v2/pet/weight/history); a weight goal is set (v2/pet/weight/goal).
 */
@RunWith(RobolectricTestRunner.class)
public class WeightTest extends AppTestBase {

    @Test
    public void weightsAreRecordedAndAGoalIsSet() throws Exception {
        signInNewMember("5551101", "weight.pet@example.com");
        PetEntity pet = addPet("Rex");
        Intent forPet = new Intent().putExtra("petId", String.valueOf(pet.getPetId()));

        SetWeightWizardActivity wizard = Robolectric.buildActivity(SetWeightWizardActivity.class, forPet).setup().get();
        ActivitySetWeightWizardBinding rulers = wizard.binding;
        // The rulers' listeners are attached asynchronously, so values are fed in only once the
        // owner ruler has one.
        assertTrue(await(() -> rulers.myRuleView.valueChangedListener != null));
        // The owner holding the pet weighs 80 and the owner alone weighs 70, which gives the pet
        // 80 - 70 = 10.
        rulers.combineRuleView.valueChangedListener.onValueChanged(80.0F);
        rulers.myRuleView.valueChangedListener.onValueChanged(70.0F);
        rulers.nextButton.performClick();
        assertTrue(await(wizard::isFinishing));
        // The stored weight is in imperial units, so the expected 10 is converted the same way,
        // and 0.01 allows for float rounding.
        assertEquals(UnitFormat.toImperialWeight(10.0F), backend.pet(memberId(), pet.getPetId()).get("weight").getAsFloat(), 0.01);

        SetWeightActivity single = Robolectric.buildActivity(SetWeightActivity.class, forPet).setup().get();
        ActivitySetWeightBinding ruler = single.binding;
        assertTrue(await(() -> ruler.ruleView.valueChangedListener != null));
        // A single reading of 12 becomes the pet's new weight.
        ruler.ruleView.valueChangedListener.onValueChanged(12.0F);
        ruler.nextButton.performClick();
        assertTrue(await(single::isFinishing));
        assertEquals(UnitFormat.toImperialWeight(12.0F), backend.pet(memberId(), pet.getPetId()).get("weight").getAsFloat(), 0.01);

        // SplashActivity sets this when the app starts; the records page then loads its pet.
        AppConfig.firstLaunch = true;
        BCSRecordsActivity records = Robolectric.buildActivity(BCSRecordsActivity.class, forPet).setup().get();
        // A weight of 0 is the unloaded default, so the wait ends once any weight has loaded.
        assertTrue(await(() -> records.viewModel.weight != 0.0F));
        // The change between the two records is 12 - 10 = 2.
        assertEquals(2.0F, records.viewModel.weight, 0.01);

        // The copy constructor keeps petId, and the current weight is added as the string "12.0".
        Intent goalPage = new Intent(forPet).putExtra("weight", "12.0");
        BCSWeightGoalActivity goal = Robolectric.buildActivity(BCSWeightGoalActivity.class, goalPage).setup().get();
        ActivityBcsweightGoalBinding goalRuler = goal.binding;
        // Posted main-looper work is run once before the goal ruler's listener is called directly;
        // there is no polling wait as for the other rulers.
        shadowOf(Looper.getMainLooper()).idle();
        goalRuler.ruleView.valueChangedListener.onValueChanged(11.0F);
        goalRuler.saveButton.performClick();
        assertTrue(await(goal::isFinishing));
        // The goal is stored under "weightGoal", also in imperial units.
        assertEquals(UnitFormat.toImperialWeight(11.0F), backend.pet(memberId(), pet.getPetId()).get("weightGoal").getAsFloat(), 0.01);
    }
}
