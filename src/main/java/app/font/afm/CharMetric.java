package app.font.afm;

import java.util.List;

/**
 * The metrics of one character of an AFM (Adobe Font Metrics) file: its code (C or CH), its
 * width (WX), its name (N) and its ligatures (L).
 */
public final class CharMetric {
    public int characterCode;
    public float wx;
    public String name;
    public List<Object> ligatures;

    @Override
    public String toString() {
        return "CharMetric{code=" + characterCode + ", name=" + name + ", wx=" + wx + "}";
    }
}
