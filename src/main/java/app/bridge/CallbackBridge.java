package app.bridge;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import api.ActivityGiftApi;

import app.network3.ApiServices;
import app.remote.ResponseMapper;
import app.util.DeviceIdProvider;
import app.util3.DateChangeListener;

import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.NotificationSettings;
import com.garlador.client.databinding.ActivityNotificationsSettingBindingImpl;
import com.garlador.client.databinding.ActivityVetVisitDetailBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingJaRJPImpl;
import com.garlador.client.telroVo.databinding.ActivityGameMainBindingImpl;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.setting.NotificationsSettingViewModel;
import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * One class for several small jobs, picked by kind:
 * <ul>
 * <li>0: the walking-event repository (getInstance), holding the ActivityGiftApi service in api;</li>
 * <li>2: the "add a pet" answer of the no-pet confirm dialog (target is the clicked view);</li>
 * <li>4, 6, 9, 12, 13: inverse binding listeners that copy an edited view value back into the view
 * model of the binding in target.</li>
 * </ul>
 */
public final class CallbackBridge implements InverseBindingListener, DateChangeListener {
    public static volatile CallbackBridge instance;

    public final int kind;
    public Object target;
    public Object api;

    public static CallbackBridge getInstance() {
        if (instance == null) {
            synchronized (CallbackBridge.class) {
                if (instance == null) {
                    instance = new CallbackBridge(0);
                }
            }
        }
        return instance;
    }

    public CallbackBridge(int kind) {
        this.kind = kind;
        if (kind == 0) {
            this.api = ApiServices.getQuickService().create(ActivityGiftApi.class);
        }
    }

    public CallbackBridge(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The walking event with this id, with the current user's progress; fails with the server's
     * message on a non-200 answer.
     */
    public Single fetchActivityData(long activityId) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        body.addProperty("activityId", Long.valueOf(activityId));
        return ((ActivityGiftApi) this.api).getActivity(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(19));
    }

    /** The dialog's positive answer. */
    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 2:
                AddPetActivity.open((View) this.target);
                return;
            default:
                return;
        }
    }

    /** The dialog's negative answer: the dialog closes and nothing else happens. */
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
                ActivityRegisterBindingJaRJPImpl binding = (ActivityRegisterBindingJaRJPImpl) this.target;
                String email = TextViewBindingAdapter.getTextString(binding.emailInput);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setEmail(email);
                }
                return;
            }
            case 6: {
                ActivityGiftAddressBindingImpl binding = (ActivityGiftAddressBindingImpl) this.target;
                String city = TextViewBindingAdapter.getTextString(binding.cityInput);
                GiftAddressViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.updateCity(city);
                }
                return;
            }
            case 9: {
                ActivityGameMainBindingImpl binding = (ActivityGameMainBindingImpl) this.target;
                String code = TextViewBindingAdapter.getTextString(binding.codeInput);
                GameMainViewModel viewModel = binding.mViewModel;
                if (viewModel != null && !code.equals(viewModel.code)) {
                    viewModel.code = code;
                    viewModel.notifyChange(201);
                }
                return;
            }
            case 12: {
                ActivityNotificationsSettingBindingImpl binding = (ActivityNotificationsSettingBindingImpl) this.target;
                boolean checked = binding.walkSwitch.isChecked();
                NotificationsSettingViewModel viewModel = binding.mviewModel;
                if (viewModel != null && viewModel.settings != null) {
                    Boolean enableWalk = viewModel.settings.enableWalk;
                    // A null stored flag counts as changed; the new settings carry only this flag.
                    if (enableWalk == null || checked != enableWalk.booleanValue()) {
                        NotificationSettings changed = new NotificationSettings();
                        changed.enableWalk = checked;
                        viewModel.saveSettings(changed, 143);
                    }
                }
                return;
            }
            case 13: {
                // The vet visit's clinic, shown from the note's flexText2.
                ActivityVetVisitDetailBindingImpl binding = (ActivityVetVisitDetailBindingImpl) this.target;
                String clinic = TextViewBindingAdapter.getTextString(binding.Vet);
                NotesDetailViewModel viewModel = binding.mVm;
                if (viewModel != null) {
                    viewModel.setFlexText2(clinic);
                }
                return;
            }
            default:
                return;
        }
    }
}
