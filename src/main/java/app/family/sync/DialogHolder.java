package app.family.sync;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.network.api.FamilyApi;
import app.network3.ApiServices;
import app.remote.ResponseMapper;
import app.repository.StringValue;

import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.NotificationSettings;
import com.garlador.client.databinding.ActivityAiChatBindingImpl;
import com.garlador.client.databinding.ActivityNotificationsSettingBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingJaRJPImpl;
import com.garlador.client.login.shanyan.databinding.ActivityMobileLoginBindingImpl;
import com.garlador.client.telroVo.databinding.DialogObtaRioMsgInputBindingImpl;
import com.garlador.client.ui.aiChat.AiChatViewModel;
import com.garlador.client.ui.login.MobileLoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.ui.setting.NotificationsSettingViewModel;
import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * One class for several small jobs, picked by kind:
 * <ul>
 * <li>0: the family repository (getInstance), holding the FamilyApi service in api and service;</li>
 * <li>1: a named log tag (the String constructor);</li>
 * <li>6: a holder for a dialog that its own listeners need (dialog is set after construction);</li>
 * <li>3, 4, 5, 7, 9, 10: inverse binding listeners that copy an edited view value back into
 * the view model of the binding in target;</li>
 * <li>11: the vet visit's time field, picked and never typed: its text (the view model's
 * dateLabel, which has no setter) is copied nowhere.</li>
 * </ul>
 */
public final class DialogHolder implements InverseBindingListener {
    public static volatile DialogHolder instance;

    public final int kind;
    public Object target;
    public Object dialog;
    public Object api;
    public Object service;
    public String tag;

    public static DialogHolder getInstance() {
        if (instance == null) {
            synchronized (DialogHolder.class) {
                if (instance == null) {
                    instance = new DialogHolder(0);
                }
            }
        }
        return instance;
    }

    /**
     * Kind 0 creates the FamilyApi service; other kinds start empty.
     */
    public DialogHolder(int kind) {
        this.kind = kind;
        if (kind == 0) {
            this.api = ApiServices.getQuickService().create(FamilyApi.class);
            this.service = this.api;
        }
    }

    public DialogHolder(String tag) {
        this.kind = 1;
        this.tag = tag;
    }

    public DialogHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The family list (own family and joined ones), fetched on the io scheduler. */
    public Single fetch() {
        return ((FamilyApi) this.api).getFamilyList(new JsonObject()).subscribeOn(Schedulers.io());
    }

    /**
     * The family list, stored into the database (ResponseMapper 21) before it is handed on.
     */
    public Single loadFamilies() {
        return fetch().observeOn(Schedulers.io()).map(new ResponseMapper(21));
    }

    @Override
    public String toString() {
        if (this.kind == 1) {
            return this.tag;
        }
        return super.toString();
    }

    /**
     * Writes the edited value into the view model, notifying only on an actual change. Nothing
     * happens while the binding has no view model.
     */
    @Override
    public void onChange() {
        switch (this.kind) {
            case 3: {
                ActivityRegisterBindingJaRJPImpl binding = (ActivityRegisterBindingJaRJPImpl) this.target;
                String password = TextViewBindingAdapter.getTextString(binding.passwordInput);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setPassword(password);
                }
                return;
            }
            case 4: {
                ActivityMobileLoginBindingImpl binding = (ActivityMobileLoginBindingImpl) this.target;
                String phone = TextViewBindingAdapter.getTextString(binding.phoneEditText);
                MobileLoginViewModel viewModel = binding.viewModel;
                if (viewModel != null && !phone.equals(viewModel.phone)) {
                    viewModel.phone = phone;
                    viewModel.validateInput();
                    viewModel.notifyChange(285);
                }
                return;
            }
            case 5: {
                ActivityGiftAddressBindingImpl binding = (ActivityGiftAddressBindingImpl) this.target;
                String country = TextViewBindingAdapter.getTextString(binding.countryInput);
                GiftAddressViewModel viewModel = binding.viewModel;
                if (viewModel != null && !country.equals(viewModel.address.country)) {
                    viewModel.country = new StringValue(country);
                    viewModel.address.country = country;
                    viewModel.notifyChange(101);
                }
                return;
            }
            case 7: {
                DialogObtaRioMsgInputBindingImpl binding = (DialogObtaRioMsgInputBindingImpl) this.target;
                String message = TextViewBindingAdapter.getTextString(binding.messageInput);
                GameMainViewModel viewModel = binding.mViewModel;
                if (viewModel != null && !message.equals(viewModel.inviteCode)) {
                    viewModel.inviteCode = message;
                    viewModel.notifyChange(198);
                }
                return;
            }
            case 9: {
                ActivityAiChatBindingImpl binding = (ActivityAiChatBindingImpl) this.target;
                String reply = TextViewBindingAdapter.getTextString(binding.messageInput);
                AiChatViewModel viewModel = binding.viewModel;
                if (viewModel != null && !reply.equals(viewModel.lastReply)) {
                    viewModel.lastReply = reply;
                    viewModel.notifyChange(224);
                }
                return;
            }
            case 10: {
                ActivityNotificationsSettingBindingImpl binding = (ActivityNotificationsSettingBindingImpl) this.target;
                boolean checked = binding.marketingSwitch.isChecked();
                NotificationsSettingViewModel viewModel = binding.mviewModel;
                if (viewModel != null && viewModel.settings != null) {
                    Boolean enableMarketing = viewModel.settings.enableMarketing;
                    // A null stored flag counts as changed; the new settings carry only this flag.
                    if (enableMarketing == null || checked != enableMarketing.booleanValue()) {
                        NotificationSettings changed = new NotificationSettings();
                        changed.enableMarketing = checked;
                        viewModel.saveSettings(changed, 145);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
