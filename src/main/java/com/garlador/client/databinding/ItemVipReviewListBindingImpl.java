/*
 * Binds a VIP review row, taking the reviewer's avatar, name, review text and star rating from
 * VIPReviewData. setVariable watches the data on slot 0 and sets bit 0x1, field-0 change notices
 * set the same bit, and invalidateAll sets 0x2. executeBindings takes and clears the bits and, if
 * either is present, reads the four values and writes them to the views.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.ui.vip.data.VIPReviewData;

import app.config2.BindingAdapters;

public class ItemVipReviewListBindingImpl extends ItemVipReviewListBinding {

    public long mDirtyFlags = -1L;
    // views
    public final AppCompatImageView avatarView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView contentView;

    public ItemVipReviewListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five views are mapped: the root layout at 0, the avatar at 1, the name at 2, the rating
        // bar at 3 and the content at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemVipReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rating bar at index 3 is the only view the base class keeps; the others are fields
        // of this class.
        super(bindingComponent, root, (RatingBar) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.avatarView = (AppCompatImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.contentView = (AppCompatTextView) bindings[4];
        this.contentView.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            VIPReviewData data = (VIPReviewData) variable;
            updateRegistration(0, data);
            this.data = data;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            // A notice from any slot other than 0 is ignored and reported as not handled.
            return false;
        }
        VIPReviewData data = (VIPReviewData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step lets a change flagged while the
            // views update schedule another pass.
            mDirtyFlags = 0L;
        }
        String dataContent = null;
        int dataStarRating = 0;
        String imgUrl = null;
        String dataUserName = null;
        VIPReviewData data = this.data;

        // With null data every value keeps its default: null texts, a null avatar URL and a rating
        // of 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.content
                dataContent = data.content;
                // read data.starRating
                dataStarRating = data.starRating;
                // read data.getUrl()
                imgUrl = data.getUrl();
                // read data.userName
                dataUserName = data.userName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL from getUrl() is passed on unchanged, with no thumbnail, unlike the
            // VIP image cell.
            BindingAdapters.loadImageWithPlaceholders(this.avatarView, imgUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.nameView, dataUserName);
            TextViewBindingAdapter.setText(this.contentView, dataContent);
            // The integer star count is widened to float for the rating bar, so 4 becomes 4.0f.
            RatingBarBindingAdapter.setRating(this.ratingBar, (float) dataStarRating);
        }
    }
}
