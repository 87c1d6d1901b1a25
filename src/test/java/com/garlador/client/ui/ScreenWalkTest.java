package com.garlador.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.PopupQueue;

import com.garlador.client.R;
import com.garlador.client.data.DataCache;
import com.garlador.client.ui.login.ThirdLoginActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The first screens on a phone of 360 x 740 dp, drawn with native graphics and walked by touch from the
 * launcher: the agreement, the guide, the tabs' first popup, the five tabs and the Home tab's sign-in page. Each shown control (but a
 * text that its code leaves empty) must have a size, lie on the screen (or in a list or scroll view that brings it there)
 * and be what a finger at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
public class ScreenWalkTest extends AppTestBase {

    @Test
    public void firstScreensAreUsableByTouch() throws Exception {
        PopupQueue.current = null;
        PopupQueue.pendingQueue.clear();
        DataCache.getInstance().remove("guide");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View agreement = splash.agreementDialog.getContentView().getRootView();
        tap(agreement, R.string.agreement_agree);
        GuidePageActivity guide = startedScreen(GuidePageActivity.class);
        tap(guide.getWindow().getDecorView(), R.string.guide_skip);
        MainActivity main = startedScreen(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        tap(main.permissionPopupHolder.popupWindow.getContentView().getRootView(), R.string.control_allow);
        assertTrue(shadowOf(main).getLastRequestedPermission() != null);
        int[] tabs = {R.id.mainTabPet, R.id.mainTabPlan, R.id.mainTabFriend, R.id.mainTabArt, R.id.mainTabHome};
        for (int tab : tabs) {
            touch(main.getWindow().getDecorView(), main.binding.bottomNav.findViewById(tab));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(tab, main.binding.bottomNav.getSelectedItemId());
            assertUsable(main.getWindow().getDecorView());
        }
        // The Home tab's Sign in, then the sign-in page's other ways.
        tap(main.getWindow().getDecorView(), R.string.widget_error_consumer_2a4);
        ThirdLoginActivity signIn = startedScreen(ThirdLoginActivity.class);
        tap(signIn.getWindow().getDecorView(), R.string.control_sign_in_another_way);
        assertTrue(signIn.isFinishing());
    }

    /** Checks the window's controls, then taps the control reading this text in it. */
    private static void tap(View window, int text) {
        shadowOf(Looper.getMainLooper()).idle();
        assertUsable(window);
        String word = window.getContext().getString(text);
        ArrayList<View> found = new ArrayList<>();
        window.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown() || !word.contentEquals(((TextView) v).getText()));
        View control = found.get(0);
        while (!control.isClickable() && control.getParent() instanceof View) control = (View) control.getParent();
        touch(window, control);
    }

    /** A finger's tap at the control's centre, dispatched to its window. */
    private static void touch(View window, View control) {
        Rect at = place(control);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each shown control (but an empty text) is sized, on the screen and reached by a finger. */
    private static void assertUsable(View window) {
        List<String> faults = new ArrayList<>();
        check(window, window, new Rect(0, 0, window.getWidth(), window.getHeight()), false, faults);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void check(View window, View view, Rect screen, boolean scrolls, List<String> faults) {
        if (!view.isShown()) return;
        if (view.isClickable() && hasContent(view)) {
            Rect at = place(view);
            String name = describe(view);
            if (at.isEmpty()) faults.add(name + " is 0 px");
            else if (!scrolls && !Rect.intersects(at, screen)) faults.add(name + " is off the screen at " + at);
            else if (!scrolls && screen.contains(at.centerX(), at.centerY())) {
                View hit = hit(window, at.centerX(), at.centerY());
                if (hit == null || !inside(hit, view)) faults.add(name + " is covered by " + (hit == null ? "nothing that takes the tap" : describe(hit)));
            }
        }
        if (view instanceof ViewGroup) {
            boolean inner = scrolls || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof RecyclerView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(window, ((ViewGroup) view).getChildAt(i), screen, inner, faults);
        }
    }

    /** A text control that its code leaves empty shows nothing to tap; any other control counts. */
    private static boolean hasContent(View view) {
        return !(view instanceof TextView) || ((TextView) view).getText().length() > 0;
    }

    /** The view that a finger at this point reaches: the last drawn shown clickable view under it. */
    private static View hit(View view, int x, int y) {
        if (!view.isShown() || !place(view).contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean inside(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == ancestor) return true;
        return false;
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String describe(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                name += " #" + view.getId();
            }
        }
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }
}
