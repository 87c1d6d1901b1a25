package app.filter.base;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Turns one 0–100 progress value into a parameter of the filter it holds. Subclasses cast filter
 * to the class they expect.
 */
public abstract class AdjusterBase {

    public GPUImageFilter filter;

    public abstract void applyProgress(int progress);

    /**
     * Linear mapping of progress 0–100 onto start–end: 0 gives start, 100 gives end, 50 the middle.
     */
    public final float interpolate(float start, float end, int progress) {
        return (end - start) * progress / 100.0f + start;
    }
}
