/*
 * Holds the address being edited and tracks whether it is complete. The constructor either decodes
 * the JSON address passed under "params" or starts empty, presetting the country when the device
 * locale country is "CN". Each update method writes a field only when it changed and then calls
 * notifyChange. The override re-checks the required fields, raises property 427 only when the
 * result flips, and marks the model edited. onSave sends the address to the editAddress API unless
 * a country on the tin list has no tin.
 */
package com.garlador.client.activity.referrer;

import app.family.ui.ViewActionConsumer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.core.AppHelpers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.repository.ShareRepository;
import app.repository.StringValue;

import app.util3.AndroidUtils;
import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.activities.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.FamilyTree;

import mapping.ResultMapper;

import app.meitu.list.CallbackConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class GiftAddressViewModel extends BasicViewModel {
    /**
     * StringValue mirrors of address.country and address.province, used as the popups' current
     * selection. GiftAddressActivity.onOK keeps them in sync with the address. Both are null for a
     * new address outside a "CN" locale.
     */
    public StringValue country;
    public StringValue province;
    /**
     * Starts false. GiftAddressActivity sets it true when it requests a location with permission
     * granted.
     */
    public final MutableLiveData saveEnabled = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Cached result of the required-field check, changed only inside notifyChange. edited becomes
     * true after any change other than 427, and finishAfterSave resets both.
     */
    public boolean valid = false;
    public boolean edited = false;
    public final FamilyTree.ShippingAddress address;

    public GiftAddressViewModel(SavedStateHandle savedStateHandle) {
        String str = savedStateHandle.get("params");
        if (str != null) {
            FamilyTree.ShippingAddress shippingAddress = JsonUtils2.gson.fromJson(str, FamilyTree.ShippingAddress.class);
            this.address = shippingAddress;

            this.country = new StringValue(shippingAddress.country);
            this.province = new StringValue(shippingAddress.province);
            return;
        }
        FamilyTree.ShippingAddress shippingAddress2 = new FamilyTree.ShippingAddress();
        this.address = shippingAddress2;
        // Only the country is preset here; the province stays null.
        if ("CN".equals(AndroidUtils.getLocale().getCountry())) {
            StringValue stringValue = new StringValue("中国");
            this.country = stringValue;
            shippingAddress2.country = "中国";
        }
    }

    /**
     * Resets both flags before raising 427 so observers see an unedited state, then shows a toast
     * and finishes the host. The view's context must be an Activity, or the cast throws.
     */
    public static void finishAfterSave(GiftAddressViewModel viewModel, View view) {
        viewModel.edited = false;
        viewModel.valid = false;
        viewModel.notifyChange(427);
        Toast.makeText(view.getContext(), R.string.save_success, Toast.LENGTH_SHORT).show();
        ((Activity) view.getContext()).finish();
    }

    @Override
    public final void notifyChange(int propertyId) {
        super.notifyChange(propertyId);
        // Returning right after super keeps a 427 raised from inside this method from re-running
        // the check or setting edited.
        if (propertyId == 427) {
            return;
        }
        FamilyTree.ShippingAddress addr = this.address;
        // True only when all eight listed fields are non-null and non-empty; tin is not among
        // them. Example: if city is the last empty field, updateCity fires 68, the check flips
        // valid from false to true, 427 is raised, and edited becomes true.
        boolean toCancel = addr.firstName != null && !addr.firstName.isEmpty() &&
            addr.lastName != null && !addr.lastName.isEmpty() &&
            addr.country != null && !addr.country.isEmpty() &&
            addr.address1 != null && !addr.address1.isEmpty() &&
            addr.city != null && !addr.city.isEmpty() &&
            addr.province != null && !addr.province.isEmpty() &&
            addr.phone != null && !addr.phone.isEmpty() &&
            addr.zip != null && !addr.zip.isEmpty();
        if (toCancel != this.valid) {
            this.valid = toCancel;
            super.notifyChange(427);
        }
        this.edited = true;
    }

    public final void updateAddress1(String address1) {
        FamilyTree.ShippingAddress shippingAddr = this.address;
        // Uses address1.equals, so the argument must not be null. updateCity and updateZip use
        // Objects.equals and accept null.
        if (!address1.equals(shippingAddr.address1)) {
            shippingAddr.address1 = address1;
            notifyChange(7);
        }
    }

    public final void updateCity(String city) {
        FamilyTree.ShippingAddress shippingAddr = this.address;
        if (!Objects.equals(city, shippingAddr.city)) {
            shippingAddr.city = city;
            notifyChange(68);
        }
    }

    public final void updateZip(String zip) {
        FamilyTree.ShippingAddress shippingAddr = this.address;
        if (!Objects.equals(zip, shippingAddr.zip)) {
            shippingAddr.zip = zip;
            notifyChange(296);
        }
    }

    public void onSave(final View view) {

        FamilyTree.ShippingAddress a2 = this.address;
        String country = a2.country;
        // 巴西和韩国的地址必须填写 tin
        if (!("Brazil".equalsIgnoreCase(country) || "Brasil".equalsIgnoreCase(country)
                || "South Korea".equalsIgnoreCase(country) || "한국".equalsIgnoreCase(country)
                || "대한민국".equalsIgnoreCase(country)) || !TextUtils.isEmpty(a2.tin)) {
            ShareRepository shareRepository = ShareRepository.getInstance();
            JsonObject object = new JsonObject();
            object.add("address", JsonUtils2.gson.toJsonTree(a2));
            // Sends the address as a Gson tree under "address". The call is subscribed on io,
            // mapped by ResultMapper and delivered on the main thread. Success goes to
            // CallbackConsumer with this view model and the view, errors go to ViewActionConsumer,
            // and the subscription is registered through addDisposable.
            addDisposable(shareRepository.api.editAddress(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResultMapper(24)).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(4, this, view), new ViewActionConsumer(view, 19)));
            return;
        }
        AppHelpers.showToast(view, R.string.hint_bra_input, 0);
        return;
    }
}
