/*
 * Binds a CalleRixShareViewModel to the share screen: adapters for five lists, click listeners for
 * clearButton and the clear-location icon, content text, the address line, whether clearButton is
 * enabled, and a loading bar. Changes arrive through setVariable and onFieldChange as bits in
 * mDirtyFlags. executeBindings takes and clears them, derives values only for groups whose mask
 * matches, and writes only those views. Bit 1 is the observed loading LiveData, bits 2, 4, 8 and
 * 0x10 come from the view model, and bit 0x20, set by invalidateAll, forces every group.
 */
package com.garlador.client.databinding;

import app.listeners2.ListenerHub;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.ui.meitu.CalleRixShareViewModel;

import ui.meitu.share.CalleRixTagEventsAdapter;
import ui.meitu.share.CalleRixShareAdapter;
import ui.meitu.share.CalleRixTagVisibilityAdapter;
import ui.meitu.share.ShareImageAdapter;
import app.listeners.CalleRixShareClearLocationClickListener;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

import app.analytics.ColorUtils2;

import app.listeners.CalleRixShareClearLocationClickListener;
import app.listeners.CalleRixShareClickListener;

public class ActivityCallerixShareBindingImpl extends ActivityCallerixShareBinding {
    // View ids without binding expressions, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created lazily and kept across passes; each pass with bit 2 or 0x20 repoints its owner at
     * the current view model.
     */
    public CalleRixShareClickListener submitClickListener;
    public CalleRixShareClearLocationClickListener clearClickListener;
    /**
     * Created with the binding and attached to contentInput only on 0x20 passes.
     */
    public final ListenerHub textWatcher = new ListenerHub(this, 11);
    /**
     * The constructor's invalidateAll overwrites this with 0x20 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar loadingBar;
    public final AppCompatImageView clearLocationIcon;

    static {
        sViewsWithIds.put(2131363636, 12);
        sViewsWithIds.put(2131362154, 13);
        sViewsWithIds.put(2131363954, 14);
        sViewsWithIds.put(2131363994, 15);
        sViewsWithIds.put(2131363873, 16);
    }

    /**
     * mapBindings fills a 17-slot array of views; sViewsWithIds supplies slots 12 to 16, and the
     * private constructor casts each slot to its field type.
     */
    public ActivityCallerixShareBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityCallerixShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[9],
                (AppCompatEditText) bindings[2],
                (AppCompatImageView) bindings[6],
                (RecyclerView) bindings[4],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[10],
                (AppCompatTextView) bindings[7]);
        // Views that the binding holds no field for
        NestedScrollView contentScroll = (NestedScrollView) bindings[13];
        Toolbar toolbar = (Toolbar) bindings[12];
        AppCompatTextView defaultTags = (AppCompatTextView) bindings[16];
        AppCompatTextView styleTitle = (AppCompatTextView) bindings[14];
        AppCompatTextView tagTitle = (AppCompatTextView) bindings[15];
        // Tags are cleared after mapping so the layout tags used to locate views are not left on
        // them.
        clearButton.setTag(null);
        contentInput.setTag(null);
        coordinatesIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingBar = (ProgressBar) bindings[11];
        loadingBar.setTag(null);
        clearLocationIcon = (AppCompatImageView) bindings[8];
        clearLocationIcon.setTag(null);
        imageList.setTag(null);
        imageOps.setTag(null);
        tagList.setTag(null);
        templateList.setTag(null);
        shareOptionList.setTag(null);
        counterText.setTag(null);
        // setRootTag links the binding to its root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock lets changes made during the pass set new bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalleRixShareViewModel viewModel = mViewModel;
        CalleRixTagVisibilityAdapter visibilityAdapter;
        CalleRixShareClickListener submitListener;
        CalleRixShareAdapter shareOptionAdapter;
        ShareImageAdapter imageAdapter;
        CalleRixShareClearLocationClickListener clearListener;
        SimplePaging3Adapter pagingAdapter;
        CalleRixTagEventsAdapter tagAdapter;
        String addressText;
        String content;
        int clearIconVisibility;
        boolean noAddress;
        boolean hasMultipleImages;
        int loadingVisibility;
        int addressColor;
        if ((0x3fL & dirtyFlags) != 0L) {
            // Adapters are created once and stored on the view model, so every pass on the same
            // model reuses the same instances. A null model leaves all adapters and listeners
            // null, which detaches them from the views below.
            if ((dirtyFlags & 0x22L) != 0L && viewModel != null) {
                if (viewModel.visibilityAdapter == null) {
                    viewModel.visibilityAdapter = new CalleRixTagVisibilityAdapter();
                }
                visibilityAdapter = viewModel.visibilityAdapter;
                submitListener = submitClickListener;
                if (submitListener == null) {
                    submitListener = new CalleRixShareClickListener();
                    submitClickListener = submitListener;
                }
                submitListener.owner = viewModel;
                if (viewModel.shareOptionAdapter == null) {
                    viewModel.shareOptionAdapter = new CalleRixShareAdapter();
                }
                shareOptionAdapter = viewModel.shareOptionAdapter;
                imageAdapter = viewModel.getImageAdapter();
                clearListener = clearClickListener;
                if (clearListener == null) {
                    clearListener = new CalleRixShareClearLocationClickListener();
                    clearClickListener = clearListener;
                }
                clearListener.owner = viewModel;
                pagingAdapter = viewModel.getPagingAdapter();
                if (viewModel.tagAdapter == null) {
                    viewModel.tagAdapter = new CalleRixTagEventsAdapter();
                }
                tagAdapter = viewModel.tagAdapter;
            } else {
                visibilityAdapter = null;
                submitListener = null;
                shareOptionAdapter = null;
                imageAdapter = null;
                clearListener = null;
                pagingAdapter = null;
                tagAdapter = null;
            }
            long imagesFlags = dirtyFlags & 0x32L;
            // Example: two images give true and bit 0x8000; one image, none, or a null view model
            // (counted as 0) give bit 0x4000, which later lets isStandardType() decide.
            if (imagesFlags != 0L) {
                hasMultipleImages = (viewModel != null ? viewModel.images.size() : 0) > 1;
                if (imagesFlags != 0L) {
                    if (hasMultipleImages) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                hasMultipleImages = false;
            }
            long loadingFlags = dirtyFlags & 0x23L;
            clearIconVisibility = View.GONE;
            if (loadingFlags != 0L) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.loading;
                } else {
                    loadingLiveData = null;
                }
                // Registering the LiveData at local field 0 makes its value changes come back
                // through onFieldChange as bit 1. A null LiveData or null value unboxes to false,
                // so the bar is hidden.
                updateLiveDataRegistration(0, loadingLiveData);
                boolean loading = ViewDataBinding.safeUnbox(
                        loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 8192L : 4096L;
                }
                if (!loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            long addressChangeFlags = dirtyFlags & 0x2aL;
            // With no address, the clear icon stays GONE and the first color resource is used;
            // with an address, the icon becomes VISIBLE and the second color is used.
            if (addressChangeFlags != 0L) {
                if (viewModel != null) {
                    addressText = viewModel.address;
                } else {
                    addressText = null;
                }
                boolean hasAddress = addressText != null;
                noAddress = addressText == null;
                if (addressChangeFlags != 0L) {
                    dirtyFlags |= hasAddress ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x2aL) != 0L) {
                    dirtyFlags |= noAddress ? 640L : 320L;
                }
                if (hasAddress) {
                    clearIconVisibility = View.VISIBLE;
                }
                if (noAddress) {
                    addressColor = ViewDataBinding.getColorFromResource(counterText, 2131099718);
                } else {
                    addressColor = ViewDataBinding.getColorFromResource(counterText, 2131099727);
                }
            } else {
                addressText = null;
                addressColor = 0;
                clearIconVisibility = View.VISIBLE;
                noAddress = false;
            }
            if ((dirtyFlags & 0x26L) != 0L && viewModel != null) {
                content = viewModel.content;
            } else {
                content = null;
            }
        } else {
            clearIconVisibility = View.VISIBLE;
            noAddress = false;
            loadingVisibility = View.VISIBLE;
            addressText = null;
            visibilityAdapter = null;
            addressColor = 0;
            submitListener = null;
            shareOptionAdapter = null;
            imageAdapter = null;
            clearListener = null;
            pagingAdapter = null;
            tagAdapter = null;
            content = null;
            hasMultipleImages = false;
        }
        // Flag 0x20 marks the initial binding pass
        long initialFlags = dirtyFlags & 0x20L;
        int launchCount;
        if (initialFlags != 0L) {
            // Read only on 0x20 passes and used just to tint clearButton below.
            launchCount = AppConfig.launchCount;
        } else {
            launchCount = 0;
        }
        // isStandardType() is called only when bit 0x4000 recorded fewer than two images, so with
        // two or more images it is never consulted.
        boolean standardType = (dirtyFlags & 0x4000L) != 0L && viewModel != null ? viewModel.isStandardType() : false;
        long addressFlags = dirtyFlags & 0x2aL;
        if (addressFlags != 0L) {
            if (noAddress) {
                // The resource string replaces a null address here, so counterText never receives
                // null text when the address group is written.
                addressText = counterText.getResources().getString(2132017213);
            }
        } else {
            addressText = null;
        }
        long enabledFlags = dirtyFlags & 0x32L;
        boolean submitEnabled;
        if (enabledFlags != 0L) {
            // Example: one image with isStandardType() false disables clearButton, while two
            // images enable it.
            submitEnabled = hasMultipleImages ? true : standardType;
        } else {
            submitEnabled = false;
        }
        // The tint and the text watcher are applied once per full invalidation, not on each field
        // change.
        if (initialFlags != 0L) {
            ColorUtils2.applyTint(launchCount, clearButton);
            TextViewBindingAdapter.setTextWatcher(contentInput, null, null, null, textWatcher);
        }
        if (enabledFlags != 0L) {
            clearButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // clearButton receives the submit listener, and clearLocationIcon the
            // CalleRixShareClearLocationClickListener.
            clearButton.setOnClickListener(submitListener);
            clearLocationIcon.setOnClickListener(clearListener);
            imageList.setAdapter(pagingAdapter);
            imageOps.setAdapter(tagAdapter);
            tagList.setAdapter(visibilityAdapter);
            templateList.setAdapter(imageAdapter);
            shareOptionList.setAdapter(shareOptionAdapter);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            TextViewBindingAdapter.setText(contentInput, content);
        }
        if (addressFlags != 0L) {
            // The address group writes four views together: grayscale on the coordinates icon when
            // there is no address, then the clear icon's visibility, the text and its color.
            BindingAdapters.setGrayscaleMatrix(coordinatesIcon, noAddress);
            clearLocationIcon.setVisibility(clearIconVisibility);
            TextViewBindingAdapter.setText(counterText, addressText);
            counterText.setTextColor(addressColor);
        }
        // Mask 0x23 matches the one that computed loadingVisibility from the LiveData, so the
        // value written here is always freshly derived.
        if ((dirtyFlags & 0x23L) != 0L) {
            loadingBar.setVisibility(loadingVisibility);
        }
    }

    /**
     * Reports pending work while any bit set by a change has not yet been consumed by
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns rather than ORs because 0x20 is part of every mask in executeBindings and already
     * forces every group.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Local field 1 is the view model: fieldId 0 maps to bit 2, which every model group includes,
     * while 93, 322 and 194 map to bits 4, 8 and 0x10, dirtying only the content, address and
     * clearButton-enabled groups respectively. Local field 0 is the loading LiveData, and its
     * fieldId 0 maps to bit 1. Anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            CalleRixShareViewModel model = (CalleRixShareViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            if (fieldId == 93) {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                    return true;
                }
            }
            if (fieldId == 322) {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                    return true;
                }
            }
            if (fieldId == 194) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            return false;
        }
        LiveData loadingLiveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 0 is accepted. Registering at local field 1 moves observation to the new
     * model, and bit 2 then dirties every group that reads it, including re-registering its
     * loading LiveData.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            CalleRixShareViewModel model = (CalleRixShareViewModel) variable;
            updateRegistration(1, model);
            mViewModel = model;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
