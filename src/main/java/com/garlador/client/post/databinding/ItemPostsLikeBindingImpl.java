/*
 * Binds one liked-user row to a PostLikedItemModel using a three-bit dirty mask: 0x1 for a new
 * item or fieldId 0, 0x2 for fieldId 24, and 0x4 for a full invalidate. executeBindings takes and
 * clears the mask and derives the avatar, badge, name, self marker and pet-name image from the
 * item. It then writes only the view groups whose bits are set. A single click listener is created
 * once, pointed at the current item, and handles taps on both the avatar and descriptionText.
 */
package com.garlador.client.post.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config2.AppConfig;
import app.config2.BindingAdapters;
import app.ui.listeners2.PostLikedUserFilterClick;

import com.garlador.client.data.RewardBadge;
import com.garlador.client.post.R;
import com.garlador.client.ui.post.PostLikedItemModel;
import com.garlador.client.widget.HeadView;

public class ItemPostsLikeBindingImpl extends ItemPostsLikeBinding {

    /**
     * Created lazily on the first item-wide bind and reused afterwards; its likedItem is
     * overwritten whenever bit 0x1 or 0x4 is set.
     */
    public PostLikedUserFilterClick clickListener;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String name = null;
        Object levelIcon = null;
        Integer vip = null;
        String picUrl = null;
        String petName = null;
        boolean isSelf = false;
        boolean titleType;
        boolean emptyPetName;
        int vipVisible = 0;
        int pictureVisible = 0;
        int loadingVisibility = 0;
        PostLikedUserFilterClick itemClick = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PostLikedItemModel item = this.item;
        // Mask 7 covers all three bits. The inner mask 5 runs the item-wide block only for a new
        // item or a full invalidate, so a fieldId 24 change on its own refreshes just the pet-name
        // image.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                if (item != null) {
                    if (item.data.getLevel() != null && item.data.getLevel() > 1) {
                        if (item.data.getLevelIcon() != null) {
                            levelIcon = AppConfig.ossBaseUrl + item.data.getLevelIcon() + "_w150";
                        } else {
                            levelIcon = RewardBadge.getRewardIcon(item.data.getLevel());
                        }
                    }
                    vip = item.data.getVipLevel() == null || item.data.getVipLevel() < 1 ? null : Integer.valueOf(R.drawable.icon_profile_vip);
                    // A profile path "p1" becomes ossBaseUrl + "p1_w150", while a null path gives
                    // the avatar a null source.
                    picUrl = ((item.data.getProfileUrl() == null) ? null : (AppConfig.ossBaseUrl + item.data.getProfileUrl() + "_w150"));
                    if (this.clickListener == null) {
                        this.clickListener = new PostLikedUserFilterClick();
                    }
                    itemClick = this.clickListener;
                    itemClick.likedItem = item;
                    name = item.data.getNickName();
                    // isSelf compares the model's memberId with the liked user's id, and it alone
                    // decides whether likeButton is shown.
                    isSelf = item.memberId == item.data.getId();
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= isSelf ? 16L : 8L;
                }
                // A missing level icon hides badgeImage. Only levels above 1 produce an icon, so a
                // level of 1 or null leaves the badge hidden.
                titleType = (levelIcon == null);
                pictureVisible = (isSelf ? View.VISIBLE : View.GONE);
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= (titleType ? 64L : 32L);
                }
                vipVisible = (titleType ? View.GONE : View.VISIBLE);
            }
            if (item != null) {
                petName = item.petName;
            }
            // Only a null pet name hides the thumbnail; any other value, including an empty
            // string, is used as its image source.
            emptyPetName = (petName == null);
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= (emptyPetName ? 256L : 128L);
            }
            loadingVisibility = (emptyPetName ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.avatar.setOnClickListener(itemClick);
            this.avatar.setSrc(picUrl);
            this.avatar.setVip(vip);
            this.badgeImage.setVisibility(vipVisible);
            BindingAdapters.loadImage(this.badgeImage, levelIcon);
            this.likeButton.setVisibility(pictureVisible);
            TextViewBindingAdapter.setText(this.descriptionText, name);
            this.descriptionText.setOnClickListener(itemClick);
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.thumbnail.setVisibility(loadingVisibility);
            BindingAdapters.loadImageWithPlaceholders(this.thumbnail, petName, null, null, null, false, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 on its own matches both mask 5 and mask 7, so every view is rewritten.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is observed. fieldId 0 marks the whole item dirty and fieldId 24 marks only
        // the pet-name image. Any other id returns false without scheduling work.
        if (localFieldId != 0) {
            return false;
        }
        final PostLikedItemModel item = (PostLikedItemModel) object;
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
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (0 == variableId) {
            // Registering the new item in slot 0 routes its property changes to onFieldChange. Bit
            // 0x1 then drives the item-wide block on the next executeBindings.
            this.updateRegistration(0, (PostLikedItemModel) variable);
            this.item = (PostLikedItemModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemPostsLikeBindingImpl(final DataBindingComponent bindingComponent, final View rootView, final HeadView avatar, final AppCompatImageView badgeImage,
            final AppCompatImageView thumbnail, final TextView likeButton, final TextView descriptionText) {
        super(bindingComponent, rootView, avatar, badgeImage, thumbnail, likeButton, descriptionText);
    }
}
