package app.filter.adjust;

import app.filter.base.AdjusterBase;

import app.filter.shader.BlurFilter;
import app.filter.shader.BrightnessFilter;
import app.filter.shader.BulgeDistortionFilter;
import app.filter.shader.ColorBalanceFilter;
import app.filter.shader.ContrastFilter;
import app.filter.shader.CrosshatchFilter;
import app.filter.shader.EmbossFilter;
import app.filter.shader.ExposureFilter;
import app.filter.shader.GammaFilter;
import app.filter.shader.HazeFilter;
import app.filter.shader.HighlightShadowFilter;
import app.filter.shader.HueFilter;
import app.filter.shader.LookupFilter;
import app.filter.shader.MonochromeFilter;
import app.filter.shader.OpacityFilter;
import app.filter.shader.PixelationFilter;
import app.filter.shader.PosterizeFilter;
import app.filter.shader.SaturationFilter;
import app.filter.shader.SharpnessFilter;
import app.filter.shader.SolarizeFilter;
import app.filter.shader.SwirlFilter;
import app.filter.shader.TexelSamplingFilter;
import app.filter.shader.ThresholdFilter;
import app.filter.shader.UniformArrayTask;
import app.filter.shader.VignetteFilter;
import app.filter.shader.WhiteBalanceFilter;
import app.dispatch.DispatchRunnable;

import android.graphics.Color;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;

/**
 * Maps one integer progress value onto the parameters of the filter selected by type.
 */
public final class FilterAdjuster extends AdjusterBase {

    public final int type;

    public FilterAdjuster(int type) {
        this.type = type;
    }

    /**
     * Each case casts the filter to the class for its type, so a mismatched filter throws
     * ClassCastException. Any type outside 0–24 falls through to the white-balance cast.
     */
    @Override
    public final void applyProgress(int progress) {
        switch (type) {
            case 0:
                BrightnessFilter brightnessFilter = (BrightnessFilter) filter;
                float brightness = interpolate(-1.0f, 1.0f, progress);
                brightnessFilter.brightness = brightness;
                brightnessFilter.setUniform(brightnessFilter.brightnessLocation, brightness);
                return;
            case 1:
                BulgeDistortionFilter bulgeFilter = (BulgeDistortionFilter) filter;
                float radius = interpolate(0.0f, 1.0f, progress);
                bulgeFilter.radius = radius;
                bulgeFilter.setUniform(bulgeFilter.radiusLocation, radius);
                // Radius and scale are driven by the same progress value, so they always move
                // together.
                BulgeDistortionFilter bulgeFilter2 = (BulgeDistortionFilter) filter;
                float scale = interpolate(-1.0f, 1.0f, progress);
                bulgeFilter2.scale = scale;
                bulgeFilter2.setUniform(bulgeFilter2.scaleLocation, scale);
                return;
            case 2:
                ColorBalanceFilter colorBalanceFilter = (ColorBalanceFilter) filter;
                // progress / 2 and progress / 3 are integer divisions and truncate; progress 7
                // gives 3 and 2.
                float[] midtones = {interpolate(0.0f, 1.0f, progress), interpolate(0.0f, 1.0f, progress / 2), interpolate(0.0f, 1.0f, progress / 3)};
                colorBalanceFilter.midtones = midtones;
                colorBalanceFilter.setUniformVec3(colorBalanceFilter.midtonesLocation, midtones);
                return;
            case 3:
                ContrastFilter contrastFilter = (ContrastFilter) filter;
                float contrast = interpolate(0.0f, 2.0f, progress);
                contrastFilter.contrast = contrast;
                contrastFilter.setUniform(contrastFilter.contrastLocation, contrast);
                return;
            case 4:
                ((CrosshatchFilter) filter).setCrossHatchSpacing(interpolate(0.0f, 0.06f, progress));
                CrosshatchFilter crosshatchFilter = (CrosshatchFilter) filter;
                float lineWidth = interpolate(0.0f, 0.006f, progress);
                crosshatchFilter.lineWidth = lineWidth;
                crosshatchFilter.setUniform(crosshatchFilter.lineWidthLocation, lineWidth);
                return;
            case 5:
                ((GPUImageDissolveBlendFilter) filter).setMix(interpolate(0.0f, 1.0f, progress));
                return;
            case 6:
                EmbossFilter embossFilter = (EmbossFilter) filter;
                float intensity = interpolate(0.0f, 4.0f, progress);
                embossFilter.spread = intensity;
                float negative = -intensity;
                // Builds a 3x3 kernel with a fixed centre of 1. For intensity 1 it is [-2,-1,0,
                // -1,1,1, 0,1,2].
                embossFilter.kernel = new float[]{negative * 2.0f, negative, 0.0f, negative, 1.0f, intensity, 0.0f, intensity, 2.0f * intensity};
                int kernelLocation = embossFilter.kernelLocation;
                float[] kernel = embossFilter.kernel;
                // The kernel array is uploaded through runOnDraw rather than setUniform. The field
                // is assigned first so the queued task reads the new array.
                embossFilter.runOnDraw(new UniformArrayTask(embossFilter, kernelLocation, kernel, 2));
                return;
            case 7:
                ExposureFilter exposureFilter = (ExposureFilter) filter;
                float exposure = interpolate(-10.0f, 10.0f, progress);
                exposureFilter.exposure = exposure;
                exposureFilter.setUniform(exposureFilter.exposureLocation, exposure);
                return;
            case 8:
                TexelSamplingFilter samplingFilter = (TexelSamplingFilter) filter;
                float lineSize = interpolate(0.0f, 5.0f, progress);
                samplingFilter.radius = lineSize;
                // Offsets are normalised by output size; radius 5 on a 1000-pixel-wide output
                // gives 0.005.
                samplingFilter.widthValue = lineSize / samplingFilter.getOutputWidth();
                samplingFilter.heightValue = samplingFilter.radius / samplingFilter.getOutputHeight();
                samplingFilter.setUniform(samplingFilter.widthLocation, samplingFilter.widthValue);
                samplingFilter.setUniform(samplingFilter.heightLocation, samplingFilter.heightValue);
                return;
            case 9:
                GammaFilter gammaFilter = (GammaFilter) filter;
                float gamma = interpolate(0.0f, 3.0f, progress);
                gammaFilter.gamma = gamma;
                gammaFilter.setUniform(gammaFilter.gammaLocation, gamma);
                return;
            case 10:
                LookupFilter lookupFilter = (LookupFilter) filter;
                // Only the field is updated here; the upload is queued with runOnDraw.
                lookupFilter.intensity = interpolate(0.0f, 1.0f, progress);
                lookupFilter.runOnDraw(new DispatchRunnable(lookupFilter, 19));
                return;
            case 11:
                OpacityFilter opacityFilter = (OpacityFilter) filter;
                float opacity = interpolate(0.0f, 1.0f, progress);
                opacityFilter.opacity = opacity;
                opacityFilter.setUniform(opacityFilter.opacityLocation, opacity);
                return;
            case 12:
                HazeFilter hazeFilter = (HazeFilter) filter;
                float distance = interpolate(-0.3f, 0.3f, progress);
                hazeFilter.distance = distance;
                hazeFilter.setUniform(hazeFilter.distanceLocation, distance);
                // Distance and slope share one interpolation range and progress, so they stay
                // equal.
                HazeFilter hazeFilter2 = (HazeFilter) filter;
                float slope = interpolate(-0.3f, 0.3f, progress);
                hazeFilter2.slope = slope;
                hazeFilter2.setUniform(hazeFilter2.slopeLocation, slope);
                return;
            case 13:
                HighlightShadowFilter highlightShadowFilter = (HighlightShadowFilter) filter;
                float shadows = interpolate(0.0f, 1.0f, progress);
                highlightShadowFilter.shadows = shadows;
                highlightShadowFilter.setUniform(highlightShadowFilter.shadowsLocation, shadows);
                // Shadows and highlights both take the same value from progress.
                HighlightShadowFilter highlightShadowFilter2 = (HighlightShadowFilter) filter;
                float highlights = interpolate(0.0f, 1.0f, progress);
                highlightShadowFilter2.highlights = highlights;
                highlightShadowFilter2.setUniform(highlightShadowFilter2.highlightsLocation, highlights);
                return;
            case 14:
                HueFilter hueFilter = (HueFilter) filter;
                float hue = interpolate(0.0f, 360.0f, progress);
                hueFilter.hue = hue;
                // Degrees become radians before upload: 90 gives about 1.5708. Because of % 360, a
                // hue of 360 uploads 0, the same as a hue of 0.
                float scaledHue = (hue % 360.0f) * 3.1415927f;
                hueFilter.setUniform(hueFilter.hueLocation, scaledHue / 180.0f);
                return;
            case 15:
                // Progress is mapped straight to hue in degrees without interpolate. 50 gives 180,
                // with saturation and value fixed at 1.
                float[] hsv = {(progress * 360.0f) / 100.0f, 1.0f, 1.0f};
                int color = Color.HSVToColor(hsv);
                MonochromeFilter monochromeFilter = (MonochromeFilter) filter;
                // Splits the ARGB int from HSVToColor into 0–255 channels. Hue 180 gives (0, 255,
                // 255), which normalises to (0, 1, 1).
                float[] rgb = {(color >> 16) & 255, (color >> 8) & 255, color & 255};
                float[] normalized = {rgb[0] / 255.0f, rgb[1] / 255.0f, rgb[2] / 255.0f};
                monochromeFilter.setUniformVec3(monochromeFilter.location, new float[]{normalized[0], normalized[1], normalized[2]});
                return;
            case 16:
                ThresholdFilter thresholdFilter = (ThresholdFilter) filter;
                float threshold = interpolate(0.0f, 1.0f, progress);
                thresholdFilter.value = threshold;
                thresholdFilter.setUniform(thresholdFilter.location, threshold);
                return;
            case 17:
                PixelationFilter pixelationFilter = (PixelationFilter) filter;
                float pixel = interpolate(1.0f, 100.0f, progress);
                pixelationFilter.value = pixel;
                pixelationFilter.setUniform(pixelationFilter.location, pixel);
                return;
            case 18:
                int colorLevels = androidx.datastore.preferences.core.a_2.a(49, progress, 100, 1);
                PosterizeFilter posterizeFilter = (PosterizeFilter) filter;
                // Posterize stores and uploads an integer level count, unlike the float parameters
                // elsewhere.
                posterizeFilter.value = colorLevels;
                posterizeFilter.setUniform(posterizeFilter.location, colorLevels);
                return;
            case 19:
                SolarizeFilter solarizeFilter = (SolarizeFilter) filter;
                float solarize = interpolate(0.0f, 1.0f, progress);
                solarizeFilter.value = solarize;
                solarizeFilter.setUniform(solarizeFilter.location, solarize);
                return;
            case 20:
                SaturationFilter saturationFilter = (SaturationFilter) filter;
                float saturation = interpolate(0.0f, 2.0f, progress);
                saturationFilter.saturation = saturation;
                saturationFilter.setUniform(saturationFilter.saturationLocation, saturation);
                return;
            case 21:
                SharpnessFilter sharpnessFilter = (SharpnessFilter) filter;
                float sharpness = interpolate(-4.0f, 4.0f, progress);
                sharpnessFilter.sharpness = sharpness;
                sharpnessFilter.setUniform(sharpnessFilter.sharpnessLocation, sharpness);
                return;
            case 22:
                VignetteFilter vignetteFilter = (VignetteFilter) filter;
                float vignetteStart = interpolate(0.0f, 1.0f, progress);
                vignetteFilter.vignetteStart = vignetteStart;
                vignetteFilter.setUniform(vignetteFilter.vignetteStartLocation, vignetteStart);
                return;
            case 23:
                SwirlFilter swirlFilter = (SwirlFilter) filter;
                float angle = interpolate(0.0f, 2.0f, progress);
                swirlFilter.value = angle;
                swirlFilter.setUniform(swirlFilter.location, angle);
                return;
            case 24:
                BlurFilter blurFilter = (BlurFilter) filter;
                float blurSize = interpolate(0.0f, 0.7f, progress);
                blurFilter.value = blurSize;
                blurFilter.setUniform(blurFilter.location, blurSize);
                return;
            default:
                ((WhiteBalanceFilter) filter).setTemperature(interpolate(2000.0f, 8000.0f, progress));
                return;
        }
    }
}
