/*
 * Binds one post-comment row to a PostCommentItemModel using a bitmask of dirty flags. setVariable
 * and onFieldChange each OR a bit into dirtyFlags and request a rebind. executeBindings later
 * takes and clears the mask under a lock, recomputes only the values whose bits are set, and
 * writes them to the views. Click and long-click listeners are created once per binding and
 * pointed at the current item on each item-wide rebind, so a recycled row reuses them. Bit 0x40
 * from invalidateAll is included in every mask, which forces a complete pass.
 */
package com.garlador.client.post.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listeners2.PostCommentAiListener;
import app.ui.listeners2.PostCommentLikeClick;
import app.ui.listeners2.PostCommentReplyClick;
import app.ui.listeners2.PostCommentUserFilterClick;
import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.listeners.ItemLongClickListener;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.garlador.client.data.RewardBadge;
import com.garlador.client.post.R;
import com.garlador.client.ui.post.PostCommentItemModel;
import com.garlador.client.widget.HeadView;

/**
 * Extends the base binding, which receives ten of the mapped views through its constructor; this
 * class adds the root layout and actionText.
 */
public class ItemPostsCommentBindingImpl extends ItemPostsCommentBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView actionText;
    /**
     * Pending-change mask: 0x1 means the item was replaced or fieldId 0 changed, 0x2 is fieldId
     * 24, 0x4 is fieldId 213, 0x8 is fieldId 214, 0x10 is fieldId 93, 0x20 is fieldId 46, and 0x40
     * is a full invalidate. The constructor's call to invalidateAll replaces the initial -1 with
     * 0x40.
     */
    public long dirtyFlags = -1L;
    /**
     * The listener fields are created lazily in executeBindings and kept for the life of the
     * binding. Each item-wide rebind overwrites the item reference they hold instead of allocating
     * new listeners.
     */
    public PostCommentUserFilterClick avatarClick;
    public PostCommentAiListener replyClick;
    public PostCommentLikeClick likeClick;
    public ItemLongClickListener longClick;
    public PostCommentReplyClick moreClick;

    public ItemPostsCommentBindingImpl(final View rootView, final DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated layout and returns 12 views indexed by layout position,
        // with index 0 being the root ConstraintLayout. The private constructor casts each entry
        // to its concrete view type.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, null));
    }

    private ItemPostsCommentBindingImpl(final View rootView, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, rootView, (HeadView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[6], (TextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
                (TextView) bindings[2], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9]);
        // Clearing each tag removes the markers the layout used to locate views during mapping.
        this.headView.setTag(null);
        this.avatarImage.setTag(null);
        this.likeIcon.setTag(null);
        this.replyIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (AppCompatTextView) bindings[11];
        this.actionText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.likeCountText.setTag(null);
        this.replyCountText.setTag(null);
        this.moreText.setTag(null);
        // Links the root view back to this binding, so the binding can be looked up from the view.
        this.setRootTag(rootView);
        // Schedules the first complete bind; no view shows item data until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String name = null;
        Object levelIcon = null;
        Drawable viewAttrParamDrawable = null;
        boolean itemOwn = false;
        boolean ownComment = false;
        boolean emptyLevelIcon;
        boolean emptyItemText;
        boolean liked = false;
        int badgeVisibility = 0;
        int nameVisibility = 0;
        int actionVisibility = 0;
        int textVisibility = 0;
        CharSequence itemDisplaySpan = null;
        String url = null;
        Integer vip = null;
        String time = null;
        String stringAi = null;
        String likeString = null;
        String title = null;
        PostCommentUserFilterClick itemAvatarClick = null;
        PostCommentAiListener itemReplyClick = null;
        PostCommentLikeClick itemLikeClick = null;
        ItemLongClickListener itemLongClick = null;
        PostCommentReplyClick itemMoreClick = null;

        // The mask is copied and cleared under the same lock that onFieldChange and setVariable
        // use. A change that arrives mid-bind therefore sets a fresh bit and triggers another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PostCommentItemModel item = this.mItem;
        // The value 127 covers bits 0x1 through 0x40. Each nested block tests the item bit, the
        // full-invalidate bit and at most one field bit. For example, a fieldId 213 change on its
        // own sets 0x4, which matches mask 69 and so refreshes only the like drawable.
        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 65L) != 0L) {
                if (item != null) {
                    // A badge appears only above level 1. With level 3 and levelIcon "abc", it
                    // becomes ossBaseUrl + "abc_w150". With level 3 and no levelIcon, it falls
                    // back to RewardBadge.getRewardIcon(3). A level of 1 or null leaves levelIcon
                    // null, which later hides avatarImage.
                    if (item.data.getLevel() != null && item.data.getLevel() > 1) {
                        if (item.data.getLevelIcon() != null) {
                            levelIcon = AppConfig.ossBaseUrl + item.data.getLevelIcon() + "_w150";
                        } else {
                            levelIcon = RewardBadge.getRewardIcon(item.data.getLevel());
                        }
                    }
                    // Any vip level of 1 or more maps to the single vip drawable; a null or 0
                    // level passes null to headView.setVip.
                    vip = item.data.getVipLevel() == null || item.data.getVipLevel() < 1 ? null : Integer.valueOf(R.drawable.icon_profile_vip);
                    time = TimeFormatter.formatSmartDateTime(item.data.getTimeComment());
                    if (this.avatarClick == null) {
                        this.avatarClick = new PostCommentUserFilterClick();
                    }
                    itemAvatarClick = this.avatarClick;
                    itemAvatarClick.commentItem = item;
                    name = item.data.getNickName();
                    if (this.replyClick == null) {
                        this.replyClick = new PostCommentAiListener();
                    }
                    itemReplyClick = this.replyClick;
                    itemReplyClick.item = item;
                    if (this.likeClick == null) {
                        this.likeClick = new PostCommentLikeClick();
                    }
                    itemLikeClick = this.likeClick;
                    itemLikeClick.commentItem = item;
                    url = item.getUrl();
                    // itemOwn is true when the model's ownerId matches the comment's member id.
                    // It alone decides whether nameText is shown.
                    itemOwn = item.data != null && item.ownerId == item.data.getMemberId();
                    if (this.longClick == null) {
                        this.longClick = new ItemLongClickListener(5);
                    }
                    itemLongClick = this.longClick;
                    itemLongClick.item = item;
                    if (this.moreClick == null) {
                        this.moreClick = new PostCommentReplyClick();
                    }
                    itemMoreClick = this.moreClick;
                    itemMoreClick.commentItem = item;
                    ownComment = item.isOwnComment();
                }
                if ((dirtyFlags & 65L) != 0L) {
                    dirtyFlags |= itemOwn ? 4096L : 2048L;
                }
                if ((dirtyFlags & 65L) != 0L) {
                    dirtyFlags |= ownComment ? 65536L : 32768L;
                }
                emptyLevelIcon = levelIcon == null;
                badgeVisibility = emptyLevelIcon ? View.GONE : View.VISIBLE;
                nameVisibility = itemOwn ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 65L) != 0L) {
                    dirtyFlags |= (emptyLevelIcon ? 16384L : 8192L);
                }
                // Own comments hide both actionText and replyCountText, because the same
                // actionVisibility value is applied to both views.
                actionVisibility = ownComment ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 73L) != 0L) {
                if (item != null) {
                    // A count of 0 renders as an empty string rather than "0", while a count of 12
                    // renders as "12". The result is written into contentText.
                    likeString = (item.data.getLikedCount() == 0) ? "" : String.valueOf(item.data.getLikedCount());
                }
            }
            if ((dirtyFlags & 67L) != 0L) {
                if (item != null) {
                    title = item.text;
                }
                // Only a null text hides likeIcon. An empty string still counts as present and is
                // passed to the image loader.
                emptyItemText = (title == null);
                if ((dirtyFlags & 67L) != 0L) {
                    dirtyFlags |= (emptyItemText ? 1024L : 512L);
                }
                textVisibility = emptyItemText ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 69L) != 0L) {
                if (item != null) {
                    liked = item.data.isLiked();
                }
                if ((dirtyFlags & 69L) != 0L) {
                    dirtyFlags |= (liked ? 256L : 128L);
                }
                // The liked state chooses between two drawables. The context comes from replyIcon,
                // which is also the view that receives the drawable.
                viewAttrParamDrawable = AppCompatResources.getDrawable(this.replyIcon.getContext(), liked ? R.drawable.icon_comment_liked : R.drawable.icon_comment_unlike);
            }
            if ((dirtyFlags & 81L) != 0L) {
                if (item != null) {
                    // A selected row shows the model's displaySpan, and an unselected row shows
                    // the mention-formatted content. Either result is written into timeText.
                    if (item.isSelected) {
                        itemDisplaySpan = item.displaySpan;
                    } else {
                        // formatted content is built once and cached on the model
                        if (item.displayText == null) {
                            item.displayText = item.buildMentionText(item.data.getContent());
                        }
                        itemDisplaySpan = item.displayText;
                    }
                }
            }
            if ((dirtyFlags & 97L) != 0L) {
                if (item != null) {
                    // The same isSelected flag switches actionText's label between the hide and
                    // view strings. A fieldId 46 change on its own re-runs only this step and its
                    // setter.
                    stringAi = (item.isSelected ? AndroidUtils.getString(R.string.hide) : AndroidUtils.getString(R.string.view));
                }
            }
        }
        // Applied only when the item changes or on a full invalidate. With a null item every
        // listener local is still null, so the click handlers on these views are cleared and their
        // texts are set to null.
        if ((dirtyFlags & 65L) != 0L) {
            this.headView.setOnClickListener(itemAvatarClick);
            this.headView.setSrc(url);
            this.headView.setVip(vip);
            this.avatarImage.setVisibility(badgeVisibility);
            BindingAdapters.loadImage(this.avatarImage, levelIcon);
            // itemLikeClick is attached to both replyIcon and contentText, and itemAvatarClick to
            // both headView and likeCountText, so a tap on either view of a pair reaches the same
            // handler.
            this.replyIcon.setOnClickListener(itemLikeClick);
            // The same itemLongClick instance serves both the root layout and timeText.
            this.rootLayout.setOnLongClickListener(itemLongClick);
            this.actionText.setVisibility(actionVisibility);
            this.actionText.setOnClickListener(itemReplyClick);
            this.nameText.setVisibility(nameVisibility);
            this.timeText.setOnLongClickListener(itemLongClick);
            this.contentText.setOnClickListener(itemLikeClick);
            // likeCountText receives the nickname, and moreText receives the formatted time.
            TextViewBindingAdapter.setText(this.likeCountText, name);
            this.likeCountText.setOnClickListener(itemAvatarClick);
            this.replyCountText.setVisibility(actionVisibility);
            this.replyCountText.setOnClickListener(itemMoreClick);
            TextViewBindingAdapter.setText(this.moreText, time);
        }
        if ((dirtyFlags & 67L) != 0L) {
            this.likeIcon.setVisibility(textVisibility);
            // The comment's text is passed to the image loader as its source, with every other
            // option null or false.
            BindingAdapters.loadImageWithPlaceholders(this.likeIcon, title, null, null, null, false, null);
        }
        if ((dirtyFlags & 69L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.replyIcon, viewAttrParamDrawable);
        }
        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, stringAi);
        }
        if ((dirtyFlags & 81L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, itemDisplaySpan);
        }
        if ((dirtyFlags & 73L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, likeString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a field-change bit that has not yet been
            // executed.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x40 on its own already matches every mask in
            // executeBindings.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only observable slot 0, the item registered in setVariable, is watched. Each known
        // fieldId maps to one dirty bit, and returning true tells the base class to schedule a
        // rebind. An unknown id returns false and changes nothing.
        if (localFieldId != 0) {
            return false;
        }
        final PostCommentItemModel item = (PostCommentItemModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 213) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 214) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 93) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 46) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (0 == variableId) {
            // Registering slot 0 makes the new item's later property changes arrive in
            // onFieldChange. The 0x1 bit set below then forces the item-wide branch of
            // executeBindings.
            this.updateRegistration(0, (PostCommentItemModel) variable);
            this.mItem = (PostCommentItemModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            // Any other variable id is rejected, and false tells the caller that this layout has
            // no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
