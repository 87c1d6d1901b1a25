/*
 * Gson-mapped walking entry: a count, time spent against a goal, distance, pee and poop counts,
 * start and end timestamps, calories and steps. All fields are primitives, so a key missing from
 * the JSON leaves its field at 0.
 */
package com.garlador.client.ui.walk.data;

public class WalkEntry {

    @com.google.gson.annotations.SerializedName("times")
    public int times;

    /**
     * 单个遛狗记录的耗时
     */
    @com.google.gson.annotations.SerializedName("duration")
    public int duration;

    @com.google.gson.annotations.SerializedName("goalDuration")
    public int goalDuration;

    @com.google.gson.annotations.SerializedName("distance")
    public float distance;

    @com.google.gson.annotations.SerializedName("pee")
    public int pee;

    @com.google.gson.annotations.SerializedName("poop")
    public int poop;

    @com.google.gson.annotations.SerializedName("timeStart")
    public long timeStart;

    @com.google.gson.annotations.SerializedName("timeEnd")
    public long timeEnd;

    @com.google.gson.annotations.SerializedName("calorie")
    public int calorie;

    @com.google.gson.annotations.SerializedName("step")
    public int step;

}
