/*
 * Drives the app's own screens under Robolectric to check the device list end to end. A new member
 * with one pet scans a tag code and a card code that the backend knows, binds each through its
 * setup screen, then reads the device titles back from the Discover tab's strip and from the
 * all-devices grid. Before anything is bound, the scan screen's open control starts the grid so
 * its empty view can be checked. The titles helper reads cell views, so it needs the list laid out
 * first.
 */
package com.garlador.client.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityAllDevicesBinding;
import com.garlador.client.databinding.ActivityIdTagBindBindingImpl;
import com.garlador.client.databinding.ActivityWasteBagSettingBinding;
import com.garlador.client.databinding.FragmentDiscoverBindingImpl;
import com.garlador.client.databinding.ItemDeviceTagBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.ListRowsTest;
import com.garlador.client.ui.device.card.PetCardMainActivity;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.tag.IDTagTipActivity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;
import com.garlador.client.ui.discover.DiscoverFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The member's devices: an ID tag and a pet card bound from their scans show,
 * newest first and each named after its product (v2/device/list), in the Discover tab's devices
 * strip (its title shown) and in the grid that the title opens (/app/device/all), which the scan
 * screen opens empty before.
 */
@RunWith(RobolectricTestRunner.class)
public class AllDevicesTest extends AppTestBase {
    private static final String TAG = "https://app.example/p/TAG320";
    private static final String CARD = "https://app.example/p/CARD320";

    /** The device cells' titles that a list makes once laid out at a phone's size. */
    private static List<String> titles(RecyclerView list) {
        // Layout must run first because a RecyclerView only creates child views for rows it has
        // laid out; without it getChildCount would be zero and the result empty.
        laidOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child is matched to its data binding, and children whose binding is not a
            // device cell are skipped rather than failing a cast.
            Object cell = DataBindingUtil.getBinding(list.getChildAt(i));
            if (cell instanceof ItemDeviceTagBinding) out.add(((ItemDeviceTagBinding) cell).titleText.getText().toString());
        }
        return out;
    }

    @Test
    public void boundTagAndCardShowInTheStripAndTheGrid() throws Exception {
        signInNewMember("5553201", "all.devices@example.com");
        PetEntity pet = addPet("Rex");
        // Type 1 routes the scan to the tag bind screen and type 3 to the waste bag settings, as
        // the screens awaited below show; with no activation code the scan goes straight to
        // binding.
        backend.addDeviceCode(TAG, 1, null);
        backend.addDeviceCode(CARD, 3, null);

        // setup() takes the activity through create, start and resume so its binding exists before
        // the click.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.binding.openLayout.performClick();
        // The grid is opened before any binding so its empty state, and not a leftover device, is
        // what gets checked.
        ActivityAllDevicesBinding none = startedScreen(AllDevicesActivity.class).binding;
        assertEquals(View.VISIBLE, none.emptyBinding.layout.getVisibility());
        assertEquals("Nothing here yet", none.emptyBinding.titleView.getText().toString());
        // Scanning the tag's content routes to the bind form, which is then filled through its
        // view model; notifyChange(0) follows the direct writes so the form sees them before save.
        scan.onScanResult(TAG);
        IDTagBindActivity tag = startedScreen(IDTagBindActivity.class);
        tag.viewModel.tag.setPet(pet);
        tag.viewModel.tag.setContactName("Ann");
        tag.viewModel.tag.setContactAddress("1 Main St");
        tag.viewModel.tag.setContactPhone("5553201");
        tag.viewModel.notifyChange(0);
        ((ActivityIdTagBindBindingImpl) tag.binding).saveButton.performClick();
        // The tip screen starting shows the save went through; assertNotNull fails the test if no
        // start is seen.
        assertNotNull(awaitStarted(IDTagTipActivity.class));
        // A second scan screen takes the card's content, landing on the waste bag settings, whose
        // action button saves the card as it stands.
        Robolectric.buildActivity(ScanActivity.class).setup().get().onScanResult(CARD);
        WasteBagSettingActivity card = startedScreen(WasteBagSettingActivity.class);
        ((ActivityWasteBagSettingBinding) card.binding).actionButton.performClick();
        assertNotNull(awaitStarted(PetCardMainActivity.class));

        // The Discover tab is reached by its tab id, and the test waits for the strip's title to
        // become visible before reading its cells.
        DiscoverFragment discover = (DiscoverFragment) openTab(R.id.mainTabFriend);
        FragmentDiscoverBindingImpl strip = (FragmentDiscoverBindingImpl) discover.binding;
        assertTrue(await(() -> strip.titleView.getVisibility() == View.VISIBLE));
        // The pet card comes first because it was bound second and the list is newest first.
        assertEquals(List.of("Pet card", "ID tag"), titles(strip.recyclerView));

        strip.titleView.performClick();
        AllDevicesActivity all = startedScreen(AllDevicesActivity.class);
        // The paging adapter fills asynchronously; waiting for a count of exactly 2 keeps the
        // titles from being read off a half-loaded grid.
        assertTrue(await(() -> all.viewModel.getPagingAdapter().getItemCount() == 2));
        assertEquals(List.of("Pet card", "ID tag"), titles(all.binding.recyclerView));
        // Filtered by Rex, the filter popup opened again shows Rex chosen.
        assertEquals(List.of("Rex"), ListRowsTest.petsShownOnRefilter(all, R.id.menu_item_filter, () -> all.filterPopup));
    }
}
