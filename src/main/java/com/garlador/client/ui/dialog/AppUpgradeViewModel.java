/*
 * Plain view model carrying a Gson JsonObject of upgrade data for binding.
 */
package com.garlador.client.ui.dialog;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;

public class AppUpgradeViewModel extends BasicViewModel {

    public JsonObject upgradeInfo;

    public AppUpgradeViewModel() {
    }
}
