package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.map.tencent.databinding.ActivityWalkFinishBindingImpl;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.garlador.client.ui.walk.data.WalkResult;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 26, a walk's page: a tap on a walk in the pet's records brings the walk (v2/walk/info) to
 * the finished-walk page with its pet, where a note typed and saved is kept with the walk
 * (v2/walk/edit).
 */
@RunWith(RobolectricTestRunner.class)
public class WalkNotesTest extends WalkTestBase {

    /** The walk records screen of the pet, its walk tapped: the finished-walk page it opens. */
    private static WalkFinishActivity openWalk(PetEntity pet) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkRecordActivityV2.class)
                .putExtra("petId", String.valueOf(pet.getPetId()));
        WalkRecordActivityV2 records = openHeld("v2/walk/list",
                body -> !body.has("moreData") && body.get("petId").getAsLong() == pet.getPetId(),
                () -> Robolectric.buildActivity(WalkRecordActivityV2.class, intent).setup().visible().get(),
                screen -> screen.viewModel.getPagingAdapter());
        WalkRecordViewModel.InnerAdapter adapter = records.viewModel.getPagingAdapter();
        assertTrue(await(() -> adapter.snapshot().getItems().stream().anyMatch(r -> r.getTitle() == null)));
        records.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        records.binding.recyclerView.layout(0, 0, 1080, 1920);
        for (int i = 0; i < records.binding.recyclerView.getChildCount(); i++) {
            View child = records.binding.recyclerView.getChildAt(i);
            if (adapter.getItemViewType(records.binding.recyclerView.getChildAdapterPosition(child)) == 0) child.performClick();
        }
        WalkFinishViewModel.walkDetail = null;
        assertTrue(await(() -> WalkFinishViewModel.walkDetail != null));
        return startedScreen(WalkFinishActivity.class);
    }

    @Test
    public void noteIsSavedWithTheWalk() throws Exception {
        signInNewMember("5552621", "walk.notes@example.com");
        PetEntity pet = addPet("Biscuit");
        WalkGroup walked = walk(pet, 1500, 1.8f);

        WalkFinishActivity finish = openWalk(pet);
        WalkResult shown = WalkFinishViewModel.walkDetail;
        assertEquals(walked.walkGroupId, shown.walkGroupId);
        assertEquals(1500, shown.duration);
        assertEquals("Biscuit", shown.list.get(0).pet.getNickName());
        ActivityWalkFinishBindingImpl binding = (ActivityWalkFinishBindingImpl) finish.binding;
        binding.inputText.setText("Met a friendly beagle");
        binding.headerLeft.performClick();
        JsonObject query = new JsonObject();
        query.addProperty("walkGroupId", walked.walkGroupId);
        assertTrue(await(() -> "Met a friendly beagle".equals(
                ((WalkResult) WalkRepository.getInstance().api.getWalkInfo(query).blockingGet().getData()).notes)));
    }
}
