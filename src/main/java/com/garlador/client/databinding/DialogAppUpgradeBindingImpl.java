/*
 * Binds AppUpgradeViewModel to a dialog. The title, content and version text come from keys of the
 * view model's upgradeInfo JsonObject, and the cancel button hides when forceUpgrade is true. Two
 * listeners, created once, route clicks back to the view model. The view model is the only
 * observed object: each of its property ids maps to one dirty bit in onFieldChange, and
 * executeBindings rewrites only the views whose masks include changed bits. Setting the view model
 * or invalidating touches every mask, so all views refresh.
 */
package com.garlador.client.databinding;

import text.StringUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.garlador.client.ui.dialog.AppUpgradeViewModel;

import app.config2.BindingAdapters;

import app.listeners.AppUpgradeClickListener;
import app.listeners.AppUpdateDownloadClickListener;

/**
 * Dirty bits: 0x1 means the view model was set or field 0 changed; 0x2 is field 430, 0x4 field
 * 403, 0x8 field 93, 0x10 field 166, 0x20 field 353 and 0x40 field 306; 0x80 is a full invalidate.
 * Each view mask is 0x81 plus the bits it depends on, for example 0x85 for the title and 0x91 for
 * cancel.
 */
public class DialogAppUpgradeBindingImpl extends DialogAppUpgradeBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind with a view model and then reused; each later pass only reassigns
     * their appUpgradeViewModel.
     */
    public AppUpdateDownloadClickListener mLaterClickHandler;
    public AppUpgradeClickListener mUpgradeClickHandler;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Views with no public field: index 1 shows the version text, 6 takes the second click
     * listener, 8 gets a width percentage from progress, and 9 shows the percent text.
     */
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView6;
    public final View mboundView8;
    public final AppCompatTextView mboundView9;

    static {
        // Indexes 10 and 11 are found by view id; the array of 12 leaves room for them after the
        // tagged views 0 to 9.
        sViewsWithIds.put(2131362350, 10);
        sViewsWithIds.put(2131363535, 11);
    }

    public DialogAppUpgradeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogAppUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base fields take index 4 (cancel), 5 (upgrade), 7 (content layout), 3 (content text) and
        // 2 (title).
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.upgradeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.contentLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x80, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing under the lock keeps any bit set during the view
        // updates for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppUpgradeViewModel viewModel = mViewModel;
        float progress = 0.0F;
        String percentString = null;
        AppUpgradeClickListener upgradeClickHandler;
        String versionString;
        AppUpdateDownloadClickListener laterClickHandler;
        String contentString;
        int cancelVisibility;
        int contentLayoutVisibility;
        String titleString;

        if ((dirtyFlags & 0xffL) != 0L) {
            // Title mask 0x85. With a view model but no "title" key, the text becomes an empty
            // string; with no view model, null is passed to setText.
            if ((dirtyFlags & 0x85L) != 0L && viewModel != null) {
                JsonObject upgradeInfo = viewModel.upgradeInfo;
                titleString = "";
                if (upgradeInfo != null && upgradeInfo.get("title") != null) {
                    titleString = viewModel.upgradeInfo.get("title").getAsString();
                }
            } else {
                titleString = null;
            }
            // Pointing the cached listeners at the current view model means clicks always reach
            // the one bound most recently.
            if ((dirtyFlags & 0x81L) != 0L && viewModel != null) {
                laterClickHandler = mLaterClickHandler;
                if (laterClickHandler == null) {
                    laterClickHandler = new AppUpdateDownloadClickListener();
                    mLaterClickHandler = laterClickHandler;
                }
                laterClickHandler.appUpgradeViewModel = viewModel;
                upgradeClickHandler = mUpgradeClickHandler;
                if (upgradeClickHandler == null) {
                    upgradeClickHandler = new AppUpgradeClickListener();
                    mUpgradeClickHandler = upgradeClickHandler;
                }
                upgradeClickHandler.appUpgradeViewModel = viewModel;
            } else {
                laterClickHandler = null;
                upgradeClickHandler = null;
            }
            long contentLayoutFlags = dirtyFlags & 0xa1L;
            if (contentLayoutFlags != 0L) {
                if (contentLayoutFlags != 0L) {
                    dirtyFlags |= 0x400L;
                }
                contentLayoutVisibility = View.GONE;
            } else {
                contentLayoutVisibility = View.VISIBLE;
            }
            long cancelFlags = dirtyFlags & 0x91L;
            if (cancelFlags != 0L) {
                JsonObject upgradeInfo;
                boolean forceUpgrade;
                // A missing upgradeInfo or a missing "forceUpgrade" key counts as false, which
                // keeps the cancel button visible.
                if (viewModel != null && (upgradeInfo = viewModel.upgradeInfo) != null && upgradeInfo.get("forceUpgrade") != null) {
                    forceUpgrade = viewModel.upgradeInfo.get("forceUpgrade").getAsBoolean();
                } else {
                    forceUpgrade = false;
                }
                if (cancelFlags != 0L) {
                    dirtyFlags |= forceUpgrade ? 512L : 256L;
                }
                // a forced upgrade cannot be cancelled
                if (forceUpgrade) {
                    cancelVisibility = View.GONE;
                } else {
                    cancelVisibility = View.VISIBLE;
                }
            } else {
                cancelVisibility = View.VISIBLE;
            }
            // Version mask 0x83: a "showVersion" value of "x" becomes "V x", and a missing key
            // gives an empty string.
            if ((dirtyFlags & 0x83L) != 0L && viewModel != null) {
                JsonObject upgradeInfo = viewModel.upgradeInfo;
                versionString = "";
                if (upgradeInfo != null && upgradeInfo.get("showVersion") != null) {
                    versionString = "V " + viewModel.upgradeInfo.get("showVersion").getAsString();
                }
            } else {
                versionString = null;
            }
            // Content mask 0x89 (field 93) uses the same key handling as the title: empty when the
            // key is missing, null with no view model.
            if ((dirtyFlags & 0x89L) != 0L && viewModel != null) {
                JsonObject upgradeInfo = viewModel.upgradeInfo;
                contentString = "";
                if (upgradeInfo != null && upgradeInfo.get("content") != null) {
                    contentString = viewModel.upgradeInfo.get("content").getAsString();
                }
            } else {
                contentString = null;
            }
            // With a view model, progress is 0.99999, so Math.round(99.999F) gives 100; without
            // one, progress stays 0 and gives 0. That number is passed to StringUtils.concat
            // together with "%".
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (viewModel != null) {
                    progress = Math.max(0.0F, 0.99999F);
                }
                percentString = StringUtils.concat(String.valueOf(Math.round(100.0F * progress)), "%");
            }
        } else {
            // Every setter mask below lies within 0xff, so none of these defaults ever reaches a
            // view.
            upgradeClickHandler = null;
            laterClickHandler = null;
            versionString = null;
            percentString = null;
            contentString = null;
            contentLayoutVisibility = View.VISIBLE;
            cancelVisibility = View.VISIBLE;
            titleString = null;
        }
        // Each setter is gated by the same mask that computed its value, so a default set when
        // that mask was clear is never written.
        if ((dirtyFlags & 0x91L) != 0L) {
            this.cancelButton.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            // The upgrade button and view 6 get the cached handlers, or null when there is no view
            // model, which removes any earlier listener.
            this.upgradeButton.setOnClickListener(upgradeClickHandler);
            this.mboundView6.setOnClickListener(laterClickHandler);
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, versionString);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // View 8's width percentage and view 9's text both come from the same progress value,
            // so they stay in step.
            BindingAdapters.setMatchConstraintPercentWidth(this.mboundView8, progress);
            TextViewBindingAdapter.setText(this.mboundView9, percentString);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, contentString);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model registered in setVariable, is observed.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // Each recognised property id sets its own bit; an unrecognised id returns false and marks
        // nothing.
        if (fieldId == 430) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            AppUpgradeViewModel viewModel = (AppUpgradeViewModel) variable;
            // Registering slot 0 sends this view model's property changes to onFieldChange. Bit
            // 0x1 is in every mask, so all views are rebound.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
