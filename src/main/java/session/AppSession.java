package session;

import api.EventApi;

import app.network3.ApiServices;
import app.util.DeviceIdProvider;

import com.garlador.client.data.BannerInfo;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.databinding.ActivityVaccinationDetailBindingImpl;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingImpl;
import com.garlador.client.ui.login.RegisterViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Event banners for the app's screens (the family header, the pet pager's banner pages). Built
 * with a binding and kind 6 instead, it is the two-way listener of the gift address form's first
 * address line (kind 4: the register form's password, kind 13: the vaccination note's first field)
 * and has no api.
 */
public final class AppSession implements InverseBindingListener {
    public static AppSession instance;

    public final EventApi api;
    public final Object data;
    public final int kind;

    public AppSession() {
        api = ApiServices.getQuickService().create(EventApi.class);
        data = null;
        kind = 0;
    }

    public AppSession(Object data, int kind) {
        api = null;
        this.data = data;
        this.kind = kind;
    }

    /**
     * Kind 6: copies the first address line into the form's view model, which notifies only on a
     * real change. Nothing happens while the binding has no view model.
     */
    @Override
    public void onChange() {
        if (kind == 4) {
            // The register form's password field.
            ActivityRegisterBindingImpl form = (ActivityRegisterBindingImpl) data;
            RegisterViewModel model = form.viewModel;
            if (model != null) {
                model.setPassword(TextViewBindingAdapter.getTextString(form.inputField));
            }
            return;
        }
        if (kind == 13) {
            // The vaccination note's first field, shown from the view model's location.
            ActivityVaccinationDetailBindingImpl note = (ActivityVaccinationDetailBindingImpl) data;
            NotesDetailViewModel model = note.mViewModel;
            if (model != null) {
                model.setLocation(TextViewBindingAdapter.getTextString(note.titleInput));
            }
            return;
        }
        ActivityGiftAddressBindingImpl binding = (ActivityGiftAddressBindingImpl) data;
        String text = TextViewBindingAdapter.getTextString(binding.address1Input);
        GiftAddressViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            viewModel.updateAddress1(text);
        }
    }

    /**
     * Created lazily on the first call; later calls return the same instance.
     */
    public static AppSession getInstance() {
        if (instance == null) {
            synchronized (AppSession.class) {
                if (instance == null) {
                    instance = new AppSession();
                }
            }
        }
        return instance;
    }

    /**
     * Lists the banners of the given banner types, all types when {@code types} is null. The call
     * runs on io; a non-200 answer fails with the server message, a missing list gives an empty
     * (mutable) one.
     */
    public Single<List<BannerInfo>> fetchByTypes(Integer... types) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        if (types != null) {
            JsonArray array = new JsonArray();
            for (Integer type : types) {
                array.add(type);
            }
            body.add("types", array);
        }
        return api.listBanners(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(AppSession::unwrap);
    }

    private static Single<List<BannerInfo>> unwrap(ResponseData<List<BannerInfo>> response) {
        if (response.getCode() != 200) {
            return Single.error(new Throwable(response.getMessage()));
        }
        List<BannerInfo> list = response.getData();
        return Single.just(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }
}
