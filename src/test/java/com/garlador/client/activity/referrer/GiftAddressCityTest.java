/*
 * Checks two behaviours of the gift address screen, one per test. The first grants location
 * through the toolbar item and picks a country in its popup, then takes a city from the suggestion
 * list by tapping it. The second opens a saved Brazilian address that has no tax ID and checks
 * that saving it raises a toast. Each test signs in its own member first and opens the screen from
 * a throwaway activity's view. The shared main looper is then idled wherever a click's effects are
 * posted rather than run at once.
 */
package com.garlador.client.activity.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.repository.StringValue;

import com.garlador.client.activities.R;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activity.referrer.popup.CountryViewModel;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.ui.AppTestBase;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import permission.PermissionActivity;

/**
 * On the gift address form, once a country is chosen the city field suggests that
 * country's cities; a tapped suggestion becomes the address's city. The toolbar item, which asks for
 * the location permission and then locates the member, reads "My location". A Brazilian address is
 * not saved without its tax ID, and the form asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftAddressCityTest extends AppTestBase {

    @Test
    public void tappedCitySuggestionIsTheCity() throws Exception {
        signInNewMember("5552756", "gift.city@example.com");
        // A bare activity that is only set up, so the screen has a real view to be opened from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GiftAddressActivity.open2Add(new View(from));
        // open2Add only starts the screen; startedScreen hands back the activity that start
        // created, so binding and viewModel can be read.
        GiftAddressActivity address = startedScreen(GiftAddressActivity.class);
        ActivityGiftAddressBindingImpl form = (ActivityGiftAddressBindingImpl) address.binding;

        assertEquals("My location", tapMenuItem(address));
        PermissionActivity prompt = startedScreen(PermissionActivity.class);
        assertTrue(Arrays.asList(prompt.request.permissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The shadow application must hold the grants before the prompt is answered, or a
        // permission check made on the result would still see them denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Feeds the prompt its own request code and permissions with a granted result for each, as
        // the system dialog would.
        prompt.onRequestPermissionsResult(PermissionActivity.REQUEST_CODE, prompt.request.permissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // After location is granted, the form's save flag is expected to be on.
        assertEquals(Boolean.TRUE, ((GiftAddressViewModel) address.viewModel).saveEnabled.getValue());

        form.countryInput.performClick();
        assertTrue(address.countryPopup.isShowing());
        CountryViewModel countries = (CountryViewModel) address.countryPopup.viewModel;
        // The country list pages in asynchronously; waiting for at least one item keeps the
        // selection from racing the load.
        assertTrue(await(() -> countries.getPagingAdapter().getItemCount() > 0));
        countries.selectSingle(new StringValue("Canada"));
        ((DialogChooseBinding) address.countryPopup.binding).confirmButton.performClick();
        // The confirm click posts its work; idling the main looper runs it, which is what fills
        // the city field's adapter for Canada.
        shadowOf(Looper.getMainLooper()).idle();

        ListAdapter cities = form.cityInput.getAdapter();
        // Stays -1 if no suggestion equals "Toronto", which the next assertion then fails on; a
        // duplicate would leave the last match.
        int toronto = -1;
        for (int i = 0; i < cities.getCount(); i++) {
            if ("Toronto".equals(cities.getItem(i))) toronto = i;
        }
        assertTrue(toronto >= 0);
        // The suggestion row as the city field's drop-down makes it.
        View row = cities.getView(toronto, null, new FrameLayout(address));
        assertEquals("Toronto", ((TextView) row.findViewById(R.id.item)).getText().toString());
        // The click on this row, not on the list, is what writes the city into the view model's
        // address.
        row.performClick();
        assertEquals("Toronto", ((GiftAddressViewModel) address.viewModel).address.city);
    }

    @Test
    public void brazilianAddressAsksForItsTaxId() throws Exception {
        signInNewMember("5552757", "gift.tin@example.com");
        FamilyTree.ShippingAddress saved = new FamilyTree.ShippingAddress();
        saved.country = "Brazil";
        saved.province = "Sao Paulo";
        saved.city = "Sao Paulo";
        saved.address1 = "Rua A 1";
        saved.firstName = "Ana";
        saved.lastName = "Silva";
        saved.phone = "5552757";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // openWithParams prefills the form from this address, which has no tax ID set.
        GiftAddressActivity.openWithParams(new View(from), saved);
        GiftAddressActivity address = startedScreen(GiftAddressActivity.class);
        ActivityGiftAddressBindingImpl form = (ActivityGiftAddressBindingImpl) address.binding;

        // Only the zip is typed; with it the prefilled form is complete enough for the save button
        // to enable.
        form.zipInput.setText("01000-000");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.saveButton.isEnabled());
        form.saveButton.performClick();
        // Runs the posted save handling so its toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter the tax ID number", ShadowToast.getTextOfLatestToast());
    }
}
