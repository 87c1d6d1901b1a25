/*
 * Request manager whose builders are GlideRequestBuilder instances and whose default options are
 * always held as GlideRequestOptions. The as override is where this class creates builders; the
 * other overrides forward to the parent and cast its result, so those casts hold only while the
 * parent creates builders through as.
 */
package app.network3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager that hands out {@link GlideRequestBuilder} instances.
 */

public final class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<Drawable> asDrawable() {
        // Goes through as, so the result is a GlideRequestBuilder for Drawable.
        return as(Drawable.class);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<File> downloadOnly() {
        // Builder for File results: the source is fetched into the cache and its file returned
        // rather than decoded.
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Every load overload yields a Drawable builder, as asDrawable does; call asBitmap first
        // for a Bitmap result.
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable Object o) {
        return (GlideRequestBuilder<Drawable>) super.load(o);
    }

    @NonNull
    @Override
    public final GlideRequestBuilder<Drawable> load(@Nullable String o) {
        // String models, such as a URL or a file path, take the same Drawable path.
        return (GlideRequestBuilder<Drawable>) super.load(o);
    }

    @NonNull
    @Override
    public final <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Fields glide and context come from the parent; each call returns a fresh builder, so two
        // requests never share one builder.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    // 这个方法是关键，这里把要把Request的默认默认设置改为我们自己的
    @Override
    protected final void setRequestOptions(@NonNull RequestOptions op) {
        // Options already of this class are kept as given; others are copied into new
        // GlideRequestOptions, so only that class reaches super.setRequestOptions.
        if (op instanceof GlideRequestOptions) {
            super.setRequestOptions(op);
            return;
        }
        super.setRequestOptions(new GlideRequestOptions().applyOptions(op));
    }

}
