/*
 * On each activity start, raises change notifications for two bound property ids so the account
 * view refreshes them.
 */
package com.garlador.client.ui.setting;

import com.garlador.client.core.BasicViewModel;

public class AccountViewModel extends BasicViewModel {

    @Override
    public final void onActivityStart() {
        notifyChange(129);
        notifyChange(266);
    }

}
