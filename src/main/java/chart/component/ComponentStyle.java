/*
 * Base style shared by chart components: an enabled flag, a label colour, label offsets and a text
 * size that is given in dp and stored in pixels.
 */
package chart.component;

import chart.utils.DensityUtils;

public abstract class ComponentStyle {
    public int labelColor;
    public boolean enabled;
    public float labelXOffset;

    public float labelTextSize;
    public float labelYOffset;

    public ComponentStyle() {
        this.enabled = true;
        // The offsets start as a raw 5, while the text size is converted from dp.
        this.labelYOffset = 5F;
        this.labelXOffset = 5F;
        this.labelTextSize = DensityUtils.dpToPx(10F);
        this.labelColor = -16777216;
    }

    /**
     * Clamps the size to 6 to 24 dp before converting it, so 30 becomes 24 and 4 becomes 6.
     */
    public final void setTextSize(float size) {
        float i = size;
        if (i > 24.0F) i = 24.0F;

        if (i < 6.0F) i = 6.0F;

        labelTextSize = DensityUtils.dpToPx(i);
    }
}
