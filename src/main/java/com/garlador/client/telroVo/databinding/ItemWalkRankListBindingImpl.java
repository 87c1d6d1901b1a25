/*
 * Binds one walk ranking row to a WalkRank. Setting the rank through setVariable, or the rank
 * reporting a change, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and writes the rank's values into the row's images, texts, click listener
 * and badge. Bit 1 marks a full rank change, bit 2 a change that only reaches the badge, and bit 4
 * the invalidate-all state the constructor starts in. Row clicks go to a single
 * WalkRankClickDelegate that is reused across rebinds and pointed at the current rank.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.walk.data.WalkRank;

import click.WalkRankClickDelegate;

import app.config2.BindingAdapters;

public class ItemWalkRankListBindingImpl extends ItemWalkRankListBinding {

    public final AppCompatTextView mboundView2;
    public final ConstraintLayout mboundView0;
    /**
     * Created on the first full bind that has a rank, then reused. Each full rebind overwrites its
     * rank, so the listener set on the root refers to the rank from the latest such pass.
     */
    public WalkRankClickDelegate mOldRankClickHandler;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before any binding
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ItemWalkRankListBindingImpl(final View view, final DataBindingComponent component) {
        // mapBindings gathers the 8 tagged views of the inflated layout into one array, which the
        // private constructor hands out to the superclass fields and its own fields.
        this(component, view, mapBindings(component, view, 8, null, null));
    }

    private ItemWalkRankListBindingImpl(final DataBindingComponent component, final View view, final Object[] objects) {
        super(component, view, (AppCompatImageView) objects[4], (ShapeableImageView) objects[3], (AppCompatTextView) objects[6], (AppCompatTextView) objects[7], (AppCompatTextView) objects[5], (View) objects[1]);

        // Each bound view has the tag it was located by cleared once it is held in a field.
        rankIcon.setTag((Object) null);
        (avatar).setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (AppCompatTextView) objects[2];
        (this.mboundView2).setTag((Object) null);
        (nameText).setTag((Object) null);
        (scoreText).setTag((Object) null);
        (rankText).setTag((Object) null);
        (badge).setTag((Object) null);
        setRootTag(view);
        // Schedules a first bind even before setVariable. With no rank, that pass clears the texts
        // and icon and sets the badge to GONE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both the 0x5 and the 0x7 tests in executeBindings, so it redraws
            // every view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one added by a notification while a bind
            // was running.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // Only variable id 0, the rank, is known. Any other id returns false so the caller can
        // tell the value was not applied.
        if (variableId == 0) {
            final WalkRank rank = (WalkRank) value;
            // Registers this binding as an observer of the rank in local slot 0 so its later
            // notifications reach onFieldChange. Registering a new rank replaces the previous
            // rank's registration.
            updateRegistration(0, rank);
            this.mRank = rank;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is observed. Returning true makes the base class request a rebind, while
        // false leaves the views as they are.
        switch (localFieldId) {
            case 0: {
                return onChangeRank((WalkRank) object, fieldId);
            }
            default:
        }
        return false;
    }

    private boolean onChangeRank(final WalkRank Rank, final int fieldId) {
        // Field id 0 is treated as a change to the whole rank and gets the same bit that
        // setVariable sets.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property that only affects the badge visibility
        if (fieldId == 350) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WalkRank Rank = (this.mRank);
        WalkRankClickDelegate oldRankClickHandler = null;
        String petName = null;
        int petGenderIcon = 0;
        String rankLabel = null;
        float rankTextSize = 0.0f;
        String durationText = null;
        String profileImg = null;
        String url = null;
        boolean showDivider = false;
        int badgeVisibility = 0;
        String breedName = null;
        // Mask 0x7 covers bits 1, 2 and 4. For example, dirtyFlags 2 passes here but fails the 0x5
        // test below, so only showDivider is reread and only the badge is touched.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if (Rank != null) {
                if ((dirtyFlags & 0x5L) != 0x0L) {
                    if (this.mOldRankClickHandler == null) {
                        this.mOldRankClickHandler = new WalkRankClickDelegate();
                    }
                    this.mOldRankClickHandler.rank = Rank;

                    oldRankClickHandler = this.mOldRankClickHandler;
                    profileImg = Rank.getAvatarFrameThumbnailUrl();
                    breedName = Rank.getBreedName();
                    rankLabel = Rank.getRankText();
                    rankTextSize = Rank.getRankTextSize();
                    durationText = Rank.getDurationText();
                    url = Rank.getUrl();
                    petName = Rank.getPetName();
                    // the pet's sex picks the icon drawn before the breed name
                    switch (Rank.petSex) {
                        case 1:
                            petGenderIcon = 2131231976;
                            break;
                        case 2:
                            petGenderIcon = 2131231385;
                            break;
                        // Any other petSex leaves 0, which
                        // setCompoundDrawablesRelativeWithIntrinsicBounds takes as "no start
                        // drawable".
                        default:
                            break;
                    }
                }
                // Read for any dirty bit, including bit 2 alone. With a null rank it stays false.
                showDivider = Rank.isShowDivider();
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                dirtyFlags |= (showDivider ? 16L : 8L);
            }
            // A true showDivider shows the badge. A false one, including the null-rank case,
            // removes the badge from layout.
            badgeVisibility = (showDivider ? View.VISIBLE : View.GONE);
        }
        // With a null rank every value here is null or zero. The texts are cleared, the gender
        // icon is removed and the root's click listener is set to null.
        if ((0x5L & dirtyFlags) != 0x0L) {
            BindingAdapters.loadImageWithPlaceholders(rankIcon, profileImg, null, null, null, false, null);
            // This call passes a drawable resolved from resources through the avatar's context as
            // the third argument, where the rank icon call passes null.
            BindingAdapters.loadImageWithPlaceholders(avatar, url, AppCompatResources.getDrawable(avatar.getContext(), 2131230911), null, null, false, null);
            this.mboundView0.setOnClickListener(oldRankClickHandler);
            TextViewBindingAdapter.setText(this.mboundView2, rankLabel);
            // setTextSize treats the float as scaled pixels. With a null rank it receives 0.0f.
            this.mboundView2.setTextSize(rankTextSize);
            TextViewBindingAdapter.setText(nameText, breedName);
            nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(petGenderIcon, 0, 0, 0);
            TextViewBindingAdapter.setText(scoreText, durationText);
            TextViewBindingAdapter.setText(rankText, petName);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            badge.setVisibility(badgeVisibility);
        }
    }
}
