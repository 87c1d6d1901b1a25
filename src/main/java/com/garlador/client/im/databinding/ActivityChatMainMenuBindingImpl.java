/*
 * Binds a ChatMainMenuViewModel's friend to the chat menu screen. It sets the avatar URL and VIP
 * badge on the HeadView, the nickname text, the switch's checked state from the friend's blocked
 * flag, and five click listeners. The listeners are created lazily once, cached in fields, and
 * re-pointed at the current view model on each relevant pass. setVariable, onFieldChange and
 * invalidateAll set bits in mDirtyFlags. executeBindings snapshots and clears them, recomputes
 * values from the view model and writes only the views those bits call for.
 */
package com.garlador.client.im.databinding;

import K4.ChatMainMenuActionListener;
import K4.ChatMainMenuFirstListener;
import K4.ChatMainMenuSwitchListener;
import K4.ChatMainMenuFourthListener;
import K4.ChatMainMenuSecondListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.im.R;
import com.garlador.client.ui.im.ChatMainMenuViewModel;
import com.garlador.client.widget.HeadView;

import app.config2.AppConfig;

public class ActivityChatMainMenuBindingImpl extends ActivityChatMainMenuBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener objects reused across passes. Each holds the view model it forwards to, replaced
     * whenever bit 1 or 4 is processed with a non-null view model.
     */
    public ChatMainMenuSecondListener secondListener;
    public ChatMainMenuActionListener actionListener;
    public ChatMainMenuFirstListener firstListener;
    public ChatMainMenuSwitchListener switchListener;
    public ChatMainMenuFourthListener fourthListener;
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 4. Bit 1
     * means the view model was set or wholly changed, bit 2 field id 39 changed, and bit 4 a full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public final HeadView mboundView2;

    public final AppCompatTextView mboundView3;

    public final SwitchMaterial mboundView6;

    public final AppCompatTextView actionText;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 hold the toolbar and item group, which mapBindings finds by id.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.itemGroup, 9);
    }

    public ActivityChatMainMenuBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are no included layouts, so null is passed; the private constructor unpacks the
        // ten-slot array by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityChatMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.menuContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (HeadView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (SwitchMaterial) bindings[6];
        this.mboundView6.setTag(null);
        this.actionText = (AppCompatTextView) bindings[7];
        this.actionText.setTag(null);
        this.firstItemText.setTag(null);
        this.secondItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ChatMainMenuViewModel viewModel = (ChatMainMenuViewModel) variable;
            // Only one observer slot exists, so slot 0 is the view model and onFieldChange rejects
            // any other slot.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // view model: whole object or its friend
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMainMenuViewModel viewModel = mViewModel;
        // 7 covers bits 1, 2 and 4, and 5 covers bits 1 and 4. A field id 39 change alone (2)
        // gives 2 & 5 = 0, so only the switch's checked state is re-read; avatar, name and
        // listeners keep their earlier values.
        long viewModelFlags = dirtyFlags & 7L;
        boolean viewModelFriendBlocked = false;
        Integer vipIcon = null;
        String viewModelFriendProfileUrl = null;
        ChatMainMenuFirstListener firstListener = null;
        ChatMainMenuSecondListener secondListener;
        ChatMainMenuActionListener actionListener;
        ChatMainMenuSwitchListener switchListener;
        String viewModelFriendNickName;
        ChatMainMenuFourthListener fourthListener;

        if (viewModelFlags != 0) {
            if ((dirtyFlags & 5L) != 0 && viewModel != null) {
                FriendEntity friend = viewModel.friend;
                // The URL is the configured base plus the friend's profile path plus the suffix
                // _150x150, so path a/b.jpg gives base + a/b.jpg_150x150. It is null when there is
                // no friend or no path.
                viewModelFriendProfileUrl = friend != null && friend.getProfileUrl() != null ? AppConfig.ossBaseUrl + friend.getProfileUrl() + "_150x150" : null;
                FriendEntity vipFriend = viewModel.friend;
                // The badge is shown only for a VIP level of 1 or more; a null or zero level
                // leaves vipIcon null.
                if (vipFriend != null && vipFriend.getVipLevel() != null && vipFriend.getVipLevel().intValue() >= 1) {
                    vipIcon = 2131231580;
                }
                secondListener = this.secondListener;
                if (secondListener == null) {
                    secondListener = new ChatMainMenuSecondListener();
                    this.secondListener = secondListener;
                }
                // Re-pointed every pass, so a replaced view model receives the clicks instead of
                // the old one.
                secondListener.viewModel = viewModel;
                actionListener = this.actionListener;
                if (actionListener == null) {
                    actionListener = new ChatMainMenuActionListener();
                    this.actionListener = actionListener;
                }
                actionListener.viewModel = viewModel;
                firstListener = this.firstListener;
                if (firstListener == null) {
                    firstListener = new ChatMainMenuFirstListener();
                    this.firstListener = firstListener;
                }
                firstListener.viewModel = viewModel;
                switchListener = this.switchListener;
                if (switchListener == null) {
                    switchListener = new ChatMainMenuSwitchListener();
                    this.switchListener = switchListener;
                }
                switchListener.viewModel = viewModel;
                FriendEntity namedFriend = viewModel.friend;
                // A missing friend shows an empty string rather than null.
                viewModelFriendNickName = namedFriend == null ? "" : namedFriend.getNickName();
                fourthListener = this.fourthListener;
                if (fourthListener == null) {
                    fourthListener = new ChatMainMenuFourthListener();
                    this.fourthListener = fourthListener;
                }
                fourthListener.viewModel = viewModel;
            } else {
                vipIcon = null;
                viewModelFriendNickName = null;
                fourthListener = null;
                secondListener = null;
                actionListener = null;
                firstListener = null;
                switchListener = null;
            }
            if (viewModel != null) {
                FriendEntity friend = viewModel.friend;
                if (friend != null) {
                    // Boolean.TRUE.equals maps a null blocked flag to false, leaving the switch
                    // unchecked when the value is unknown.
                    viewModelFriendBlocked = Boolean.TRUE.equals(friend.getBlocked());
                }
            }
        } else {
            // None of bits 1, 2 or 4 is set; these nulls only make the locals definitely assigned,
            // since neither write block below runs.
            viewModelFriendProfileUrl = null;
            vipIcon = null;
            viewModelFriendNickName = null;
            fourthListener = null;
            secondListener = null;
            actionListener = null;
            switchListener = null;
        }
        if ((dirtyFlags & 5L) != 0) {
            this.menuContainer.setOnClickListener(firstListener);
            this.mboundView2.setSrc(viewModelFriendProfileUrl);
            this.mboundView2.setVip(vipIcon);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFriendNickName);
            this.mboundView6.setOnClickListener(switchListener);
            this.actionText.setOnClickListener(actionListener);
            this.firstItemText.setOnClickListener(fourthListener);
            this.secondItemText.setOnClickListener(secondListener);
        }
        if (viewModelFlags != 0) {
            // Runs on any of the three bits, so the checked state follows the model even when only
            // field 39 changed.
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelFriendBlocked);
        }
    }
}
