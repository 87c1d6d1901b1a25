/*
 * Exercises the ID tag bind form's address and message controls under Robolectric, with location
 * granted and a GPS fix injected. A Geocoder shadow, registered through @Config, answers every
 * reverse lookup with the same two addresses, so the location icon's result and the autocomplete
 * suggestions are predictable. The test then opens the message board popup, picks its second row,
 * fills the remaining fields and saves, checking that the picked message reaches the backend under
 * ext.messageBoard. Permissions, provider and fix are set, and the shared location client cleared,
 * before the bind screen is created.
 */
package com.garlador.client.ui.device.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.util3.LocationClient;

import backend.BackendServer;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.databinding.ActivityIdTagBindBindingImpl;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.device.tag.popup.MessageBoardViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On the ID tag bind screen the location icon fills the address from a fix and offers the
 * nearby addresses as suggestions. The message board's control opens its popup, which
 * lists the backend's ready messages; OK waits for a pick, which lands in the field and is saved
 * with the tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IDTagAddressTest.NearbyAddresses.class)
public class IDTagAddressTest extends AppTestBase {
    private static final String CODE = "https://app.example/p/TAG330";

    /** The phone's geocoder: two addresses near any fix. */
    @Implements(Geocoder.class)
    public static class NearbyAddresses {
        /**
         * Reporting a geocoder as present lets code that checks availability first go on to call
         * getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Coordinates and maxResults are ignored, so the same two lines come back in this order
         * whatever the fix; the first is the one the form is expected to fill.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> near = new ArrayList<>();
            for (String line : new String[]{"1 Front St, Toronto", "3 Bay St, Toronto"}) {
                Address address = new Address(Locale.CANADA);
                address.setAddressLine(0, line);
                near.add(address);
            }
            return near;
        }
    }

    /**
     * Finds a view by its visible text or content description and asserts exactly one match, so a
     * renamed label or a duplicate fails here instead of clicking the wrong view.
     */
    private static View control(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void locationFillsTheAddressAndTheMessageIsPicked() throws Exception {
        signInNewMember("5553301", "tag.address@example.com");
        PetEntity pet = addPet("Tag");
        backend.addDeviceCode(CODE, 1, null);
        // Both location permissions are granted up front so the location icon does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Location and the GPS provider are both enabled so the simulated fix comes from an
        // enabled provider.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(43.64);
        fix.setLongitude(-79.38);
        // setTime gives the fix a current timestamp alongside its coordinates.
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        // LocationClient.instance is shared static state; clearing it makes the next use build a
        // client against the manager set up above instead of reusing one from an earlier test.
        LocationClient.instance = null;

        Robolectric.buildActivity(ScanActivity.class).setup().get().onScanResult(CODE);
        IDTagBindActivity bind = startedScreen(IDTagBindActivity.class);
        ActivityIdTagBindBindingImpl form = (ActivityIdTagBindBindingImpl) bind.binding;
        View root = form.getRoot();

        View locate = control(root, "My location");
        locate.performClick();
        // The icon's animation starts on its first frame, which asks for the fix.
        locate.getAnimation().getTransformation(System.currentTimeMillis(), new Transformation());
        // A non-null adapter on the address input shows the geocoder results have arrived; by then
        // the input holds the first address and the view model's contact address matches it.
        assertTrue(await(() -> form.tagInput.getAdapter() != null));
        assertEquals("1 Front St, Toronto", form.tagInput.getText().toString());
        assertEquals("1 Front St, Toronto", bind.viewModel.tag.getContactAddress());
        // Typing narrows the suggestions to the nearby addresses that start so.
        ListAdapter suggestions = form.tagInput.getAdapter();
        // The adapter is captured before typing; of the two lines only the second starts with 3 B,
        // so the count drops from 2 to 1, and the wait covers the filter running off the main
        // thread.
        form.tagInput.setText("3 B");
        assertTrue(await(() -> suggestions.getCount() == 1));
        // A throwaway FrameLayout is the parent so the row can be inflated, and its label is read
        // through the id the row layout uses.
        View row = suggestions.getView(0, null, new FrameLayout(bind));
        assertEquals("3 Bay St, Toronto", ((TextView) row.findViewById(R.id.autoCompleteTextViewCountry)).getText().toString());

        // The popup fetches the stand-in's ready messages; OK waits for a choice, here the second row.
        control(root, "Choose a message").performClick();
        // The popup shows as soon as the control is clicked, but OK stays disabled until a row is
        // chosen.
        assertTrue(bind.messageBoardPopup.isShowing());
        DialogChooseBinding popup = (DialogChooseBinding) bind.messageBoardPopup.binding;
        assertFalse(popup.confirmButton.isEnabled());
        MessageBoardViewModel boards = (MessageBoardViewModel) bind.messageBoardPopup.viewModel;
        // Waiting for the full TAG_MESSAGES count ensures every row is present before the second
        // is tapped.
        assertTrue(await(() -> boards.getPagingAdapter().getItemCount() == BackendServer.TAG_MESSAGES.length));
        // Layout creates the child views, so getChildAt(1) exists.
        laidOut(popup.recyclerView);
        popup.recyclerView.getChildAt(1).performClick();
        assertTrue(popup.confirmButton.isEnabled());
        popup.confirmButton.performClick();
        String message = BackendServer.TAG_MESSAGES[1];
        // The message may reach the remark field after the confirm click returns, so the test
        // waits for it.
        assertTrue(await(() -> message.equals(form.remarkInput.getText().toString())));

        // The pet is set on the tag model directly, while name and number go through the inputs;
        // canSave is asserted true once all are set.
        bind.viewModel.tag.setPet(pet);
        form.nameInput.setText("Ann");
        form.numberInput.setText("5553301");
        assertTrue(bind.viewModel.canSave);
        form.saveButton.performClick();
        assertNotNull(awaitStarted(IDTagTipActivity.class));
        // The backend record's ext.messageBoard is read back to confirm that the picked message
        // was sent with the tag, not just shown on screen.
        assertEquals(message, backend.boundDevice(CODE).getAsJsonObject("ext").get("messageBoard").getAsString());
    }
}
