/*
 * Binds one PostsItemModel into an article row: it shows the title, share text, like count,
 * content text and body text, sets the liked and favorite checked states, passes the thumbnail url
 * to an image loader for the avatar, and attaches click listeners that each hold the item. Item
 * changes arrive as property ids, which onChangeItem turns into bits of mDirtyFlags. requestRebind
 * then leads to executeBindings, which takes and clears the bits under the lock and runs only the
 * setters whose masks match. Bit 0x1 (a new item) and bit 0x80 (invalidate all) are in every mask,
 * so either one refreshes the whole row.
 */
package com.garlador.client.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.post.R;
import com.garlador.client.ui.post.PostsItemModel;

import app.ui.listeners2.PostsItemUserProfileAltListener;
import app.ui.listeners2.PostsItemCopyListener;
import app.ui.listeners2.PostsItemInputAltListener;
import app.ui.listeners2.PostsItemLikeClickListener;
import app.ui.listeners2.PostsItemFavoriteListener;
import listeners.PostsItemOpenListener;
import listeners.PostsItemShareTextListener;
import app.ui.listeners2.PostsItemTriviaListener;

import app.config2.BindingAdapters;

public class ItemPostsArticleListBindingImpl extends ItemPostsArticleListBinding  {

    /**
     * Maps view ids to slots of the 14-slot array that mapBindings fills, so the views carrying
     * these ids land at indices 12 and 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_barrier, 12);
        sViewsWithIds.put(R.id.like_barrier, 13);
    }
    /**
     * This view is not part of the base class: it is taken from slot 3, shows the item's favorite
     * state and receives the PostsItemFavoriteListener click.
     */
    public final AppCompatCheckedTextView mFavoriteCheckBoxOne;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener field is created on the first pass that has an item and is then kept. Later
     * passes only point its model at the current item, so rebinding to another item reuses the
     * same objects.
     */
    public PostsItemOpenListener mItemOpenClick;
    public PostsItemUserProfileAltListener mItemAvatarClick;
    public PostsItemInputAltListener mItemInputClick;
    public PostsItemCopyListener mItemCommentClick;
    public PostsItemFavoriteListener mItemShareClick;
    public PostsItemShareTextListener mItemShareTextClick;
    public PostsItemTriviaListener mItemMoreClick;
    public PostsItemLikeClickListener mItemLikeClick;

    public ItemPostsArticleListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemPostsArticleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the base constructor's parameter order: slot 1 is the avatar,
        // 12 and 11 are the two images, and 6, 10, 8, 9, 7, 2, 4 and 5 are the title, subtitle,
        // count, favorite, like count, comment count, share count and body views.
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatCheckedTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        LinearLayoutCompat likeLayout = (LinearLayoutCompat) bindings[13];
        // Each bound view has its tag cleared after mapping, and setRootTag then records this
        // binding on the root.
        this.avatarImage.setTag(null);
        this.imageTwo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mFavoriteCheckBoxOne = (AppCompatCheckedTextView) bindings[3];
        this.mFavoriteCheckBoxOne.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.shareCountText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so the next pass runs each setter.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Only variable id 0, the item, is accepted; any other id returns false.
        if (variableId == 0) {
            PostsItemModel item = (PostsItemModel) variable;
            // Moves the change listener from the old item to this one in slot 0, so its property
            // changes reach onFieldChange.
            updateRegistration(0, item);
            this.mItem = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PostsItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one bit, and each bit feeds one setter group: 154 sets 0x2 for
     * the favorite check, 398 sets 0x4 for the content text, 93 sets 0x8 for the body text, 215
     * sets 0x10 for the like count, 84 sets 0x20 for the share text and 213 sets 0x40 for the
     * liked check. Unknown ids return false and set nothing.
     */
    private boolean onChangeItem(PostsItemModel Item, int fieldId) {
        // field id 0 stands for the whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int likeCountVisibility = 0;
        boolean itemLiked = false;
        boolean itemFavorite = false;
        String itemContentText = null;
        PostsItemFavoriteListener itemShareClickListener = null;
        PostsItemShareTextListener itemShareTextClickListener = null;
        int shareTextVisibility = 0;
        PostsItemOpenListener itemOpenClickListener = null;
        PostsItemUserProfileAltListener itemAvatarClickListener = null;
        String itemShareText = null;
        PostsItemTriviaListener itemMoreClickListener = null;
        PostsItemInputAltListener itemInputClickListener = null;
        PostsItemModel item = mItem;
        String itemLikeCountText = null;
        PostsItemLikeClickListener itemLikeClickListener = null;
        ArticleEntity itemPetPlace;
        String itemTitle = null;
        PostsItemCopyListener itemCommentClickListener = null;
        String itemThumbnailUrl = null;
        CharSequence itemBodyText = null;

        // 0xff holds every bit that setVariable, onChangeItem and invalidateAll can set, so model
        // values are read only when at least one of those bits is pending.
        if ((dirtyFlags & 0xffL) != 0) {
                // read item.contentText
                itemContentText = ((dirtyFlags & 0x85L) != 0) ? (item != null) ? item.getContentText() : null : null;

            // Only a new item, a whole-item notice (field id 0) or invalidate all reaches mask
            // 0x81, so single property changes never refresh the title, the thumbnail or the
            // listeners.
            if ((dirtyFlags & 0x81L) != 0) {
                if(item != null) {
                    if (mItemOpenClick == null) {
                        mItemOpenClick = new PostsItemOpenListener();
                    }
                    itemOpenClickListener = mItemOpenClick;
                    itemOpenClickListener.model = item;
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                    if (mItemLikeClick == null) {
                        mItemLikeClick = new PostsItemLikeClickListener();
                    }
                    itemLikeClickListener = mItemLikeClick;
                    itemLikeClickListener.model = item;
                    if (mItemCommentClick == null) {
                        mItemCommentClick = new PostsItemCopyListener();
                    }
                    itemCommentClickListener = mItemCommentClick;
                    itemCommentClickListener.model = item;
                    if (mItemShareClick == null) {
                        mItemShareClick = new PostsItemFavoriteListener();
                    }
                    itemShareClickListener = mItemShareClick;
                    itemShareClickListener.model = item;
                    if (mItemMoreClick == null) {
                        mItemMoreClick = new PostsItemTriviaListener();
                    }
                    itemMoreClickListener = mItemMoreClick;
                    itemMoreClickListener.model = item;
                    if (mItemAvatarClick == null) {
                        mItemAvatarClick = new PostsItemUserProfileAltListener();
                    }
                    itemAvatarClickListener = mItemAvatarClick;
                    itemAvatarClickListener.model = item;
                    if (mItemInputClick == null) {
                        mItemInputClick = new PostsItemInputAltListener();
                    }
                    itemInputClickListener = mItemInputClick;
                    itemInputClickListener.model = item;
                    if (mItemShareTextClick == null) {
                        mItemShareTextClick = new PostsItemShareTextListener();
                    }
                    itemShareTextClickListener = mItemShareTextClick;
                    itemShareTextClickListener.model = item;
                }
            }
            // Example: if getShareText() returns "" or null, the length counts as 0,
            // shareTextEmpty is true and the count view is set to GONE; a text such as "3" gives
            // VISIBLE.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read item.shareText
                    itemShareText = (item != null) ? item.getShareText() : null;
                    boolean shareTextEmpty = (itemShareText != null ? itemShareText.length() : 0) == 0;
                    dirtyFlags |= shareTextEmpty ? 0x800L : 0x400L;
                    // hidden while the text is empty
                    shareTextVisibility = shareTextEmpty ? View.GONE : View.VISIBLE;
            }
            // The like count follows the same rule: a null or empty text hides likeCountText, and
            // any non-empty text shows it.
            if ((dirtyFlags & 0x91L) != 0) {
                    // read item.likeCountText
                    itemLikeCountText = (item != null) ? item.getLikeCountText() : null;
                    boolean likeCountEmpty = (itemLikeCountText != null ? itemLikeCountText.length() : 0) == 0;
                    dirtyFlags |= likeCountEmpty ? 0x200L : 0x100L;
                    // hidden while the text is empty
                    likeCountVisibility = likeCountEmpty ? View.GONE : View.VISIBLE;
            }
            // The favorite state is true only when the item and its petPlace entity both exist and
            // getFavorite() returns true. A missing item or entity leaves it false, so the box is
            // unchecked.
            if ((dirtyFlags & 0x83L) != 0 && item != null && (itemPetPlace = item.petPlace) != null && itemPetPlace.getFavorite()) {
                    itemFavorite = true;
            }
            // With no item, itemLiked keeps its default of false and the like box is unchecked.
            if ((dirtyFlags & 0xc1L) != 0 && item != null) {
                    // read item.liked
                    itemLiked = item.isLiked();
            }
            // With a null item, the text stays null and the text view is cleared.
            if ((dirtyFlags & 0x89L) != 0 && item != null) {
                    itemBodyText = item.shareText;
            }
        }
        // With a null item every listener local is still null, so these calls remove all the click
        // handlers and give the comment count view null text.
        if ((dirtyFlags & 0x81L) != 0) {
            this.avatarImage.setOnClickListener(itemOpenClickListener);
            // The placeholder drawable is resolved from the avatar's own context on each pass, and
            // the url is the item's thumbnail url, or null when there is no item.
            BindingAdapters.loadImageWithPlaceholders(this.avatarImage, itemThumbnailUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131231416), null, null, false, null);
            this.imageTwo.setOnClickListener(itemCommentClickListener);
            this.mFavoriteCheckBoxOne.setOnClickListener(itemShareClickListener);
            this.titleText.setOnClickListener(itemMoreClickListener);
            this.subtitleText.setOnClickListener(itemInputClickListener);
            this.countText.setOnClickListener(itemShareTextClickListener);
            this.favoriteCheckBox.setOnClickListener(itemLikeClickListener);
            this.likeCountText.setOnClickListener(itemAvatarClickListener);
            TextViewBindingAdapter.setText(this.commentCountText, itemTitle);
            // The comment count view and the avatar share the same open listener instance.
            this.commentCountText.setOnClickListener(itemOpenClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {
                // Runs on bit 0x2 from id 154 as well as on a new item, so a reported favorite
                // change reaches only this setter.
                this.mFavoriteCheckBoxOne.setChecked(itemFavorite);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.countText.setVisibility(shareTextVisibility);
            TextViewBindingAdapter.setText(this.countText, itemShareText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Bit 0x40 from id 213 reaches only this setter.
            this.favoriteCheckBox.setChecked((itemLiked));
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.likeCountText.setVisibility(likeCountVisibility);
            TextViewBindingAdapter.setText(this.likeCountText, itemLikeCountText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Bit 0x4 from id 398 reaches only this setter, which puts the content text into
            // shareCountText.
            TextViewBindingAdapter.setText(this.shareCountText, itemContentText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Bit 0x8 from id 93 reaches only this setter.
            TextViewBindingAdapter.setText(this.bodyText, itemBodyText);
        }
    }
}
