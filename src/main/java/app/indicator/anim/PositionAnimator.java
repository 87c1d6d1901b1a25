package app.indicator.anim;

import app.db.query.ImageTransformer;
import app.indicator.value.PositionData;

/** Indicator animation of the selected position; frames land in positionData. */
public class PositionAnimator {
    public final PositionData positionData = new PositionData();
    public final ImageTransformer transformer;

    public PositionAnimator(ImageTransformer transformer) {
        this.transformer = transformer;
    }
}
