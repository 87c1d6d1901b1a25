package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util3.LocationClient;

import com.garlador.client.businessCore.databinding.DialogFormOperateBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.map.tencent.databinding.ActivityWalkFinishBindingImpl;
import com.garlador.client.telroVo.core.databinding.DialogWalkShareBinding;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.garlador.client.ui.walk.data.WalkResult;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A walk's page: a tap on a walk in the pet's records brings the walk (v2/walk/info) to
 * the finished-walk page with its pet, where a note typed and saved is kept with the walk
 * (v2/walk/edit); its share opens the share dialog, whose button reads "Share" and whose close closes it. The places of the pee and poop marks tapped on a running walk are kept
 * with it, and the walk opened again from the records holds them.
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
        laidOut(records.binding.recyclerView);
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

        // The page's share opens the share dialog, whose button reads "Share".
        binding.headerRight.performClick();
        assertTrue(finish.shareDialog.isShowing());
        assertEquals("Share", ((DialogWalkShareBinding) finish.shareDialog.binding).shareButton.getText().toString());
        // Its close button ("Close") closes it.
        ArrayList<View> close = new ArrayList<>();
        finish.shareDialog.binding.getRoot().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        assertFalse(finish.shareDialog.isShowing());
    }

    /** The walk page's "more" offers delete, which removes the walk and closes the page. */
    @Test
    public void moreDeletesTheWalk() throws Exception {
        signInNewMember("5553901", "walk.delete@example.com");
        PetEntity pet = addPet("Biscuit");
        WalkGroup walked = walk(pet, 1500, 1.8f);
        WalkFinishActivity finish = openWalk(pet);
        tapMenuItem(finish);
        DialogFormOperateBinding menu = (DialogFormOperateBinding) finish.optionsPopup.binding;
        assertTrue(finish.optionsPopup.isShowing());
        assertEquals("Delete", menu.titleText.getText().toString());
        menu.titleText.performClick();
        assertTrue(await(finish::isFinishing));
        JsonObject query = new JsonObject();
        query.addProperty("walkGroupId", walked.walkGroupId);
        assertNotEquals(200, WalkRepository.getInstance().api.getWalkInfo(query).blockingGet().getCode());
    }

    @Test
    public void peeAndPoopPlacesAreKeptWithTheWalk() throws Exception {
        signInNewMember("5553402", "walk.places@example.com");
        PetEntity pet = addPet("Biscuit");
        LocationClient.instance = null;
        try {
            WalkMainActivity walk = Robolectric.buildActivity(WalkMainActivity.class).setup().get();
            walk.startWalk();
            assertTrue(await(() -> walk.viewModel.walkRecord != null && walk.viewModel.walkType == 1));
            walk.binding.executePendingBindings();
            for (int i = 0; i < 2; i++) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(48.85 + i * 0.001);
                fix.setLongitude(2.35 + i * 0.001);
                LocationClient.getInstance().handleLocation(fix);
                walk.binding.dateText.performClick(); // pee
                walk.binding.petNameText.performClick(); // poop
            }
            Thread.sleep(1100);
            walk.binding.speedText.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The summary that the stop opens, before the walk is opened again from the records.
            assertTrue(awaitStarted(WalkFinishActivity.class) != null);

            openWalk(pet);
            for (List<Double[]> places : List.of(WalkFinishViewModel.walkDetail.list.get(0).peeLocations,
                    WalkFinishViewModel.walkDetail.list.get(0).poopLocations)) {
                assertEquals(2, places.size());
                assertEquals(48.85, places.get(0)[0], 1e-9);
                assertEquals(2.35, places.get(0)[1], 1e-9);
                assertEquals(48.851, places.get(1)[0], 1e-9);
                assertEquals(2.351, places.get(1)[1], 1e-9);
            }
        } finally {
            LocationClient.instance = null;
        }
    }
}
