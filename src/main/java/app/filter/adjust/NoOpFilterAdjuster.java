/*
 * Adjuster whose applyProgress ignores progress and leaves its filter unchanged.
 */
package app.filter.adjust;

import app.filter.base.AdjusterBase;

public final class NoOpFilterAdjuster extends AdjusterBase {

    @Override
    public final void applyProgress(int progress) {
        // Do nothing
    }
}
