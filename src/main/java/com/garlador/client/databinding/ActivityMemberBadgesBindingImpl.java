/*
 * Binds a MemberBadgesViewModel to the member badges screen. setVariable stores and observes the
 * model, onFieldChange marks what changed, and executeBindings loads the avatar, list adapter,
 * nickname subtitle and badge-type title from it. Three bits in mDirtyFlags track the work: 1 for
 * a new or wholly changed model, 2 for field 26, and 4 for a full refresh from invalidateAll.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.badges.MemberBadgesViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityMemberBadgesBindingImpl extends ActivityMemberBadgesBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until setVariable or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both masks used by executeBindings, so every view is rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.badges_list, 7);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (0 != i) {
            return false;
        }
        MemberBadgesViewModel memberBadgesViewModel = (MemberBadgesViewModel) obj;
        // Registering under slot 0 routes the model's change callbacks through onFieldChange; a
        // null model is stored too and yields a null subtitle, title and adapter.
        updateRegistration(0, memberBadgesViewModel);
        this.viewModel = memberBadgesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((MemberBadgesViewModel) obj, i2);
    }

    /**
     * Field id 0 counts as a whole-model change and sets bit 1; id 26 sets bit 2, which only the
     * title reacts to; any other id is ignored.
     */
    private boolean onChangeViewModel(MemberBadgesViewModel memberBadgesViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != 26) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        BindEnableAdapter bindEnableAdapter;
        long j;
        String str3;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set bits for
            // the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MemberBadgesViewModel memberBadgesViewModel = this.viewModel;
        String str2 = null;
        if ((7 & j) != 0) {
            // Avatar, adapter and subtitle need bit 1 or 4 (mask 5); on a pass with only bit 2 set
            // they stay null but are not applied either.
            if ((j & 5) == 0 || memberBadgesViewModel == null) {
                str = null;
                bindEnableAdapter = null;
                str2 = null;
            } else {
                BindEnableAdapter adapter = memberBadgesViewModel.getAdapter();
                UserEntity userEntity = memberBadgesViewModel.member;
                if (userEntity == null || userEntity.getProfileUrl() == null) {
                    str2 = null;
                } else {
                    // Example: a profile path p gives ossBaseUrl + p + "_150x150"; with no member
                    // or no path the URL is null and is passed on together with the placeholder
                    // drawable.
                    str2 = AppConfig.ossBaseUrl + userEntity.getProfileUrl() + "_150x150";
                }
                UserEntity userEntity2 = memberBadgesViewModel.member;
                if (userEntity2 == null) {
                    bindEnableAdapter = adapter;
                    // A missing member gives an empty subtitle, while a missing model gives null.
                    str = "";
                } else {
                    String nickName = userEntity2.getNickName();
                    bindEnableAdapter = adapter;
                    str = nickName;
                }
            }
            // The badge type is turned into its decimal text; this runs for any of the three bits,
            // so a change to field 26 refreshes the title alone.
            str3 = memberBadgesViewModel != null ? String.valueOf(memberBadgesViewModel.badgeType) : null;
        } else {
            str3 = null;
            str = null;
            bindEnableAdapter = null;
        }
        if ((j & 5) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.avatarImage, str2, AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131231416), null, null, false, null);
            this.badgesList.setAdapter(bindEnableAdapter);
			TextViewBindingAdapter.setText(this.subtitleText, str);
        }
        if ((7 & j) != 0) {
			TextViewBindingAdapter.setText(this.titleText, str3);
        }
    }

    public ActivityMemberBadgesBindingImpl(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(dataBindingComponent, view, shapeableImageView, constraintLayout, recyclerView, appCompatTextView, appCompatTextView2);
    }
}
