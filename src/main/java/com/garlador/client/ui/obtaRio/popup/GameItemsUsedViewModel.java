/*
 * Holds the reward entity shown in the used-item popup.
 */
package com.garlador.client.ui.obtaRio.popup;

import app.obtario.model.ObtaRioRewardEntity;

import com.garlador.client.core.BasicViewModel;

public class GameItemsUsedViewModel extends BasicViewModel {

    public ObtaRioRewardEntity usedItem;
}
