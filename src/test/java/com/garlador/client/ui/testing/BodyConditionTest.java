/*
 * Runs the body condition flow under Robolectric from start to finish. The test first puts the dog
 * level table into the backend's remote config, signs in and adds a pet. It then moves through the
 * three navigation steps of BCSMainActivity and checks the saved record through the history API.
 * Finally it follows the result step into the weight goal screen. Every step lookup goes through
 * step(), which idles the main looper before it reads the nav host, so no fragment reference is
 * kept across navigation.
 */
package com.garlador.client.ui.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.config2.AppConfig;
import app.util3.JsonUtils2;

import com.garlador.client.R;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.AppTestBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The body condition test (/app/testing/bcs): start, pick the third of the dog table's
 * levels (remote config BCS-DOG) and a weight, tap Save; the score and weight are saved
 * (v2/pet/condition/submit), the result step shows, and the records page lists the score
 * (v2/pet/condition/history); the result closes into the weight goal.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyConditionTest extends AppTestBase {

    @Test
    public void testIsTakenAndItsRecordListed() throws Exception {
        // The table is stored before the activity is built, and the test waits on
        // viewModel.options before it taps start.
        JsonObject table = new JsonObject();
        table.addProperty("desc", "Body condition for dogs");
        table.addProperty("optionTitle", "Which looks like your dog?");
        JsonArray options = new JsonArray();
        // There are five levels in this order, so pager index 2 is "Ideal" and the saved result is
        // its one-based position "3".
        for (String level : new String[]{"Very thin", "Thin", "Ideal", "Heavy", "Obese"}) {
            JsonObject option = new JsonObject();
            option.addProperty("title", level);
            option.addProperty("content", level + " body");
            options.add(option);
        }
        table.add("options", options);
        backend.putConfig("BCS-DOG", table);
        signInNewMember("5551106", "bcs.pet@example.com");
        PetEntity pet = addPet("Bruno");

        // The pet reaches the activity as JSON under the "params" extra, serialised with the Gson
        // instance the app exposes.
        Intent open = new Intent().putExtra("params", JsonUtils2.gson.toJson(pet));
        BCSMainActivity test = Robolectric.buildActivity(BCSMainActivity.class, open).setup().get();
        assertTrue(await(() -> test.viewModel.options != null));
        ((BCSStep1Fragment) step(test)).binding.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BCSStep2Fragment levels = (BCSStep2Fragment) step(test);
        // Index 2 is chosen without smooth scrolling, so the page changes at once.
        levels.binding.pager.setCurrentItem(2, false);
        // The ruler's listener is called directly, as if the user had dragged to 9.5. The same
        // value comes back later as the goal's initial weight.
        levels.binding.ruleView.valueChangedListener.onValueChanged(9.5F);
        assertEquals("Save", levels.binding.button.getText().toString());
        levels.binding.button.performClick();
        // Save submits and then navigates, and the await polls until the nav host's primary
        // fragment is the result step.
        assertTrue(await(() -> step(test) instanceof BCSStep3Fragment));

        // The records page is only built here. The record itself is checked through the API below,
        // so the page's rendering plays no part in the assertion.
        AppConfig.firstLaunch = true;
        Intent forPet = new Intent().putExtra("petId", String.valueOf(pet.getPetId()));
        Robolectric.buildActivity(BCSRecordsActivity.class, forPet).setup();
        JsonObject history = new JsonObject();
        history.addProperty("petId", pet.getPetId());
        // Condition history is fetched for the pet straight from the data manager's API, blocking
        // until the response arrives.
        ResponseDataV2<BCSRecordEntity> records = app.data.AppDataManager.getInstance().api.getConditionHistory(history).blockingGet();
        List<BCSRecordEntity> list = ((ResponseDataV2.DataV2<BCSRecordEntity>) records.getData()).getList();
        // There is exactly one record, and its result is the one-based level picked at pager index
        // 2.
        assertEquals(1, list.size());
        assertEquals("3", list.get(0).getResult());

        // The result's close button leads to the weight goal (/app/testing/bcs/goal) for the same
        // pet, starting from the weight just given.
        TextView toGoal = step(test).requireView().findViewById(R.id.closeButton);
        assertEquals("Weight goal", toGoal.getText().toString());
        toGoal.performClick();
        BCSWeightGoalActivity goal = startedScreen(BCSWeightGoalActivity.class);
        assertTrue(test.isFinishing());
        assertEquals(pet.getPetId(), goal.viewModel.petId);
        // The goal screen receives the same pet id and the ruler's 9.5F as the string "9.5".
        assertEquals("9.5", goal.viewModel.initialWeight);
    }

    /**
     * Returns the fragment the nav host currently shows. It idles the main looper first so that
     * pending navigation has been applied. It assumes the nav host is the activity's first
     * fragment.
     */
    private static Fragment step(BCSMainActivity test) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) test.getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
