/*
 * Thin static wrappers around platform APIs: building and setting up a ContentInfo.Builder, an
 * unchecked cast to OutcomeReceiver, and text-shaping calls that yield a Font. Each method makes
 * one call and returns its result unchanged. The shaping helpers chain: shapeText gives
 * PositionedGlyphs, getGlyphFont takes that result's first Font, and newFontBuilder seeds a
 * builder from it.
 */
package app.family.ui;

import android.content.ClipData;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;

public abstract class ApiHelper {
    public static void noOp() {
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder builderFrom(ContentInfo info) {
        return new ContentInfo.Builder(info);
    }

    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    /**
     * Unchecked cast: throws ClassCastException if the object is not an OutcomeReceiver.
     */
    public static OutcomeReceiver toOutcomeReceiver(Object object) {
        return (OutcomeReceiver) object;
    }

    public static PositionedGlyphs shapeText(Paint paint) {
        // Shapes the one-character text " " (start 0, end 1, context 0 to 1) left to right at
        // origin 0,0 with the paint's settings, so the result holds the font the paint resolves
        // for that character.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
    }

    public static Font getGlyphFont(PositionedGlyphs glyphs) {
        // Reads the font of glyph index 0, so the shaped run must hold at least one glyph.
        return glyphs.getFont(0);
    }

    public static Font.Builder newFontBuilder(Font font) {
        // Starts from an existing font so its settings can be changed before building a new Font.
        return new Font.Builder(font);
    }
}
