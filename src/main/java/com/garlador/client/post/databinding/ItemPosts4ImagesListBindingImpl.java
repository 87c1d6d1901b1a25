/*
 * Binds one four-image post item, held as a PostsItemModel, to the views of its list row and keeps
 * those views current as the item changes. setVariable stores the item and registers it for
 * property callbacks. onFieldChange turns each reported property id into one bit of mDirtyFlags,
 * and turns the item's loading LiveData into bit 0x1. executeBindings takes and clears those bits
 * under the object lock, reads only the item values whose bits are set, and writes only the views
 * those bits guard. Bit 0x2 (a new or wholly changed item) and bit 0x20000 (invalidateAll) sit in
 * every guard mask, so either one rewrites every view.
 */
package com.garlador.client.post.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.widget.HeadView;

import java.util.List;

import app.ui.listeners2.PostsItemFollowClick4Images;
import app.ui.listeners2.PostsItemTranslateClick4Images;
import app.ui.listeners2.PostsItemUserProfileClick4ImagesAlt;
import app.ui.listeners2.PostsItemUserProfileClick4Images;
import app.ui.listeners2.PostsItemMenuClick4Images;
import app.ui.listeners2.PostsItemShareClick4Images;
import app.ui.listeners2.PostsItemMerchantClick4Images;
import app.ui.listeners2.PostsItemInputClick4Images;
import app.ui.listeners2.PostsItemCommentClick4Images;
import app.ui.listeners2.PostsItemLikeClick4Images;

import app.config2.BindingAdapters;

public class ItemPosts4ImagesListBindingImpl extends ItemPosts4ImagesListBinding {

    /**
     * Maps two view IDs to binding slots 25 and 26, so mapBindings finds those views by ID rather
     * than by layout tag; slot 25 becomes the FrameLayout passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each click handler is created on the first bind of a non-null item and kept for the life of
     * the binding; later binds point its postsItem at the current item instead of allocating a new
     * one.
     */
    public PostsItemLikeClick4Images mLikeClickHandler;
    public PostsItemFollowClick4Images mFollowClickHandler;
    public PostsItemTranslateClick4Images mTranslateClickHandler;
    public PostsItemUserProfileClick4ImagesAlt mUserProfileClickAltHandler;
    public PostsItemUserProfileClick4Images mUserProfileClickHandler;
    public PostsItemMenuClick4Images mMenuClickHandler;
    public PostsItemShareClick4Images mShareClickHandler;
    public PostsItemMerchantClick4Images mMerchantClickHandler;
    public PostsItemInputClick4Images mInputClickHandler;
    public PostsItemCommentClick4Images mCommentClickHandler;
    // Each bit marks a part of the item whose views still need rebinding.
    public long mDirtyFlags = -1L;
    /**
     * Views with no named field in the base binding: slot 20 is the footer text that shows the
     * merchant name, slot 24 is the loading ProgressBar, and slot 6 is the label whose visibility
     * follows isFavorited.
     */
    public final AppCompatTextView mboundView20;
    public final ProgressBar mboundView24;
    public final AppCompatTextView mboundView6;

    static {
        // The first argument is a view ID and the second is a slot in the bindings array, which
        // mapBindings sizes to 27 slots, 0 to 26.
        sViewsWithIds.put(2131362234, 25);
        sViewsWithIds.put(2131363131, 26);
    }

    /**
     * Finds all 27 bound views under root through mapBindings, then hands the resulting array to
     * the private constructor, which casts each slot to its view type.
     */
    public ItemPosts4ImagesListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27,
                null, sViewsWithIds));
    }

    /**
     * Passes views to the base class by slot index, so the argument order must match the base
     * constructor's parameter order; a slot swapped between two views of the same type binds the
     * wrong view with no error. It then caches the three extra views, clears their tags, and calls
     * invalidateAll last, so the first executeBindings writes every view.
     */
    private ItemPosts4ImagesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[25]
                , (HeadView) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[23]
                , (RecyclerView) bindings[12]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[11]
                , (AppCompatCheckedTextView) bindings[21]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
        );
        // Clearing each tag removes the marker mapBindings used to locate that view once the
        // lookup is done.
        this.headView.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.imageSix.setTag(null);
        this.imageSeven.setTag(null);
        this.imageEight.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView20 = (AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (ProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.imageList.setTag(null);
        this.bodyText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.countText.setTag(null);
        this.likeCountText.setTag(null);
        this.shareCountText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Until this runs, mDirtyFlags holds its initial -1L; invalidateAll replaces that value
        // with 0x20000 and requests a rebind.
        invalidateAll();
    }

    /**
     * Reports true while any bit is set, whether it is a change bit from onFieldChange or
     * setVariable or the 0x20000 bit from invalidateAll. executeBindings clears all bits in one
     * step, and this read takes the same lock the setters use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any pending property bits are dropped. Nothing is lost, because
     * 0x20000 is part of every guard in executeBindings and therefore rewrites every view anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 131072L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 0, which must be a PostsItemModel or null; any other id returns
     * false so the caller knows this layout has no such variable. Setting bit 0x2 makes the next
     * executeBindings re-read every item value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            PostsItemModel item = (PostsItemModel) variable;
            // Registers the item as observed field 1, which replaces the listener on any previous
            // item; onFieldChange checks id 1 to tell item callbacks apart from the loading
            // LiveData.
            updateRegistration(1, item);
            this.mItem = item;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Tells observers of this binding that its property 0 changed, then schedules the
            // rebind.
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Turns a change callback into a dirty bit and returns true only when a bit was set, which is
     * what makes the base class schedule a rebind. Local field 0 is the loading LiveData and local
     * field 1 is the item. Each item property id below owns one bit from 0x4 to 0x10000, and the
     * matching guard in executeBindings refreshes only the view that shows that property.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            PostsItemModel item = (PostsItemModel) object;
            // Field id 0 reports that the whole item changed, so it sets the same bit as a new
            // item and every item-derived view is recomputed.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            // Bit 0x4 guards the badgeUrl field, which is loaded into imageThree.
            if (fieldId == 24) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            // Bit 0x8 guards getContentText, which is shown in subtitleText.
            if (fieldId == 398) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            // Bit 0x10 guards the shareText field, which sets the text and visibility of tagText.
            if (fieldId == 93) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            // Bit 0x20 guards getLikeText, which is the text of titleText.
            if (fieldId == 46) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            // Bit 0x40 guards chatEnabled and chatText, which fill detailText.
            if (fieldId == 412) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            // Bit 0x80 guards getPostType, which sets the background, padding, drawable and label
            // of timeText.
            if (fieldId == 165) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                    return true;
                }
            }
            // Bit 0x100 guards imageEntities, whose size decides whether imageList is visible.
            if (fieldId == 280) {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                    return true;
                }
            }
            // Ids 189, 190 and 191 set bits 0x200, 0x400 and 0x800 for the second, third and
            // fourth image URLs, which are loaded into imageFive, imageSix and imageSeven.
            if (fieldId == 189) {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                    return true;
                }
            }
            if (fieldId == 190) {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                    return true;
                }
            }
            if (fieldId == 191) {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                    return true;
                }
            }
            // Bit 0x1000 guards getLikeCountText, which sets the text and visibility of countText.
            if (fieldId == 215) {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
                }
            }
            // Bit 0x2000 guards getShareText, which sets the text and visibility of nameText.
            if (fieldId == 84) {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
                }
            }
            // Bit 0x4000 guards whether merchant is null, which decides footer visibility; id 330
            // below sets 0x8000 for the footer text alone.
            if (fieldId == 326) {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
                }
            }
            if (fieldId == 330) {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
                }
            }
            // Bit 0x10000 guards isLiked, which is the checked state of favoriteCheckBox.
            if (fieldId == 213) {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                    return true;
                }
            }
            // An item property id not listed above returns false, so no rebind is scheduled for
            // it.
            return false;
        }
        // Local field 0 is the item's loading LiveData, registered in executeBindings; any change
        // to it sets bit 0x1, which refreshes only the ProgressBar.
        LiveData loading = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in three stages: it reads item values under the bits that ask for them, derives
     * visibility and style choices from those values, then writes each view under its guard mask.
     * A local left at its default in a skipped branch is never written, because the write that
     * uses it sits under the same mask. Example: onFieldChange(1, item, 191) sets 0x800. Here the
     * item-level branch is skipped, getFourthImageUrl is read under 0x20802, and imageSeven is the
     * only view touched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits that stay pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PostsItemModel item = mItem;
        // Starts at GONE (8); under its guard, detailText becomes VISIBLE only when the chat text
        // is present and non-empty.
        int secondaryContentVisibility = 8;
        int hasSecondaryContent;
        String thirdImageUrl;
        int hasContent;
        String name;
        int extraInfoVisibility;
        int optionVisibility;
        Drawable followBackground;
        String followLabel;
        Drawable likeDrawable;
        int followSize;
        int notFollowing;
        int footerVisibility;
        String extraInfo;
        int subtitleVisibility;
        String subtitle;
        String secondImageUrl;
        String footerText;
        boolean liked;
        String optionLabel;
        String time;
        CharSequence content;
        PostsItemLikeClick4Images likeClick;
        PostsItemFollowClick4Images followClick;
        PostsItemTranslateClick4Images translateClick;
        PostsItemShareClick4Images shareClick;
        PostsItemMerchantClick4Images merchantClick;
        BindEnableAdapter adapter;
        String url;
        String fourthImageUrl;
        int listVisibility;
        String frameUrl;
        String likeLabel;
        int titleVisibility;
        int badgeVisibility;
        PostsItemUserProfileClick4Images userProfileClick;
        Integer vipLevel;
        String actionLabel;
        CharSequence secondaryContent;
        Object badge;
        String avatar;
        int labelVisibility;
        PostsItemInputClick4Images inputClick;
        PostsItemUserProfileClick4ImagesAlt userProfileClickAlt;
        PostsItemMenuClick4Images menuClick;
        String title;
        PostsItemCommentClick4Images commentClick;
        int followState;
        int loadingVisibility;
        int followVisibility;
        // The change bits are the low 18, 0x1 through 0x20000; when none of them is set, every
        // local takes its default and no view below is written.
        if ((0x3ffffL & dirtyFlags) != 0L) {
            // The item-level group runs only on a new or wholly changed item (0x2) or after
            // invalidateAll (0x20000); single-property callbacks skip it.
            long itemFlags = dirtyFlags & 0x20002L;
            if (itemFlags != 0L) {
                boolean ownPost;
                boolean labelShown;
                boolean optionShown;
                int type;
                if (item != null) {
                    ownPost = item.isOwnPost();
                    // Creates the handler only on first use, then reuses the cached instance on
                    // every later item-level pass.
                    likeClick = mLikeClickHandler;
                    if (likeClick == null) {
                        likeClick = new PostsItemLikeClick4Images();
                        mLikeClickHandler = likeClick;
                    }
                    // Repoints the cached handler at the current item, so clicks act on the item
                    // now bound and not on one bound earlier.
                    likeClick.postsItem = item;
                    badge = item.getCoverImage();
                    // A null post leaves the VIP level null, and headView receives that null
                    // unchanged.
                    vipLevel = item.post == null ? null : item.post.getVipLevel();
                    labelShown = item.isFavorited();
                    name = item.getTitle();
                    followClick = mFollowClickHandler;
                    if (followClick == null) {
                        followClick = new PostsItemFollowClick4Images();
                        mFollowClickHandler = followClick;
                    }
                    followClick.postsItem = item;
                    translateClick = mTranslateClickHandler;
                    if (translateClick == null) {
                        translateClick = new PostsItemTranslateClick4Images();
                        mTranslateClickHandler = translateClick;
                    }
                    translateClick.postsItem = item;
                    adapter = item.getAdapter();
                    avatar = item.getThumbnailUrl();
                    url = item.getUrl();
                    userProfileClickAlt = mUserProfileClickAltHandler;
                    if (userProfileClickAlt == null) {
                        userProfileClickAlt = new PostsItemUserProfileClick4ImagesAlt();
                        mUserProfileClickAltHandler = userProfileClickAlt;
                    }
                    userProfileClickAlt.postsItem = item;
                    userProfileClick = mUserProfileClickHandler;
                    if (userProfileClick == null) {
                        userProfileClick = new PostsItemUserProfileClick4Images();
                        mUserProfileClickHandler = userProfileClick;
                    }
                    userProfileClick.postsItem = item;
                    menuClick = mMenuClickHandler;
                    if (menuClick == null) {
                        menuClick = new PostsItemMenuClick4Images();
                        mMenuClickHandler = menuClick;
                    }
                    menuClick.postsItem = item;
                    type = item.getType();
                    shareClick = mShareClickHandler;
                    if (shareClick == null) {
                        shareClick = new PostsItemShareClick4Images();
                        mShareClickHandler = shareClick;
                    }
                    shareClick.postsItem = item;
                    merchantClick = mMerchantClickHandler;
                    if (merchantClick == null) {
                        merchantClick = new PostsItemMerchantClick4Images();
                        mMerchantClickHandler = merchantClick;
                    }
                    merchantClick.postsItem = item;
                    inputClick = mInputClickHandler;
                    if (inputClick == null) {
                        inputClick = new PostsItemInputClick4Images();
                        mInputClickHandler = inputClick;
                    }
                    inputClick.postsItem = item;
                    commentClick = mCommentClickHandler;
                    if (commentClick == null) {
                        commentClick = new PostsItemCommentClick4Images();
                        mCommentClickHandler = commentClick;
                    }
                    commentClick.postsItem = item;
                    PostEntity post = item.post;
                    // With no post the title is "", which keeps likeCountText VISIBLE but empty;
                    // only a null item or a null address hides it.
                    title = post == null ? "" : post.getAddress();
                    optionShown = item.hasContent();
                } else {
                    // With no item, every handler local is null, so the views below lose their
                    // click listeners, while the cached handlers keep their last postsItem.
                    type = 0;
                    title = null;
                    inputClick = null;
                    ownPost = false;
                    likeClick = null;
                    badge = null;
                    followClick = null;
                    translateClick = null;
                    userProfileClickAlt = null;
                    userProfileClick = null;
                    menuClick = null;
                    shareClick = null;
                    merchantClick = null;
                    vipLevel = null;
                    labelShown = false;
                    name = null;
                    adapter = null;
                    avatar = null;
                    url = null;
                    commentClick = null;
                    optionShown = false;
                }
                if (itemFlags != 0L) {
                    // Every constant ORed in this way sits above 0x3ffff, so none can satisfy a
                    // guard mask on its own. The only ones read back later are 0x20000000L,
                    // 0x800000000000000L, and the 0x40000000L bit inside the constant set at the
                    // follow step.
                    dirtyFlags |= ownPost ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0x20002L) != 0L) {
                    dirtyFlags |= labelShown ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x20002L) != 0L) {
                    dirtyFlags |= optionShown ? 524288L : 262144L;
                }
                // The post's own author sees no follow control, because ownPost hides timeText.
                followVisibility = ownPost ? View.GONE : View.VISIBLE;
                int badgeMissing;
                // A null cover image hides imageTwo, but loadImage still receives the null.
                if (badge == null) {
                    badgeMissing = 1;
                } else {
                    badgeMissing = 0;
                }
                labelVisibility = labelShown ? View.VISIBLE : View.GONE;
                int specialType;
                // Type 9 selects one drawable for favoriteCheckBox and one string each for
                // bodyText and favoriteCheckBox; every other type, including the 0 used for a null
                // item, gets the other set.
                if (type == 9) {
                    specialType = 1;
                } else {
                    specialType = 0;
                }
                int titleMissing;
                if (title == null) {
                    titleMissing = 1;
                } else {
                    titleMissing = 0;
                }
                if (optionShown) {
                    optionVisibility = View.VISIBLE;
                } else {
                    optionVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x20002L) != 0L) {
                    dirtyFlags |= badgeMissing != 0 ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0x20002L) != 0L) {
                    dirtyFlags |= specialType != 0 ? 2814758357041152L : 1407379178520576L;
                }
                if ((dirtyFlags & 0x20002L) != 0L) {
                    dirtyFlags |= titleMissing != 0 ? 2199023255552L : 1099511627776L;
                }
                badgeVisibility = badgeMissing != 0 ? View.GONE : View.VISIBLE;
                if (specialType != 0) {
                    // Drawables and strings resolve through the views' own context and resources,
                    // so they follow that context's theme and configuration.
                    likeDrawable = AppCompatResources.getDrawable(this.favoriteCheckBox.getContext(), 2131232199);
                } else {
                    likeDrawable = AppCompatResources.getDrawable(this.favoriteCheckBox.getContext(), 2131232200);
                }
                if (specialType != 0) {
                    actionLabel = this.bodyText.getResources().getString(2132019101);
                } else {
                    actionLabel = this.bodyText.getResources().getString(2132017497);
                }
                if (specialType != 0) {
                    likeLabel = this.favoriteCheckBox.getResources().getString(2132017710);
                } else {
                    likeLabel = this.favoriteCheckBox.getResources().getString(2132017939);
                }
                titleVisibility = titleMissing != 0 ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never shown, because every write that uses them is guarded by
                // 0x20002, which is clear on this path.
                likeLabel = null;
                titleVisibility = View.VISIBLE;
                inputClick = null;
                followVisibility = View.VISIBLE;
                badgeVisibility = View.VISIBLE;
                likeClick = null;
                badge = null;
                followClick = null;
                translateClick = null;
                userProfileClickAlt = null;
                userProfileClick = null;
                menuClick = null;
                shareClick = null;
                title = null;
                merchantClick = null;
                vipLevel = null;
                name = null;
                adapter = null;
                commentClick = null;
                avatar = null;
                url = null;
                labelVisibility = View.VISIBLE;
                optionVisibility = View.VISIBLE;
                actionLabel = null;
                likeDrawable = null;
            }
            // Follow styling reads getPostType under bit 0x80 or the item bits; a null item counts
            // as state 0.
            long followFlags = dirtyFlags & 0x20082L;
            if (followFlags != 0L) {
                if (item != null) {
                    followState = item.getPostType();
                } else {
                    followState = 0;
                }
                // State 0 selects the first background, padding 9, a label string, and later the
                // drawable chosen at the notFollowing step. Any other state gets the second
                // background, padding 13, an empty label, and a drawable chosen by whether the
                // state is 1. Example: state 2 gives 13, "" and the drawable for a nonzero state
                // other than 1.
                if (followState == 0) {
                    notFollowing = 1;
                } else {
                    notFollowing = 0;
                }
                if (followFlags != 0L) {
                    // For a nonzero state, the constant includes bit 0x40000000L, which lets the
                    // followed-drawable step below run; state 0 sets no such bit.
                    dirtyFlags |= notFollowing != 0 ? 2305843011396829184L : 1152921505698414592L;
                }
                followBackground = AppCompatResources.getDrawable(this.timeText.getContext(), notFollowing != 0 ? 2131231142 : 2131231140);
                if (notFollowing != 0) {
                    followSize = 9;
                } else {
                    followSize = 13;
                }
                if (notFollowing != 0) {
                    followLabel = this.timeText.getResources().getString(2132017711);
                } else {
                    followLabel = "";
                }
            } else {
                followBackground = null;
                followLabel = null;
                followSize = 0;
                followState = 0;
                notFollowing = 0;
            }
            // Each image URL is read only under its own bit or the item bits; otherwise it stays
            // null and is never written.
            fourthImageUrl = (dirtyFlags & 0x20802L) != 0L && item != null ? item.getFourthImageUrl() : null;
            long footerFlags = dirtyFlags & 0x24002L;
            if (footerFlags != 0L) {
                int hasFooter;
                // The footer view shows whenever item.merchant is non-null. Its text comes from
                // getMerchantName under the separate mask 0x28002.
                if (item != null && item.merchant != null) {
                    hasFooter = 1;
                } else {
                    hasFooter = 0;
                }
                footerVisibility = hasFooter != 0 ? View.VISIBLE : View.GONE;
                dirtyFlags = footerFlags != 0L ? dirtyFlags | (hasFooter != 0 ? 140737488355328L : 70368744177664L) : dirtyFlags;
            } else {
                footerVisibility = View.VISIBLE;
            }
            // Loading visibility follows bit 0x1 from the LiveData, plus the item bits.
            long loadingFlags = dirtyFlags & 0x20003L;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (item != null) {
                    loading = item.loading;
                } else {
                    loading = null;
                }
                // Registers the LiveData as local field 0 again on each such pass, so a new item's
                // LiveData replaces the old one and a null item drops the observation.
                updateLiveDataRegistration(0, loading);
                // safeUnbox maps a null LiveData or a null value to false, so the ProgressBar
                // stays GONE until the value is true.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 134217728L : 67108864L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
            long secondaryFlags = dirtyFlags & 0x20042L;
            if (secondaryFlags != 0L) {
                // Chat text counts only when chatEnabled is true; with chatEnabled false, a stored
                // chatText still leaves detailText GONE and empty.
                if (item != null && item.chatEnabled) {
                    secondaryContent = item.chatText;
                } else {
                    secondaryContent = null;
                }
                if (secondaryContent != null) {
                    hasSecondaryContent = 1;
                } else {
                    hasSecondaryContent = 0;
                }
                if (secondaryFlags != 0L) {
                    if (hasSecondaryContent != 0) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
            } else {
                secondaryContent = null;
                hasSecondaryContent = 0;
            }
            long extraInfoFlags = dirtyFlags & 0x22002L;
            if (extraInfoFlags != 0L) {
                if (item != null) {
                    extraInfo = item.getShareText();
                } else {
                    extraInfo = null;
                }
                int extraInfoEmpty;
                // Null and "" both count as empty, so a getShareText result of "" hides nameText
                // exactly as null does.
                if ((extraInfo != null ? extraInfo.length() : 0) == 0) {
                    extraInfoEmpty = 1;
                } else {
                    extraInfoEmpty = 0;
                }
                if (extraInfoFlags != 0L) {
                    dirtyFlags |= extraInfoEmpty != 0 ? 34359738368L : 17179869184L;
                }
                if (extraInfoEmpty != 0) {
                    extraInfoVisibility = View.GONE;
                } else {
                    extraInfoVisibility = View.VISIBLE;
                }
            } else {
                extraInfoVisibility = View.VISIBLE;
                extraInfo = null;
            }
            long subtitleFlags = dirtyFlags & 0x21002L;
            if (subtitleFlags != 0L) {
                if (item != null) {
                    subtitle = item.getLikeCountText();
                } else {
                    subtitle = null;
                }
                int subtitleEmpty;
                // As with nameText, a null or "" getLikeCountText result hides countText.
                if ((subtitle != null ? subtitle.length() : 0) == 0) {
                    subtitleEmpty = 1;
                } else {
                    subtitleEmpty = 0;
                }
                if (subtitleFlags != 0L) {
                    dirtyFlags |= subtitleEmpty != 0 ? 36028797018963968L : 18014398509481984L;
                }
                if (subtitleEmpty != 0) {
                    subtitleVisibility = View.GONE;
                } else {
                    subtitleVisibility = View.VISIBLE;
                }
            } else {
                subtitleVisibility = View.VISIBLE;
                subtitle = null;
            }
            long listFlags = dirtyFlags & 0x20102L;
            if (listFlags != 0L) {
                List items;
                int size;
                // A null imageEntities list is treated as size 0, which hides imageList; the
                // adapter itself is set only under the item bits.
                if (item != null && (items = item.imageEntities) != null) {
                    size = items.size();
                } else {
                    size = 0;
                }
                int listEmpty;
                if (size == 0) {
                    listEmpty = 1;
                } else {
                    listEmpty = 0;
                }
                if (listFlags != 0L) {
                    dirtyFlags |= listEmpty != 0 ? 8796093022208L : 4398046511104L;
                }
                if (listEmpty != 0) {
                    listVisibility = View.GONE;
                } else {
                    listVisibility = View.VISIBLE;
                }
            } else {
                listVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x20202L) != 0L && item != null) {
                secondImageUrl = item.getSecondImageUrl();
            } else {
                secondImageUrl = null;
            }
            // The merchant name is read on its own bit, 0x8000, separately from the null check on
            // merchant that decides whether the footer shows.
            if ((dirtyFlags & 0x28002L) != 0L && item != null) {
                footerText = item.getMerchantName();
            } else {
                footerText = null;
            }
            // When the read is skipped, liked stays false, but favoriteCheckBox is unchecked only
            // if its own guard passes.
            if ((dirtyFlags & 0x30002L) != 0L && item != null) {
                liked = item.isLiked();
            } else {
                liked = false;
            }
            if ((dirtyFlags & 0x20022L) != 0L && item != null) {
                optionLabel = item.getLikeText();
            } else {
                optionLabel = null;
            }
            if ((dirtyFlags & 0x2000aL) != 0L && item != null) {
                time = item.getContentText();
            } else {
                time = null;
            }
            // badgeUrl is read straight from the field, and a null value still goes to the image
            // loader for imageThree.
            if ((dirtyFlags & 0x20006L) != 0L && item != null) {
                frameUrl = item.badgeUrl;
            } else {
                frameUrl = null;
            }
            thirdImageUrl = (dirtyFlags & 0x20402L) != 0L && item != null ? item.getThirdImageUrl() : null;
            long contentFlags = dirtyFlags & 0x20012L;
            if (contentFlags != 0L) {
                if (item != null) {
                    // tagText shows the shareText field, a CharSequence, while nameText shows
                    // getShareText; the two are read under different bits, 0x10 and 0x2000.
                    content = item.shareText;
                } else {
                    content = null;
                }
                if (content != null) {
                    hasContent = 1;
                } else {
                    hasContent = 0;
                }
                if (contentFlags != 0L) {
                    if (hasContent != 0) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                content = null;
                hasContent = 0;
            }
        } else {
            // None of the change bits is set, so every value keeps a default and no guard below
            // passes.
            shareClick = null;
            vipLevel = null;
            avatar = null;
            actionLabel = null;
            userProfileClick = null;
            commentClick = null;
            inputClick = null;
            followVisibility = View.VISIBLE;
            badgeVisibility = View.VISIBLE;
            labelVisibility = View.VISIBLE;
            merchantClick = null;
            adapter = null;
            menuClick = null;
            badge = null;
            followState = 0;
            frameUrl = null;
            secondaryContent = null;
            content = null;
            listVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            translateClick = null;
            title = null;
            titleVisibility = View.VISIBLE;
            userProfileClickAlt = null;
            notFollowing = 0;
            url = null;
            likeClick = null;
            likeLabel = null;
            followClick = null;
            hasSecondaryContent = 0;
            fourthImageUrl = null;
            secondImageUrl = null;
            thirdImageUrl = null;
            hasContent = 0;
            name = null;
            extraInfoVisibility = View.VISIBLE;
            optionVisibility = View.VISIBLE;
            followBackground = null;
            followLabel = null;
            likeDrawable = null;
            followSize = 0;
            footerVisibility = View.VISIBLE;
            extraInfo = null;
            subtitleVisibility = View.VISIBLE;
            subtitle = null;
            footerText = null;
            liked = false;
            optionLabel = null;
            time = null;
        }
        int showContent;
        // Bit 0x20000000L is set only when content was read non-null in this pass; together with
        // the length test, this shows tagText only for non-empty content. Example: shareText ""
        // sets the bit, length 0 gives showContent 0, and tagText is GONE.
        if ((dirtyFlags & 0x20000000L) != 0L && (content != null ? content.length() : 0) > 0) {
            showContent = 1;
        } else {
            showContent = 0;
        }
        int showSecondaryContent;
        // The same rule applies to chat text through bit 0x800000000000000L: it must be non-null
        // and of length above 0.
        if ((dirtyFlags & 0x800000000000000L) != 0L && (secondaryContent != null ? secondaryContent.length() : 0) > 0) {
            showSecondaryContent = 1;
        } else {
            showSecondaryContent = 0;
        }
        // Runs only for a nonzero follow state; state 1 picks one drawable and any other nonzero
        // state picks the other.
        long followedFlags = dirtyFlags & 0x40000000L;
        Drawable followDrawable;
        if (followedFlags != 0L) {
            int following = 1;
            if (followState != 1) {
                following = 0;
            }
            if (followedFlags != 0L) {
                dirtyFlags |= following != 0 ? 35184372088832L : 17592186044416L;
            }
            Context context;
            int drawableId;
            if (following != 0) {
                context = this.timeText.getContext();
                drawableId = 2131231393;
            } else {
                context = this.timeText.getContext();
                drawableId = 2131231392;
            }
            followDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            followDrawable = null;
        }
        // Under the content bits, tagText is VISIBLE only if content is non-null and non-empty; a
        // null content forces showContent to 0 here.
        long contentVisibilityFlags = dirtyFlags & 0x20012L;
        int contentVisibility;
        if (contentVisibilityFlags != 0L) {
            if (hasContent == 0) {
                showContent = 0;
            }
            if (contentVisibilityFlags != 0L) {
                dirtyFlags |= showContent != 0 ? 8388608L : 4194304L;
            }
            if (showContent == 0) {
                contentVisibility = View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        } else {
            contentVisibility = View.VISIBLE;
        }
        // For state 0, the start drawable is replaced with a third one; outside the follow bits it
        // is cleared, matching the skipped timeText write below.
        if ((dirtyFlags & 0x20082L) != 0L) {
            if (notFollowing != 0) {
                followDrawable = AppCompatResources.getDrawable(this.timeText.getContext(), 2131230892);
            }
        } else {
            followDrawable = null;
        }
        // detailText stays at the GONE set at the top unless the non-empty chat text check passed.
        long secondaryVisibilityFlags = dirtyFlags & 0x20042L;
        if (secondaryVisibilityFlags != 0L) {
            if (hasSecondaryContent == 0) {
                showSecondaryContent = 0;
            }
            if (secondaryVisibilityFlags != 0L) {
                dirtyFlags |= showSecondaryContent != 0 ? 549755813888L : 274877906944L;
            }
            if (showSecondaryContent != 0) {
                secondaryContentVisibility = View.VISIBLE;
            }
        } else {
            secondaryContentVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x20002L) != 0L) {
            // These views take item-level values and change only on a new item or invalidateAll.
            // headView and shareCountText share one preview handler.
            headView.setSrc(avatar);
            headView.setVip(vipLevel);
            headView.setOnClickListener(userProfileClick);
            this.imageOne.setOnClickListener(menuClick);
            this.imageTwo.setVisibility(badgeVisibility);
            BindingAdapters.loadImage(this.imageTwo, badge);
            // imageFour loads the item URL under the item mask alone, with no property bit of its
            // own.
            BindingAdapters.loadImageWithPlaceholders(this.imageFour, url, null, null, null, false, null);
            this.imageEight.setOnClickListener(shareClick);
            mboundView20.setOnClickListener(merchantClick);
            mboundView6.setVisibility(labelVisibility);
            // The adapter comes from getAdapter and is replaced only on item-level passes; an
            // imageEntities change under 0x100 alters only the list's visibility.
            this.imageList.setAdapter(adapter);
            TextViewBindingAdapter.setText(this.bodyText, actionLabel);
            this.bodyText.setOnClickListener(inputClick);
            this.nameText.setOnClickListener(commentClick);
            this.timeText.setVisibility(followVisibility);
            this.timeText.setOnClickListener(followClick);
            // favoriteCheckBox's start drawable and label both come from the type-9 choice, so
            // they always change together.
            TextViewBindingAdapter.setDrawableStart(this.favoriteCheckBox, likeDrawable);
            TextViewBindingAdapter.setText(this.favoriteCheckBox, likeLabel);
            this.favoriteCheckBox.setOnClickListener(likeClick);
            this.countText.setOnClickListener(userProfileClickAlt);
            this.likeCountText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.likeCountText, title);
            TextViewBindingAdapter.setText(this.shareCountText, name);
            this.shareCountText.setOnClickListener(userProfileClick);
            this.titleText.setVisibility(optionVisibility);
            this.titleText.setOnClickListener(translateClick);
        }
        // imageThree reloads on a badgeUrl change (0x4) without touching the other item-level
        // views.
        if ((dirtyFlags & 0x20006L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.imageThree, frameUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x20202L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.imageFive, secondImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x20402L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.imageSix, thirdImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x20802L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.imageSeven, fourthImageUrl, null, null, null, false, null);
        }
        // mboundView20 gets its visibility here, its text below and its click handler in the
        // item-level block, each under a different mask.
        if ((dirtyFlags & 0x24002L) != 0L) {
            mboundView20.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x28002L) != 0L) {
            TextViewBindingAdapter.setText(mboundView20, footerText);
        }
        // The ProgressBar refreshes on a LiveData change alone (0x1), without any item bit.
        if ((dirtyFlags & 0x20003L) != 0L) {
            mboundView24.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x20102L) != 0L) {
            this.imageList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x22002L) != 0L) {
            this.nameText.setVisibility(extraInfoVisibility);
            TextViewBindingAdapter.setText(this.nameText, extraInfo);
        }
        // All four timeText writes share the follow bits, so a getPostType change restyles its
        // background, padding value, start drawable and label together.
        if ((dirtyFlags & 0x20082L) != 0L) {
            ViewBindingAdapter.setBackground(this.timeText, followBackground);
            BindingAdapters.setPaddingDp(followSize, this.timeText);
            TextViewBindingAdapter.setDrawableStart(this.timeText, followDrawable);
            TextViewBindingAdapter.setText(this.timeText, followLabel);
        }
        // The checked state follows isLiked under bit 0x10000, separate from the label and
        // drawable set on item-level passes.
        if ((dirtyFlags & 0x30002L) != 0L) {
            this.favoriteCheckBox.setChecked(liked);
        }
        if ((dirtyFlags & 0x21002L) != 0L) {
            this.countText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.countText, subtitle);
        }
        if ((dirtyFlags & 0x2000aL) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, time);
        }
        // tagText's text is written even when the view is hidden, so a later visibility change
        // shows current text.
        if ((dirtyFlags & 0x20012L) != 0L) {
            this.tagText.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.tagText, content);
        }
        if ((dirtyFlags & 0x20022L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, optionLabel);
        }
        // detailText receives the chat text, or null when chat is disabled, together with its
        // visibility.
        if ((dirtyFlags & 0x20042L) != 0L) {
            this.detailText.setVisibility(secondaryContentVisibility);
            TextViewBindingAdapter.setText(this.detailText, secondaryContent);
        }
    }
}
