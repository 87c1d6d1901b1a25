/*
 * Tests the clicker screen and its sound picker. Touches on the clicker image play through the
 * SoundPool held by SoundManager, and Robolectric's shadow of that pool records each resource
 * played. The sounds page is built from the intent the clicker page starts. Its result is returned
 * by calling onActivityResult directly. The played list is cleared before the last press, so the
 * final check sees only that press.
 */
package com.garlador.client.ui.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.util3.SoundManager;

import com.garlador.client.R;
import com.garlador.client.ui.AppTestBase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Clicker training: pressing the clicker plays the chosen sound; on the sounds page a
 * member without VIP cannot pick a VIP sound, while a free sound is played, kept and then clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickerTest extends AppTestBase {

    /**
     * Sends a down event and then an up event 50 ms later at the same point, so the image gets a
     * complete press.
     */
    private static void press(ClickerMainActivity main) {
        long now = SystemClock.uptimeMillis();
        main.binding.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        main.binding.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void clickerPlaysTheChosenSoundAndVipSoundsAreRefused() throws Exception {
        signInNewMember("5550179", "clicker@example.com");
        ClickerMainActivity main = Robolectric.buildActivity(ClickerMainActivity.class).setup().get();
        // The first press needs the current sound to be loaded.
        await(() -> main.viewModel.sound != null);
        press(main);
        ShadowSoundPool pool = shadowOf((SoundPool) SoundManager.getInstance().soundPool);
        assertTrue(pool.wasResourcePlayed(R.raw.clicker_classic));

        main.binding.soundLayout.performClick();
        // The page opens as the tap's slide animation starts, a few frames on.
        Intent[] opened = new Intent[1];
        // Polls up to 50 rounds, each advancing the main looper by 100 ms and sleeping 20 ms of
        // real time, until the clicker page has started the sounds page.
        for (int i = 0; i < 50 && opened[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            opened[0] = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(ClickerSoundsActivity.class.getName(), opened[0].getComponent().getClassName());
        ClickerSoundsActivity sounds = Robolectric.buildActivity(ClickerSoundsActivity.class, opened[0]).setup().get();
        ClickerSoundsViewModel model = sounds.viewModel;
        // The first item of the second list is a VIP sound, locked for a member without VIP.
        ClickSoundItemView bell = model.secondItems.get(0);
        assertTrue(bell.locked);
        bell.onViewClick(sounds.binding.secondList);
        // Clicking the locked sound leaves the selection at id 1 and plays nothing.
        assertEquals(Integer.valueOf(1), model.selectedId);
        assertFalse(pool.wasResourcePlayed(R.raw.clicker_bell));

        // Index 1 of the main list is the soft sound.
        ClickSoundItemView soft = (ClickSoundItemView) model.adapter.getCurrentList().get(1);
        soft.onViewClick(sounds.binding.soundsList);
        assertTrue(pool.wasResourcePlayed(R.raw.clicker_soft));
        // The sounds page sets RESULT_OK once the pick is kept.
        await(() -> shadowOf(sounds).getResultCode() == Activity.RESULT_OK);
        // The sounds page's result, as the system hands it back to the clicker page (request 10086).
        main.onActivityResult(10086, Activity.RESULT_OK, null);
        // The wait lasts until the clicker's view model holds sound id 2.
        await(() -> main.viewModel.sound.id == 2);
        pool.clearPlayed();
        press(main);
        assertTrue(pool.wasResourcePlayed(R.raw.clicker_soft));
    }
}
