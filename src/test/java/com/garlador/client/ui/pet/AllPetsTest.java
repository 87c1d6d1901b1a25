package com.garlador.client.ui.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppConfig;
import app.ui.popups.ConfigurablePopup;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogMenuOperateBinding;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemPetsListBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.home.PetItemModel;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The pets list (/app/pet/list) shows the member's pets; in edit mode a dragged pet
 * takes its new place and leaving edit mode saves the order (v2/pet/sort); a row's menu deletes a
 * pet after the confirmation (v1/pet/del). A member without Premium who adds another pet is
 * offered Premium or a code to scan.
 */
@RunWith(RobolectricTestRunner.class)
public class AllPetsTest extends AppTestBase {

    @Test
    public void petsAreListedReorderedAndDeleted() throws Exception {
        signInNewMember("5551002", "list.pets@example.com");
        addPet("Ace");
        addPet("Bo");

        AllPetsActivity screen = Robolectric.buildActivity(AllPetsActivity.class).setup().visible().get();
        assertTrue(await(() -> screen.viewModel.items.size() == 2));
        RecyclerView list = screen.binding.recyclerView;
        layOut(list);

        AppConfig.uploadState = 0; // the VIP sale is open
        shadowOf(screen).clickMenuItem(R.id.action_add);
        assertTrue(await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ConfigurablePopup));
        View offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Go Premium", ((TextView) offer.findViewById(R.id.view_cf)).getText().toString());
        TextView scan = offer.findViewById(R.id.view_c4);
        assertEquals("Scan code", scan.getText().toString());
        scan.performClick();
        assertNotNull(awaitStarted(ScanActivity.class));

        // Edit mode, the second pet dragged above the first, then done: the new order is sent.
        shadowOf(screen).clickMenuItem(R.id.action_edit);
        layOut(list);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1), first = list.findViewHolderForAdapterPosition(0);
        String dragged = ((PetItemModel) screen.viewModel.items.get(1)).pet.getNickName();
        String other = ((PetItemModel) screen.viewModel.items.get(0)).pet.getNickName();
        new AllPetsActivity.SimpleItemTouchHelperCallback(screen.viewModel).onMove(list, second, first);
        shadowOf(screen).clickMenuItem(R.id.action_edit);
        assertTrue(await(() -> dragged.equals(fromServer().get(0).getNickName())));

        // The first row's menu: delete, confirmed. A garbage collection first, as a phone runs one at
        // any time: the rows' tap and drag handlers must still be held.
        System.gc();
        layOut(list);
        ((ItemPetsListBinding) ((com.garlador.client.core.BindEnableAdapter.ViewHolder)
                list.findViewHolderForAdapterPosition(0)).binding).statusIcon.performClick();
        // The row's menu opens 300 ms after the tap.
        for (int i = 0; i < 20 && (screen.popupWindow == null || !screen.popupWindow.isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ((DialogMenuOperateBinding) screen.popupWindow.binding).secondItemText.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> screen.viewModel.items.size() == 1));
        List<PetEntity> left = fromServer();
        assertEquals(1, left.size());
        assertEquals(other, left.get(0).getNickName());
    }

    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(list);
    }

    private static List<PetEntity> fromServer() {
        return (List<PetEntity>) PetRepository.getInstance().fetchPetList(false).blockingGet();
    }
}
