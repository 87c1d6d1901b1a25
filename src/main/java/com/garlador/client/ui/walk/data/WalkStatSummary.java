/*
 * Plain holder of walking totals: an untyped walk list, distance, duration, poop and pee counts,
 * walk count and steps.
 */
package com.garlador.client.ui.walk.data;

import java.util.List;

/**
 * 遛狗数据
 */
public final class WalkStatSummary {

    public List walkList;
    public float distance;
    public int duration;
    public int poop;
    public int pee;
    public int times;
    public int step;
}
