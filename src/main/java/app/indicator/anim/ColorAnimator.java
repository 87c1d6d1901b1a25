package app.indicator.anim;

import app.db.query.ImageTransformer;

/**
 * Indicator animation whose frames are written into one value holder (colour, coordinate or
 * coordinate range data) and pushed to the transformer, which redraws the indicator.
 */
public class ColorAnimator {
    public final Object data;
    public final ImageTransformer transformer;

    public ColorAnimator(Object data, ImageTransformer transformer) {
        this.data = data;
        this.transformer = transformer;
    }
}
