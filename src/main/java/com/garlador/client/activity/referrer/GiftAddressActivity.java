/*
 * Runs the screen for entering or editing a shipping address. Country and state are picked from
 * two popups that are built on first use and share one TagQueryHelper. onOK copies the showing
 * popup's first selection into the view model's address, raises a property change and dismisses
 * the popup. It then rebuilds the city autocomplete list from the current country and province. A
 * menu item requests a location through the shared LocationClient, or asks for location permission
 * first, and onDestroy removes that listener again.
 */
package com.garlador.client.activity.referrer;

import app.dispatch.TypedPopup;

import post.ui.ModeLocationListener;
import post.ui.BackPressCallback;

import app.netstats.EventDispatcher;

import permission.PermissionRequest;

import app.bcs.SwitchObserver;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.repository.StringValue;

import app.util3.JsonUtils2;
import app.util3.LocationClient;

import com.garlador.client.activities.R;
import com.garlador.client.activities.databinding.ActivityGiftAddressBinding;
import com.garlador.client.activity.referrer.popup.CountryViewModel;
import com.garlador.client.activity.referrer.popup.StateViewModel;
import com.garlador.client.businessCore.databinding.DialogChooseBinding;
import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.FamilyTree;

import referrer.StateViewModelFactory;

import java.util.Objects;

import app.analytics.UrlRouter;

import petcard.LiveDataObserver;

import app.db.query.TagQueryHelper;

public class GiftAddressActivity extends ToolBarActivity<ActivityGiftAddressBinding, GiftAddressViewModel> {
    public static final int DEFAULT_REQUEST_CODE = 0;



    /**
     * Built on the first showStateWin call and reused after that. It stays null until then, which
     * is why onClose and onOK check it before use.
     */
    public StateViewModelFactory statePopup;
    /**
     * Built on the first showCountryWin call and reused after that. It stays null until then.
     */
    public TypedPopup countryPopup;


    /**
     * Assigned in onCreate. dismissWithBack dereferences it, so it must not be called before
     * onCreate has run.
     */
    public BackPressCallback backPressCallbackRef;
    /**
     * Taken from LocationClient.getInstance() the first time a location is requested with
     * permission granted. It stays null otherwise, and onDestroy then has no listener to remove.
     */
    public LocationClient locationClient;



    /**
     * A single final instance, so the object passed to requestLocation is the same one onDestroy
     * removes.
     */
    public final ModeLocationListener locationListener = new ModeLocationListener(this, 3);
    /**
     * Shared by both popups' view models and by onOK's city list. Whichever popup opens first
     * creates it.
     */
    public TagQueryHelper chooserList = null;

    /**
     * Serializes the address with Gson and passes it under "params", the key
     * GiftAddressViewModel's constructor reads to prefill an edit. open2Add passes nothing, so the
     * view model starts from a blank address.
     */
    public static void openWithParams(View view, FamilyTree.ShippingAddress shippingAddress) {
        UrlRouter.openAnimatedUrl("https://www.garlador.com/app/activity/referrer/address", "params", JsonUtils2.gson.toJson(shippingAddress), view);
    }

    public static void open2Add(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/activity/referrer/address");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gift_address;
    }

    @Override
    public final Class getViewModelClass() {
        return GiftAddressViewModel.class;
    }



    public final void dismissWithBack() {
        // 禁用回调（避免 infinite loop）
        this.backPressCallbackRef.setEnabled(false);
        try {
            // With this callback switched off, the dispatcher goes on to the next enabled callback
            // or to the activity's default back handling. The try/finally turns the callback back
            // on even if that call throws.
            this.getOnBackPressedDispatcher().onBackPressed();
        } finally {
            // 恢复回调（重要：否则下次不会再生效）
            this.backPressCallbackRef.setEnabled(true);
        }
    }

    /**
     * Reads the text of the clicked row's R.id.item view and stores it as the city. That is the
     * same view id the city adapter in onOK binds its strings to.
     */
    public void locationOnClick(View view) {
        String newCity = ((TextView) view.findViewById(R.id.item)).getText().toString();
        this.viewModel.updateCity(newCity);
        this.binding.cityInput.clearFocus();
    }


    /**
     * Dismisses whichever popup is showing. Either popup may still be null if it was never opened.
     */
    public void onClose(View view) {
        if (this.countryPopup != null && this.countryPopup.isShowing()) {
            this.countryPopup.dismiss();
        }
        if (this.statePopup != null && this.statePopup.isShowing()) {
            this.statePopup.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.backPressCallbackRef = new BackPressCallback(this, 10);
        // Registering with the activity as lifecycle owner makes the dispatcher drop the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressCallbackRef);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reply, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        if (this.locationClient != null) {
            this.locationClient.removeListener(this.locationListener);
        }
        super.onDestroy();
    }

    /**
     * Handles only one popup per call, and the country popup takes precedence. A changed selection
     * is written to both the StringValue field and the matching address field before notifyChange,
     * which re-runs the view model's required-field check. An unchanged selection leaves the model
     * untouched, but the popup is still dismissed.
     */
    public void onOK(View view) {

        if (this.countryPopup != null && this.countryPopup.isShowing()) {
            GiftAddressViewModel giftAddressViewModel = this.viewModel;

            StringValue strCountry = (StringValue) ((CountryViewModel) countryPopup.viewModel).getFirstSelected();

            if (!strCountry.equals(giftAddressViewModel.country)) {
                giftAddressViewModel.country = strCountry;

                GiftAddressViewModel giftAddressViewModel2 = this.viewModel;
                giftAddressViewModel2.address.country = strCountry.value;
                giftAddressViewModel2.notifyChange(101);
            }
            countryPopup.dismiss();
        } else if (this.statePopup != null && this.statePopup.isShowing()) {
            StringValue strProvince = (StringValue) ((StateViewModel) this.statePopup.viewModel).getFirstSelected();
            GiftAddressViewModel giftAddressViewModel3 = this.viewModel;
            // Objects.equals allows a null province in the view model, as in a new address,
            // without throwing.
            if (!Objects.equals(strProvince, giftAddressViewModel3.province)) {
                giftAddressViewModel3.province = strProvince;
                GiftAddressViewModel giftAddressViewModel4 = this.viewModel;
                giftAddressViewModel4.address.province = strProvince.value;
                giftAddressViewModel4.notifyChange(371);
            }
            this.statePopup.dismiss();
        }

        // Runs even when no popup was showing, so the city suggestions always reflect the current
        // country and province. chooserList is only created by showCountryWin or showStateWin, so
        // one of them must have run first.
        FamilyTree.ShippingAddress shippingAddress = this.viewModel.address;
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(this, R.layout.autocompletemain, R.id.item, this.chooserList.collectKeys(shippingAddress.country, shippingAddress.province));
        this.binding.cityInput.setAdapter(stringArrayAdapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.main_more_3) {
            // Either location permission is enough. saveEnabled is set only on this granted path;
            // otherwise both permissions are requested, and EventDispatcher receives the result.
            if (PermissionRequest.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || PermissionRequest.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {

                GiftAddressActivity.this.viewModel.saveEnabled.setValue(Boolean.TRUE);

                if (this.locationClient == null) {
                    locationClient = LocationClient.getInstance();
                }
                this.locationClient.requestLocation(this.locationListener, null);
            } else {
                PermissionRequest request3 = PermissionRequest.create(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                request3.callback = new EventDispatcher(this, 8);
                request3.request();
            }
            // Returning false for this item lets normal menu processing continue. Every other item
            // goes to the superclass.
            return false;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * On the first call it builds the popup, points its view model at the shared chooserList,
     * subscribes data once and sets up the title texts. It also observes results for this
     * activity's lifecycle. Later calls reuse the popup, return early if it is showing, and
     * otherwise preselect the current country and show it at the top-start of the root view.
     */
    public void showCountryWin(View view) {
        if (this.countryPopup == null) {
            if (this.chooserList == null) {
                this.chooserList = new TagQueryHelper();
            }
            TypedPopup countryPopup = new TypedPopup(this, null, 21);
            ((CountryViewModel) countryPopup.viewModel).queryHelper = this.chooserList;
            ((CountryViewModel) countryPopup.viewModel).subscribeData();
            ((DialogChooseBinding) countryPopup.binding).subtitleText.setText(R.string.str_region);
            ((DialogChooseBinding) countryPopup.binding).titleText.setVisibility(View.GONE);
            ((CountryViewModel) countryPopup.viewModel).resultLiveData.observe(this, new SwitchObserver(countryPopup, 23));
            this.countryPopup = countryPopup;
        }
        if (this.countryPopup.isShowing()) {
            return;
        }
        ((CountryViewModel) this.countryPopup.viewModel).selectSingle(this.viewModel.country);
        this.countryPopup.showAtLocation(this.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
    }

    /**
     * Unlike the country popup, subscribeData runs on every show. Each opening reloads with the
     * current country set as selectedItem and the current province preselected.
     */
    public void showStateWin(View view) {
        if (this.statePopup == null) {
            if (this.chooserList == null) {
                this.chooserList = new TagQueryHelper();
            }
            StateViewModelFactory statePopup = new StateViewModelFactory(this, null);
            ((DialogFilterChooseBinding) statePopup.binding).hintText.setText(R.string.str_chooser_state);
            ((StateViewModel) statePopup.viewModel).queryHelper = this.chooserList;
            ((StateViewModel) statePopup.viewModel).resultLiveData.observe(this, new LiveDataObserver(statePopup, 4));
            this.statePopup = statePopup;
        }
        if (this.statePopup.isShowing()) {
            return;
        }

        GiftAddressViewModel giftAddressViewModel = this.viewModel;
        StateViewModelFactory statePopup = this.statePopup;
        ((StateViewModel) statePopup.viewModel).selectedItem = giftAddressViewModel.country;
        ((StateViewModel) statePopup.viewModel).selectSingle(giftAddressViewModel.province);
        ((StateViewModel) this.statePopup.viewModel).subscribeData();
        this.statePopup.showAtLocation(this.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
    }

}
