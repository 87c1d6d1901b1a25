/*
 * Plain data holder for one activity's progress counters, each field tagged with AlternateName
 * under its own name; activityId is boxed and may be null.
 */
package com.garlador.client.data;

import app.annotations.AlternateName;

public class ActivityProgress {
    @AlternateName("activityId")
    public Long activityId;
    @AlternateName("type")
    public int type;
    @AlternateName("timesNeed")
    public int timesNeed;
    @AlternateName("timesDone")
    public int timesDone;
    @AlternateName("timesReward")
    public int timesReward;
    @AlternateName("timesLottery")
    public int timesLottery;
}
