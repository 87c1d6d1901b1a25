/*
 * Glide request options whose chain methods return GlideRequestOptions, so settings can be chained
 * without losing the subclass. Each override calls the parent and casts the result, which holds
 * while the parent returns this object or a clone of it. GlideRequestManager turns any other
 * default options into this class through applyOptions.
 */
package app.network3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose builder methods return this subclass.
 */

public final class GlideRequestOptions extends RequestOptions {

    @NonNull
    @Override
    public final GlideRequestOptions apply(@NonNull BaseRequestOptions<?> arg) {
        return (GlideRequestOptions) super.apply(arg);
    }

    public final GlideRequestOptions applyOptions(RequestOptions options) {
        // Same merge as apply, but typed to RequestOptions so GlideRequestManager can pass plain
        // options; settings present in options overwrite those here.
        return (GlideRequestOptions) super.apply(options);
    }

    @NonNull
    @Override
    public final GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public final GlideRequestOptions autoClone() {
        // With autoClone on, each later change is made on a copy, so a shared options object is
        // not altered by callers.
        return (GlideRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    public final GlideRequestOptions clone() {
        // The copy can change without affecting this object; the cast holds because clone keeps
        // the runtime class.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public final GlideRequestOptions decode(@NonNull Class<?> arg) {
        return (GlideRequestOptions) super.decode(arg);
    }

    @NonNull
    @Override
    public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy arg) {
        // Chooses which data, source or transformed, Glide writes to its disk cache.
        return (GlideRequestOptions) super.diskCacheStrategy(arg);
    }

    @NonNull
    @Override
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap> arg) {
        return (GlideRequestOptions) super.transform(arg);
    }

    @NonNull
    @Override
    public final GlideRequestOptions signature(@NonNull Key arg) {
        // Part of the cache key; a new signature forces a fresh load for the same model.
        return (GlideRequestOptions) super.signature(arg);
    }

    @NonNull
    @Override
    public final <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y arg) {
        return (GlideRequestOptions) super.set(option, arg);
    }

    @NonNull
    @Override
    public final GlideRequestOptions skipMemoryCache(boolean arg) {
        return (GlideRequestOptions) super.skipMemoryCache(arg);
    }

    @NonNull
    @Override
    public final GlideRequestOptions theme(Resources.Theme arg) {
        return (GlideRequestOptions) super.theme(arg);
    }

    @NonNull
    @Override
    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Override
    public final GlideRequestOptions priority(@NonNull Priority arg) {
        return (GlideRequestOptions) super.priority(arg);
    }

    @NonNull
    @Override
    public final GlideRequestOptions optionalCircleCrop() {
        // Optional variant: resource types with no matching transformation load without it rather
        // than failing.
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public final GlideRequestOptions placeholder(Drawable arg) {
        return (GlideRequestOptions) super.placeholder(arg);
    }

    @NonNull
    @Override
    public final GlideRequestOptions error(Drawable arg) {
        return (GlideRequestOptions) super.error(arg);
    }

    @NonNull
    @Override
    public final GlideRequestOptions override(int width, int height) {
        // Width and height in pixels used in place of the target's measured size.
        return (GlideRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public final GlideRequestOptions placeholder(int arg) {
        return (GlideRequestOptions) super.placeholder(arg);
    }

    @NonNull
    @Override
    public final GlideRequestOptions downsample(@NonNull DownsampleStrategy arg) {
        return (GlideRequestOptions) super.downsample(arg);
    }

    @NonNull
    @Override
    public final GlideRequestOptions fitCenter() {
        // Scales down so the whole image fits the target, keeping its aspect ratio.
        return (GlideRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    public final GlideRequestOptions lock() {
        // Makes these options read-only; later changes are rejected unless autoClone is on, in
        // which case they go to a copy.
        return (GlideRequestOptions) super.lock();
    }

}
