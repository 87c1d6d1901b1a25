package app.font.afm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.geometry.BoundingBox;

/**
 * The parsed content of an AFM (Adobe Font Metrics) file: the global font values that are kept
 * and the character metrics, as a list in file order and by character name.
 */
public final class FontMetrics {
    public String fontName;
    public String familyName;
    public BoundingBox fontBBox;
    public String encodingScheme;
    public String characterSet;
    public float capHeight;
    public float xHeight;
    public float ascender;
    public float descender;
    public float italicAngle;
    public final List<String> comments = new ArrayList<>();
    public List<CharMetric> charMetrics = new ArrayList<>();
    public Map<String, CharMetric> charMetricsByName;
}
