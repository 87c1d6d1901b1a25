/*
 * Holds the result info of an opened chest, for the chest popup.
 */
package com.garlador.client.ui.obtaRio.popup;

import app.obtario.model.ObtaRioResultInfo;

import com.garlador.client.core.BasicViewModel;

public class OpenChestViewModel extends BasicViewModel {

    public ObtaRioResultInfo chestReward;
}
