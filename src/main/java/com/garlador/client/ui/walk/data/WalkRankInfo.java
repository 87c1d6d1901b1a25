package com.garlador.client.ui.walk.data;

import java.util.List;

/**
 * 遛狗排名
 */
public class WalkRankInfo {

    @O2.c("rank")
    public int rank;

    @O2.c("rankText")
    public String rankText;

    @O2.c("summaryText")
    public String summaryText;

    @O2.c("walkList")
    public List<WalkEntry> walkList;

    public float totalDistance;
    public int totalTimes;
    public int totalDuration;
    public int totalStep;
}
