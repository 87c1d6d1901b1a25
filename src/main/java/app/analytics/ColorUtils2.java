package app.analytics;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

/**
 * Colour helpers for theme-coloured views: alpha scaling, blending, and background tints.
 */
public abstract class ColorUtils2 {

    /**
     * Scales the colour's alpha by factor, so 0.5 of an opaque colour is half transparent.
     */
    public static int adjustColor(float factor, int color) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Blends from one colour to the other; ratio 0 gives from, 1 gives to.
     */
    public static int blendColors(float ratio, int from, int to) {
        return ColorUtils.blendARGB(from, to, ratio);
    }

    /**
     * The colour with its alpha replaced (0-255).
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * Tints the view's background with the colour.
     */
    public static void applyTint(int color, View view) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    public static void tintButton(int color, View button) {
        applyTint(color, button);
    }

    public static void setButtonColor(int color, View button) {
        applyTint(color, button);
    }

    public static void applyColor(int color, View view) {
        applyTint(color, view);
    }
}
