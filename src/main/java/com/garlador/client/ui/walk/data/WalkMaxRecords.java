package com.garlador.client.ui.walk.data;

/**
 * Personal bests. Each max field pairs with the walkGroupId field after it, which names the group
 * holding that best.
 */
public class WalkMaxRecords {

    /**
     * 遛狗总次数
     */
    @O2.c("totalTimes")
    public int totalTimes;

    /**
     * 最高耗时
     */
    @O2.c("maxDuration")
    public int maxDuration;

    /**
     * 耗时最长的遛狗记录ID
     */
    @O2.c("walkGroupIdDuration")
    public long walkGroupIdDuration;

    /**
     * 最高里程
     */
    @O2.c("maxDistance")
    public float maxDistance;

    /**
     * 里程最高的遛狗记录ID
     */
    @O2.c("walkGroupIdDistance")
    public long walkGroupIdDistance;

    @O2.c("maxStep")
    public int maxStep;

    @O2.c("walkGroupIdStep")
    public long walkGroupIdStep;

    @O2.c("maxCalorie")
    public int maxCalorie;

    @O2.c("walkGroupIdCalorie")
    public long walkGroupIdCalorie;
}
