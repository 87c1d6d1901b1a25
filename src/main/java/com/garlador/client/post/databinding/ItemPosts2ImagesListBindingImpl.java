/*
 * Binds one PostsItemModel to a post row with an avatar header, cover and thumbnail images, an
 * image list, counters, follow and like controls, a merchant link and a loading spinner.
 * setVariable stores the item and observes it. onFieldChange turns each reported property into one
 * bit of mDirtyFlags, and the framework later calls executeBindings, which takes and clears those
 * bits, computes only the values whose bits are set and writes only the views whose masks match.
 * Bit 0x8000 means a full refresh and is part of every write mask, so the constructor's
 * invalidateAll makes the first pass fill every view. Click listeners are cached in fields and
 * re-pointed at the current item each time the item-level values are rebuilt.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.post.R;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.widget.HeadView;

import java.util.List;

import app.ui.listeners2.PostsItemFollowClick;
import app.ui.listeners2.PostsItemTranslateClick;
import app.ui.listeners2.PostsItemUserProfileClickAlt;
import app.ui.listeners2.PostsItemUserProfileClick;
import app.ui.listeners2.PostsItemMenuClick;
import app.ui.listeners2.PostsItemShareClick;
import app.ui.listeners2.PostsItemMerchantClick;
import app.ui.listeners2.PostsItemInputClick;
import app.ui.listeners2.PostsItemCommentClick;
import app.ui.listeners2.PostsItemLikeClick;

import app.config2.BindingAdapters;

public class ItemPosts2ImagesListBindingImpl extends ItemPosts2ImagesListBinding  {

    /**
     * Views that have an id but no binding expression. mapBindings puts them at the slots given
     * here, so the FrameLayout lands at index 23 and the tag list at 24, after the views found
     * through binding tags at indexes 0 to 22.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_layout, 23);
        sViewsWithIds.put(R.id.tag_list_view, 24);
    }
    // listeners, created lazily and bound to the current item
    public PostsItemLikeClick likeClickListener;
    /**
     * Each listener field stays null until the first pass that sees a non-null item, then holds
     * the same object for the life of this binding.
     */
    public PostsItemFollowClick followClickListener;
    public PostsItemTranslateClick translateClickListener;
    public PostsItemUserProfileClickAlt userProfileClickAltListener;
    public PostsItemUserProfileClick userProfileClickListener;
    public PostsItemMenuClick menuClickListener;
    public PostsItemShareClick shareClickListener;
    public PostsItemMerchantClick merchantClickListener;
    public PostsItemInputClick inputClickListener;
    public PostsItemCommentClick commentClickListener;
    /**
     * One bit per dirty source. 0x1 is the loading LiveData, 0x2 a new or wholly changed item, 0x4
     * through 0x4000 single item properties, and 0x8000 a full refresh. It starts with every bit
     * set, but the constructor's invalidateAll overwrites it with 0x8000. Every read and write
     * happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView18;
    /**
     * The spinner, shown or hidden from the item's loading LiveData and from nothing else.
     */
    public final ProgressBar mboundView22;
    public final AppCompatTextView mboundView6;

    /**
     * Scans the row into an array of 25 view slots, using sViewsWithIds for the id-only views, and
     * hands the array to the private constructor.
     */
    public ItemPosts2ImagesListBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its typed field in the superclass. The slot order must match the indexes
     * mapBindings assigned, or a cast throws ClassCastException or a field ends up holding the
     * wrong view.
     */
    private ItemPosts2ImagesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[23]
            , (HeadView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[21]
            , (RecyclerView) bindings[12]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[11]
            , (AppCompatCheckedTextView) bindings[19]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        LinearLayoutCompat tagListView = (LinearLayoutCompat) bindings[24];
        // Clears the layout tags that mapBindings used to locate these views, so the tag of each
        // bound view starts out null.
        this.headView.setTag(null);
        this.locationView.setTag(null);
        this.coverView.setTag(null);
        this.thumbnailView.setTag(null);
        this.avatarView.setTag(null);
        this.secondImageView.setTag(null);
        this.shareView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (ProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.imageList.setTag(null);
        this.commentInput.setTag(null);
        this.shareCountText.setTag(null);
        this.likeButton.setTag(null);
        this.followCheck.setTag(null);
        this.likeCountView.setTag(null);
        this.mboundView11.setTag(null);
        this.mboundView15.setTag(null);
        this.mboundView16.setTag(null);
        this.mboundView17.setTag(null);
        this.mboundView19.setTag(null);
        this.mboundView20.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Schedules a first full pass even though no item is set yet. With a null item the views
        // get null text and null listeners, and every view whose visibility depends on item data
        // becomes GONE, including coverView, the image list, the counters and the spinner.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing. 0x8000 alone already matches every write mask in
        // executeBindings, so keeping other pending bits would change nothing.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a property change after the last pass, means
            // some view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 0 is the only one this layout accepts. Any other id returns false, which
        // tells the caller the variable was not set here.
        if (variableId == 0) {
            PostsItemModel postsItem = (PostsItemModel) variable;
            // Slot 1 observes the new item and drops the listener on the previous one, so changes
            // on an item that is no longer bound stop reaching onFieldChange.
            updateRegistration(1, postsItem);
            this.mposts2ImagesItem = postsItem;
            synchronized(this) {
                // 0x2 is part of every write mask, so swapping the item rewrites the whole row on
                // the next pass.
                mDirtyFlags |= 0x2L;
            }
            // Notifies observers of this binding that variable 0 changed, then schedules the
            // rebind.
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slot 0 is the loading LiveData registered during
        // executeBindings, and slot 1 is the item registered in setVariable. An unknown slot
        // returns false, and a false result leads to no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSharingState((LiveData) object, fieldId);
            case 1 :
                return onChangePostsItem((PostsItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharingState(LiveData SharingState, int fieldId) {
        // Only a whole-value change (field id 0) of the LiveData counts. Bit 0x1 is then read only
        // by the 0x8003 mask that sets the spinner's visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePostsItem(PostsItemModel PostsItem, int fieldId) {
        // Each recognised property id sets its own bit, and executeBindings reads that bit only in
        // the step that uses the matching getter. For example, id 24 sets 0x4, which only the
        // 0x8006 check reads to reload thumbnailView from badgeUrl. Id 0 sets the same bit as
        // replacing the item, so the whole row refreshes. An unknown id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        else if (fieldId == 215) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 326) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change reported while this pass runs
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copied into a local once, so the whole pass reads one item even if the field is
        // reassigned meanwhile.
        PostsItemModel postsItem = mposts2ImagesItem;
        // 8 is the value of View.GONE, so the extra-text view stays hidden unless a later step
        // finds non-empty text.
        int extraTextVisibility = 8;
        int hasExtraText;
        int hasSummary;
        CharSequence extraText;
        PostsItemShareClick shareClick;
        BindEnableAdapter adapter;
        int followState;
        PostsItemLikeClick likeClick;
        int badgeVisibility;
        PostsItemMerchantClick merchantClick;
        String avatarUrl;
        PostsItemTranslateClick translateClick;
        Object badge;
        PostsItemInputClick inputClick;
        String url;
        int subtitleVisibility;
        String nickname;
        String subtitle;
        int commentCountVisibility;
        int contentVisibility;
        Drawable likeButtonBackground;
        String likeButtonText;
        Drawable checkDrawable;
        int likeButtonPadding;
        int linkVisibility;
        String commentCount;
        int likeCountVisibility;
        String likeCount;
        String secondImageUrl;
        int loadingVisibility;
        String linkText;
        boolean checked;
        String content;
        String timeText;
        int imageListVisibility;
        CharSequence summary;
        PostsItemFollowClick followClick;
        PostsItemUserProfileClickAlt userProfileClickAlt;
        PostsItemUserProfileClick userProfileClick;
        int labelVisibility;
        int notFollowing;
        String imageUrl;
        String checkText;
        PostsItemMenuClick menuClick;
        PostsItemCommentClick commentClick;
        String inputText;
        Integer vipLevel;
        int likeButtonVisibility;
        // Only the low 16 bits are sources. If none is set, every local gets a default, and
        // because each write below also tests low bits, no view is touched.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // The item-level values are fetched only when the item was replaced or on a full
            // refresh. These are the values that have no property bit of their own.
            long itemFlags = dirtyFlags & 0x8002L;
            if (itemFlags != 0L) {
                boolean self;
                boolean labelShown;
                boolean contentShown;
                int type;
                if (postsItem != null) {
                    self = postsItem.isOwnPost();
                    // Each listener is created once and kept. Later passes only update its
                    // postsItem field, so the object attached to the view stays the same across
                    // items.
                    likeClick = likeClickListener;
                    if (likeClick == null) {
                        likeClick = new PostsItemLikeClick();
                        likeClickListener = likeClick;
                    }
                    likeClick.postsItem = postsItem;
                    badge = postsItem.getCoverImage();
                    vipLevel = postsItem.post == null ? null : postsItem.post.getVipLevel();
                    labelShown = postsItem.isFavorited();
                    nickname = postsItem.getTitle();
                    followClick = followClickListener;
                    if (followClick == null) {
                        followClick = new PostsItemFollowClick();
                        followClickListener = followClick;
                    }
                    followClick.postsItem = postsItem;
                    translateClick = translateClickListener;
                    if (translateClick == null) {
                        translateClick = new PostsItemTranslateClick();
                        translateClickListener = translateClick;
                    }
                    translateClick.postsItem = postsItem;
                    adapter = postsItem.getAdapter();
                    avatarUrl = postsItem.getThumbnailUrl();
                    url = postsItem.getUrl();
                    userProfileClickAlt = userProfileClickAltListener;
                    if (userProfileClickAlt == null) {
                        userProfileClickAlt = new PostsItemUserProfileClickAlt();
                        userProfileClickAltListener = userProfileClickAlt;
                    }
                    userProfileClickAlt.postsItem = postsItem;
                    userProfileClick = userProfileClickListener;
                    if (userProfileClick == null) {
                        userProfileClick = new PostsItemUserProfileClick();
                        userProfileClickListener = userProfileClick;
                    }
                    userProfileClick.postsItem = postsItem;
                    menuClick = menuClickListener;
                    if (menuClick == null) {
                        menuClick = new PostsItemMenuClick();
                        menuClickListener = menuClick;
                    }
                    menuClick.postsItem = postsItem;
                    type = postsItem.getType();
                    shareClick = shareClickListener;
                    if (shareClick == null) {
                        shareClick = new PostsItemShareClick();
                        shareClickListener = shareClick;
                    }
                    shareClick.postsItem = postsItem;
                    merchantClick = merchantClickListener;
                    if (merchantClick == null) {
                        merchantClick = new PostsItemMerchantClick();
                        merchantClickListener = merchantClick;
                    }
                    merchantClick.postsItem = postsItem;
                    inputClick = inputClickListener;
                    if (inputClick == null) {
                        inputClick = new PostsItemInputClick();
                        inputClickListener = inputClick;
                    }
                    inputClick.postsItem = postsItem;
                    commentClick = commentClickListener;
                    if (commentClick == null) {
                        commentClick = new PostsItemCommentClick();
                        commentClickListener = commentClick;
                    }
                    commentClick.postsItem = postsItem;
                    PostEntity post = postsItem.post;
                    // A null post yields an empty string rather than null, so the subtitle stays
                    // visible with no text. It is hidden only when getAddress itself returns
                    // null.
                    subtitle = post == null ? "" : post.getAddress();
                    contentShown = postsItem.hasContent();
                } else {
                    type = 0;
                    commentClick = null;
                    merchantClick = null;
                    self = false;
                    likeClick = null;
                    badge = null;
                    followClick = null;
                    menuClick = null;
                    shareClick = null;
                    translateClick = null;
                    adapter = null;
                    userProfileClickAlt = null;
                    userProfileClick = null;
                    vipLevel = null;
                    labelShown = false;
                    nickname = null;
                    avatarUrl = null;
                    url = null;
                    subtitle = null;
                    inputClick = null;
                    contentShown = false;
                }
                if (itemFlags != 0L) {
                    dirtyFlags |= self ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0x8002L) != 0L) {
                    dirtyFlags |= labelShown ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x8002L) != 0L) {
                    dirtyFlags |= contentShown ? 131072L : 65536L;
                }
                // Own posts hide likeButton: isOwnPost true gives GONE, and false gives VISIBLE.
                likeButtonVisibility = self ? View.GONE : View.VISIBLE;
                int noBadge;
                if (badge == null) {
                    noBadge = 1;
                } else {
                    noBadge = 0;
                }
                labelVisibility = labelShown ? View.VISIBLE : View.GONE;
                int specialType;
                // Post type 9 selects the alternate drawable and strings for followCheck and
                // commentInput. Every other type, including 0 for a missing item, uses the
                // defaults.
                if (type == 9) {
                    specialType = 1;
                } else {
                    specialType = 0;
                }
                int noSubtitle;
                if (subtitle == null) {
                    noSubtitle = 1;
                } else {
                    noSubtitle = 0;
                }
                if (contentShown) {
                    contentVisibility = View.VISIBLE;
                } else {
                    contentVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x8002L) != 0L) {
                    dirtyFlags |= noBadge != 0 ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0x8002L) != 0L) {
                    dirtyFlags |= specialType != 0 ? 703689589260288L : 351844794630144L;
                }
                if ((dirtyFlags & 0x8002L) != 0L) {
                    dirtyFlags |= noSubtitle != 0 ? 549755813888L : 274877906944L;
                }
                // coverView is hidden exactly when getCoverImage returns null. Any non-null value
                // is passed to loadImage as is.
                badgeVisibility = noBadge != 0 ? View.GONE : View.VISIBLE;
                if (specialType != 0) {
                    checkDrawable = AppCompatResources.getDrawable(this.followCheck.getContext(), 2131232199);
                } else {
                    checkDrawable = AppCompatResources.getDrawable(this.followCheck.getContext(), 2131232200);
                }
                if (specialType != 0) {
                    inputText = commentInput.getResources().getString(2132019101);
                } else {
                    inputText = commentInput.getResources().getString(2132017497);
                }
                if (specialType != 0) {
                    checkText = this.followCheck.getResources().getString(2132017710);
                } else {
                    checkText = this.followCheck.getResources().getString(2132017939);
                }
                subtitleVisibility = noSubtitle != 0 ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied. Every view they feed is written only under the
                // 0x8002 mask, which is clear when this branch runs.
                checkText = null;
                subtitleVisibility = View.VISIBLE;
                merchantClick = null;
                likeButtonVisibility = View.VISIBLE;
                badgeVisibility = View.VISIBLE;
                likeClick = null;
                badge = null;
                followClick = null;
                menuClick = null;
                shareClick = null;
                translateClick = null;
                adapter = null;
                userProfileClickAlt = null;
                commentClick = null;
                userProfileClick = null;
                vipLevel = null;
                nickname = null;
                subtitle = null;
                avatarUrl = null;
                url = null;
                labelVisibility = View.VISIBLE;
                inputClick = null;
                contentVisibility = View.VISIBLE;
                inputText = null;
                checkDrawable = null;
            }
            // The follow step reacts to bit 0x80 as well as to item changes. A post type of 0,
            // which is also what a missing item yields, counts as not following: the button gets
            // the first background, padding 9 and a string resource as text. Any other type gets
            // the second background, padding 13 and empty text.
            long followFlags = dirtyFlags & 0x8082L;
            if (followFlags != 0L) {
                if (postsItem != null) {
                    followState = postsItem.getPostType();
                } else {
                    followState = 0;
                }
                if (followState == 0) {
                    notFollowing = 1;
                } else {
                    notFollowing = 0;
                }
                if (followFlags != 0L) {
                    // When notFollowing is 0, the value ORed here includes bit 0x10000000, which
                    // is the bit the icon step further down tests. The other branch leaves that
                    // bit clear.
                    dirtyFlags |= notFollowing != 0 ? 576460752849207296L : 288230376424603648L;
                }
                likeButtonBackground = AppCompatResources.getDrawable(likeButton.getContext(), notFollowing != 0 ? 2131231142 : 2131231140);
                if (notFollowing != 0) {
                    likeButtonPadding = 9;
                } else {
                    likeButtonPadding = 13;
                }
                if (notFollowing != 0) {
                    likeButtonText = likeButton.getResources().getString(2132017711);
                } else {
                    likeButtonText = "";
                }
            } else {
                likeButtonBackground = null;
                likeButtonText = null;
                likeButtonPadding = 0;
                followState = 0;
                notFollowing = 0;
            }
            long linkFlags = dirtyFlags & 0x9002L;
            if (linkFlags != 0L) {
                int hasLink;
                // Only a loaded merchant decides visibility. Its text comes from getMerchantName
                // under its own bit 0x2000, so the two update independently.
                if (postsItem != null && postsItem.merchant != null) {
                    hasLink = 1;
                } else {
                    hasLink = 0;
                }
                linkVisibility = hasLink != 0 ? View.VISIBLE : View.GONE;
                dirtyFlags = linkFlags != 0L ? dirtyFlags | (hasLink != 0 ? 35184372088832L : 17592186044416L) : dirtyFlags;
            } else {
                linkVisibility = View.VISIBLE;
            }
            // Runs on the LiveData bit 0x1 as well as on item changes, and re-registers slot 0
            // each time so the spinner tracks whichever LiveData the current item holds. A null
            // LiveData or a null value unboxes to false and hides the spinner.
            long loadingFlags = dirtyFlags & 0x8003L;
            // LiveData registered this way is observed only while the binding has a lifecycle
            // owner, so without one the spinner updates only when something else causes a pass.
            if (loadingFlags != 0L) {
                LiveData loading;
                if (postsItem != null) {
                    loading = postsItem.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(0, loading);
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 33554432L : 16777216L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
            long extraTextFlags = dirtyFlags & 0x8042L;
            if (extraTextFlags != 0L) {
                // Extra text counts only while chatEnabled is true. When it is disabled the
                // view is both hidden and cleared, even if chatText holds a value.
                if (postsItem != null && postsItem.chatEnabled) {
                    extraText = postsItem.chatText;
                } else {
                    extraText = null;
                }
                if (extraText != null) {
                    hasExtraText = 1;
                } else {
                    hasExtraText = 0;
                }
                if (extraTextFlags != 0L) {
                    if (hasExtraText != 0) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
            } else {
                extraText = null;
                hasExtraText = 0;
            }
            // The count from getShareText hides shareCountText when it is null or empty. For
            // example, "" gives GONE and "3" gives VISIBLE.
            long commentCountFlags = dirtyFlags & 0x8802L;
            if (commentCountFlags != 0L) {
                if (postsItem != null) {
                    commentCount = postsItem.getShareText();
                } else {
                    commentCount = null;
                }
                int noCommentCount;
                if ((commentCount != null ? commentCount.length() : 0) == 0) {
                    noCommentCount = 1;
                } else {
                    noCommentCount = 0;
                }
                if (commentCountFlags != 0L) {
                    dirtyFlags |= noCommentCount != 0 ? 8589934592L : 4294967296L;
                }
                if (noCommentCount != 0) {
                    commentCountVisibility = View.GONE;
                } else {
                    commentCountVisibility = View.VISIBLE;
                }
            } else {
                commentCountVisibility = View.VISIBLE;
                commentCount = null;
            }
            // Same rule for getLikeCountText and likeCountView: a null or empty string hides the
            // view.
            long likeCountFlags = dirtyFlags & 0x8402L;
            if (likeCountFlags != 0L) {
                if (postsItem != null) {
                    likeCount = postsItem.getLikeCountText();
                } else {
                    likeCount = null;
                }
                int noLikeCount;
                if ((likeCount != null ? likeCount.length() : 0) == 0) {
                    noLikeCount = 1;
                } else {
                    noLikeCount = 0;
                }
                if (likeCountFlags != 0L) {
                    dirtyFlags |= noLikeCount != 0 ? 9007199254740992L : 4503599627370496L;
                }
                if (noLikeCount != 0) {
                    likeCountVisibility = View.GONE;
                } else {
                    likeCountVisibility = View.VISIBLE;
                }
            } else {
                likeCountVisibility = View.VISIBLE;
                likeCount = null;
            }
            // A null imageEntities list counts as size 0, so the image list is hidden both when
            // the list is missing and when it is empty.
            long imagesFlags = dirtyFlags & 0x8102L;
            if (imagesFlags != 0L) {
                List images;
                int size;
                if (postsItem != null && (images = postsItem.imageEntities) != null) {
                    size = images.size();
                } else {
                    size = 0;
                }
                int noImages;
                if (size == 0) {
                    noImages = 1;
                } else {
                    noImages = 0;
                }
                if (imagesFlags != 0L) {
                    dirtyFlags |= noImages != 0 ? 2199023255552L : 1099511627776L;
                }
                if (noImages != 0) {
                    imageListVisibility = View.GONE;
                } else {
                    imageListVisibility = View.VISIBLE;
                }
            } else {
                imageListVisibility = View.VISIBLE;
            }
            // Each of these values has one property bit plus the item bit. When neither is set,
            // the local stays null or false, and the write that would use it is skipped under the
            // same mask, so that default never reaches a view.
            if ((dirtyFlags & 0x8202L) != 0L && postsItem != null) {
                secondImageUrl = postsItem.getSecondImageUrl();
            } else {
                secondImageUrl = null;
            }
            if ((dirtyFlags & 0xa002L) != 0L && postsItem != null) {
                linkText = postsItem.getMerchantName();
            } else {
                linkText = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L && postsItem != null) {
                checked = postsItem.isLiked();
            } else {
                checked = false;
            }
            if ((dirtyFlags & 0x8022L) != 0L && postsItem != null) {
                content = postsItem.getLikeText();
            } else {
                content = null;
            }
            if ((dirtyFlags & 0x800aL) != 0L && postsItem != null) {
                timeText = postsItem.getContentText();
            } else {
                timeText = null;
            }
            if ((dirtyFlags & 0x8006L) != 0L && postsItem != null) {
                imageUrl = postsItem.badgeUrl;
            } else {
                imageUrl = null;
            }
            long summaryFlags = dirtyFlags & 0x8012L;
            // shareText being non-null sets bit 0x8000000, which the length check after this block
            // requires before it treats the summary as non-empty.
            if (summaryFlags != 0L) {
                if (postsItem != null) {
                    summary = postsItem.shareText;
                } else {
                    summary = null;
                }
                if (summary != null) {
                    hasSummary = 1;
                } else {
                    hasSummary = 0;
                }
                if (summaryFlags != 0L) {
                    if (hasSummary != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                summary = null;
                hasSummary = 0;
            }
        } else {
            labelVisibility = View.VISIBLE;
            menuClick = null;
            shareClick = null;
            inputText = null;
            vipLevel = null;
            avatarUrl = null;
            merchantClick = null;
            likeButtonVisibility = View.VISIBLE;
            badgeVisibility = View.VISIBLE;
            inputClick = null;
            userProfileClick = null;
            commentClick = null;
            adapter = null;
            badge = null;
            followState = 0;
            imageUrl = null;
            extraText = null;
            summary = null;
            imageListVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            translateClick = null;
            subtitleVisibility = View.VISIBLE;
            notFollowing = 0;
            url = null;
            userProfileClickAlt = null;
            likeClick = null;
            checkText = null;
            followClick = null;
            hasExtraText = 0;
            secondImageUrl = null;
            hasSummary = 0;
            nickname = null;
            subtitle = null;
            commentCountVisibility = View.VISIBLE;
            contentVisibility = View.VISIBLE;
            likeButtonBackground = null;
            likeButtonText = null;
            checkDrawable = null;
            likeButtonPadding = 0;
            linkVisibility = View.VISIBLE;
            commentCount = null;
            likeCountVisibility = View.VISIBLE;
            likeCount = null;
            linkText = null;
            checked = false;
            content = null;
            timeText = null;
        }
        int summaryNotEmpty;
        // Both conditions are needed: bit 0x8000000, which is set only when this pass found a
        // non-null summary, and a positive length. So null and "" both end with mboundView17
        // hidden.
        if ((dirtyFlags & 0x8000000L) != 0L && (summary != null ? summary.length() : 0) > 0) {
            summaryNotEmpty = 1;
        } else {
            summaryNotEmpty = 0;
        }
        int extraTextNotEmpty;
        // Same pattern for the extra text. Bit 0x200000000000000 is set only when chatText was
        // taken with chatEnabled true and was non-null.
        if ((dirtyFlags & 0x200000000000000L) != 0L && (extraText != null ? extraText.length() : 0) > 0) {
            extraTextNotEmpty = 1;
        } else {
            extraTextNotEmpty = 0;
        }
        // Runs only when the follow step found a non-zero post type. A type of exactly 1 picks the
        // first icon, and any other non-zero type picks the second.
        long followIconFlags = dirtyFlags & 0x10000000L;
        Drawable likeButtonIcon;
        if (followIconFlags != 0L) {
            int followed = 1;
            if (followState != 1) {
                followed = 0;
            }
            if (followIconFlags != 0L) {
                dirtyFlags |= followed != 0 ? 8796093022208L : 4398046511104L;
            }
            Context context;
            int iconRes;
            if (followed != 0) {
                context = likeButton.getContext();
                iconRes = 2131231393;
            } else {
                context = likeButton.getContext();
                iconRes = 2131231392;
            }
            likeButtonIcon = AppCompatResources.getDrawable(context, iconRes);
        } else {
            likeButtonIcon = null;
        }
        long summaryVisibilityFlags = dirtyFlags & 0x8012L;
        int summaryVisibility;
        if (summaryVisibilityFlags != 0L) {
            // A missing summary forces the visibility to GONE even when this step runs on a pass
            // where the length check did not.
            if (hasSummary == 0) {
                summaryNotEmpty = 0;
            }
            if (summaryVisibilityFlags != 0L) {
                dirtyFlags |= summaryNotEmpty != 0 ? 2097152L : 1048576L;
            }
            if (summaryNotEmpty == 0) {
                summaryVisibility = View.GONE;
            } else {
                summaryVisibility = View.VISIBLE;
            }
        } else {
            summaryVisibility = View.VISIBLE;
        }
        // A post type of 0 replaces any earlier choice with a third icon. If the follow step did
        // not run, the icon is cleared, and the likeButton write that would use it is skipped as
        // well.
        if ((dirtyFlags & 0x8082L) != 0L) {
            if (notFollowing != 0) {
                likeButtonIcon = AppCompatResources.getDrawable(likeButton.getContext(), 2131230892);
            }
        } else {
            likeButtonIcon = null;
        }
        long extraTextVisibilityFlags = dirtyFlags & 0x8042L;
        // Extra text becomes visible only with chatEnabled true and a non-empty chatText.
        // Otherwise it keeps the GONE default set at the start of the pass.
        if (extraTextVisibilityFlags != 0L) {
            if (hasExtraText == 0) {
                extraTextNotEmpty = 0;
            }
            if (extraTextVisibilityFlags != 0L) {
                dirtyFlags |= extraTextNotEmpty != 0 ? 137438953472L : 68719476736L;
            }
            if (extraTextNotEmpty != 0) {
                extraTextVisibility = View.VISIBLE;
            }
        } else {
            extraTextVisibility = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x8002L) != 0L) {
            // Item-level views are rewritten only when the item changed or on a full refresh.
            // headView and mboundView15 share userProfileClick. likeButton gets its visibility and
            // follow listener here, while its background, padding, icon and text are written in
            // the follow-state step below.
            this.headView.setSrc(avatarUrl);
            this.headView.setVip(vipLevel);
            this.headView.setOnClickListener(userProfileClick);
            this.locationView.setOnClickListener(menuClick);
            this.coverView.setVisibility(badgeVisibility);
            BindingAdapters.loadImage(this.coverView, badge);
            // avatarView loads the getUrl value, while headView above takes getThumbnailUrl. The
            // remaining null and false arguments pass straight to
            // BindingAdapters.loadImageWithPlaceholders.
            BindingAdapters.loadImageWithPlaceholders(this.avatarView, url, null, null, null, false, null);
            this.shareView.setOnClickListener(shareClick);
            this.mboundView18.setOnClickListener(merchantClick);
            this.mboundView6.setVisibility(labelVisibility);
            // The image list's adapter comes from the item and is replaced only on an item change
            // or a full refresh.
            this.imageList.setAdapter(adapter);
            TextViewBindingAdapter.setText(this.commentInput, inputText);
            this.commentInput.setOnClickListener(inputClick);
            this.shareCountText.setOnClickListener(commentClick);
            this.likeButton.setVisibility(likeButtonVisibility);
            this.likeButton.setOnClickListener(followClick);
            TextViewBindingAdapter.setDrawableStart(this.followCheck, checkDrawable);
            TextViewBindingAdapter.setText(this.followCheck, checkText);
            this.followCheck.setOnClickListener(likeClick);
            this.likeCountView.setOnClickListener(userProfileClickAlt);
            this.mboundView11.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, subtitle);
            TextViewBindingAdapter.setText(this.mboundView15, nickname);
            this.mboundView15.setOnClickListener(userProfileClick);
            this.mboundView19.setVisibility(contentVisibility);
            this.mboundView19.setOnClickListener(translateClick);
        }
        if ((dirtyFlags & 0x8006L) != 0L) {
            // thumbnailView reloads only on the badgeUrl bit 0x4 or an item change, not on every
            // pass.
            BindingAdapters.loadImageWithPlaceholders(this.thumbnailView, imageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x8202L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.secondImageView, secondImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x9002L) != 0L) {
            this.mboundView18.setVisibility(linkVisibility);
        }
        if ((dirtyFlags & 0xa002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView18, linkText);
        }
        if ((dirtyFlags & 0x8003L) != 0L) {
            // The spinner is written whenever the LiveData reports a change, independent of the
            // other views.
            this.mboundView22.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x8102L) != 0L) {
            this.imageList.setVisibility(imageListVisibility);
        }
        if ((dirtyFlags & 0x8802L) != 0L) {
            // The comment count goes to shareCountText, whose click is routed to commentClick in the
            // item block.
            this.shareCountText.setVisibility(commentCountVisibility);
            TextViewBindingAdapter.setText(this.shareCountText, commentCount);
        }
        if ((dirtyFlags & 0x8082L) != 0L) {
            // Background, padding, icon and text are applied together under one mask, so the
            // button always shows a single post type's look.
            ViewBindingAdapter.setBackground(this.likeButton, likeButtonBackground);
            // Receives 9 or 13 from the follow step, value first and view second.
            BindingAdapters.setPaddingDp(likeButtonPadding, this.likeButton);
            TextViewBindingAdapter.setDrawableStart(this.likeButton, likeButtonIcon);
            TextViewBindingAdapter.setText(this.likeButton, likeButtonText);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            // followCheck's checked state follows isLiked and changes only with bit 0x4000 or an
            // item change. Its text and drawable are set in the item-level block.
            this.followCheck.setChecked(checked);
        }
        if ((dirtyFlags & 0x8402L) != 0L) {
            this.likeCountView.setVisibility(likeCountVisibility);
            TextViewBindingAdapter.setText(this.likeCountView, likeCount);
        }
        if ((dirtyFlags & 0x800aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, timeText);
        }
        if ((dirtyFlags & 0x8012L) != 0L) {
            // Visibility and text of mboundView17 are written together, so a summary that becomes
            // null is both hidden and cleared.
            this.mboundView17.setVisibility(summaryVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, summary);
        }
        if ((dirtyFlags & 0x8022L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView19, content);
        }
        if ((dirtyFlags & 0x8042L) != 0L) {
            // The text is set even when the view is hidden. With chatEnabled false it is set to
            // null, as the rule at the extra-text step requires.
            this.mboundView20.setVisibility(extraTextVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, extraText);
        }
    }
}
