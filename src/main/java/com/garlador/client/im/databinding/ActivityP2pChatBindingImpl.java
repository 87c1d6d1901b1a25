/*
 * Binds a ChatMainViewModel to a chat screen's avatar header, title text, message list, input
 * field, send image and two containers whose visibility swaps with the editing state. setVariable,
 * invalidateAll and onFieldChange only record work as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates just the
 * views whose masks match. Bit 0x40 is set by invalidateAll and appears in every update mask, so a
 * full invalidation refreshes everything. In the methods here, mDirtyFlags is read and written
 * only inside synchronized(this).
 */
package com.garlador.client.im.databinding;

import listener.AvatarClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.data.BindingListener;
import com.garlador.client.db.entity.FriendEntity;
import com.garlador.client.ui.im.ChatMainViewModel;
import com.garlador.client.widget.HeadView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityP2pChatBindingImpl extends ActivityP2pChatBinding {

    /**
     * Ids of views that have no binding expression, each assigned a slot (8 to 11) in the bindings
     * array that mapBindings fills; the ids are used as they stand.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361925, 8);
        sViewsWithIds.put(2131363636, 9);
        sViewsWithIds.put(2131363950, 10);
        sViewsWithIds.put(2131362000, 11);
    }
    // views
    public final HeadView mboundView1;
    public final ConstraintLayout mboundView5;
    // listeners
    public AvatarClickListener mAvatarClickListener;
    /**
     * Passed as the text-changed listener when the watcher is attached to inputEdit, so user edits
     * in the field reach it.
     */
    public final BindingListener inputEditandroidTextAttrChanged = new BindingListener(this, 2);

    /**
     * mapBindings walks root once and returns a 12-slot array of the views it finds by binding tag
     * or by the ids in sViewsWithIds. The private constructor then casts those views into typed
     * fields.
     */
    public ActivityP2pChatBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityP2pChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (AppCompatEditText) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.sendImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (HeadView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Field initializers have already run after super(), so this replaces the all-ones start
        // value of mDirtyFlags with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already matches every update mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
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
        // Only variable id 0, the view model, is accepted; any other id leaves state untouched and
        // returns false.
        if (variableId == 0) {
            ChatMainViewModel viewModel = (ChatMainViewModel) variable;
            // Observes the view model in local slot 0, so its property changes come back through
            // onFieldChange. Bit 0x1 is in every update mask except the one-time 0x40 block.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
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
        // Slot 0 is the only registered observable; other slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ChatMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChatMainViewModel viewModel, int fieldId) {
        // Field id 0 means the whole object changed and marks 0x1. Each other known id marks one
        // bit that feeds a single update: 304 gives 0x2 for the avatar source, 432 gives 0x4 for
        // the badge, 243 gives 0x8 for the title, 114 gives 0x10 for the visibilities, and 93
        // gives 0x20 for the input text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 432) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids set no bit and request no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while the
        // views are being set then marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMainViewModel viewModel = mViewModel;
        int rootLayoutVisibility = 0;
        int mboundView5Visibility = 0;
        Integer vipIcon;
        AvatarClickListener avatarClickListener;
        SimplePaging3Adapter viewModelGetPagingAdapter;
        String avatarUrl;
        String viewModelFriendNickName;
        String viewModelKeyword;

        // 0x7f covers bits 0x1 to 0x40; if none is set, every value stays null and no view is
        // touched. For example, if only field 243 changed, the flags are 0x8, so only the nickname
        // is read and only titleText is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x51 selects the view model bit, field id 114 or a full rebind.
            long editingFlags = dirtyFlags & 0x51L;
            if (editingFlags != 0) {
                boolean viewModelEditing;
                // A missing view model counts as not editing.
                if (viewModel != null) {
                    viewModelEditing = viewModel.editing;
                } else {
                    viewModelEditing = false;
                }
                if (editingFlags != 0) {
                    dirtyFlags |= viewModelEditing ? 1280L : 640L;
                }
                // Editing shows rootLayout and hides mboundView5, and not editing does the
                // reverse, so exactly one of the two is visible once applied.
                rootLayoutVisibility = viewModelEditing ? View.VISIBLE : View.GONE;
                mboundView5Visibility = viewModelEditing ? View.GONE : View.VISIBLE;
            }

            // vip badge only for friends with a vip level of at least 1
            FriendEntity friendForVip;
            // getVipLevel is null-checked before intValue, so a friend with no level gets a null
            // badge instead of an unboxing failure.
            if ((dirtyFlags & 0x45L) != 0 && viewModel != null && (friendForVip = viewModel.friend) != null
                    && friendForVip.getVipLevel() != null && viewModel.friend.getVipLevel().intValue() >= 1) {
                vipIcon = 2131231580;
            } else {
                vipIcon = null;
            }

            if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                // One listener is created and kept in mAvatarClickListener. Each pass only
                // repoints its viewModel, so clicks on mboundView1 always reach the current view
                // model.
                avatarClickListener = mAvatarClickListener;
                if (avatarClickListener == null) {
                    avatarClickListener = new AvatarClickListener();
                    mAvatarClickListener = avatarClickListener;
                }
                avatarClickListener.viewModel = viewModel;
                // The adapter is read again whenever the view model bit or a full rebind is
                // present, and recyclerView receives it under the same mask.
                viewModelGetPagingAdapter = viewModel.getPagingAdapter();
            } else {
                avatarClickListener = null;
                viewModelGetPagingAdapter = null;
            }

            FriendEntity friendForAvatar;
            if ((dirtyFlags & 0x43L) != 0 && viewModel != null && (friendForAvatar = viewModel.friend) != null
                    && friendForAvatar.getProfileUrl() != null) {
                // For example, an avatar value "a1" gives ossBaseUrl + "a1_150x150". A null
                // friend or null avatar leaves the source null.
                avatarUrl = AppConfig.ossBaseUrl + viewModel.friend.getProfileUrl() + "_150x150";
            } else {
                avatarUrl = null;
            }

            if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                FriendEntity viewModelFriend = viewModel.friend;
                // A view model without a friend shows an empty title rather than null.
                viewModelFriendNickName = viewModelFriend == null ? "" : viewModelFriend.getNickName();
            } else {
                viewModelFriendNickName = null;
            }

            // keyword is read only for bits 0x1, 0x20 or 0x40; the setText below uses the same
            // mask, so the null in other cases is never applied.
            viewModelKeyword = (dirtyFlags & 0x61L) != 0 && viewModel != null ? viewModel.keyword : null;
        } else {
            viewModelKeyword = null;
            vipIcon = null;
            avatarClickListener = null;
            viewModelGetPagingAdapter = null;
            avatarUrl = null;
            viewModelFriendNickName = null;
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelKeyword);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This block runs only on the 0x40 pass, so the watcher and send image are set once
            // per full invalidation, not on every view model change.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditandroidTextAttrChanged);
            AppCompatImageView sendImage = this.sendImage;
            BindingAdapters.loadImage(sendImage, AppCompatResources.getDrawable(sendImage.getContext(), 2131232205));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView1.setOnClickListener(avatarClickListener);
            // Both depend only on the view model object itself, so they change only with bit 0x1
            // or a full rebind.
            this.recyclerView.setAdapter(viewModelGetPagingAdapter);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView1.setSrc(avatarUrl);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView1.setVip(vipIcon);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFriendNickName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
