package com.garlador.client.ui.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.businessCore.databinding.DialogMenuOperateBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.telroVo.databinding.DialogWalkDateRangeBinding;
import com.garlador.client.ui.walk.data.WalkRepository;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 9, walks: the walk records screen (v2, opened for a pet from the statistics) lists the
 * pet's walk; a long press on it opens the row menu, whose delete (confirmed) removes the walk on
 * the server (v2/walk/delete) and from the list, which then shows its empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkRecordV2Test extends WalkTestBase {

    @Test
    public void walkIsListedAndDeleted() throws Exception {
        signInNewMember("5550932", "walk.records@example.com");
        PetEntity pet = addPet("Daisy");
        walk(pet, 1200, 1.1f);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkRecordActivityV2.class)
                .putExtra("petId", String.valueOf(pet.getPetId()));
        // The server's first page comes once the list has shown what it has stored (none of this
        // new pet's walks).
        WalkRecordActivityV2 records = openHeld("v2/walk/list",
                body -> !body.has("moreData") && body.get("petId").getAsLong() == pet.getPetId(),
                () -> Robolectric.buildActivity(WalkRecordActivityV2.class, intent).setup().visible().get(),
                screen -> screen.viewModel.getPagingAdapter());
        WalkRecordViewModel.InnerAdapter adapter = records.viewModel.getPagingAdapter();
        assertTrue(await(() -> adapter.snapshot().getItems().stream().anyMatch(r -> r.getTitle() == null)));

        laidOut(records.binding.recyclerView);
        View row = null;
        for (int i = 0; i < records.binding.recyclerView.getChildCount(); i++) {
            View child = records.binding.recyclerView.getChildAt(i);
            if (adapter.getItemViewType(records.binding.recyclerView.getChildAdapterPosition(child)) == 0) row = child;
        }
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(await(() -> records.popupWindow != null));
        ((DialogMenuOperateBinding) records.popupWindow.binding).secondItemText.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        JsonObject query = new JsonObject();
        query.addProperty("petId", pet.getPetId());
        assertTrue(await(() -> ((ResponseDataV2<WalkRecordEntity>) WalkRepository.getInstance().api
                .listWalks(query).blockingGet()).getData().getList().isEmpty()));
        assertTrue(await(() -> adapter.snapshot().getItems().stream().noneMatch(r -> r.getTitle() == null)));
        // The emptied list shows the empty view.
        assertTrue(await(() -> records.binding.emptyBinding.layout.getVisibility() == View.VISIBLE));

        // The toolbar's calendar opens the date range choice, whose confirm reads "OK".
        tapMenuItem(records);
        assertTrue(records.petPopup.isShowing());
        assertEquals("OK", ((DialogWalkDateRangeBinding) records.petPopup.binding).confirmButton.getText().toString());
    }
}
