package com.garlador.client.ui.walk.data;

/**
 * All fields are primitives, so each starts at 0 and can never be null.
 */
public class WalkEntry {

    @O2.c("times")
    public int times;

    /**
     * 单个遛狗记录的耗时
     */
    @O2.c("duration")
    public int duration;

    @O2.c("goalDuration")
    public int goalDuration;

    @O2.c("distance")
    public float distance;

    @O2.c("pee")
    public int pee;

    @O2.c("poop")
    public int poop;

    @O2.c("timeStart")
    public long timeStart;

    @O2.c("timeEnd")
    public long timeEnd;

    @O2.c("calorie")
    public int calorie;

    @O2.c("step")
    public int step;

}
