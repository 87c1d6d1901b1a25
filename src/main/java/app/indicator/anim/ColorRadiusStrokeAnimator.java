package app.indicator.anim;

import app.db.query.ImageTransformer;
import app.indicator.value.ColorRadiusStrokeData;

/** Indicator fill animation: colour, radius and stroke frames land in radiusStrokeData. */
public class ColorRadiusStrokeAnimator {
    public final ColorRadiusStrokeData radiusStrokeData = new ColorRadiusStrokeData();
    public final ImageTransformer transformer;

    public ColorRadiusStrokeAnimator(ImageTransformer transformer) {
        this.transformer = transformer;
    }
}
