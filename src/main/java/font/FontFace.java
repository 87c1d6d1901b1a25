package font;

import android.graphics.Path;

import java.io.IOException;
import java.util.List;

/**
 * Glyphs are looked up by name, and every query can fail with IOException.
 */
public interface FontFace {
    List listGlyphs() throws IOException;

    C8.a_2 getMetrics() throws IOException;

    String getName() throws IOException;

    boolean hasGlyph(String name) throws IOException;

    float getAdvance(String name) throws IOException;

    Path getGlyphPath(String name) throws IOException;
}
