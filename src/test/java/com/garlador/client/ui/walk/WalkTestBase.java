package com.garlador.client.ui.walk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alrilin.calendarview.BaseMonthView;
import com.alrilin.calendarview.CalendarDay;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.AppTestBase;
import com.garlador.client.ui.walk.data.WalkGroup;
import com.garlador.client.ui.walk.data.WalkRecord;
import com.garlador.client.ui.walk.data.WalkRepository;

import java.util.ArrayList;
import java.util.List;

/** The walk tests' setup: a walk of a pet uploaded; a day tapped on a calendar's month grid. */
abstract class WalkTestBase extends AppTestBase {

    /**
     * A walk of the pet today (v3/walk/end), of the given seconds and km: ended now, or, when that
     * would start it before midnight, started at midnight, so that it counts as today's walk.
     */
    static WalkGroup walk(PetEntity pet, int seconds, float km) {
        WalkRecord walk = new WalkRecord();
        walk.petId = pet.getPetId();
        walk.startTime = Math.max(System.currentTimeMillis() - seconds * 1000L, startOfToday());
        walk.duration = seconds;
        List<WalkRecord> walks = new ArrayList<>();
        walks.add(walk);
        return (WalkGroup) WalkRepository.getInstance().uploadWalk(walks, 2.35, 48.85, new ArrayList<>(), km).blockingGet();
    }

    /**
     * Taps the day's cell on the month grid. Robolectric draws no frames: the grid is drawn once, as
     * the phone shows it, which sizes its cells.
     */
    static void tapCell(BaseMonthView grid, CalendarDay picked) {
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
        int cell = grid.items.indexOf(picked);
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7, y = (cell / 7 + 0.5f) * grid.getHeight() / grid.lineCount;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
