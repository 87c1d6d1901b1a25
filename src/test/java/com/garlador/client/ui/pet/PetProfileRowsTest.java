/*
 * Opens the pet profile and checks its row list and the section heads' buttons. After the
 * profile's paging adapter holds the grooming head and the view model reports `exporting`, the
 * test measures and lays out the `RecyclerView` so rows exist as child views. It then taps each
 * head's button and looks up, by the head's data class, which form activity must start with the
 * pet's id in its params. It counts five heads.
 */
package com.garlador.client.ui.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.pet.handlers.PetInfoAdapter;
import app.pet.records.PetDietData;
import app.pet.records.PetGroomingData;
import app.util3.JsonUtils2;

import com.garlador.client.databinding.ItemPetInfoV2HeadBindingImpl;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.AppTestBase;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pet profile (/app/pet/edit_v2) lists its sections once the pet's four records have
 * come (v2/pet/health|diet|behavior|grooming/info), and each section head's button opens its form.
 */
@RunWith(RobolectricTestRunner.class)
public class PetProfileRowsTest extends AppTestBase {

    @Test
    public void profileListsItsSectionsAndEachHeadOpensItsForm() throws Exception {
        signInNewMember("5552801", "profile.rows@example.com");
        // Round-trips the added pet through Gson to turn the `PetEntity` into the `PetDetail` that
        // `openEdit` takes.
        PetDetail pet = JsonUtils2.gson.fromJson(JsonUtils2.gson.toJson(addPet("Pepper")), PetDetail.class);
        // A bare `View` on a throwaway activity is enough context for `openEdit` to start the
        // profile.
        PetInfoV2Activity.openEdit(new View(Robolectric.buildActivity(Activity.class).setup().get()), pet);
        PetInfoV2Activity profile = startedScreen(PetInfoV2Activity.class);
        PetInfoAdapter rows = (PetInfoAdapter) profile.viewModel.getPagingAdapter();
        // The grooming head is the marker that the records have been listed. `exporting` must also
        // be true before rows are inspected.
        assertTrue(await(() -> profile.viewModel.exporting && rows.snapshot().getItems().stream()
                .anyMatch(row -> row instanceof PetInfoV2HeadModel && ((PetInfoV2HeadModel) row).data instanceof PetGroomingData)));
        assertTrue(rows.snapshot().getItems().stream().anyMatch(row -> "Breed type".equals(((PetInfoV2ItemModel) row).title)));

        RecyclerView list = profile.binding.recyclerView;
        // An exact 1080 by 4000 measure and layout makes the `RecyclerView` create and bind child
        // views. Only rows laid out here are visited below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Maps each head's data class to the form its button must open. A head whose data class is
        // missing would give null and fail `assertNotNull`.
        Map<Class<?>, Class<?>> forms = Map.of(PetDetail.class, PetInfoActivity.class, HealthEntity.class, PetHealthActivity.class,
                PetDietData.class, PetDietActivity.class, BehaviorEntity.class, PetBehaviorActivity.class,
                PetGroomingData.class, PetGroomingActivity.class);
        int heads = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Maps the child view back to its adapter position to read the row model it shows.
            Object row = rows.snapshot().get(list.getChildAdapterPosition(list.getChildAt(i)));
            if (!(row instanceof PetInfoV2HeadModel)) continue;
            heads++;
            ((ItemPetInfoV2HeadBindingImpl) DataBindingUtil.getBinding(list.getChildAt(i))).mboundView2.performClick();
            Intent form = awaitStarted(forms.get(((PetInfoV2HeadModel) row).data.getClass()));
            assertNotNull(form);
            // The started form's params must carry the pet id in the JSON form "petId":<id>.
            assertTrue(form.getStringExtra("params").contains("\"petId\":" + pet.getPetId()));
        }
        // One head per mapped data class; all five must fit in the 4000-pixel layout to be
        // counted.
        assertEquals(5, heads);
    }
}
