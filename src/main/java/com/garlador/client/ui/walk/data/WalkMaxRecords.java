/*
 * Personal walking bests: the total walk count, then for duration, distance, steps and calories
 * the best value paired with the walkGroupId of the group that set it. Gson fills each field from
 * its annotated key.
 */
package com.garlador.client.ui.walk.data;

public class WalkMaxRecords {

    /**
     * 遛狗总次数
     */
    @com.google.gson.annotations.SerializedName("totalTimes")
    public int totalTimes;

    /**
     * 最高耗时
     */
    @com.google.gson.annotations.SerializedName("maxDuration")
    public int maxDuration;

    /**
     * 耗时最长的遛狗记录ID
     */
    @com.google.gson.annotations.SerializedName("walkGroupIdDuration")
    public long walkGroupIdDuration;

    /**
     * 最高里程
     */
    @com.google.gson.annotations.SerializedName("maxDistance")
    public float maxDistance;

    /**
     * 里程最高的遛狗记录ID
     */
    @com.google.gson.annotations.SerializedName("walkGroupIdDistance")
    public long walkGroupIdDistance;

    /**
     * Uses the same value-and-group pairing as duration and distance, here for steps and then for
     * calories.
     */
    @com.google.gson.annotations.SerializedName("maxStep")
    public int maxStep;

    @com.google.gson.annotations.SerializedName("walkGroupIdStep")
    public long walkGroupIdStep;

    @com.google.gson.annotations.SerializedName("maxCalorie")
    public int maxCalorie;

    @com.google.gson.annotations.SerializedName("walkGroupIdCalorie")
    public long walkGroupIdCalorie;
}
