package com.garlador.client.ui.obtaRio.popup;

import app.obtario.model.ObtaRioActivityInfo;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.core.BasicViewModel;

/**
 * State for the game-end popup. visibleState starts out false.
 */
public class GameEndViewModel extends BasicViewModel {

    public String message;

    public final MutableLiveData visibleState = new MutableLiveData<>(false);

    public ObtaRioActivityInfo.ObtaRioMyResult result;

    /**
     * The player's team image url, shown round on the badge. GameMainActivity sets it with the
     * result and notifies field 421.
     */
    public String teamSummary;
}
