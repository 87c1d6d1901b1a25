/*
 * Binds an IDTagTipViewModel to the tag tip views. setVariable and onFieldChange only record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and writes only the views each bit affects. Bit 0x1 marks a new view model or a change to
 * all its properties, 0x2 a change to field id 431, and 0x4 a full invalidation; texts, image and
 * click listeners follow 0x1 and 0x4, while the content visibility follows all three.
 */
package com.garlador.client.databinding;

import app.session.UserSession;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.device.tag.IDTagTipViewModel;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

import app.listeners.IdTagTipListener;
import app.listeners.IdTagTipClickListener;

public class ActivityIdtagTipBindingImpl extends ActivityIdtagTipBinding  {

    /**
     * Pairs each id-bearing view with its slot index in the layout's bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind and then reused, with its viewModel field repointed on every pass,
     * so the tag text keeps one listener instance across rebinds.
     */
    public IdTagTipClickListener mTagClickListener;
    public IdTagTipListener mDeviceClickListener;

    static {
        sViewsWithIds.put(2131363413, 7);
        sViewsWithIds.put(2131362280, 8);
        sViewsWithIds.put(2131363970, 9);
        sViewsWithIds.put(2131363971, 10);
        sViewsWithIds.put(2131363131, 11);
        sViewsWithIds.put(2131362234, 12);
        sViewsWithIds.put(2131363636, 13);
    }

    public ActivityIdtagTipBindingImpl(DataBindingComponent bindingComponent, View root,
                                       LinearLayoutCompat linearLayout, AppCompatImageView imageView,
                                       AppCompatImageView photoView, NestedScrollView scrollView, Toolbar toolbar,
                                       AppCompatTextView deviceText, AppCompatTextView tagText,
                                       ConstraintLayout contentLayout, AppCompatTextView stateText,
                                       AppCompatTextView tipText) {
        super(bindingComponent, root, linearLayout, imageView, photoView, scrollView, toolbar, deviceText, tagText,
                contentLayout, stateText, tipText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because a full invalidation makes the other pending
                // bits redundant: 0x4 alone passes every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (variableId == 0) {
            IDTagTipViewModel viewModel = (IDTagTipViewModel) variable;
            // Observes the new view model in slot 0 and drops the observer on any previous one, so
            // its property notices arrive through onFieldChange.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        IDTagTipViewModel viewModel = (IDTagTipViewModel) object;
        // Field id 0 signals that all properties changed, which is handled the same way as a new
        // view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // A notice for field 431 sets only 0x2, which reaches just the visibility step in
        // executeBindings.
        if (fieldId == 431) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that lands mid-bind set fresh bits
            // and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IDTagTipViewModel viewModel = mViewModel;
        long viewModelFlags = dirtyFlags & 0x7L;
        int contentVisibility = 0;
        String imageUrl = null;
        String stateTextValue = null;
        String tipTextValue = null;
        IdTagTipListener viewModelListeners = null;
        IdTagTipClickListener viewModelBindListener = null;

        if (viewModelFlags != 0L) {
            // Texts, image and listeners are recomputed only for 0x1 or 0x4; a lone 0x2 leaves
            // them null, but the writes below are skipped in that case too.
            if ((dirtyFlags & 0x5L) != 0L && viewModel != null) {
                // Both texts format the view model's tagName into strings loaded by resource id.
                tipTextValue = String.format(AndroidUtils.getString(2132017855), viewModel.tagName);
                stateTextValue = String.format(AndroidUtils.getString(2132017852), viewModel.tagName);
                viewModelBindListener = mTagClickListener;
                if (viewModelBindListener == null) {
                    viewModelBindListener = new IdTagTipClickListener();
                    mTagClickListener = viewModelBindListener;
                }
                viewModelBindListener.viewModel = viewModel;
                DeviceEntity detail = viewModel.detail;
                // The URL joins the configured base with the device image path; with no detail or
                // no image it stays null.
                if (detail != null && detail.getImage() != null) {
                    imageUrl = AppConfig.ossBaseUrl + detail.getImage();
                }
                viewModelListeners = mDeviceClickListener;
                if (viewModelListeners == null) {
                    viewModelListeners = new IdTagTipListener();
                    mDeviceClickListener = viewModelListeners;
                }
                viewModelListeners.viewModel = viewModel;
            }
            // the content is hidden in member mode or for users with a member level of at least 1
            boolean hideContent;
            // For example, uploadState 1 hides the content whatever the user; otherwise a
            // signed-out user or vip level 0 keeps it shown, while vip level 2 hides it. A null
            // view model keeps it shown.
            if (viewModel != null) {
                int memberState = AppConfig.uploadState;
                hideContent = true;
                if (memberState != 1) {
                    UserEntity user = UserSession.getUser();
                    if (user == null || user.getVipLevel().intValue() < 1) {
                        hideContent = false;
                    }
                }
            } else {
                hideContent = false;
            }
            if (viewModelFlags != 0L) {
                dirtyFlags |= hideContent ? 0x10L : 0x8L;
            }
            if (hideContent) {
                // The default 0 is View.VISIBLE, so only the hidden case needs an assignment.
                contentVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.photoView, imageUrl, null, null, null, false, null);
            this.deviceText.setOnClickListener(viewModelListeners);
            this.tagText.setOnClickListener(viewModelBindListener);
            TextViewBindingAdapter.setText(this.stateText, stateTextValue);
            TextViewBindingAdapter.setText(this.tipText, tipTextValue);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
