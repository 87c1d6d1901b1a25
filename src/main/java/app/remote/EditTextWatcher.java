package app.remote;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.network.api.TarotApi;
import app.network3.ApiServices;
import app.util3.DateChangeListener;
import app.util.DeviceIdProvider;

import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.NotificationSettings;
import com.garlador.client.databinding.ActivityNotificationsSettingBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingImpl;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.setting.NotificationsSettingViewModel;
import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * One class for several small jobs, picked by kind:
 * <ul>
 * <li>0: the tarot repository (getInstance), holding the TarotApi service in api, service and
 * tarotApi;</li>
 * <li>5: the "leave anyway" answer of the leave-confirmation dialog on the tag binding screen;</li>
 * <li>4, 6, 12: inverse binding listeners that copy an edited view value back into the view model of
 * the binding in target.</li>
 * </ul>
 */
public final class EditTextWatcher implements InverseBindingListener, DateChangeListener {
    public static volatile EditTextWatcher instance;

    public final int kind;
    public Object target;
    public Object api;
    public Object service;
    public Object tarotApi;

    public static EditTextWatcher getInstance() {
        if (instance == null) {
            synchronized (EditTextWatcher.class) {
                if (instance == null) {
                    instance = new EditTextWatcher(0);
                }
            }
        }
        return instance;
    }

    public EditTextWatcher(int kind) {
        this.kind = kind;
        if (kind == 0) {
            this.api = ApiServices.getQuickService().create(TarotApi.class);
            this.service = this.api;
            this.tarotApi = this.api;
        }
    }

    public EditTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sends the user's reaction ("like" or "dislike") to a tarot reading; emits true once the
     * server accepts it, or fails with the server's message.
     */
    public Single<Boolean> react(String messageId, String reaction) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        body.addProperty("messageId", messageId);
        body.addProperty("feedback", reaction);
        return ((TarotApi) this.api).submitTarotFeedback(body)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    ResponseData data = (ResponseData) response;
                    if (data.getCode() == 200) {
                        return Single.just(Boolean.TRUE);
                    }
                    return Single.error(new Throwable(data.getMessage()));
                });
    }

    /** The dialog's positive answer. */
    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 5:
                // Confirmed: leave the tag binding screen without saving.
                ((IDTagBindActivity) this.target).goBackSafely();
                return;
            default:
                return;
        }
    }

    /** The dialog's negative answer: the dialog closes and the screen stays. */
    @Override
    public void onCancel() {
        switch (this.kind) {
            default:
                return;
        }
    }

    /**
     * Writes the edited value into the view model, notifying only on an actual change. Nothing
     * happens while the binding has no view model.
     */
    @Override
    public void onChange() {
        switch (this.kind) {
            case 4: {
                // The register form's code field.
                ActivityRegisterBindingImpl binding = (ActivityRegisterBindingImpl) this.target;
                String code = TextViewBindingAdapter.getTextString(binding.confirmPasswordInput);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setEmailCode(code);
                }
                return;
            }
            case 6: {
                ActivityGiftAddressBindingImpl binding = (ActivityGiftAddressBindingImpl) this.target;
                String zip = TextViewBindingAdapter.getTextString(binding.zipInput);
                GiftAddressViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.updateZip(zip);
                }
                return;
            }
            case 12: {
                ActivityNotificationsSettingBindingImpl binding = (ActivityNotificationsSettingBindingImpl) this.target;
                boolean checked = binding.deviceSwitch.isChecked();
                NotificationsSettingViewModel viewModel = binding.mviewModel;
                if (viewModel != null && viewModel.settings != null) {
                    Boolean enableDevice = viewModel.settings.enableDevice;
                    // A null stored flag counts as changed; the new settings carry only this flag.
                    if (enableDevice == null || checked != enableDevice.booleanValue()) {
                        NotificationSettings changed = new NotificationSettings();
                        changed.enableDevice = checked;
                        viewModel.saveSettings(changed, 137);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
