/*
 * Wraps one ranking entry for a row of the event list; the entry is fixed at construction.
 */
package com.garlador.client.activity.telroVo;

import app.bridge.WalkEventInfo;

import com.garlador.client.core.BasicViewModel;

public class TelroVoEventItemModel extends BasicViewModel {


    public static float SENTINEL_MAX = 9223372.0E12f;
    public static long DEFAULT_STEP = 1L;


    public final WalkEventInfo.RankEntry item;

    public TelroVoEventItemModel(WalkEventInfo.RankEntry participant) {

        this.item = participant;
    }
}
