package com.garlador.client.ui.setting;

import app.session.UserSession;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.entity.UserEntity;

public class SettingViewModel extends BasicViewModel {

    /**
     * Read once when the view model is built and may be null. Later session changes are not picked
     * up.
     */
    public final UserEntity user;
    public final SingleLiveEvent<Boolean> exitEvent = new SingleLiveEvent<>(Boolean.FALSE);
    /**
     * Gifts waiting to be redeemed by the user; the settings promo row is shown only while this is
     * non-null. Field 218 is notified when it changes.
     */
    public java.util.List<?> pendingGiftItems;

    public SettingViewModel() {
        user = UserSession.getCurrentUser();
    }
}
