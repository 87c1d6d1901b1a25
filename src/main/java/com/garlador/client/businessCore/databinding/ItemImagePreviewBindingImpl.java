/*
 * Shows an ImageViewModel in a PhotoView root and picks where the image comes from by the model's
 * source. executeBindings reads the url and source whenever any of the four dirty bits is set,
 * rewrites the source for PDFs or for paths that fail the file check, and hands both to the image
 * loader. The click listener is refreshed only on bit 0x1 (the model) or 0x8 (a full
 * invalidation). Field ids 397 and 421 set 0x2 and 0x4, which reload the image but leave the
 * listener alone.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.concurrent.futures.StringAndMathUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util3.AndroidUtils;

import com.github.chrisbanes.photoview.PhotoView;
import com.garlador.client.widget.albums.ImageViewModel;

import app.click.ImageClickListener;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemImagePreviewBindingImpl extends ItemImagePreviewBinding {

    /**
     * Created on the first bind that needs it and reused afterwards, with only its viewModel
     * reassigned.
     */
    public ImageClickListener mModelClickListener;

    /**
     * All bits are set at construction, and the constructor's invalidateAll then narrows them to
     * 0x8.
     */
    public long mDirtyFlags = -1L;

    public final PhotoView mboundView0;

    public ItemImagePreviewBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 1);

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);

        this.mboundView0 = (PhotoView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ImageViewModel model = (ImageViewModel) object;
        // Field id 0 sets the model bit, which is the one bit besides 0x8 that also rebuilds the
        // click listener.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 397) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            ImageViewModel model = (ImageViewModel) variable;
            updateRegistration(0, model);
            this.mModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageClickListener modelClickListener = null;
        java.lang.String imageUrl = null;
        java.lang.String imageSource = null;
        ImageViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {
                if (model != null) {
                    // read model.getUrl()
                    imageUrl = model.getUrl();
                    // read model.source
                    imageSource = model.source;
                    // The check is case-insensitive, so a source ending in ".PDF" also takes this
                    // branch.
                    if (imageSource.toLowerCase().endsWith(".pdf")) {
                        // a PDF is shown through a PNG of the same name in the pdf folder
                        java.lang.String fileName = imageSource.substring(imageSource.lastIndexOf("/") + 1);
                        imageSource = StringAndMathUtils.appendAllToString(new StringBuilder(), AndroidUtils.app.getFilesDir(), "/pdf/", fileName, ".png");
                    } else if (!androidx.datastore.preferences.core.AppHelpers.fileExists(imageSource)) {
                        // A source that fileExists rejects is combined with AppConfig.ossBaseUrl
                        // before it and "_w150" after it, while a source that passes is used as
                        // given.
                        imageSource = androidx.datastore.preferences.core.AppHelpers.appendThreeAndGet(new StringBuilder(), AppConfig.ossBaseUrl, imageSource, "_w150");
                    }
                }
            // Unlike the image, the listener depends on 0x9 only, so a change to field 397 or 421
            // keeps the listener that is already set.
            if ((dirtyFlags & 0x9L) != 0 && model != null) {
                        // read model::onClick
                        if (this.mModelClickListener == null) {
                            this.mModelClickListener = new ImageClickListener();
                        }
                        this.mModelClickListener.viewModel = model;

                        modelClickListener = this.mModelClickListener;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model, this clears the click listener.
            this.mboundView0.setOnClickListener(modelClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The url and the rewritten source go to separate arguments of the loader, with no
            // placeholder drawable.
            BindingAdapters.loadImageWithPlaceholders(this.mboundView0, imageUrl, null, null, imageSource, false, null);
        }
    }
}
