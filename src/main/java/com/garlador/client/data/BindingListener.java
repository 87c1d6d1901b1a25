package com.garlador.client.data;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.popups.ModePopup;
import app.util3.DateChangeListener;

import com.alrilin.calendarview.CalendarDateListener;
import com.alrilin.calendarview.CalendarDay;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.aldevex.AldeVexScanActivity;
import com.garlador.client.collar.databinding.DialogCollarSettingBindingImpl;
import com.garlador.client.collar.popup.CollarSettingViewModel;
import com.garlador.client.collar.ui.LightingEffectsItemModel;
import com.garlador.client.databinding.ActivityDewormingDetailBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoBindingImpl;
import com.garlador.client.databinding.DialogFamilyNameInputBindingImpl;
import com.garlador.client.db.entity.CollarEffectEntity;
import com.garlador.client.db.entity.CollarEffectTemplateEntity;
import com.garlador.client.im.databinding.ActivityP2pChatBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingKoRKRImpl;
import com.garlador.client.login.shanyan.databinding.ActivitySocialAccountsBindingImpl;
import com.garlador.client.ui.im.ChatMainViewModel;
import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.obtaZo.ObtaZoMainViewModel;
import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.setting.SocialAccountsViewModel;
import com.garlador.client.ui.walk.WalkDayStatViewModel;

import java.util.Objects;

import permission.PermissionRequest;

/**
 * One class serves several unrelated callbacks. kind picks the behaviour and owner holds the
 * object that behaviour casts to, so the two must be paired correctly at construction:
 * <ul>
 * <li>0: the shared instance (getInstance), which holds nothing;</li>
 * <li>2, 3, 4, 5, 6, 10, 11, 12, 13: inverse binding listeners that copy an edited view value back
 * into the view model of the binding in owner;</li>
 * <li>7: the day picker of the walk day-statistics popup;</li>
 * <li>9: the camera-permission dialog of the pet-sitting scan screen.</li>
 * </ul>
 */
public final class BindingListener implements InverseBindingListener, DateChangeListener, CalendarDateListener {
    public static volatile BindingListener instance;

    public final int kind;
    public final Object owner;

    public static BindingListener getInstance() {
        if (instance == null) {
            synchronized (BindingListener.class) {
                if (instance == null) {
                    instance = new BindingListener(null, 0);
                }
            }
        }
        return instance;
    }

    public BindingListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 7: the picked day's statistics are shown and the popup closes. */
    @Override
    public void onCalendarDateChanged(CalendarDay date) {
        if (this.kind == 7) {
            ModePopup popup = (ModePopup) this.owner;
            ((WalkDayStatViewModel) popup.viewModel).setDate(date.getTimeInMillis());
            popup.dismiss();
        }
    }

    /**
     * Kind 9, positive answer: the camera permission is asked for; a grant starts the scanner and a
     * refusal closes the screen.
     */
    @Override
    public void onConfirm() {
        if (this.kind == 9) {
            PermissionRequest request = PermissionRequest.of("CAMERA");
            request.callback = new ViewCallbackHandler(this, 9);
            request.request();
        }
    }

    /** Kind 9, negative answer: without the camera the scan screen has nothing to do. */
    @Override
    public void onCancel() {
        if (this.kind == 9) {
            ((AldeVexScanActivity) this.owner).finish();
        }
    }

    /**
     * Writes the edited value into the view model, notifying only on an actual change. Nothing
     * happens while the binding has no view model.
     */
    @Override
    public void onChange() {
        switch (this.kind) {
            case 2: {
                ActivityP2pChatBindingImpl binding = (ActivityP2pChatBindingImpl) this.owner;
                String keyword = TextViewBindingAdapter.getTextString(binding.inputEdit);
                ChatMainViewModel viewModel = binding.mViewModel;
                if (viewModel != null && !Objects.equals(keyword, viewModel.keyword)) {
                    viewModel.keyword = keyword;
                    viewModel.notifyChange(93);
                }
                return;
            }
            case 3: {
                ActivityLoginBindingImpl binding = (ActivityLoginBindingImpl) this.owner;
                String password = TextViewBindingAdapter.getTextString(binding.passwordInput);
                LoginViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    viewModel.setPassword(password);
                }
                return;
            }
            case 4: {
                ActivityRegisterBindingKoRKRImpl binding = (ActivityRegisterBindingKoRKRImpl) this.owner;
                String password = TextViewBindingAdapter.getTextString(binding.passwordInput);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setPassword(password);
                }
                return;
            }
            case 5: {
                // The third field of the account form holds the password (property 263).
                ActivitySocialAccountsBindingImpl binding = (ActivitySocialAccountsBindingImpl) this.owner;
                String password = TextViewBindingAdapter.getTextString(binding.thirdEditText);
                SocialAccountsViewModel viewModel = binding.viewModel;
                if (viewModel != null && !password.equals(viewModel.password)) {
                    viewModel.password = password;
                    viewModel.validate();
                    viewModel.notifyChange(263);
                }
                return;
            }
            case 6: {
                ActivityGiftAddressBindingImpl binding = (ActivityGiftAddressBindingImpl) this.owner;
                String province = TextViewBindingAdapter.getTextString(binding.provinceInput);
                GiftAddressViewModel viewModel = binding.viewModel;
                if (viewModel != null && !Objects.equals(province, viewModel.address.province)) {
                    viewModel.address.province = province;
                    viewModel.notifyChange(371);
                }
                return;
            }
            case 10: {
                // The first seek bar's progress is the effect brightness (property 44), kept and
                // saved as the second bar keeps the speed (ListenerDispatcher 10).
                DialogCollarSettingBindingImpl binding = (DialogCollarSettingBindingImpl) this.owner;
                int brightness = binding.seekBarFirst.getProgress();
                CollarSettingViewModel viewModel = binding.viewModel;
                if (viewModel != null && viewModel.effectsItem != null) {
                    LightingEffectsItemModel item = viewModel.effectsItem;
                    CollarEffectEntity effect = item.data;
                    if ((effect == null ? 80 : effect.getBrightness()) != brightness) {
                        if (effect != null) {
                            effect.setBrightness(brightness);
                            item.notifyChange(44);
                        }
                        viewModel.notifyChange(44);
                        viewModel.setBusy(false);
                        if (effect != null) {
                            viewModel.saveSubject.onNext((CollarEffectTemplateEntity) effect.clone());
                        }
                    }
                }
                return;
            }
            case 11: {
                // The deworming note's dose volume, kept in the note's flexText2.
                ActivityDewormingDetailBindingImpl binding = (ActivityDewormingDetailBindingImpl) this.owner;
                String dose = TextViewBindingAdapter.getTextString(binding.drugUnitInput);
                NotesDetailViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setFlexText2(dose);
                }
                return;
            }
            case 12: {
                ActivityPetInfoBindingImpl binding = (ActivityPetInfoBindingImpl) this.owner;
                String licence = TextViewBindingAdapter.getTextString(binding.markInput);
                AddPetStepViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setDescription(licence);
                }
                return;
            }
            case 13: {
                DialogFamilyNameInputBindingImpl binding = (DialogFamilyNameInputBindingImpl) this.owner;
                String familyName = TextViewBindingAdapter.getTextString(binding.nameInput);
                ObtaZoMainViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.familyName = familyName;
                }
                return;
            }
            default:
                // The other kinds do not watch a view's value.
                return;
        }
    }
}
