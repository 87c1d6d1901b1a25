/*
 * Plain data holder for one activity's details. Each field carries an AlternateName key equal to
 * its own name, and ResponseMapper kind 4 emits an instance from a ResponseData.
 */
package app.activity;

import app.annotations.AlternateName;

import com.garlador.client.data.GiftInfo;

public class ActivityDetail {

    /// #id#
    @AlternateName("activityId")
    public Long activityId;

    /// #name#
    @AlternateName("activityName")
    public String activityName;

    /// #ruleUrl#
    @AlternateName("ruleUrl")
    public String ruleUrl;

    @AlternateName("ruleKey")
    public String ruleKey;

    /// #time end#
    @AlternateName("timeEnd")
    public Long timeEnd;

    /// #gift info#
    @AlternateName("gifts")
    public GiftInfo[] gifts;

    /// #num limit#
    @AlternateName("checkInLimit")
    public int checkInLimit;
}
