/*
 * Binds one followed-post row to a PostFollowItemView whose data is a PostFollowDetail.
 * setVariable and onFieldChange record which parts changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * mask matches. Bit 0x1 marks a new item, 0x2 a label change, 0x4 a follow-type change and 0x8 a
 * full refresh. Three click listeners are created once per binding and pointed at the current item
 * on every data pass, so a recycled row keeps the same listener objects.
 */
package com.garlador.client.post.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.data.RewardBadge;
import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.post.R;
import com.garlador.client.ui.post.PostFollowItemView;
import com.garlador.client.widget.HeadView;

import app.ui.listeners2.PostFollowDetailListener;
import app.ui.listeners2.PostFollowRetailerListener;
import app.ui.listeners2.PostFollowToggleListener;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemPostFollowListBindingImpl extends ItemPostFollowListBinding  {

    /**
     * Lets mapBindings find the time_view view by its id and store it at slot 10 of the 11-slot
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time_view, 10);
    }
    // variables
    public PostFollowDetailListener mItemClickHandler;
    public PostFollowToggleListener mOwnerClickHandler;
    public PostFollowRetailerListener mDetailClickHandler;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView8;

    public ItemPostFollowListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects the 11 views under root into an array indexed by binding slot, which the
        // private constructor then unpacks into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemPostFollowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[7]
            , (HeadView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the tag on each mapped view once its slot has been read. setRootTag then ties the
        // root to this binding, and invalidateAll schedules the first full pass.
        this.container.setTag(null);
        this.headView.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone is matched by all three masks (0x9, 0xd
                // and 0xb), so the next pass rebuilds every view.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0, the post item, is accepted. Any other id returns false so the caller
        // can tell the variable is not handled here.
        if (variableId == 0) {
            PostFollowItemView postItem = (PostFollowItemView) variable;
            // Observes the new item under local field 0, which is why onFieldChange routes
            // localFieldId 0 to onChangePostItem. The item's own property changes then arrive
            // there with their field ids.
            updateRegistration(0, postItem);
            this.mPostItem = postItem;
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
        switch (localFieldId) {
            case 0 :
                return onChangePostItem((PostFollowItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostItem(PostFollowItemView postItem, int fieldId) {
        // Field id 0 means the whole item changed and sets 0x1, which every mask includes. Id 24
        // sets 0x2, read only by the 0xb label mask, and id 165 sets 0x4, read only by the 0xd
        // follow-type mask. For example, a change with id 24 reruns only the thirdImageView
        // binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change flagged while this pass runs
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostFollowItemView postItem = mPostItem;
        Object levelIconUrl = null;
        Integer vipIcon = null;
        PostFollowDetailListener itemClickHandler = null;
        String profileUrl = null;
        PostFollowRetailerListener detailClickHandler = null;
        String nickName = null;
        int merchantVisibility = 0;
        int kolVisibility = 0;
        Drawable displayDrawable = null;
        int labelVisibility = 0;
        String label = null;
        String merchantText = null;
        PostFollowToggleListener ownerClickHandler = null;
        int firstLabelVisibility = 0;
        int otherLabelVisibility = 0;

        // 0x9: item data, 0xd: display label, 0xb: label
        if ((dirtyFlags & 0xfL) != 0) {
            // Every value in this block comes from postItem. When postItem is null they keep their
            // defaults, so the click listeners passed on are null and the views lose their click
            // handling, text and image URLs.
            long itemDirty = dirtyFlags & 0x9L;
            if (itemDirty != 0) {
                boolean hasMerchant = false;
                boolean enableKol = false;
                if (postItem != null) {
                    // The level icon is shown only for levels above 1. With level 3 and levelIcon
                    // "x", the URL is AppConfig.ossBaseUrl + "x_w150". With level 3 and no
                    // levelIcon, RewardBadge.getRewardIcon(3) supplies the icon. A level of 1 or
                    // null gives null.
                    levelIconUrl = ((PostFollowDetail) postItem.data).getLevel() != null
                            && ((PostFollowDetail) postItem.data).getLevel().intValue() > 1
                            ? ((PostFollowDetail) postItem.data).getLevelIcon() != null
                            ? AppConfig.ossBaseUrl + ((PostFollowDetail) postItem.data).getLevelIcon() + "_w150"
                            : RewardBadge.getRewardIcon(((PostFollowDetail) postItem.data).getLevel().intValue())
                            : null;
                    hasMerchant = ((PostFollowDetail) postItem.data).getMerchant() != null;
                    // The VIP mark follows the VIP level (1 or more), not the reward level.
                    vipIcon = ((PostFollowDetail) postItem.data).getVipLevel() != null
                            && ((PostFollowDetail) postItem.data).getVipLevel().intValue() >= 1
                            ? Integer.valueOf(2131231580) : null;
                    enableKol = ((PostFollowDetail) postItem.data).getEnableKol() != null
                            && ((PostFollowDetail) postItem.data).getEnableKol();
                    // The listener is created on first need and kept in the field. Later passes
                    // only swap its item, so the same object is handed to setOnClickListener each
                    // time.
                    itemClickHandler = mItemClickHandler;
                    if (itemClickHandler == null) {
                        itemClickHandler = new PostFollowDetailListener();
                        mItemClickHandler = itemClickHandler;
                    }
                    itemClickHandler.item = postItem;
                    ownerClickHandler = mOwnerClickHandler;
                    if (ownerClickHandler == null) {
                        ownerClickHandler = new PostFollowToggleListener();
                        mOwnerClickHandler = ownerClickHandler;
                    }
                    ownerClickHandler.item = postItem;
                    // A stored path such as "p/1" becomes AppConfig.ossBaseUrl + "p/1_150x150". A
                    // null path stays null for headView.setSrc.
                    profileUrl = ((PostFollowDetail) postItem.data).getProfileUrl() == null ? null
                            : AppConfig.ossBaseUrl + ((PostFollowDetail) postItem.data).getProfileUrl() + "_150x150";
                    // An empty string rather than null is used when there is no merchant, and
                    // timeView is also set to GONE in that case.
                    if (((PostFollowDetail) postItem.data).getMerchant() == null) {
                        merchantText = "";
                    } else {
                        merchantText = ((PostFollowDetail) postItem.data).getMerchant().getMerchantName();
                    }
                    detailClickHandler = mDetailClickHandler;
                    if (detailClickHandler == null) {
                        detailClickHandler = new PostFollowRetailerListener();
                        mDetailClickHandler = detailClickHandler;
                    }
                    detailClickHandler.item = postItem;
                    nickName = ((PostFollowDetail) postItem.data).getNickName();
                }
                if (itemDirty != 0) {
                    dirtyFlags |= hasMerchant ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= enableKol ? 0x80L : 0x40L;
                }
                // GONE rather than INVISIBLE, so timeView and nameView take no space when their
                // condition is false.
                merchantVisibility = hasMerchant ? View.VISIBLE : View.GONE;
                kolVisibility = enableKol ? View.VISIBLE : View.GONE;
            }
            long displayDirty = dirtyFlags & 0xdL;
            if (displayDirty != 0) {
                // A null item counts as follow type 0. Type 0 shows mboundView8 and hides
                // firstImageView. Any other type hides mboundView8 and shows firstImageView; type
                // 1 picks the first drawable, and every other value picks the second, so type 2
                // shows firstImageView with the second drawable.
                int displayLabel = postItem != null ? postItem.getFollowType() : 0;
                boolean isFirstLabel = displayLabel == 0;
                boolean isSecondLabel = displayLabel == 1;
                if (displayDirty != 0) {
                    dirtyFlags |= isFirstLabel ? 0x2200L : 0x1100L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isSecondLabel ? 0x8000L : 0x4000L;
                }
                firstLabelVisibility = isFirstLabel ? View.VISIBLE : View.GONE;
                otherLabelVisibility = isFirstLabel ? View.GONE : View.VISIBLE;
                displayDrawable = isSecondLabel
                        ? AppCompatResources.getDrawable(this.firstImageView.getContext(), 2131231393)
                        : AppCompatResources.getDrawable(this.firstImageView.getContext(), 2131231392);
            }
            long labelDirty = dirtyFlags & 0xbL;
            if (labelDirty != 0) {
                // A null label hides thirdImageView. Any non-null label, even an empty one, shows
                // the view and is passed to the image loader as its source.
                label = postItem != null ? postItem.label : null;
                boolean noLabel = label == null;
                if (labelDirty != 0) {
                    dirtyFlags |= noLabel ? 0x800L : 0x400L;
                }
                labelVisibility = noLabel ? View.GONE : View.VISIBLE;
            }
        }
        // Each apply block runs under the same mask that computed its values, so a view is touched
        // only when its inputs may have changed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.container.setOnClickListener(ownerClickHandler);
            // headView, mboundView0 and contentView share the item listener. container gets the
            // toggle listener, and timeView gets the retailer listener.
            this.headView.setOnClickListener(itemClickHandler);
            this.headView.setSrc(profileUrl);
            this.headView.setVip(vipIcon);
            BindingAdapters.loadImage(this.secondImageView, levelIconUrl);
            this.mboundView0.setOnClickListener(itemClickHandler);
            this.nameView.setVisibility(kolVisibility);
            this.contentView.setOnClickListener(itemClickHandler);
            TextViewBindingAdapter.setText(this.contentView, nickName);
            this.timeView.setOnClickListener(detailClickHandler);
            this.timeView.setVisibility(merchantVisibility);
            TextViewBindingAdapter.setText(this.timeView, merchantText);
        }
        // The follow-type views are set together so that mboundView8 and firstImageView never both
        // show: one gets VISIBLE exactly when the other gets GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.firstImageView.setVisibility(otherLabelVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.firstImageView, displayDrawable);
            this.mboundView8.setVisibility(firstLabelVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.thirdImageView.setVisibility(labelVisibility);
            // The label is passed to loadImageWithPlaceholders even when null, with no placeholder
            // drawables, since the view has just been set to GONE in that case.
            BindingAdapters.loadImageWithPlaceholders(this.thirdImageView, label, null, null, null, false, null);
        }
    }
}
