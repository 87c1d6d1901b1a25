/*
 * Binds one post row to a PostsItemModel. setVariable stores the model and marks it dirty, and
 * change callbacks from the model and from its loading LiveData set bits in mDirtyFlags.
 * executeBindings later copies those bits, recomputes only the values whose bits are set and
 * pushes them into the views. Bit 1 (model replaced) and bit 18 (full invalidation) are in every
 * mask, so either one refreshes every view; bits 0 and 2 to 17 each refresh a narrower group.
 * Click listeners are created once, kept in fields and pointed at the current model on each bind,
 * and the dirty words are read and written only under the instance lock.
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
import com.garlador.client.db.entity.PostImageEntity;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.widget.HeadView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.ui.listeners2.PostsItemMerchantClick;
import app.ui.listeners2.PostsItemUserProfileClick;
import app.ui.listeners2.PostsItemUserProfileClickAlt;
import app.ui.listeners2.PostsItemFollowClick;
import app.ui.listeners2.PostsItemShareClick;
import app.ui.listeners2.PostsItemMenuClick;
import app.ui.listeners2.PostsItemCommentClick;
import app.ui.listeners2.PostsItemLikeClick;
import app.ui.listeners2.PostsItemTranslateClick;
import app.ui.listeners2.PostsItemInputClick;


import java.util.ArrayList;
import java.util.List;

/**
 * Adds four views the superclass constructor does not take, a cache of click listeners, and the
 * dirty-bit bookkeeping that decides which views a bind pass touches.
 */
public class ItemPosts5ImagesListBindingImpl extends ItemPosts5ImagesListBinding  {

    /**
     * Maps two view ids that carry no binding tag to slots 27 and 28 of the 29-slot array that
     * mapBindings fills; slot 27 is then passed on as the FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362234, 27);
        sViewsWithIds.put(2131363131, 28);
    }
    // listeners
    public PostsItemLikeClick likeClickListener;
    /**
     * Each listener field is null until the first bind with a non-null model and is then reused;
     * later binds only reassign its postsItem. Which view gets which listener is decided in
     * executeBindings, e.g. imageOneClickListener goes on imageOne and menuClickListener on
     * titleText.
     */
    public PostsItemFollowClick followClickListener;
    public PostsItemTranslateClick menuClickListener;
    public PostsItemUserProfileClickAlt extraClickListener;
    public PostsItemUserProfileClick authorClickListener;
    public PostsItemMenuClick imageOneClickListener;
    public PostsItemShareClick imageNineClickListener;
    public PostsItemMerchantClick actionClickListener;
    public PostsItemInputClick promptClickListener;
    public PostsItemCommentClick labelClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * mDirtyFlags starts at -1, but the constructor's invalidateAll replaces it with bit 18 before
     * any pass runs. This second word is zeroed by invalidateAll and executeBindings and is
     * checked by hasPendingBindings.
     */
    public long mDirtyFlagsExtra = -1L;
    // views
    public final AppCompatTextView moreCountText;
    /**
     * These four views are taken from slots 19, 22, 26 and 6 in the constructor, not from the
     * superclass constructor.
     */
    public final AppCompatTextView actionText;
    public final ProgressBar progressBar;
    public final AppCompatTextView captionText;

    /**
     * mapBindings walks the root's hierarchy and fills a 29-slot array, finding views by their
     * binding tags and by sViewsWithIds; the private constructor then casts each slot to its view
     * type.
     */
    public ItemPosts5ImagesListBindingImpl(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 29, null, sViewsWithIds));
    }
    private ItemPosts5ImagesListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order, because each
        // slot is cast to the type at that position and a mismatch throws ClassCastException
        // during inflation.
        super(component, root
            , (FrameLayout) bindings[27]
            , (HeadView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[25]
            , (RecyclerView) bindings[12]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[11]
            , (AppCompatCheckedTextView) bindings[23]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        // Clears the lookup tag on each view once mapBindings has found it, so the tags no longer
        // hold binding markers.
        this.headView.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.imageSix.setTag(null);
        this.imageSeven.setTag(null);
        this.imageEight.setTag(null);
        this.imageNine.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.moreCountText = (AppCompatTextView) bindings[19];
        this.moreCountText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[22];
        this.actionText.setTag(null);
        this.progressBar = (ProgressBar) bindings[26];
        this.progressBar.setTag(null);
        this.captionText = (AppCompatTextView) bindings[6];
        this.captionText.setTag(null);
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
        // setRootTag links the root view to this binding. invalidateAll then sets bit 18 and
        // requests the first executeBindings, so the row is fully bound before it shows any data.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigning rather than OR-ing drops any pending single-property bits, which costs nothing
        // because bit 18 (0x40000) is in every mask of executeBindings and so makes the next pass
        // set every view.
        synchronized(this) {
                mDirtyFlags = 262144L;
                mDirtyFlagsExtra = 0L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true from a change until the next executeBindings clears both words.
        synchronized(this) {
            if (mDirtyFlags != 0L || mDirtyFlagsExtra != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is accepted, and it is cast to PostsItemModel, so an object of
        // another type throws ClassCastException. updateRegistration(1, item) moves observation to
        // the new model as local field 1, so its property changes come back through onFieldChange
        // case 1. Setting bit 1 then makes the next pass recompute every item-dependent view. Any
        // other id returns false and changes nothing.
        if (variableId == 0) {
            PostsItemModel item = (PostsItemModel) variable;
            updateRegistration(1, item);
            this.mItem = item;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings, and local field 1
        // is the model registered in setVariable. Returning true asks the framework for a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeItem((PostsItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoading(LiveData loading, int fieldId) {
        // A LiveData value change arrives as fieldId 0 and sets bit 0, which only the 0x40003 mask
        // reads, so only progressBar visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeItem(PostsItemModel item, int fieldId) {
        // fieldId 0 stands for every property at once and sets bit 1, which is in every mask. Each
        // other id sets one bit; e.g. fieldId 24 sets 0x4, and only the 0x40006 mask reads it, so
        // only imageThree reloads. Unlisted ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 412) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlagsExtra = 0L;
        }
        // mItem is read once, so every value in this pass comes from the same model even if
        // setVariable runs in between.
        PostsItemModel model = mItem;
        Drawable followDrawableStart = null;
        // Starts as GONE (8) and becomes VISIBLE only when chatText is present and non-empty.
        int descriptionVisibility = 8;
        int followStateZero;
        int hasDescription;
        String fifthImageUrl;
        int hasTags;
        PostsItemLikeClick likeListener;
        PostsItemShareClick imageNineListener;
        String nickname;
        int labelVisibility;
        Drawable followBackground;
        String followString;
        Drawable likeDrawableStart;
        int followPadding;
        int actionVisibility;
        String labelString;
        int extraVisibility;
        String extraString;
        int listVisibility;
        boolean liked;
        String menuString;
        String timeString;
        String thirdImageUrl;
        PostsItemFollowClick followListener;
        PostsItemTranslateClick menuListener;
        PostsItemUserProfileClick authorListener;
        PostsItemMenuClick imageOneListener;
        String url;
        String fourthImageUrl;
        String secondImageUrl;
        int contentVisibility;
        int badgeVisibility;
        String promptString;
        String avatarUrl;
        String likeString;
        String content;
        int menuVisibility;
        int captionVisibility;
        String firstImageUrl;
        int followVisibility;
        PostsItemCommentClick labelListener;
        PostsItemUserProfileClickAlt extraListener;
        BindEnableAdapter adapter;
        int followState;
        int progressVisibility;
        PostsItemMerchantClick actionListener;
        String moreCount;
        int moreCountVisibility;
        Integer vipLevel;
        CharSequence tags;
        Object badge;
        CharSequence description;
        PostsItemInputClick promptListener;
        String actionString;

        // 0x7ffff covers bits 0 to 18. When none of them is set, the defaults in the final else
        // branch are never applied, because every setter mask lies within those bits.
        if ((0x7ffffL & dirtyFlags) != 0L) {
            // This block runs only when the model was replaced or everything was invalidated. A
            // single property change skips it, so the nickname, avatar, listeners, adapter and
            // similar values change only through bit 1 or bit 18.
            long itemFlags = dirtyFlags & 0x40002L;
            if (itemFlags != 0L) {
                boolean ownPost;
                int imageCount;
                boolean captionShown;
                int status;
                boolean menuShown;
                if (model != null) {
                    ownPost = model.isOwnPost();
                    likeListener = likeClickListener;
                    // The first non-null model creates the listener; later passes reuse it and
                    // only repoint postsItem, so a recycled row keeps the same listener object.
                    if (likeListener == null) {
                        likeListener = new PostsItemLikeClick();
                        likeClickListener = likeListener;
                    }
                    likeListener.postsItem = model;
                    PostEntity post = model.post;
                    // A model with no post counts as having zero images, which also drives the
                    // more-count maths below.
                    if (post == null) {
                        imageCount = 0;
                    } else {
                        imageCount = post.getImageCount();
                    }
                    badge = model.getCoverImage();
                    // vipLevel stays null when there is no post and is passed to headView.setVip
                    // as null.
                    vipLevel = model.post == null ? null : model.post.getVipLevel();
                    captionShown = model.isFavorited();
                    nickname = model.getTitle();
                    followListener = followClickListener;
                    if (followListener == null) {
                        followListener = new PostsItemFollowClick();
                        followClickListener = followListener;
                    }
                    followListener.postsItem = model;
                    menuListener = menuClickListener;
                    if (menuListener == null) {
                        menuListener = new PostsItemTranslateClick();
                        menuClickListener = menuListener;
                    }
                    menuListener.postsItem = model;
                    adapter = model.getAdapter();
                    avatarUrl = model.getThumbnailUrl();
                    url = model.getUrl();
                    extraListener = extraClickListener;
                    if (extraListener == null) {
                        extraListener = new PostsItemUserProfileClickAlt();
                        extraClickListener = extraListener;
                    }
                    extraListener.postsItem = model;
                    authorListener = authorClickListener;
                    if (authorListener == null) {
                        authorListener = new PostsItemUserProfileClick();
                        authorClickListener = authorListener;
                    }
                    authorListener.postsItem = model;
                    imageOneListener = imageOneClickListener;
                    if (imageOneListener == null) {
                        imageOneListener = new PostsItemMenuClick();
                        imageOneClickListener = imageOneListener;
                    }
                    imageOneListener.postsItem = model;
                    status = model.getType();
                    imageNineListener = imageNineClickListener;
                    if (imageNineListener == null) {
                        imageNineListener = new PostsItemShareClick();
                        imageNineClickListener = imageNineListener;
                    }
                    imageNineListener.postsItem = model;
                    actionListener = actionClickListener;
                    if (actionListener == null) {
                        actionListener = new PostsItemMerchantClick();
                        actionClickListener = actionListener;
                    }
                    actionListener.postsItem = model;
                    promptListener = promptClickListener;
                    if (promptListener == null) {
                        promptListener = new PostsItemInputClick();
                        promptClickListener = promptListener;
                    }
                    promptListener.postsItem = model;
                    labelListener = labelClickListener;
                    if (labelListener == null) {
                        labelListener = new PostsItemCommentClick();
                        labelClickListener = labelListener;
                    }
                    labelListener.postsItem = model;
                    PostEntity currentPost = model.post;
                    // A null post gives empty content, which keeps likeCountText visible with no
                    // text. Content is hidden only when the model itself is null.
                    content = currentPost == null ? "" : currentPost.getContent();
                    menuShown = model.hasContent();
                } else {
                    // With a null model every listener is null, so the setOnClickListener calls
                    // below clear the clicks on those views.
                    imageNineListener = null;
                    actionListener = null;
                    promptListener = null;
                    labelListener = null;
                    likeListener = null;
                    followListener = null;
                    menuListener = null;
                    extraListener = null;
                    authorListener = null;
                    imageOneListener = null;
                    content = null;
                    badge = null;
                    vipLevel = null;
                    nickname = null;
                    adapter = null;
                    avatarUrl = null;
                    url = null;
                    status = 0;
                    menuShown = false;
                    imageCount = 0;
                    ownPost = false;
                    captionShown = false;
                }
                if (itemFlags != 0L) {
                    // The bits from 20 up record which branch each choice took. Of these, only bit
                    // 30 (tags), bit 31 (follow state not 0) and bit 62 (description) are read
                    // again later in this pass.
                    dirtyFlags |= ownPost ? 72057594037927936L : 36028797018963968L;
                }
                if ((dirtyFlags & 0x40002L) != 0L) {
                    dirtyFlags |= captionShown ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x40002L) != 0L) {
                    dirtyFlags |= menuShown ? 1048576L : 524288L;
                }
                // An own post hides timeText; everyone else's shows it.
                followVisibility = ownPost ? View.GONE : View.VISIBLE;
                // For example, 7 images give extraImageCount 3 and the text "3+", and because 7 >
                // 5 moreCountText is VISIBLE. With 5 images the text is "1+", but since 5 is not >
                // 5 the view is GONE.
                int extraImageCount = imageCount - 4;
                int hasMoreImages = imageCount > 5 ? 1 : 0;
                int badgeMissing;
                // A null cover image from getCoverImage hides imageTwo.
                if (badge == null) {
                    badgeMissing = 1;
                } else {
                    badgeMissing = 0;
                }
                captionVisibility = captionShown ? View.VISIBLE : View.GONE;
                int statusNine;
                // A getType() of 9 chooses the first drawable and string in each of the three
                // pairs below for favoriteCheckBox and bodyText; any other type, including 0 for a
                // null model, chooses the second.
                if (status == 9) {
                    statusNine = 1;
                } else {
                    statusNine = 0;
                }
                int contentMissing;
                if (content == null) {
                    contentMissing = 1;
                } else {
                    contentMissing = 0;
                }
                menuVisibility = menuShown ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x40002L) != 0L) {
                    dirtyFlags |= hasMoreImages != 0 ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x40002L) != 0L) {
                    dirtyFlags |= badgeMissing != 0 ? 1152921504606846976L : 576460752303423488L;
                }
                if ((dirtyFlags & 0x40002L) != 0L) {
                    dirtyFlags |= statusNine != 0 ? 22518015316721664L : 11259007658360832L;
                }
                if ((dirtyFlags & 0x40002L) != 0L) {
                    dirtyFlags |= contentMissing != 0 ? 17592186044416L : 8796093022208L;
                }
                moreCount = extraImageCount + "+";
                moreCountVisibility = hasMoreImages != 0 ? View.VISIBLE : View.GONE;
                badgeVisibility = badgeMissing != 0 ? View.GONE : View.VISIBLE;
                Context context;
                int drawableId;
                if (statusNine != 0) {
                    context = this.favoriteCheckBox.getContext();
                    drawableId = 2131232199;
                } else {
                    context = this.favoriteCheckBox.getContext();
                    drawableId = 2131232200;
                }
                // AppCompatResources resolves the start drawable through the checkbox's own
                // context, so theme attributes in the drawable follow that view.
                likeDrawableStart = AppCompatResources.getDrawable(context, drawableId);
                if (statusNine != 0) {
                    promptString = this.bodyText.getResources().getString(2132019101);
                } else {
                    promptString = this.bodyText.getResources().getString(2132017497);
                }
                if (statusNine != 0) {
                    likeString = this.favoriteCheckBox.getResources().getString(2132017710);
                } else {
                    likeString = this.favoriteCheckBox.getResources().getString(2132017939);
                }
                contentVisibility = contentMissing != 0 ? View.GONE : View.VISIBLE;
            } else {
                likeString = null;
                actionListener = null;
                promptListener = null;
                labelListener = null;
                likeListener = null;
                followListener = null;
                menuListener = null;
                extraListener = null;
                content = null;
                authorListener = null;
                imageOneListener = null;
                promptString = null;
                badge = null;
                vipLevel = null;
                nickname = null;
                adapter = null;
                avatarUrl = null;
                imageNineListener = null;
                moreCount = null;
                likeDrawableStart = null;
                contentVisibility = View.VISIBLE;
                moreCountVisibility = View.VISIBLE;
                followVisibility = View.VISIBLE;
                badgeVisibility = View.VISIBLE;
                menuVisibility = View.VISIBLE;
                captionVisibility = View.VISIBLE;
                url = null;
            }
            // Runs on bit 7 or an item change. A null model gives post type 0.
            long followFlags = dirtyFlags & 0x40082L;
            if (followFlags != 0L) {
                if (model != null) {
                    followState = model.getPostType();
                } else {
                    followState = 0;
                }
                if (followState == 0) {
                    followStateZero = 1;
                } else {
                    followStateZero = 0;
                }
                if (followFlags != 0L) {
                    // A state other than 0 sets bit 31 (0x80000000) among others, and that bit
                    // makes the pass below choose a follow icon by state.
                    dirtyFlags |= followStateZero != 0 ? 4366270464L : -9223372034671640576L;
                }
                // State 0 picks the first background, 9 dp padding and a string resource; any
                // other state picks the second background, 13 dp padding and an empty string.
                followBackground = AppCompatResources.getDrawable(this.timeText.getContext(), followStateZero != 0 ? 2131231142 : 2131231140);
                if (followStateZero != 0) {
                    followPadding = 9;
                } else {
                    followPadding = 13;
                }
                if (followStateZero != 0) {
                    followString = this.timeText.getResources().getString(2132017711);
                } else {
                    followString = "";
                }
            } else {
                followBackground = null;
                followString = null;
                followPadding = 0;
                followState = 0;
                followStateZero = 0;
            }
            // The fourth-image URL comes from the getter and ends up in imageSeven.
            if ((dirtyFlags & 0x40802L) != 0L && model != null) {
                fourthImageUrl = model.getFourthImageUrl();
            } else {
                fourthImageUrl = null;
            }
            long actionFlags = dirtyFlags & 0x48002L;
            if (actionFlags != 0L) {
                int hasAction;
                // actionText is VISIBLE only when the model has a non-null merchant; with no model
                // or no merchant it is GONE.
                if (model != null && model.merchant != null) {
                    hasAction = 1;
                } else {
                    hasAction = 0;
                }
                actionVisibility = hasAction != 0 ? View.VISIBLE : View.GONE;
                dirtyFlags = actionFlags != 0L ? dirtyFlags | (hasAction != 0 ? 1125899906842624L : 562949953421312L) : dirtyFlags;
            } else {
                actionVisibility = View.VISIBLE;
            }
            // Runs on bit 0, bit 1 or bit 18, so a new model also switches which LiveData is
            // watched.
            long loadingFlags = dirtyFlags & 0x40003L;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (model != null) {
                    loading = model.loading;
                } else {
                    loading = null;
                }
                // Registers the current model's LiveData as local field 0 and drops the previous
                // one, so a recycled row stops reacting to an earlier model's loading state; null
                // removes the observer.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null LiveData or a null value into false, which makes
                // progressBar GONE.
                boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loadingValue ? 268435456L : 134217728L;
                }
                progressVisibility = loadingValue ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
            long descriptionFlags = dirtyFlags & 0x40042L;
            if (descriptionFlags != 0L) {
                // chatText is used only when chatEnabled is true; otherwise the description is
                // null and detailText ends up GONE with no text.
                if (model != null && model.chatEnabled) {
                    description = model.chatText;
                } else {
                    description = null;
                }
                if (description != null) {
                    hasDescription = 1;
                } else {
                    hasDescription = 0;
                }
                if (descriptionFlags != 0L) {
                    if (hasDescription != 0) {
                        // Bit 62 is set only for a non-null description, so the length check after
                        // this block runs only then.
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
            } else {
                description = null;
                hasDescription = 0;
            }
            long labelFlags = dirtyFlags & 0x44002L;
            if (labelFlags != 0L) {
                if (model != null) {
                    labelString = model.getShareText();
                } else {
                    labelString = null;
                }
                int labelEmpty;
                // A null label and an empty label both hide nameText.
                if ((labelString != null ? labelString.length() : 0) == 0) {
                    labelEmpty = 1;
                } else {
                    labelEmpty = 0;
                }
                if (labelFlags != 0L) {
                    dirtyFlags |= labelEmpty != 0 ? 68719476736L : 34359738368L;
                }
                if (labelEmpty != 0) {
                    labelVisibility = View.GONE;
                } else {
                    labelVisibility = View.VISIBLE;
                }
            } else {
                labelString = null;
                labelVisibility = View.VISIBLE;
            }
            long extraFlags = dirtyFlags & 0x42002L;
            if (extraFlags != 0L) {
                if (model != null) {
                    // A null or empty like-count text hides countText, and an empty string is
                    // still written to it.
                    extraString = model.getLikeCountText();
                } else {
                    extraString = null;
                }
                int extraEmpty;
                if ((extraString != null ? extraString.length() : 0) == 0) {
                    extraEmpty = 1;
                } else {
                    extraEmpty = 0;
                }
                if (extraFlags != 0L) {
                    dirtyFlags |= extraEmpty != 0 ? 288230376151711744L : 144115188075855872L;
                }
                if (extraEmpty != 0) {
                    extraVisibility = View.GONE;
                } else {
                    extraVisibility = View.VISIBLE;
                }
            } else {
                extraString = null;
                extraVisibility = View.VISIBLE;
            }
            long listFlags = dirtyFlags & 0x40102L;
            if (listFlags != 0L) {
                List listItems;
                int size;
                // A null imageEntities list counts as size 0. For example, 0 entries make
                // imageList GONE and 3 make it VISIBLE; the list content comes from the adapter
                // set in the item block.
                if (model != null && (listItems = model.imageEntities) != null) {
                    size = listItems.size();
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
                    dirtyFlags |= listEmpty != 0 ? 70368744177664L : 35184372088832L;
                }
                if (listEmpty != 0) {
                    listVisibility = View.GONE;
                } else {
                    listVisibility = View.VISIBLE;
                }
            } else {
                listVisibility = View.VISIBLE;
            }
            ArrayList images;
            // The fifth image is read straight from images index 4 and prefixed with
            // AppConfig.ossBaseUrl. With fewer than 5 entries the URL is null.
            if ((dirtyFlags & 0x41002L) != 0L && model != null && (images = model.imageEntities) != null && images.size() >= 5) {
                fifthImageUrl = AppConfig.ossBaseUrl + model.imageEntities.get(4).getUrl();
            } else {
                fifthImageUrl = null;
            }
            if ((dirtyFlags & 0x40202L) != 0L && model != null) {
                secondImageUrl = model.getSecondImageUrl();
            } else {
                secondImageUrl = null;
            }
            if ((dirtyFlags & 0x50002L) != 0L && model != null) {
                actionString = model.getMerchantName();
            } else {
                actionString = null;
            }
            // Bit 17 or an item change updates the checked state of favoriteCheckBox.
            if ((dirtyFlags & 0x60002L) != 0L && model != null) {
                liked = model.isLiked();
            } else {
                liked = false;
            }
            // Only the titleText text follows bit 5; its visibility and click listener come from
            // the item block.
            if ((dirtyFlags & 0x40022L) != 0L && model != null) {
                menuString = model.getLikeText();
            } else {
                menuString = null;
            }
            if ((dirtyFlags & 0x4000aL) != 0L && model != null) {
                timeString = model.getContentText();
            } else {
                timeString = null;
            }
            // badgeUrl is read as a field on bit 2 and loaded into imageThree.
            if ((dirtyFlags & 0x40006L) != 0L && model != null) {
                firstImageUrl = model.badgeUrl;
            } else {
                firstImageUrl = null;
            }
            if ((dirtyFlags & 0x40402L) != 0L && model != null) {
                thirdImageUrl = model.getThirdImageUrl();
            } else {
                thirdImageUrl = null;
            }
            long tagFlags = dirtyFlags & 0x40012L;
            if (tagFlags != 0L) {
                if (model != null) {
                    // The tags come from the shareText field, not from getShareText, which feeds
                    // nameText.
                    tags = model.shareText;
                } else {
                    tags = null;
                }
                if (tags != null) {
                    hasTags = 1;
                } else {
                    hasTags = 0;
                }
                if (tagFlags != 0L) {
                    if (hasTags != 0) {
                        // Bit 30 marks a non-null tag text and lets the length check below run.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                hasTags = 0;
                tags = null;
            }
        } else {
            // All defaults here go unused, since no setter mask can match when bits 0 to 18 are
            // all clear.
            badge = null;
            avatarUrl = null;
            vipLevel = null;
            actionListener = null;
            moreCount = null;
            promptListener = null;
            imageNineListener = null;
            promptString = null;
            imageOneListener = null;
            authorListener = null;
            adapter = null;
            firstImageUrl = null;
            secondImageUrl = null;
            actionString = null;
            description = null;
            tags = null;
            menuListener = null;
            content = null;
            likeListener = null;
            url = null;
            likeString = null;
            followListener = null;
            labelListener = null;
            fourthImageUrl = null;
            thirdImageUrl = null;
            fifthImageUrl = null;
            nickname = null;
            followBackground = null;
            followString = null;
            likeDrawableStart = null;
            labelString = null;
            extraString = null;
            menuString = null;
            timeString = null;
            followState = 0;
            captionVisibility = View.VISIBLE;
            badgeVisibility = View.VISIBLE;
            moreCountVisibility = View.VISIBLE;
            listVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
            menuVisibility = View.VISIBLE;
            contentVisibility = View.VISIBLE;
            followStateZero = 0;
            followVisibility = View.VISIBLE;
            hasDescription = 0;
            hasTags = 0;
            labelVisibility = View.VISIBLE;
            followPadding = 0;
            actionVisibility = View.VISIBLE;
            extraVisibility = View.VISIBLE;
            liked = false;
            extraListener = null;
        }
        int tagsNotEmpty;
        // For example, tags of "" set bit 30 but have length 0, so tagsNotEmpty stays 0 and
        // tagText becomes GONE.
        if ((dirtyFlags & 0x40000000L) != 0L && (tags != null ? tags.length() : 0) > 0) {
            tagsNotEmpty = 1;
        } else {
            tagsNotEmpty = 0;
        }
        int descriptionNotEmpty;
        if ((dirtyFlags & 0x4000000000000000L) != 0L && (description != null ? description.length() : 0) > 0) {
            descriptionNotEmpty = 1;
        } else {
            descriptionNotEmpty = 0;
        }
        // set above when the follow state is not 0
        long followIconFlags = dirtyFlags & 0x80000000L;
        Drawable followIcon;
        // Bit 31 is set only for a non-zero state. State 1 picks the first icon and any other
        // non-zero state picks the second; state 0 leaves the icon null here.
        if (followIconFlags != 0L) {
            int followStateOne = 1;
            if (followState != 1) {
                followStateOne = 0;
            }
            if (followIconFlags != 0L) {
                dirtyFlags |= followStateOne != 0 ? 281474976710656L : 140737488355328L;
            }
            followIcon = AppCompatResources.getDrawable(this.timeText.getContext(), followStateOne != 0 ? 2131231393 : 2131231392);
        } else {
            followIcon = null;
        }
        long tagVisibilityFlags = dirtyFlags & 0x40012L;
        int tagsVisibility;
        if (tagVisibilityFlags != 0L) {
            // A null tag text forces the count to 0, so tagText is hidden for both null and empty
            // tags.
            if (hasTags == 0) {
                tagsNotEmpty = 0;
            }
            if (tagVisibilityFlags != 0L) {
                dirtyFlags |= tagsNotEmpty != 0 ? 16777216L : 8388608L;
            }
            if (tagsNotEmpty == 0) {
                tagsVisibility = View.GONE;
            } else {
                tagsVisibility = View.VISIBLE;
            }
        } else {
            tagsVisibility = View.VISIBLE;
        }
        // For state 0 the icon is replaced by one fixed drawable, so timeText always gets a start
        // drawable chosen by state. For example, state 0 gives that drawable with 9 dp padding,
        // and state 1 gives the first state icon with 13 dp padding and no text.
        if ((dirtyFlags & 0x40082L) != 0L) {
            if (followStateZero != 0) {
                followIcon = AppCompatResources.getDrawable(this.timeText.getContext(), 2131230892);
            }
            followDrawableStart = followIcon;
        }
        long descriptionVisibilityFlags = dirtyFlags & 0x40042L;
        // Without a description flag the VISIBLE default is never applied, since the detailText
        // setter shares this mask.
        if (descriptionVisibilityFlags != 0L) {
            if (hasDescription == 0) {
                // A null description counts as empty, so detailText stays GONE.
                descriptionNotEmpty = 0;
            }
            if (descriptionVisibilityFlags != 0L) {
                dirtyFlags |= descriptionNotEmpty != 0 ? 4398046511104L : 2199023255552L;
            }
            if (descriptionNotEmpty != 0) {
                descriptionVisibility = View.VISIBLE;
            }
        } else {
            descriptionVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x40002L) != 0L) {
            // authorListener is put on both headView and shareCountText, so the avatar and the
            // name text both react to clicks with the same listener.
            this.headView.setSrc(avatarUrl);
            this.headView.setVip(vipLevel);
            this.headView.setOnClickListener(authorListener);
            this.imageOne.setOnClickListener(imageOneListener);
            this.imageTwo.setVisibility(badgeVisibility);
            BindingAdapters.loadImage(this.imageTwo, badge);
            // imageFour loads getUrl with every placeholder argument null, the same call shape
            // used for imageThree and imageFive to imageEight below.
            BindingAdapters.loadImageWithPlaceholders(this.imageFour, url, null, null, null, false, null);
            this.imageNine.setOnClickListener(imageNineListener);
            this.moreCountText.setVisibility(moreCountVisibility);
            TextViewBindingAdapter.setText(this.moreCountText, moreCount);
            this.actionText.setOnClickListener(actionListener);
            this.captionText.setVisibility(captionVisibility);
            // The adapter comes from the model on each item bind and replaces the adapter of
            // whatever model the row showed before.
            this.imageList.setAdapter(adapter);
            TextViewBindingAdapter.setText(this.bodyText, promptString);
            this.bodyText.setOnClickListener(promptListener);
            this.nameText.setOnClickListener(labelListener);
            this.timeText.setVisibility(followVisibility);
            this.timeText.setOnClickListener(followListener);
            TextViewBindingAdapter.setDrawableStart(this.favoriteCheckBox, likeDrawableStart);
            TextViewBindingAdapter.setText(this.favoriteCheckBox, likeString);
            this.favoriteCheckBox.setOnClickListener(likeListener);
            this.countText.setOnClickListener(extraListener);
            this.likeCountText.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.likeCountText, content);
            TextViewBindingAdapter.setText(this.shareCountText, nickname);
            this.shareCountText.setOnClickListener(authorListener);
            this.titleText.setVisibility(menuVisibility);
            this.titleText.setOnClickListener(menuListener);
        }
        // Each remaining image slot reloads only on its own bit or an item change: imageThree uses
        // badgeUrl, and imageFive to imageEight use the second to fifth image URLs.
        if ((dirtyFlags & 0x40006L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.imageThree, firstImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x40202L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.imageFive, secondImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x40402L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.imageSix, thirdImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x40802L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.imageSeven, fourthImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x41002L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.imageEight, fifthImageUrl, null, null, null, false, null);
        }
        // Visibility and text of actionText use different bits, so a merchant-name change does not
        // touch visibility and the reverse.
        if ((dirtyFlags & 0x48002L) != 0L) {
            this.actionText.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x50002L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, actionString);
        }
        if ((dirtyFlags & 0x40003L) != 0L) {
            // progressBar is VISIBLE only while the loading value is true.
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x40102L) != 0L) {
            this.imageList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x44002L) != 0L) {
            this.nameText.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.nameText, labelString);
        }
        if ((dirtyFlags & 0x40082L) != 0L) {
            // The timeText background, padding, start drawable and text are reapplied together so
            // that all four match the same follow state.
            ViewBindingAdapter.setBackground(this.timeText, followBackground);
            BindingAdapters.setPaddingDp(followPadding, this.timeText);
            TextViewBindingAdapter.setDrawableStart(this.timeText, followDrawableStart);
            TextViewBindingAdapter.setText(this.timeText, followString);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            // The checked state alone follows bit 17; the text and drawable of favoriteCheckBox
            // come from the item block.
            this.favoriteCheckBox.setChecked(liked);
        }
        if ((dirtyFlags & 0x42002L) != 0L) {
            this.countText.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.countText, extraString);
        }
        if ((dirtyFlags & 0x4000aL) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, timeString);
        }
        if ((dirtyFlags & 0x40012L) != 0L) {
            // tagText is VISIBLE only for non-empty tags, and the text is written even when the
            // view is GONE.
            this.tagText.setVisibility(tagsVisibility);
            TextViewBindingAdapter.setText(this.tagText, tags);
        }
        if ((dirtyFlags & 0x40022L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, menuString);
        }
        if ((dirtyFlags & 0x40042L) != 0L) {
            // detailText shows chatText only when chatEnabled is true and the text is non-empty.
            this.detailText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.detailText, description);
        }
    }
}
