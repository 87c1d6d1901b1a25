package app.indicator.anim;

import app.db.query.ImageTransformer;
import app.indicator.value.ColorScaleData;

/** Indicator animation that changes colour and dot scale; frames land in scaleData. */
public class ColorScaleAnimator {
    public final ColorScaleData scaleData = new ColorScaleData();
    public final ImageTransformer transformer;

    public ColorScaleAnimator(ImageTransformer transformer) {
        this.transformer = transformer;
    }
}
