/*
 * Header row model for a calendar list section. Its title depends on the HeadKey index, and it
 * carries the pet, the expanded flag and the view mode. animateHeight is a static helper that runs
 * a height animation on a view.
 */
package com.garlador.client.ui.calendar;

import app.sync.HeadKey;

import app.ui.ViewAnimationListener;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import android.animation.ValueAnimator;
import android.view.View;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;

public class NotesHeadModel extends BasicViewModel {

    public PetEntity pet;
    public boolean expanded;
    public int viewMode = 1;

    public final String title;

    public ArrayList items;

    public NotesHeadModel(HeadKey headKey) {
        super();
        long timestamp = headKey.timestamp;
        int mode = headKey.index;
        // Index 0 formats the timestamp as a full date and copies the key's items; index 1 formats
        // it as a clock time; any other index treats the timestamp as a string resource id. items
        // stays null except for index 0.
        switch (mode) {
            case 0:
                title = TimeFormatter.formatFullDate(timestamp);
                items = new ArrayList<>(headKey.items);

                break;
            case 1:
                title = TimeFormatter.formatClockTime(timestamp);
                break;
            default:
                int resId = (int) timestamp;
                title = AndroidUtils.getString(resId);
        }
    }

    /**
     * Starts a 350 ms float animator from start to end that updates the view through
     * ViewAnimationListener 1, and returns it so the caller can hold or cancel it.
     */
    public static ValueAnimator animateHeight(float start, float end, View view) {

        ValueAnimator va = ValueAnimator.ofFloat(start, end);
        int mDuration = 350; //动画持续时间

        va.setDuration(mDuration);
        va.addUpdateListener(new ViewAnimationListener(view, 1));
        va.start();
        return va;
    }
}
