/*
 * Binds one post list item to a retailer card of nine views. A PostsItemModel is set through
 * setVariable and then observed, so each changed property sets a bit in mDirtyFlags.
 * executeBindings later reads and clears those bits and rewrites only the views whose bits are
 * set. Bit 0x1 stands for the model itself and bit 0x100 for a full refresh, so every view mask
 * includes both. Values are first computed into locals and only then pushed into the views; these
 * include a cached distance and click handlers that are created once and pointed at the current
 * model. mDirtyFlags is only touched inside blocks synchronized on this binding, while the view
 * writes happen outside them.
 */
package com.garlador.client.post.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.ui.post.PostsItemModel;

import app.ui.listeners2.PostsItemFollowClickRetailer;
import app.ui.listeners2.PostsItemMapClick;
import app.ui.listeners2.PostsItemMerchantClickRetailer;
import app.util3.GeoMath;
import app.util3.UnitFormat;
import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemPostsRetailerListBindingImpl extends ItemPostsRetailerListBinding  {

    // variables
    public PostsItemMerchantClickRetailer mImageClickHandler;
    /**
     * Together with mImageClickHandler above, these listeners are created lazily in
     * executeBindings and kept across rebinds; each pass only repoints their postsItem at the
     * current model.
     */
    public PostsItemFollowClickRetailer mActionClickHandler;
    public PostsItemMapClick mDetailClickHandler;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100 so
     * that the first executeBindings updates every view.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView1;
    /**
     * mboundView1 holds bindings[4] and mboundView8 holds bindings[8], the two views the
     * superclass does not store; mboundView1 shows the claimed state and mboundView8 the merchant
     * address.
     */
    public final AppCompatTextView mboundView8;

    public ItemPostsRetailerListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects the tagged views under root into an array of 9 slots; slot 0 is the root
        // ConstraintLayout and the rest go to the superclass or to the fields here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemPostsRetailerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            );
        // The views are already found, so their tags are cleared; the root gets the binding itself
        // through setRootTag.
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views stay empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone falls inside every view mask in
                // executeBindings, so all views are rebuilt; e.g. 0x100 & 0x109 is nonzero, so the
                // distance text is recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending work, including one raised while an
            // executeBindings pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0, the model, is accepted; any other id changes nothing and returns
        // false.
        if (variableId == 0) {
            PostsItemModel Model = (PostsItemModel) variable;
            // Registers the model under local field id 0, which is why onFieldChange routes
            // localFieldId 0 to onChangeModel.
            updateRegistration(0, Model);
            this.model = Model;
            synchronized(this) {
                // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes all
                // views.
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
        // Local field 0 is the only observed object, the model registered in setVariable.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PostsItemModel) object, fieldId);
        }
        return false;
    }
    // Each property id of the model raises the dirty bit of the bindings that read it.
    private boolean onChangeModel(PostsItemModel Model, int fieldId) {
        // Field id 0 is treated like a whole new model and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids set no bit and report no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised by model changes during this pass
            // stay set for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model may be null; the text, image and handler blocks then yield null, while the
        // post-type block treats the post as type 0 and the claimed block treats it as unclaimed.
        PostsItemModel Model = this.model;
        Drawable postTypeDrawableStart = null;
        int postType;
        boolean typeIsZero;
        Drawable claimedDrawableStart;
        String merchantAddress;
        String merchantName;
        String distanceText;
        Drawable postTypeBackground;
        String modelUrl;
        PostsItemFollowClickRetailer actionClickHandler;
        PostsItemMapClick detailClickHandler;
        String profileImageUrl;
        PostsItemMerchantClickRetailer imageClickHandler;
        int claimedTextColor;
        Drawable claimedBackground;
        String claimedText;
        int postTypePadding;
        CharSequence shareText;
        String postTypeText;

        // 0x1ff covers all nine dirty bits; when none is set, the else branch defaults every value
        // and no view below is written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // profile image of the merchant
            profileImageUrl = (dirtyFlags & 0x103L) != 0 && Model != null
                    ? (Model.merchant == null ? null : AppConfig.ossBaseUrl + Model.merchant.getProfileUrl() + "_w150")
                    : null;

            // Type 0 gets the first background, padding 9 and a resource string; any other type
            // gets the second background, padding 13 and empty text.
            long postTypeFlags = dirtyFlags & 0x121L;
            if (postTypeFlags != 0) {
                postType = Model != null ? Model.getPostType() : 0;
                typeIsZero = postType == 0;
                if (postTypeFlags != 0) {
                    dirtyFlags |= typeIsZero ? 71323648L : 35661824L;
                }
                postTypeBackground = AppCompatResources.getDrawable(this.nameText.getContext(),
                        typeIsZero ? 2131231142 : 2131231140);
                postTypePadding = typeIsZero ? 9 : 13;
                postTypeText = typeIsZero ? this.nameText.getResources().getString(2132017711) : "";
            } else {
                postTypeBackground = null;
                postTypeText = null;
                postType = 0;
                postTypePadding = 0;
                typeIsZero = false;
            }

            long claimedFlags = dirtyFlags & 0x111L;
            if (claimedFlags != 0) {
                // Unclaimed when the model or its merchant is null; the text color, text, start
                // drawable and background of mboundView1 each switch between two resources.
                boolean claimed = Model != null && Model.merchant != null && Model.merchant.isClaimed();
                if (claimedFlags != 0) {
                    dirtyFlags |= claimed ? 17892352L : 8946176L;
                }
                claimedTextColor = ViewDataBinding.getColorFromResource(this.mboundView1,
                        claimed ? 2131099707 : 2131099720);
                claimedText = this.mboundView1.getResources().getString(claimed ? 2132017480 : 2132018958);
                claimedDrawableStart = AppCompatResources.getDrawable(this.mboundView1.getContext(),
                        claimed ? 2131231292 : 2131232333);
                claimedBackground = AppCompatResources.getDrawable(this.mboundView1.getContext(),
                        claimed ? 2131231059 : 2131231058);
            } else {
                claimedBackground = null;
                claimedText = null;
                claimedDrawableStart = null;
                claimedTextColor = 0;
            }

            // The address text is empty for a model without a merchant, but null when the model
            // itself is null.
            if ((dirtyFlags & 0x181L) != 0 && Model != null) {
                MerchantEntity merchant = Model.merchant;
                if (merchant == null) {
                    merchantAddress = "";
                } else {
                    merchantAddress = merchant.getAddress();
                }
            } else {
                merchantAddress = null;
            }

            if ((dirtyFlags & 0x105L) != 0 && Model != null) {
                merchantName = Model.getMerchantName();
            } else {
                merchantName = null;
            }

            // Listeners are created on first use and reused, so clicks act on the model bound most
            // recently; with a null model all three stay null and the views lose their listeners.
            if ((dirtyFlags & 0x101L) != 0 && Model != null) {
                imageClickHandler = this.mImageClickHandler;
                if (imageClickHandler == null) {
                    imageClickHandler = new PostsItemMerchantClickRetailer();
                    this.mImageClickHandler = imageClickHandler;
                }
                imageClickHandler.postsItem = Model;
                actionClickHandler = this.mActionClickHandler;
                if (actionClickHandler == null) {
                    actionClickHandler = new PostsItemFollowClickRetailer();
                    this.mActionClickHandler = actionClickHandler;
                }
                actionClickHandler.postsItem = Model;
                // The post's own URL, which is loaded into badgeImage below.
                modelUrl = Model.getUrl();
                detailClickHandler = this.mDetailClickHandler;
                if (detailClickHandler == null) {
                    detailClickHandler = new PostsItemMapClick();
                    this.mDetailClickHandler = detailClickHandler;
                }
                detailClickHandler.postsItem = Model;
            } else {
                detailClickHandler = null;
                imageClickHandler = null;
                actionClickHandler = null;
                modelUrl = null;
            }

            // distance to the merchant, computed once from the stored location
            distanceBlock: {
                if ((dirtyFlags & 0x109L) != 0 && Model != null) {
                    // Model.distance acts as a cache: once set, later passes reuse it and do not
                    // read the stored location again.
                    if (Model.distance == null) {
                        MerchantEntity merchant = Model.merchant;
                        // Empty text remains when the merchant or either stored coordinate is
                        // missing; distance then stays null, so a later pass tries again.
                        distanceText = "";
                        if (merchant == null) {
                            break distanceBlock;
                        }
                        DataCache store = DataCache.getInstance();
                        Double latitude = store.getObject("location_lat", Double.class);
                        Double longitude = store.getObject("location_lng", Double.class);
                        if (latitude == null || longitude == null) {
                            break distanceBlock;
                        }
                        // The arguments are merchant longitude and latitude first, then the stored
                        // longitude and latitude.
                        Model.distance = GeoMath.distanceKm(Model.merchant.getLng(), Model.merchant.getLat(),
                                longitude, latitude);
                    }
                    // Distances under 1.0 pass precision 2 to formatLength and others pass 0, with
                    // the unit label appended; e.g. 0.35 takes the first branch and 12.8 the
                    // second.
                    distanceText = Model.distance.doubleValue() < 1.0
                            ? UnitFormat.formatLength(Model.distance.floatValue(), 2) + UnitFormat.getLengthUnitLabel()
                            : UnitFormat.formatLength(Model.distance.floatValue(), 0) + UnitFormat.getLengthUnitLabel();
                } else {
                    distanceText = null;
                }
            }

            if ((dirtyFlags & 0x141L) != 0 && Model != null) {
                shareText = Model.shareText;
            } else {
                shareText = null;
            }
        } else {
            postType = 0;
            postTypePadding = 0;
            claimedTextColor = 0;
            typeIsZero = false;
            shareText = null;
            claimedDrawableStart = null;
            detailClickHandler = null;
            imageClickHandler = null;
            actionClickHandler = null;
            profileImageUrl = null;
            postTypeText = null;
            claimedBackground = null;
            claimedText = null;
            postTypeBackground = null;
            modelUrl = null;
            merchantAddress = null;
            merchantName = null;
            distanceText = null;
        }

        // 0x200000 is raised above when the post type is not zero
        long otherTypeFlags = dirtyFlags & 0x200000L;
        Drawable otherTypeDrawable;
        // Type 1 gets the first of two start drawables and any other non-zero type the second;
        // e.g. type 2 fails typeIsOne and gets the second.
        if (otherTypeFlags != 0) {
            boolean typeIsOne = postType == 1;
            dirtyFlags = otherTypeFlags != 0 ? dirtyFlags | (typeIsOne ? 262144L : 131072L) : dirtyFlags;
            otherTypeDrawable = AppCompatResources.getDrawable(this.nameText.getContext(),
                    typeIsOne ? 2131231393 : 2131231392);
        } else {
            otherTypeDrawable = null;
        }
        // Same mask as the post-type block, so typeIsZero and postType here are the values
        // computed there.
        long typeBindingFlags = dirtyFlags & 0x121L;
        if (typeBindingFlags != 0) {
            // Type 0 uses its own fixed drawable and never otherTypeDrawable.
            if (typeIsZero) {
                postTypeDrawableStart = AppCompatResources.getDrawable(this.nameText.getContext(), 2131230892);
            } else {
                postTypeDrawableStart = otherTypeDrawable;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x101L) != 0) {
            this.avatarImage.setOnClickListener(imageClickHandler);
            // badgeImage gets the post URL with no placeholder drawables.
            BindingAdapters.loadImageWithPlaceholders(this.badgeImage, modelUrl, null, null, null, false, null);
            this.mboundView8.setOnClickListener(detailClickHandler);
            this.nameText.setOnClickListener(actionClickHandler);
            this.descriptionText.setOnClickListener(imageClickHandler);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            ShapeableImageView avatar = this.avatarImage;
            // avatarImage is given a fixed placeholder drawable together with the profile URL,
            // which is null when the merchant is missing.
            BindingAdapters.loadImageWithPlaceholders(avatar, profileImageUrl,
                    AppCompatResources.getDrawable(avatar.getContext(), 2131231416), null, null, false, null);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.mboundView1.setTextColor(claimedTextColor);
            TextViewBindingAdapter.setDrawableStart(this.mboundView1, claimedDrawableStart);
            ViewBindingAdapter.setBackground(this.mboundView1, claimedBackground);
            TextViewBindingAdapter.setText(this.mboundView1, claimedText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, merchantAddress);
        }
        if (typeBindingFlags != 0) {
            ViewBindingAdapter.setBackground(this.nameText, postTypeBackground);
            BindingAdapters.setPaddingDp(postTypePadding, this.nameText);
            TextViewBindingAdapter.setText(this.nameText, postTypeText);
            TextViewBindingAdapter.setDrawableStart(this.nameText, postTypeDrawableStart);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, merchantName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // priceText shows the formatted distance computed above.
            TextViewBindingAdapter.setText(this.priceText, distanceText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // countText shows the model's share text as stored.
            TextViewBindingAdapter.setText(this.countText, shareText);
        }
    }
}
