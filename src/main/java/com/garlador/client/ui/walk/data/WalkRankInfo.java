/*
 * Gson-mapped ranking with a rank number, its display texts and a list of walk entries. Unlike the
 * fields above, the five totals below carry no annotation.
 */
package com.garlador.client.ui.walk.data;

import java.util.List;

/**
 * 遛狗排名
 */
public class WalkRankInfo {

    @com.google.gson.annotations.SerializedName("rank")
    public int rank;

    @com.google.gson.annotations.SerializedName("rankText")
    public String rankText;

    @com.google.gson.annotations.SerializedName("summaryText")
    public String summaryText;

    @com.google.gson.annotations.SerializedName("walkList")
    public List<WalkEntry> walkList;

    public float totalDistance;
    public int totalTimes;
    public int totalDuration;
    public int totalStep;
    public int totalCalories;
}
