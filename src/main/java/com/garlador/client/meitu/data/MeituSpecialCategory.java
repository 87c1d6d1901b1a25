/*
 * Builds the photo editor's fixed list of filter entries once, when the class loads. Each entry's
 * constructor attaches a GPUImage filter to its adjuster. It then wraps the adjuster and a slider
 * progress in a DataHolder and applies that progress straight away. The static block fills the
 * list in display order, starting with the original image, and adjustable wraps each remaining
 * filter in a FilterAdjuster set to 50.
 */
package com.garlador.client.meitu.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.filter.adjust.FilterAdjuster;
import app.filter.adjust.NoOpFilterAdjuster;
import app.filter.base.AdjusterBase;
import http.async.DataHolder;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;

/**
 * One entry of the photo editor's filter list: an id, a display name and its filter setting. data
 * holds the adjuster (with its GPUImage filter) in data and the slider progress in count. The first
 * entry of categories is the original image (no filter, not adjustable); the others follow the
 * adjuster types of FilterAdjuster.
 */
public final class MeituSpecialCategory {
    /** Slider position a filter starts at: the middle of the 0–100 range. */
    public static final int DEFAULT_PROGRESS = 50;

    /**
     * Holds 24 entries: "original" at index 0, then 23 adjustable filters. The entries are built
     * once and shared by every reader, so a change to a holder's count or adjuster is seen
     * wherever the list is used.
     */
    public static final List categories;

    public final String id;
    public final String name;
    public final DataHolder data;

    /**
     * The adjuster passed in is changed in place. If one adjuster were given to two entries, it
     * would point at the later entry's filter.
     */
    public MeituSpecialCategory(String id, String name, GPUImageFilter filter, AdjusterBase adjuster, int progress) {
        this.id = id;
        this.name = name;
        // The filter is attached before applyProgress runs below.
        adjuster.filter = filter;
        DataHolder holder = new DataHolder();
        holder.data = adjuster;
        // For every entry in categories, count holds slider progress, not a count: 0 for the
        // original and 50 for the others.
        holder.count = progress;
        this.data = holder;
        // The filter starts at the progress its slider shows.
        adjuster.applyProgress(progress);
    }

    /**
     * Each call creates its own FilterAdjuster. The type argument selects its behaviour in
     * FilterAdjuster, and the slider starts at DEFAULT_PROGRESS, 50.
     */
    private static MeituSpecialCategory adjustable(String id, String name, GPUImageFilter filter, int type) {
        return new MeituSpecialCategory(id, name, filter, new FilterAdjuster(type), DEFAULT_PROGRESS);
    }

    static {
        // Built in display order. Index 0 is the entry with no filter effect, and the rest follow
        // in the order added.
        List<MeituSpecialCategory> list = new ArrayList<>();
        // The original entry uses a plain GPUImageFilter with a no-op adjuster and progress 0, so
        // the slider does not change it.
        list.add(new MeituSpecialCategory("original", "Original", new GPUImageFilter(), new NoOpFilterAdjuster(), 0));
        // Every line creates a new filter instance, so no two entries share a filter or an
        // adjuster.
        list.add(adjustable("brightness", "Brightness", new GPUImageBrightnessFilter(), 0));
        list.add(adjustable("bulge", "Bulge", new GPUImageBulgeDistortionFilter(), 1));
        list.add(adjustable("color_balance", "Color Balance", new GPUImageColorBalanceFilter(), 2));
        list.add(adjustable("contrast", "Contrast", new GPUImageContrastFilter(), 3));
        list.add(adjustable("crosshatch", "Crosshatch", new GPUImageCrosshatchFilter(), 4));
        list.add(adjustable("emboss", "Emboss", new GPUImageEmbossFilter(), 6));
        list.add(adjustable("exposure", "Exposure", new GPUImageExposureFilter(), 7));
        list.add(adjustable("gamma", "Gamma", new GPUImageGammaFilter(), 9));
        list.add(adjustable("opacity", "Opacity", new GPUImageOpacityFilter(), 11));
        list.add(adjustable("haze", "Haze", new GPUImageHazeFilter(), 12));
        list.add(adjustable("highlight_shadow", "Highlight & Shadow", new GPUImageHighlightShadowFilter(), 13));
        list.add(adjustable("hue", "Hue", new GPUImageHueFilter(), 14));
        list.add(adjustable("monochrome", "Monochrome", new GPUImageMonochromeFilter(), 15));
        list.add(adjustable("threshold", "Threshold", new GPUImageLuminanceThresholdFilter(), 16));
        list.add(adjustable("pixelation", "Pixelation", new GPUImagePixelationFilter(), 17));
        list.add(adjustable("posterize", "Posterize", new GPUImagePosterizeFilter(), 18));
        list.add(adjustable("solarize", "Solarize", new GPUImageSolarizeFilter(), 19));
        list.add(adjustable("saturation", "Saturation", new GPUImageSaturationFilter(), 20));
        list.add(adjustable("sharpen", "Sharpen", new GPUImageSharpenFilter(), 21));
        list.add(adjustable("vignette", "Vignette", new GPUImageVignetteFilter(), 22));
        list.add(adjustable("swirl", "Swirl", new GPUImageSwirlFilter(), 23));
        list.add(adjustable("zoom_blur", "Zoom Blur", new GPUImageZoomBlurFilter(), 24));
        list.add(adjustable("white_balance", "White Balance", new GPUImageWhiteBalanceFilter(), 25));
        // Adding or removing entries throws UnsupportedOperationException, but the entries and
        // their holders can still be changed.
        categories = Collections.unmodifiableList(list);
    }
}
