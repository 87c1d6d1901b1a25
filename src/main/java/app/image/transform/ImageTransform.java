package app.image.transform;

import load.LoadOptions;

import engine.DrawableSource;

/**
 * Turns one decoded drawable resource into another under the given load options.
 */
public interface ImageTransform {
    DrawableSource transform(DrawableSource resource, LoadOptions options);
}
