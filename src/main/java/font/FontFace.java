/*
 * Font access by glyph name: glyph list, overall bounding box, name, presence, advance width and
 * outline as an Android Path. Every method may throw IOException.
 */
package font;

import android.graphics.Path;

import java.io.IOException;
import java.util.List;

import org.apache.fontbox.util.BoundingBox;

public interface FontFace {
    List listGlyphs() throws IOException;

    BoundingBox getMetrics() throws IOException;

    String getName() throws IOException;

    boolean hasGlyph(String name) throws IOException;

    float getAdvance(String name) throws IOException;

    Path getGlyphPath(String name) throws IOException;
}
