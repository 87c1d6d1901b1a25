/*
 * Supplies the factory that Glide's RequestManagerRetriever calls when it needs a request manager,
 * so each manager it gets is the app's own subclass.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.network3.GlideRequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Makes Glide's request managers {@link GlideRequestManager}s, so that requests are
 * GlideRequestBuilders carrying GlideRequestOptions.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // The four arguments are passed on unchanged.
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
