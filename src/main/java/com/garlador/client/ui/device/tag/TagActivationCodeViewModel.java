/*
 * Holds the six activation entries, tracks whether all of them are filled, and submits them to the
 * device API along with the scanned content and a device UUID. The scanned content and the tag
 * type come from the saved-state arguments "qr" and "t" when the view model is built. The
 * codeDigit fields are filled from outside and then read by updateSubmitState and
 * submitActivationCode.
 */
package com.garlador.client.ui.device.tag;

import post.ui.TaggedResponseFunction;

import data.access.DeviceRepository;

import app.util.DeviceIdProvider;

import android.view.View;

import androidx.datastore.preferences.core.AppHelpers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.util3.AndroidUtils;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.config2.AppConfig;

import app.analytics.UrlRouter;

import app.tag.ActivationResultConsumer;

public class TagActivationCodeViewModel extends BasicViewModel {
    public static String codePrompt = AndroidUtils.getString(R.string.device_activation_code_prompt);
    public static Object placeholderIcon = R.drawable.ic_281_dog_round;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final String scanContent;

    public final int tagType;

    public TagActivationCodeViewModel(SavedStateHandle savedStateHandle) {
        scanContent = savedStateHandle.get("qr");
        // Integer.parseInt throws NumberFormatException when "t" is absent or is not a whole
        // number, so this argument must be supplied.
        tagType = Integer.parseInt(savedStateHandle.get("t"));
    }


    @Override
    public final void onActivityStart() {
        // A route is opened on every activity start unless AppConfig.firstLaunch is set.
        if (!AppConfig.firstLaunch) {
            UrlRouter.openUrl("https://www.garlador.com/app/third_login", null, null, null);
        }
    }

    public String codeDigit1 = "";
    public String codeDigit2 = "";
    public String codeDigit3 = "";
    public String codeDigit4 = "";
    public String codeDigit5 = "";
    public String codeDigit6 = "";

    public boolean codeComplete = false;

    public final void updateSubmitState() {
        // Any empty entry keeps this false. notifyChange fires only when the value flips, so
        // repeated calls with the same state stay silent.
        boolean complete = !codeDigit1.isEmpty() && !codeDigit2.isEmpty() && !codeDigit3.isEmpty() && !codeDigit4.isEmpty() && !codeDigit5.isEmpty() && !codeDigit6.isEmpty();
        if (codeComplete != complete) {
            codeComplete = complete;
            notifyChange(427);
        }
    }

    public final void submitActivationCode(View v) {
        // Submission re-checks the entries itself and shows a toast instead of calling the API
        // when any entry is empty.
        if (codeDigit1.isEmpty() || codeDigit2.isEmpty() || codeDigit3.isEmpty() || codeDigit4.isEmpty() || codeDigit5.isEmpty() || codeDigit6.isEmpty()) {
            AppHelpers.showToast(v, R.string.device_activation_code_verify, 0);
            return;
        }
        loading.setValue(true);
        // Entries are joined in order, so "4","7","0","1","9","2" becomes "470192".
        String activationCode = codeDigit1 + codeDigit2 + codeDigit3 + codeDigit4 + codeDigit5 + codeDigit6;
        DeviceRepository deviceRepository = DeviceRepository.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("scanContent", scanContent);
        object.addProperty("activeCode", activationCode);
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        // The request runs on the IO scheduler and its response passes through
        // TaggedResponseFunction before switching to the main thread. Success goes to
        // ActivationResultConsumer built with 0 and errors go to the one built with 1. The
        // subscription is added to the view model's disposables.
        Disposable d = deviceRepository.api.checkActiveCode(object)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new TaggedResponseFunction(12))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivationResultConsumer(this, v, 0), new ActivationResultConsumer(this, v, 1));
        addDisposable(d);
    }

}
