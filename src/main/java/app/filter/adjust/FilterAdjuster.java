/*
 * Turns an integer progress value into a setting on the GPUImage filter held in the inherited
 * filter field, choosing the filter class and setter by the type fixed at construction.
 * applyProgress casts filter to the class that matches type, derives one or more parameter values
 * and calls the setters. Most branches pass a per-filter minimum, maximum and the progress to the
 * inherited interpolate; the monochrome and posterize branches compute their values another way.
 * The caller must pair each type with a filter of the matching class, because a mismatch fails
 * with ClassCastException at the cast. Any type not listed in the switch, including negative ones,
 * is treated as white balance.
 */
package app.filter.adjust;

import app.filter.base.AdjusterBase;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

import android.graphics.Color;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;

public final class FilterAdjuster extends AdjusterBase {

    /**
     * Chooses the branch in applyProgress; final, so one instance always drives the same kind of
     * filter.
     */
    public final int type;

    public FilterAdjuster(int type) {
        this.type = type;
    }

    /**
     * Each branch sets its parameters and returns at once, so one call updates one filter kind;
     * the inherited filter must already hold an instance of the class that branch casts to.
     */
    @Override
    public final void applyProgress(int progress) {
        switch (type) {
            case 0:
                GPUImageBrightnessFilter brightnessFilter = (GPUImageBrightnessFilter) filter;
                // Signed range from -1 to 1, so darkening and brightening share one progress
                // scale.
                float brightness = interpolate(-1.0f, 1.0f, progress);
                brightnessFilter.setBrightness(brightness);
                return;
            case 1:
                // Radius and scale are both derived from the same progress, so the size and the
                // strength of the distortion move together.
                GPUImageBulgeDistortionFilter bulgeFilter = (GPUImageBulgeDistortionFilter) filter;
                float radius = interpolate(0.0f, 1.0f, progress);
                bulgeFilter.setRadius(radius);
                GPUImageBulgeDistortionFilter bulgeFilter2 = (GPUImageBulgeDistortionFilter) filter;
                float scale = interpolate(-1.0f, 1.0f, progress);
                bulgeFilter2.setScale(scale);
                return;
            case 2:
                GPUImageColorBalanceFilter colorBalanceFilter = (GPUImageColorBalanceFilter) filter;
                // Green and blue use integer-divided progress, so remainders are dropped before
                // interpolation: progress 7 feeds 7, 3 and 2 into the three channels.
                float[] midtones = {interpolate(0.0f, 1.0f, progress), interpolate(0.0f, 1.0f, progress / 2), interpolate(0.0f, 1.0f, progress / 3)};
                colorBalanceFilter.setMidtones(midtones);
                return;
            case 3:
                GPUImageContrastFilter contrastFilter = (GPUImageContrastFilter) filter;
                float contrast = interpolate(0.0f, 2.0f, progress);
                contrastFilter.setContrast(contrast);
                return;
            case 4:
                ((GPUImageCrosshatchFilter) filter).setCrossHatchSpacing(interpolate(0.0f, 0.06f, progress));
                GPUImageCrosshatchFilter crosshatchFilter = (GPUImageCrosshatchFilter) filter;
                float lineWidth = interpolate(0.0f, 0.006f, progress);
                crosshatchFilter.setLineWidth(lineWidth);
                return;
            case 5:
                ((GPUImageDissolveBlendFilter) filter).setMix(interpolate(0.0f, 1.0f, progress));
                return;
            case 6:
                GPUImageEmbossFilter embossFilter = (GPUImageEmbossFilter) filter;
                float intensity = interpolate(0.0f, 4.0f, progress);
                embossFilter.setIntensity(intensity);
                return;
            case 7:
                GPUImageExposureFilter exposureFilter = (GPUImageExposureFilter) filter;
                // Exposure spans -10 to 10, a much wider signed range than brightness.
                float exposure = interpolate(-10.0f, 10.0f, progress);
                exposureFilter.setExposure(exposure);
                return;
            case 8:
                // Casts to the 3x3 sampling base class rather than a concrete filter, so any
                // subclass of it works with this type.
                GPUImage3x3TextureSamplingFilter samplingFilter = (GPUImage3x3TextureSamplingFilter) filter;
                float lineSize = interpolate(0.0f, 5.0f, progress);
                // Offsets are normalised by output size; line size 5 on a 1000-pixel-wide output
                // gives 0.005.
                samplingFilter.setLineSize(lineSize);
                return;
            case 9:
                GPUImageGammaFilter gammaFilter = (GPUImageGammaFilter) filter;
                float gamma = interpolate(0.0f, 3.0f, progress);
                gammaFilter.setGamma(gamma);
                return;
            case 10:
                GPUImageLookupFilter lookupFilter = (GPUImageLookupFilter) filter;
                // Only the lookup intensity is set; the lookup table image itself is not touched
                // here.
                lookupFilter.setIntensity(interpolate(0.0f, 1.0f, progress));
                return;
            case 11:
                GPUImageOpacityFilter opacityFilter = (GPUImageOpacityFilter) filter;
                float opacity = interpolate(0.0f, 1.0f, progress);
                opacityFilter.setOpacity(opacity);
                return;
            case 12:
                GPUImageHazeFilter hazeFilter = (GPUImageHazeFilter) filter;
                // Distance and slope get identical arguments, so both are set to the same value on
                // every call.
                float distance = interpolate(-0.3f, 0.3f, progress);
                hazeFilter.setDistance(distance);
                GPUImageHazeFilter hazeFilter2 = (GPUImageHazeFilter) filter;
                float slope = interpolate(-0.3f, 0.3f, progress);
                hazeFilter2.setSlope(slope);
                return;
            case 13:
                GPUImageHighlightShadowFilter highlightShadowFilter = (GPUImageHighlightShadowFilter) filter;
                // Shadows and highlights likewise get identical arguments and therefore equal
                // values.
                float shadows = interpolate(0.0f, 1.0f, progress);
                highlightShadowFilter.setShadows(shadows);
                GPUImageHighlightShadowFilter highlightShadowFilter2 = (GPUImageHighlightShadowFilter) filter;
                float highlights = interpolate(0.0f, 1.0f, progress);
                highlightShadowFilter2.setHighlights(highlights);
                return;
            case 14:
                GPUImageHueFilter hueFilter = (GPUImageHueFilter) filter;
                float hue = interpolate(0.0f, 360.0f, progress);
                hueFilter.setHue(hue);
                return;
            case 15:
                // Hue is computed directly instead of through interpolate: progress 50 gives 50 *
                // 360 / 100 = 180 degrees, and with saturation and value at 1 HSVToColor returns
                // opaque cyan.
                float[] hsv = {(progress * 360.0f) / 100.0f, 1.0f, 1.0f};
                int color = Color.HSVToColor(hsv);
                GPUImageMonochromeFilter monochromeFilter = (GPUImageMonochromeFilter) filter;
                // Shifts and masks take the red, green and blue bytes from the packed ARGB int and
                // drop alpha; cyan gives 0, 255 and 255.
                float[] rgb = {(color >> 16) & 255, (color >> 8) & 255, color & 255};
                // Dividing by 255 maps each byte into 0 to 1, so cyan becomes 0, 1, 1, the float
                // form the monochrome colour setter takes.
                float[] normalized = {rgb[0] / 255.0f, rgb[1] / 255.0f, rgb[2] / 255.0f};
                monochromeFilter.setColor(new float[]{normalized[0], normalized[1], normalized[2]});
                return;
            case 16:
                GPUImageLuminanceThresholdFilter thresholdFilter = (GPUImageLuminanceThresholdFilter) filter;
                float threshold = interpolate(0.0f, 1.0f, progress);
                thresholdFilter.setThreshold(threshold);
                return;
            case 17:
                GPUImagePixelationFilter pixelationFilter = (GPUImagePixelationFilter) filter;
                // This range starts at 1 rather than 0, unlike most branches here.
                float pixel = interpolate(1.0f, 100.0f, progress);
                pixelationFilter.setPixel(pixel);
                return;
            case 18:
                // Posterize takes an int level count, so the value comes from an integer helper
                // instead of the float interpolate.
                int colorLevels = androidx.datastore.preferences.core.AppHelpers.scaleAndOffset(49, progress, 100, 1);
                GPUImagePosterizeFilter posterizeFilter = (GPUImagePosterizeFilter) filter;
                posterizeFilter.setColorLevels(colorLevels);
                return;
            case 19:
                GPUImageSolarizeFilter solarizeFilter = (GPUImageSolarizeFilter) filter;
                float solarize = interpolate(0.0f, 1.0f, progress);
                solarizeFilter.setThreshold(solarize);
                return;
            case 20:
                GPUImageSaturationFilter saturationFilter = (GPUImageSaturationFilter) filter;
                float saturation = interpolate(0.0f, 2.0f, progress);
                saturationFilter.setSaturation(saturation);
                return;
            case 21:
                GPUImageSharpenFilter sharpnessFilter = (GPUImageSharpenFilter) filter;
                float sharpness = interpolate(-4.0f, 4.0f, progress);
                sharpnessFilter.setSharpness(sharpness);
                return;
            case 22:
                GPUImageVignetteFilter vignetteFilter = (GPUImageVignetteFilter) filter;
                float vignetteStart = interpolate(0.0f, 1.0f, progress);
                // Only the vignette start is moved; the end and centre keep whatever the filter
                // already holds.
                vignetteFilter.setVignetteStart(vignetteStart);
                return;
            case 23:
                GPUImageSwirlFilter swirlFilter = (GPUImageSwirlFilter) filter;
                float angle = interpolate(0.0f, 2.0f, progress);
                swirlFilter.setAngle(angle);
                return;
            case 24:
                GPUImageZoomBlurFilter blurFilter = (GPUImageZoomBlurFilter) filter;
                float blurSize = interpolate(0.0f, 0.7f, progress);
                blurFilter.setBlurSize(blurSize);
                return;
            default:
                ((GPUImageWhiteBalanceFilter) filter).setTemperature(interpolate(2000.0f, 8000.0f, progress));
                return;
        }
    }
}
