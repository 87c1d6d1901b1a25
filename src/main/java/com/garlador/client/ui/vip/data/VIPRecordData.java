/*
 * Plain record of one VIP card, with id, type, title, timestamps for addition, start and end,
 * total and remaining duration, and an in-use flag; each field carries an AlternateName value
 * equal to its own name.
 */
package com.garlador.client.ui.vip.data;

import app.annotations.AlternateName;

import com.garlador.client.core.BasicViewModel;

public class VIPRecordData extends BasicViewModel {
    @AlternateName("cardId")
    public long cardId;
    @AlternateName("type")
    public int type;
    @AlternateName("title")
    public String title;
    @AlternateName("timeAdd")
    public long timeAdd;
    @AlternateName("timeStart")
    public long timeStart;
    @AlternateName("timeEnd")
    public long timeEnd;
    @AlternateName("durationTotal")
    public long durationTotal;
    @AlternateName("durationRemain")
    public long durationRemain;
    @AlternateName("using")
    public boolean using;
}
