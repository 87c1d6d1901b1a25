/*
 * Binds one ArtsItemModel to a list row: a thumbnail and a preview image, the author nickname, and
 * a checked text view that shows the like count and liked state and carries the like listener. The
 * row itself gets an ArtsItemClickListener. mDirtyFlags keeps one bit per source of change, so a
 * like-count or liked-state change rebinds only the checked text view and does not reload the
 * images. setVariable and onFieldChange set the bits under the instance lock, and executeBindings
 * consumes them.
 */
package com.garlador.client.post.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.art.ArtsItemModel;

import app.ui.listeners2.ArtsItemClickListener;
import listeners.ArtsLikeClickListener;

import app.config2.BindingAdapters;

public class ItemArtsListBindingImpl extends ItemArtsListBinding {

    /**
     * Cached listener instances. They are created on the first bind with a non-null item and then
     * reused, with only their item or model field re-pointed.
     */
    public ArtsLikeClickListener mModelOnLikeClickListenerKtKotlinLangFunction1Void;
    public ArtsItemClickListener mModelOnVideoClickListenerKtKotlinLangFunction1Void;
    /**
     * Bit 0x1 is a new or wholly changed item, 0x2 a like-count change, 0x4 a liked-state change
     * and 0x8 a full invalidation. -1L keeps every bit set until invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemArtsListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The layout has five bound views in slots 0 to 4 and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemArtsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ShapeableImageView) bindings[2]
                , (ShapeableImageView) bindings[1]
                , (AppCompatCheckedTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.secondaryImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkedTextView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask executeBindings tests, so the next pass rewrites every
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ArtsItemModel item = (ArtsItemModel) variable;
            // Registers the item as observable local field 0; only variableId 0 is accepted.
            updateRegistration(0, item);
            this.mItem = item;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ArtsItemModel item = (ArtsItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // like count changed
        if (fieldId == 214) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // liked state changed
        if (fieldId == 213) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets changes that arrive mid-bind set fresh
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean itemDataLiked = false;
        ArtsItemModel item = mItem;
        ArtsItemClickListener itemOnVideoClickListenerKtKotlinLangFunction1Void = null;
        String itemDataNickName = null;
        ArtsLikeClickListener itemOnLikeClickListenerKtKotlinLangFunction1Void = null;
        String itemDataLikedCountItemInt = null;
        String itemPreviewUrl = null;
        String itemThumbnailUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0x9 (new item or full) recomputes the images, the nickname and both listeners.
            // Example: flags of 0x2 alone fail this test and the 0xd test and pass only 0xb, so
            // just the count text is rebuilt.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                itemThumbnailUrl = item.getThumbnailUrl();
                itemOnLikeClickListenerKtKotlinLangFunction1Void = this.mModelOnLikeClickListenerKtKotlinLangFunction1Void;
                if (itemOnLikeClickListenerKtKotlinLangFunction1Void == null) {
                    itemOnLikeClickListenerKtKotlinLangFunction1Void = new ArtsLikeClickListener();
                    this.mModelOnLikeClickListenerKtKotlinLangFunction1Void = itemOnLikeClickListenerKtKotlinLangFunction1Void;
                }
                itemOnLikeClickListenerKtKotlinLangFunction1Void.item = item;
                itemOnVideoClickListenerKtKotlinLangFunction1Void = this.mModelOnVideoClickListenerKtKotlinLangFunction1Void;
                if (itemOnVideoClickListenerKtKotlinLangFunction1Void == null) {
                    itemOnVideoClickListenerKtKotlinLangFunction1Void = new ArtsItemClickListener();
                    this.mModelOnVideoClickListenerKtKotlinLangFunction1Void = itemOnVideoClickListenerKtKotlinLangFunction1Void;
                }
                itemOnVideoClickListenerKtKotlinLangFunction1Void.model = item;
                itemDataNickName = item.data.getNickName();
                itemPreviewUrl = item.getPreviewUrl();
            }
            // Mask 0xd adds the liked-state bit 0x4, and mask 0xb below adds the like-count bit
            // 0x2.
            if ((dirtyFlags & 0xdL) != 0 && item != null) {
                itemDataLiked = item.data.isLiked();
            }
            if ((dirtyFlags & 0xbL) != 0 && item != null) {
                // The count is turned into text with String.valueOf before it is set on the
                // checked text view.
                itemDataLikedCountItemInt = String.valueOf(item.data.getLikedCount());
            }
        }

        // With a null item every value here is null, so the images load with null urls and both
        // click listeners are set to null.
        if ((dirtyFlags & 0x9L) != 0) {
            // Only the thumbnail gets a drawable loaded from a fixed resource id; the preview
            // image is loaded without one.
            BindingAdapters.loadImageWithPlaceholders(this.imageView, itemThumbnailUrl, AppCompatResources.getDrawable(this.imageView.getContext(), 2131231416), null, null, false, null);
            BindingAdapters.loadImageWithPlaceholders(this.secondaryImageView, itemPreviewUrl, null, null, null, false, null);
            this.mboundView0.setOnClickListener(itemOnVideoClickListenerKtKotlinLangFunction1Void);
            this.checkedTextView.setOnClickListener(itemOnLikeClickListenerKtKotlinLangFunction1Void);
            TextViewBindingAdapter.setText(this.textView, itemDataNickName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.checkedTextView, itemDataLikedCountItemInt);
        }
        // A null item leaves itemDataLiked false, so the view shows as unchecked.
        if ((dirtyFlags & 0xdL) != 0) {
            this.checkedTextView.setChecked(itemDataLiked);
        }
    }
}
