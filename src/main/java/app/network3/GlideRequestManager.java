package app.network3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.j_2;
import com.bumptech.glide.l_2;

import f0.n_2;

import java.io.File;

/**
 * Request manager that hands out {@link GlideRequestBuilder} instances.
 */

public final class GlideRequestManager extends l_2 {

    public GlideRequestManager(com.bumptech.glide.b_2 glide, f0.g arg1, n_2 arg2, Context context) {
        super(glide, arg1, arg2, context);
    }

    @Override
    public final j_2 b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public final j_2 c() {
        // Goes through a, so the result is a GlideRequestBuilder for Drawable.
        return (GlideRequestBuilder) a(Drawable.class);
    }

    @Override
    public final j_2 d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final j_2 g(Bitmap bitmap) {
        return (GlideRequestBuilder) super.g(bitmap);
    }

    @Override
    public final j_2 h(Drawable drawable) {
        return (GlideRequestBuilder) super.h(drawable);
    }

    @Override
    public final j_2 i(Uri uri) {
        return (GlideRequestBuilder) super.i(uri);
    }

    @Override
    public final j_2 j(File file) {
        return (GlideRequestBuilder) super.j(file);
    }

    @Override
    public final j_2 k(Integer resourceId) {
        return (GlideRequestBuilder) super.k(resourceId);
    }

    @Override
    public final j_2 l(Object o) {
        return (GlideRequestBuilder) super.l(o);
    }

    @Override
    public final j_2 m(String o) {
        return (GlideRequestBuilder) super.m(o);
    }

    @Override
    public final j_2 a(Class resourceClass) {
        // Every builder this class creates is a GlideRequestBuilder; the casts above throw
        // ClassCastException if a superclass method returns another builder.
        return new GlideRequestBuilder(d, this, resourceClass, e);
    }

    // 这个方法是关键，这里把要把Request的默认默认设置改为我们自己的
    @Override
    public final void p(i0.h_2 op) {
        // Options already of this class are kept as given; others are copied into new
        // GlideRequestOptions, so only that class reaches super.p.
        if (op instanceof GlideRequestOptions) {
            super.p(op);
            return;
        }
        super.p(new GlideRequestOptions().applyOptions(op));
    }

}
