/*
 * Holds the check-in popup state: whether the player has checked in, the day count, and the
 * returned result info.
 */
package com.garlador.client.ui.obtaRio.popup;

import app.obtario.model.ObtaRioResultInfo;

import com.garlador.client.core.BasicViewModel;

public class GameCheckInViewModel extends BasicViewModel {

    public boolean checkedIn;
    public Integer checkInDays;

    public ObtaRioResultInfo checkInData;
}
