/*
 * Binds a PostsItemModel to a post list item layout. The constructor collects the views,
 * setVariable stores the model and marks it dirty, and executeBindings copies model values into
 * the views. Pending changes are kept as bits in mDirtyFlags, which onFieldChange sets when an
 * observed model property or the model's sharing LiveData changes. Each group of views is
 * rewritten only when one of its own bits, the whole-model bit 0x2 or the invalidate bit 0x4000 is
 * set. Click listeners are created once per binding and re-pointed at the current model on each
 * model-wide rebind.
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

import app.ui.listeners2.PostsItemInputClick;
import app.ui.listeners2.PostsItemMerchantClick;
import app.ui.listeners2.PostsItemLikeClick;
import app.ui.listeners2.PostsItemFollowClick;
import app.ui.listeners2.PostsItemUserProfileClickAlt;
import app.ui.listeners2.PostsItemMenuClick;
import app.ui.listeners2.PostsItemShareClick;
import app.ui.listeners2.PostsItemCommentClick;
import app.ui.listeners2.PostsItemTranslateClick;
import app.ui.listeners2.PostsItemUserProfileClick;

import app.config2.BindingAdapters;

public class ItemPostsListBindingImpl extends ItemPostsListBinding {
    /**
     * Fixed slots 21, 22 and 23 in the 24-entry array returned by mapBindings, for views that have
     * ids but no bound expressions. The constructor passes slots 21 and 22 on to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener is built on the first bind with a non-null model and kept for the binding's
     * life. Later passes only change its postsItem, so the views keep the same listener objects
     * across model changes.
     */
    public PostsItemLikeClick favoriteListener;
    public PostsItemFollowClick followListener;
    public PostsItemTranslateClick translateListener;
    public PostsItemUserProfileClickAlt locationListener;
    public PostsItemUserProfileClick userListener;
    public PostsItemMenuClick moreListener;
    public PostsItemShareClick shareListener;
    public PostsItemMerchantClick attachmentListener;
    public PostsItemInputClick actionListener;
    public PostsItemCommentClick topicListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4000
     * before any bind. Bits 0x1 to 0x2000 are raised by onFieldChange and setVariable, and
     * executeBindings clears them all at once.
     */
    public long mDirtyFlags = -1L;
    /**
     * These three views are not held by the base class. The constructor assigns them from slots
     * 16, 20 and 6 of the bindings array.
     */
    public final AppCompatTextView attachmentText;
    public final ProgressBar progressBar;
    public final AppCompatTextView pinnedText;

    static {
        // views with ids but without bindings
        sViewsWithIds.put(2131362350, 21);
        sViewsWithIds.put(2131362234, 22);
        sViewsWithIds.put(2131363131, 23);
    }

    /**
     * mapBindings walks the inflated view tree and returns 24 slots of views. They are indexed by
     * the layout's binding tags plus the fixed entries in sViewsWithIds.
     */
    public ItemPostsListBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 24, null, sViewsWithIds));
    }

    private ItemPostsListBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. The other slots are cast in the order the
        // base-class constructor takes its view parameters, so changing a slot number or that
        // order would put the wrong view in a field.
        super(component, view, (FrameLayout) bindings[22], (HeadView) bindings[1],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[21],
                (AppCompatImageView) bindings[19], (RecyclerView) bindings[12],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[11],
                (AppCompatCheckedTextView) bindings[17], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        // mapBindings found these views through their tags. Each tag is reset to null once the
        // view is held in a field.
        headView.setTag(null);
        moreImage.setTag(null);
        badgeImage.setTag(null);
        coverImage.setTag(null);
        shareImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        attachmentText = (AppCompatTextView) bindings[16];
        attachmentText.setTag(null);
        progressBar = (ProgressBar) bindings[20];
        progressBar.setTag(null);
        pinnedText = (AppCompatTextView) bindings[6];
        pinnedText.setTag(null);
        mediaList.setTag(null);
        actionText.setTag(null);
        topicText.setTag(null);
        followButton.setTag(null);
        favoriteText.setTag(null);
        locationText.setTag(null);
        titleText.setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        contentText.setTag(null);
        translateText.setTag(null);
        translationText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules a first
        // full pass, which runs even if setVariable is never called and leaves the views in their
        // null-model state.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Works in two phases: first compute each group's values when its mask meets the snapshot of
     * dirty bits, then write only those groups to views. Computing first lets the follow icon and
     * the content and translation visibility depend on bits set during computation.
     */
    @Override
    public final void executeBindings() {
        // Taking and clearing the bits under the lock means a change raised while views are being
        // written lands in a fresh mDirtyFlags and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, so the whole pass uses the same model even if setVariable runs
        // meanwhile.
        PostsItemModel model = this.model;
        String actionLabel;
        int followStateZero;
        int hasTranslation;
        int hasContent;
        CharSequence translation;
        Object badge;
        String userName;
        int topicVisibility;
        int translateVisibility;
        Drawable followBackground;
        String followLabel;
        String title;
        Drawable favoriteDrawable;
        int followPadding;
        int attachmentVisibility;
        String topic;
        int locationVisibility;
        String location;
        String attachmentName;
        int progressVisibility;
        boolean favorited;
        String translateLabel;
        String timeLabel;
        int mediaVisibility;
        String favoriteLabel;
        PostsItemLikeClick favoriteClick;
        PostsItemFollowClick followClick;
        Integer vipLevel;
        BindEnableAdapter mediaAdapter;
        CharSequence content;
        int badgeVisibility;
        PostsItemTranslateClick translateClick;
        PostsItemUserProfileClick userClick;
        PostsItemMenuClick moreClick;
        PostsItemMerchantClick attachmentClick;
        PostsItemCommentClick topicClick;
        String coverUrl;
        PostsItemInputClick actionClick;
        int pinnedVisibility;
        int followState;
        PostsItemUserProfileClickAlt locationClick;
        PostsItemShareClick shareClick;
        String avatarUrl;
        int titleVisibility;
        int followVisibility;
        // 0x7fff covers every bit this class puts into mDirtyFlags, 0x1 through 0x4000. When none
        // is set, all locals take defaults and none of the view writes below runs.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // Model-wide values are recomputed only when the model itself (0x2) or everything
            // (0x4000) is dirty. The same mask guards their writes near the end, so the
            // placeholders in the else branch are never written to views.
            long modelFlags = dirtyFlags & 0x4002L;
            if (modelFlags != 0L) {
                boolean ownPost;
                boolean pinned;
                int status;
                boolean translatable;
                if (model != null) {
                    ownPost = model.isOwnPost();
                    favoriteClick = favoriteListener;
                    if (favoriteClick == null) {
                        favoriteClick = new PostsItemLikeClick();
                        favoriteListener = favoriteClick;
                    }
                    favoriteClick.postsItem = model;
                    badge = model.getCoverImage();
                    // vipLevel stays null when the model has no post entity, and headView.setVip
                    // receives that null.
                    vipLevel = model.post == null ? null : model.post.getVipLevel();
                    pinned = model.isFavorited();
                    userName = model.getTitle();
                    followClick = followListener;
                    if (followClick == null) {
                        followClick = new PostsItemFollowClick();
                        followListener = followClick;
                    }
                    followClick.postsItem = model;
                    translateClick = translateListener;
                    if (translateClick == null) {
                        translateClick = new PostsItemTranslateClick();
                        translateListener = translateClick;
                    }
                    translateClick.postsItem = model;
                    // The getAdapter() result goes straight to mediaList.setAdapter, so a null
                    // model detaches the list's adapter.
                    mediaAdapter = model.getAdapter();
                    avatarUrl = model.getThumbnailUrl();
                    locationClick = locationListener;
                    if (locationClick == null) {
                        locationClick = new PostsItemUserProfileClickAlt();
                        locationListener = locationClick;
                    }
                    locationClick.postsItem = model;
                    userClick = userListener;
                    if (userClick == null) {
                        userClick = new PostsItemUserProfileClick();
                        userListener = userClick;
                    }
                    userClick.postsItem = model;
                    moreClick = moreListener;
                    if (moreClick == null) {
                        moreClick = new PostsItemMenuClick();
                        moreListener = moreClick;
                    }
                    moreClick.postsItem = model;
                    status = model.getType();
                    shareClick = shareListener;
                    if (shareClick == null) {
                        shareClick = new PostsItemShareClick();
                        shareListener = shareClick;
                    }
                    shareClick.postsItem = model;
                    attachmentClick = attachmentListener;
                    if (attachmentClick == null) {
                        attachmentClick = new PostsItemMerchantClick();
                        attachmentListener = attachmentClick;
                    }
                    attachmentClick.postsItem = model;
                    actionClick = actionListener;
                    if (actionClick == null) {
                        actionClick = new PostsItemInputClick();
                        actionListener = actionClick;
                    }
                    actionClick.postsItem = model;
                    topicClick = topicListener;
                    if (topicClick == null) {
                        topicClick = new PostsItemCommentClick();
                        topicListener = topicClick;
                    }
                    topicClick.postsItem = model;
                    PostEntity post = model.post;
                    // A missing post gives an empty title, which keeps titleText visible with no
                    // text. titleText is hidden only when the model is null or getAddress returns
                    // null.
                    if (post == null) {
                        title = "";
                    } else {
                        title = post.getAddress();
                    }
                    translatable = model.hasContent();
                } else {
                    topicClick = null;
                    title = null;
                    actionClick = null;
                    ownPost = false;
                    favoriteClick = null;
                    shareClick = null;
                    attachmentClick = null;
                    followClick = null;
                    translateClick = null;
                    locationClick = null;
                    userClick = null;
                    moreClick = null;
                    status = 0;
                    badge = null;
                    vipLevel = null;
                    pinned = false;
                    userName = null;
                    mediaAdapter = null;
                    avatarUrl = null;
                    translatable = false;
                }
                if (modelFlags != 0L) {
                    // These ORed bits record which way each test went. Of the bits set in this
                    // pass, only 0x4000000, 0x8000000 and 0x100000000000000 are tested again
                    // below.
                    dirtyFlags |= ownPost ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x4002L) != 0L) {
                    dirtyFlags |= pinned ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x4002L) != 0L) {
                    dirtyFlags |= translatable ? 65536L : 32768L;
                }
                // followButton is hidden on the model's own posts and shown otherwise. It is also
                // shown for a null model, because ownPost then stays false.
                followVisibility = ownPost ? View.GONE : View.VISIBLE;
                int badgeMissing;
                // badgeImage is hidden when getCoverImage returns null. Otherwise that object is
                // handed to BindingAdapters.loadImage at the end of the pass.
                if (badge == null) {
                    badgeMissing = 1;
                } else {
                    badgeMissing = 0;
                }
                // pinnedText follows isFavorited: true shows it, false or a null model hides it.
                pinnedVisibility = pinned ? View.VISIBLE : View.GONE;
                int specialStatus;
                // A getType() value of 9 selects the first drawable and the first string of each
                // pair for favoriteText and actionText. Every other value selects the second, and
                // so does a null model, whose status is 0.
                if (status == 9) {
                    specialStatus = 1;
                } else {
                    specialStatus = 0;
                }
                int titleMissing;
                if (title == null) {
                    titleMissing = 1;
                } else {
                    titleMissing = 0;
                }
                if (translatable) {
                    translateVisibility = View.VISIBLE;
                } else {
                    translateVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x4002L) != 0L) {
                    dirtyFlags |= badgeMissing != 0 ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x4002L) != 0L) {
                    dirtyFlags |= specialStatus != 0 ? 351844794630144L : 175922397315072L;
                }
                if ((dirtyFlags & 0x4002L) != 0L) {
                    dirtyFlags |= titleMissing != 0 ? 274877906944L : 137438953472L;
                }
                badgeVisibility = badgeMissing != 0 ? View.GONE : View.VISIBLE;
                Context context;
                int favoriteIcon;
                if (specialStatus != 0) {
                    context = favoriteText.getContext();
                    favoriteIcon = 2131232199;
                } else {
                    context = favoriteText.getContext();
                    favoriteIcon = 2131232200;
                }
                // The drawable is resolved through AppCompatResources using favoriteText's own
                // context.
                favoriteDrawable = AppCompatResources.getDrawable(context, favoriteIcon);
                if (specialStatus != 0) {
                    actionLabel = this.actionText.getResources().getString(2132019101);
                } else {
                    actionLabel = this.actionText.getResources().getString(2132017497);
                }
                favoriteLabel = favoriteText.getResources().getString(specialStatus != 0 ? 2132017710 : 2132017939);
                titleVisibility = titleMissing != 0 ? View.GONE : View.VISIBLE;
            } else {
                actionLabel = null;
                favoriteLabel = null;
                actionClick = null;
                followVisibility = View.VISIBLE;
                badgeVisibility = View.VISIBLE;
                favoriteClick = null;
                shareClick = null;
                attachmentClick = null;
                followClick = null;
                translateClick = null;
                locationClick = null;
                userClick = null;
                moreClick = null;
                titleVisibility = View.VISIBLE;
                topicClick = null;
                badge = null;
                vipLevel = null;
                userName = null;
                mediaAdapter = null;
                avatarUrl = null;
                pinnedVisibility = View.VISIBLE;
                translateVisibility = View.VISIBLE;
                title = null;
                favoriteDrawable = null;
            }
            // The follow button's look is driven by getPostType(), with a null model counted as 0.
            // For example, 0 gives the first background, padding 9 and a label string; 3 gives the
            // second background, padding 13 and an empty label.
            long followFlags = dirtyFlags & 0x4082L;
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
                    dirtyFlags |= followStateZero != 0 ? 288230376424603648L : 144115188212301824L;
                }
                followBackground = AppCompatResources.getDrawable(followButton.getContext(), followStateZero != 0 ? 2131231142 : 2131231140);
                followPadding = followStateZero != 0 ? 9 : 13;
                if (followStateZero != 0) {
                    followLabel = followButton.getResources().getString(2132017711);
                } else {
                    followLabel = "";
                }
            } else {
                followBackground = null;
                followLabel = null;
                followPadding = 0;
                followState = 0;
                followStateZero = 0;
            }
            long attachmentFlags = dirtyFlags & 0x4802L;
            if (attachmentFlags != 0L) {
                int hasAttachment;
                // attachmentText is shown only when the model's merchant field is non-null.
                if (model != null && model.merchant != null) {
                    hasAttachment = 1;
                } else {
                    hasAttachment = 0;
                }
                attachmentVisibility = hasAttachment != 0 ? View.VISIBLE : View.GONE;
                dirtyFlags = attachmentFlags != 0L ? dirtyFlags | (hasAttachment != 0 ? 17592186044416L : 8796093022208L) : dirtyFlags;
            } else {
                attachmentVisibility = View.VISIBLE;
            }
            long sharingFlags = dirtyFlags & 0x4003L;
            if (sharingFlags != 0L) {
                LiveData sharing;
                if (model != null) {
                    sharing = model.sharing;
                } else {
                    sharing = null;
                }
                // Observing model.sharing at local slot 0 makes its later updates come back
                // through onFieldChange as bit 0x1. Registering again on each pass moves
                // observation to the new LiveData when the model is replaced.
                updateLiveDataRegistration(0, sharing);
                // safeUnbox turns a missing LiveData or a null value into false, so progressBar is
                // hidden unless sharing holds true.
                boolean isSharing = ViewDataBinding.safeUnbox(sharing != null ? (Boolean) sharing.getValue() : null);
                if (sharingFlags != 0L) {
                    dirtyFlags |= isSharing ? 16777216L : 8388608L;
                }
                progressVisibility = isSharing ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
            long translationFlags = dirtyFlags & 0x4042L;
            if (translationFlags != 0L) {
                // The translation counts only while model.chatEnabled is true. Otherwise it is
                // treated as absent, even if model.translation holds text.
                if (model != null && model.chatEnabled) {
                    translation = model.chatText;
                } else {
                    translation = null;
                }
                // Any non-null chatText, even an empty one, sets bit 0x100000000000000, which the
                // translationText visibility check further down reads.
                if (translation != null) {
                    hasTranslation = 1;
                } else {
                    hasTranslation = 0;
                }
                if (translationFlags != 0L) {
                    if (hasTranslation != 0) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
            } else {
                translation = null;
                hasTranslation = 0;
            }
            long topicFlags = dirtyFlags & 0x4402L;
            if (topicFlags != 0L) {
                if (model != null) {
                    topic = model.getShareText();
                } else {
                    topic = null;
                }
                int topicEmpty;
                // A null or empty getShareText() hides topicText. For example, "" has length 0 and
                // gives GONE.
                if ((topic != null ? topic.length() : 0) == 0) {
                    topicEmpty = 1;
                } else {
                    topicEmpty = 0;
                }
                if (topicFlags != 0L) {
                    dirtyFlags |= topicEmpty != 0 ? 4294967296L : 2147483648L;
                }
                if (topicEmpty != 0) {
                    topicVisibility = View.GONE;
                } else {
                    topicVisibility = View.VISIBLE;
                }
            } else {
                topicVisibility = View.VISIBLE;
                topic = null;
            }
            long locationFlags = dirtyFlags & 0x4202L;
            if (locationFlags != 0L) {
                if (model != null) {
                    location = model.getLikeCountText();
                } else {
                    location = null;
                }
                int locationEmpty;
                // The same null-or-empty test, applied to getLikeCountText(), controls
                // locationText.
                if ((location != null ? location.length() : 0) == 0) {
                    locationEmpty = 1;
                } else {
                    locationEmpty = 0;
                }
                if (locationFlags != 0L) {
                    dirtyFlags |= locationEmpty != 0 ? 4503599627370496L : 2251799813685248L;
                }
                if (locationEmpty != 0) {
                    locationVisibility = View.GONE;
                } else {
                    locationVisibility = View.VISIBLE;
                }
            } else {
                locationVisibility = View.VISIBLE;
                location = null;
            }
            long mediaFlags = dirtyFlags & 0x4102L;
            if (mediaFlags != 0L) {
                List media;
                int size;
                // mediaList is hidden when imageEntities is null or has no entries. Its adapter is
                // still set from getAdapter() in the model-wide block.
                if (model != null && (media = model.imageEntities) != null) {
                    size = media.size();
                } else {
                    size = 0;
                }
                int mediaEmpty;
                if (size == 0) {
                    mediaEmpty = 1;
                } else {
                    mediaEmpty = 0;
                }
                if (mediaFlags != 0L) {
                    dirtyFlags |= mediaEmpty != 0 ? 1099511627776L : 549755813888L;
                }
                if (mediaEmpty != 0) {
                    mediaVisibility = View.GONE;
                } else {
                    mediaVisibility = View.VISIBLE;
                }
            } else {
                mediaVisibility = View.VISIBLE;
            }
            // Each of these values is read only when its own property bit, the model bit or the
            // invalidate bit is set. Otherwise it falls back to null or false, and its view write
            // below is skipped by the same mask.
            if ((dirtyFlags & 0x5002L) != 0L && model != null) {
                attachmentName = model.getMerchantName();
            } else {
                attachmentName = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L && model != null) {
                favorited = model.isLiked();
            } else {
                favorited = false;
            }
            if ((dirtyFlags & 0x4022L) != 0L && model != null) {
                translateLabel = model.getLikeText();
            } else {
                translateLabel = null;
            }
            if ((dirtyFlags & 0x400aL) != 0L && model != null) {
                timeLabel = model.getContentText();
            } else {
                timeLabel = null;
            }
            if ((dirtyFlags & 0x4006L) != 0L && model != null) {
                coverUrl = model.badgeUrl;
            } else {
                coverUrl = null;
            }
            // A non-null shareText sets bit 0x4000000, which the contentText visibility check
            // after this block reads.
            long contentFlags = dirtyFlags & 0x4012L;
            if (contentFlags != 0L) {
                if (model != null) {
                    content = model.shareText;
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
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                hasContent = 0;
                content = null;
            }
        } else {
            // With nothing dirty, every local gets a default only so it is definitely assigned. No
            // view is touched, because each write below is guarded by a mask that is zero here.
            moreClick = null;
            followState = 0;
            badge = null;
            actionLabel = null;
            mediaAdapter = null;
            pinnedVisibility = View.VISIBLE;
            actionClick = null;
            followVisibility = View.VISIBLE;
            badgeVisibility = View.VISIBLE;
            avatarUrl = null;
            topicClick = null;
            vipLevel = null;
            userClick = null;
            shareClick = null;
            attachmentClick = null;
            coverUrl = null;
            translation = null;
            content = null;
            mediaVisibility = View.VISIBLE;
            progressVisibility = View.VISIBLE;
            translateClick = null;
            titleVisibility = View.VISIBLE;
            locationClick = null;
            favoriteClick = null;
            favoriteLabel = null;
            followClick = null;
            followStateZero = 0;
            hasTranslation = 0;
            hasContent = 0;
            userName = null;
            topicVisibility = View.VISIBLE;
            translateVisibility = View.VISIBLE;
            followBackground = null;
            followLabel = null;
            title = null;
            favoriteDrawable = null;
            followPadding = 0;
            attachmentVisibility = View.VISIBLE;
            topic = null;
            locationVisibility = View.VISIBLE;
            location = null;
            attachmentName = null;
            favorited = false;
            translateLabel = null;
            timeLabel = null;
        }
        int showContent;
        // contentText needs both a non-null shareText (bit 0x4000000) and at least one character.
        // translationText applies the same two tests to chatText.
        if ((dirtyFlags & 0x4000000L) != 0L && (content != null ? content.length() : 0) > 0) {
            showContent = 1;
        } else {
            showContent = 0;
        }
        int showTranslation;
        if ((dirtyFlags & 0x100000000000000L) != 0L && (translation != null ? translation.length() : 0) > 0) {
            showTranslation = 1;
        } else {
            showTranslation = 0;
        }
        // Bit 0x8000000 is set only when the follow block ran and getPostType() was not 0. The
        // start icon is then the first drawable for type 1 and the second for any other non-zero
        // type, so type 2 gets the second. Type 0 gets a third drawable a few steps below.
        long followIconFlags = dirtyFlags & 0x8000000L;
        Drawable followIcon;
        if (followIconFlags != 0L) {
            int followStateOne = 1;
            if (followState != 1) {
                followStateOne = 0;
            }
            if (followIconFlags != 0L) {
                dirtyFlags |= followStateOne != 0 ? 4398046511104L : 2199023255552L;
            }
            followIcon = AppCompatResources.getDrawable(followButton.getContext(), followStateOne != 0 ? 2131231393 : 2131231392);
        } else {
            followIcon = null;
        }
        long contentVisibilityFlags = dirtyFlags & 0x4012L;
        int contentVisibility;
        if (contentVisibilityFlags != 0L) {
            // For example, shareText "" leaves showContent at 0 and gives GONE, while "hi" gives
            // VISIBLE.
            if (hasContent == 0) {
                showContent = 0;
            }
            if (contentVisibilityFlags != 0L) {
                dirtyFlags |= showContent != 0 ? 1048576L : 524288L;
            }
            if (showContent == 0) {
                contentVisibility = View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        } else {
            contentVisibility = View.VISIBLE;
        }
        // Finishes the follow icon choice for type 0. When the follow bits are not dirty, the icon
        // is cleared but never written, since its only write is under the same mask.
        if ((dirtyFlags & 0x4082L) != 0L) {
            if (followStateZero != 0) {
                followIcon = AppCompatResources.getDrawable(followButton.getContext(), 2131230892);
            }
        } else {
            followIcon = null;
        }
        long translationVisibilityFlags = dirtyFlags & 0x4042L;
        int translationVisibility;
        if (translationVisibilityFlags != 0L) {
            if (hasTranslation == 0) {
                showTranslation = 0;
            }
            if (translationVisibilityFlags != 0L) {
                dirtyFlags |= showTranslation != 0 ? 68719476736L : 34359738368L;
            }
            if (showTranslation == 0) {
                translationVisibility = View.GONE;
            } else {
                translationVisibility = View.VISIBLE;
            }
        } else {
            translationVisibility = View.VISIBLE;
        }
        // Writes every model-wide value. headView and nameText share one userClick listener, and a
        // null model leaves all these click listeners null.
        if ((dirtyFlags & 0x4002L) != 0L) {
            headView.setSrc(avatarUrl);
            headView.setVip(vipLevel);
            headView.setOnClickListener(userClick);
            moreImage.setOnClickListener(moreClick);
            this.badgeImage.setVisibility(badgeVisibility);
            BindingAdapters.loadImage(this.badgeImage, badge);
            this.shareImage.setOnClickListener(shareClick);
            attachmentText.setOnClickListener(attachmentClick);
            pinnedText.setVisibility(pinnedVisibility);
            this.mediaList.setAdapter(mediaAdapter);
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
            this.actionText.setOnClickListener(actionClick);
            topicText.setOnClickListener(topicClick);
            followButton.setVisibility(followVisibility);
            followButton.setOnClickListener(followClick);
            TextViewBindingAdapter.setDrawableStart(favoriteText, favoriteDrawable);
            TextViewBindingAdapter.setText(favoriteText, favoriteLabel);
            favoriteText.setOnClickListener(favoriteClick);
            this.locationText.setOnClickListener(locationClick);
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(nameText, userName);
            nameText.setOnClickListener(userClick);
            this.translateText.setVisibility(translateVisibility);
            this.translateText.setOnClickListener(translateClick);
        }
        if ((dirtyFlags & 0x4006L) != 0L) {
            // coverImage is loaded from badgeUrl when that property (0x4), the model or everything
            // is dirty.
            BindingAdapters.loadImageWithPlaceholders(this.coverImage, coverUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x4802L) != 0L) {
            attachmentText.setVisibility(attachmentVisibility);
        }
        // attachmentText's visibility and its text have separate bits, 0x800 and 0x1000. A
        // merchant-name change therefore does not re-test whether merchant is present.
        if ((dirtyFlags & 0x5002L) != 0L) {
            TextViewBindingAdapter.setText(attachmentText, attachmentName);
        }
        if ((dirtyFlags & 0x4003L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x4102L) != 0L) {
            this.mediaList.setVisibility(mediaVisibility);
        }
        if ((dirtyFlags & 0x4402L) != 0L) {
            topicText.setVisibility(topicVisibility);
            TextViewBindingAdapter.setText(topicText, topic);
        }
        if ((dirtyFlags & 0x4082L) != 0L) {
            ViewBindingAdapter.setBackground(followButton, followBackground);
            BindingAdapters.setPaddingDp(followPadding, followButton);
            TextViewBindingAdapter.setDrawableStart(followButton, followIcon);
            TextViewBindingAdapter.setText(followButton, followLabel);
        }
        // favoriteText is checked from isLiked. A null model leaves it unchecked.
        if ((dirtyFlags & 0x6002L) != 0L) {
            favoriteText.setChecked(favorited);
        }
        if ((dirtyFlags & 0x4202L) != 0L) {
            this.locationText.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.locationText, location);
        }
        if ((dirtyFlags & 0x400aL) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, timeLabel);
        }
        if ((dirtyFlags & 0x4012L) != 0L) {
            this.contentText.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((dirtyFlags & 0x4022L) != 0L) {
            TextViewBindingAdapter.setText(this.translateText, translateLabel);
        }
        // translationText is rewritten whenever chatText's bit (0x40) is dirty, with visibility
        // taken from the non-null-and-non-empty rule.
        if ((dirtyFlags & 0x4042L) != 0L) {
            translationText.setVisibility(translationVisibility);
            TextViewBindingAdapter.setText(translationText, translation);
        }
    }

    /**
     * Reports true while any dirty bit remains, including the 0x4000 that invalidateAll sets
     * before the first pass.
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
     * Assigning instead of OR-ing is enough, because 0x4000 is part of every mask in
     * executeBindings. requestRebind then schedules that pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4000 marks every binding as dirty
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Turns a change notification into a dirty bit. Local id 0 is the sharing LiveData and sets
     * 0x1. Local id 1 is the model registered in setVariable: fieldId 0 sets 0x2, and each other
     * listed fieldId sets one bit from 0x4 to 0x2000 that feeds one group of view writes. Unlisted
     * ids return false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            PostsItemModel model = (PostsItemModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            // For example, fieldId 24 sets 0x4, so the next pass matches only the 0x4006 mask and
            // reloads coverImage alone.
            if (fieldId == 24) {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                    return true;
                }
            }
            if (fieldId == 398) {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                    return true;
                }
            }
            if (fieldId == 93) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            if (fieldId == 46) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            if (fieldId == 412) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            if (fieldId == 165) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                    return true;
                }
            }
            if (fieldId == 280) {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                    return true;
                }
            }
            if (fieldId == 215) {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                    return true;
                }
            }
            if (fieldId == 84) {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                    return true;
                }
            }
            if (fieldId == 326) {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                    return true;
                }
            }
            if (fieldId == 330) {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
                }
            }
            if (fieldId == 213) {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
                }
            }
            return false;
        }
        // Any fieldId other than 0 from the LiveData is ignored.
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only variableId 0 is accepted, cast to PostsItemModel. Other ids return false, so the caller
     * can tell they were not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            PostsItemModel model = (PostsItemModel) variable;
            // Registering at local id 1 starts observing the new model in place of the previous
            // one, so its property changes reach onFieldChange.
            updateRegistration(1, model);
            this.model = model;
            synchronized (this) {
                // Bit 0x2 makes every group of view writes run on the next pass, since every mask
                // includes it.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
