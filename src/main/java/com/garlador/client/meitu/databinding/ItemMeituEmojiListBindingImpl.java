/*
 * Binds one emoji list item, a thumbnail image, a selected icon and a premium badge, to an
 * EmojiItemView whose data is an EmojiDataEntity. Changes to the item set bit 0x1 and
 * invalidateAll sets 0x2. executeBindings reads and clears the flags, works out both visibilities
 * and the thumbnail URL, and writes all three views whenever either bit is set. The badge also
 * depends on AppConfig.uploadState and the cached online user, which are read at bind time but not
 * observed.
 */
package com.garlador.client.meitu.databinding;

import app.ui.click.EmojiItemClickListener;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.meitu.db.entity.EmojiDataEntity;
import com.garlador.client.meitu.ui.EmojiItemView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemMeituEmojiListBindingImpl extends ItemMeituEmojiListBinding {

  // listener reused across rebinds
  public EmojiItemClickListener clickHandler;
  // dirty flag
  public long dirtyFlags = -1L;
  // views
  public final ShapeableImageView emojiImage;
  public final AppCompatImageView selectedIcon;
  public final AppCompatImageView premiumIcon;

  public ItemMeituEmojiListBindingImpl(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemMeituEmojiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Declares one observed field, slot 0, for the emoji item. The bindings array holds the root
      // layout at slot 0 and the three views at slots 1 to 3.
      super(bindingComponent, root, 1);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.emojiImage = (ShapeableImageView) bindings[1];
      this.emojiImage.setTag(null);
      this.selectedIcon = (AppCompatImageView) bindings[2];
      this.selectedIcon.setTag(null);
      this.premiumIcon = (AppCompatImageView) bindings[3];
      this.premiumIcon.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Bit 0x2 forces a full bind on the next executeBindings pass.
          dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (variableId == 0) {
      EmojiItemView emojiItem = (EmojiItemView) variable;
      // Observing the item routes its change events into onFieldChange with local id 0.
      updateRegistration(0, emojiItem);
      this.emojiItem = emojiItem;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
            return onChangeEmojiItem((EmojiItemView) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmojiItem(EmojiItemView emojiItem, int fieldId) {
    // Only field id 0 marks the item dirty. Any other field id returns false and leaves the views
    // as they are.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
        EmojiItemView emojiItem = this.emojiItem;
        long itemDirty = dirtyFlags & 0x3L;
        EmojiItemClickListener clickHandler = null;
        int visibleState = 0;
        String emojiItemDataThumb;
        int selectedIconVisibility;
        int premiumIconVisibility;

        if (itemDirty != 0L) {
                boolean emojiItemDownloaded;
                boolean showPremium;
                if (emojiItem != null) {
                    emojiItemDownloaded = emojiItem.downloaded;
                    // data is cast to EmojiDataEntity, so an item whose data has another type
                    // throws ClassCastException here.
                    if (((EmojiDataEntity) emojiItem.data).isEnableVip()) {
                        int uploadState = AppConfig.uploadState;
                        showPremium = true;
                        // with an upload state set, the badge is only shown to users with a non-zero VIP level
                        if (uploadState != 0) {
                            // The user is looked up in DataCache under the key onlineuser on every
                            // bind; a missing user counts as having no VIP level.
                            UserEntity user = (UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class);
                            if (user == null || user.getVipLevel() == null || user.getVipLevel().intValue() == 0) {
                                showPremium = false;
                            }
                        }
                    } else {
                        showPremium = false;
                    }
                    // The single listener is created on first use and then repointed at each new
                    // item.
                    clickHandler = this.clickHandler;
                    if (clickHandler == null) {
                        clickHandler = new EmojiItemClickListener();
                        this.clickHandler = clickHandler;
                    }
                    clickHandler.itemView = emojiItem;
                    // The thumbnail URL is the AppConfig.ossBaseUrl prefix followed directly by
                    // the entity's thumb value, with no separator added.
                    emojiItemDataThumb = AppConfig.ossBaseUrl + ((EmojiDataEntity) emojiItem.data).getThumb();
                } else {
                    // A null item yields no thumbnail and no listener. Its defaults show the
                    // selected icon and hide the premium badge.
                    emojiItemDataThumb = null;
                    clickHandler = null;
                    emojiItemDownloaded = false;
                    showPremium = false;
                }
            if (itemDirty != 0L) {
                dirtyFlags |= emojiItemDownloaded ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= showPremium ? 0x8L : 0x4L;
            }
                // Downloaded items hide the selected icon. A shown badge uses visibleState, which
                // stays 0 (VISIBLE). Example: a downloaded VIP-enabled item with uploadState 0
                // gives selectedIcon GONE and premiumIcon VISIBLE.
                selectedIconVisibility = emojiItemDownloaded ? android.view.View.GONE : android.view.View.VISIBLE;
                premiumIconVisibility = !showPremium ? android.view.View.GONE : visibleState;
        } else {
            // These values are not applied, since this branch runs only when no bit in 0x3 is set
            // and the write block below is then skipped.
            emojiItemDataThumb = null;
            selectedIconVisibility = View.VISIBLE;
            premiumIconVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.emojiImage.setOnClickListener(clickHandler);
            ShapeableImageView emojiImage = this.emojiImage;
            // Loads the thumbnail with a drawable resource as the placeholder. The click listener
            // is set just before and is null for a null item.
            BindingAdapters.loadImageWithPlaceholders(emojiImage, emojiItemDataThumb, AppCompatResources.getDrawable(emojiImage.getContext(), 2131231365), null, null, false, null);
            this.selectedIcon.setVisibility(selectedIconVisibility);
            this.premiumIcon.setVisibility(premiumIconVisibility);
        }
  }
}
