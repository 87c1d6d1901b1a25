/*
 * Narrows the return type of Glide's request-builder calls so chained calls keep this subclass.
 * Each override forwards to the parent and casts what it returns; the cast holds only while the
 * parent returns this builder or a copy made through clone, which keeps the runtime class.
 * Instances are created by GlideRequestManager.as, so every builder it hands out supports these
 * chained calls.
 */
package app.network3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Request builder whose builder methods return this subclass.
 */

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * GlideRequestManager.as passes its fields glide and context, itself, and the resource class.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> arg) {
        // Merges the given options into this builder's; options set in arg replace those already
        // set here.
        return (GlideRequestBuilder<TranscodeType>) super.apply(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        // When true, frames of animated resources are decoded on Glide's separate animation thread
        // pool.
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> centerCrop() {
        // Required transform: unlike optionalCenterCrop, a resource type with no center-crop
        // transformation makes the load fail.
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> clone() {
        // Copies the builder so a shared template can be changed without touching the original;
        // the cast holds because clone keeps the runtime class.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> arg) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy arg) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> timeout(int arg) {
        // Timeout in milliseconds for Glide's HTTP fetches of the model.
        return (GlideRequestBuilder<TranscodeType>) super.timeout(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> arg) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> signature(@NonNull Key arg) {
        // The key is mixed into the cache key, so a new signature makes Glide treat the same model
        // as a new entry.
        return (GlideRequestBuilder<TranscodeType>) super.signature(arg);
    }

    @NonNull
    @Override
    public final <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y arg) {
        // Sets one typed Option; Y ties the value's type to the option's type.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean arg) {
        // true bypasses only the memory cache; the disk cache still follows diskCacheStrategy.
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> theme(Resources.Theme arg) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> priority(@NonNull Priority arg) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        // Optional variant: resource types without a circle-crop transformation load unchanged
        // instead of failing.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> placeholder(Drawable arg) {
        // Shown while the load runs; placeholder(int) below takes a resource id instead of a
        // Drawable.
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> error(Drawable arg) {
        // Shown in place of the resource when the load fails.
        return (GlideRequestBuilder<TranscodeType>) super.error(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> override(int size) {
        // Uses one size for both sides: override(200) matches override(200, 200).
        return (GlideRequestBuilder<TranscodeType>) super.override(size);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Size in pixels loaded instead of the target view's measured size.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> placeholder(int arg) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy arg) {
        // Decides how the decoded image is scaled down toward the target size.
        return (GlideRequestBuilder<TranscodeType>) super.downsample(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> arg) {
        // Adds to listeners already set rather than replacing them, as the parent's listener
        // method would.
        return (GlideRequestBuilder<TranscodeType>) super.addListener(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap arg) {
        return (GlideRequestBuilder<TranscodeType>) super.load(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> load(@Nullable Drawable arg) {
        return (GlideRequestBuilder<TranscodeType>) super.load(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> load(@Nullable Uri arg) {
        return (GlideRequestBuilder<TranscodeType>) super.load(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> load(@Nullable File arg) {
        return (GlideRequestBuilder<TranscodeType>) super.load(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> load(@Nullable Integer arg) {
        // The integer is treated as an Android resource id.
        return (GlideRequestBuilder<TranscodeType>) super.load(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> load(@Nullable Object arg) {
        // Generic model for types without their own overload; Glide picks the loader from the
        // model's runtime class.
        return (GlideRequestBuilder<TranscodeType>) super.load(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> load(@Nullable String arg) {
        return (GlideRequestBuilder<TranscodeType>) super.load(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> arg) {
        // Runs the given request alongside this one and shows its result until the full request
        // finishes.
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(arg);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> lock() {
        // After locking, Glide rejects further changes to these options.
        return (GlideRequestBuilder<TranscodeType>) super.lock();
    }

}
