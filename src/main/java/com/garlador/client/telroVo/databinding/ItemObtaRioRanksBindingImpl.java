/*
 * Binds one leaderboard row to an ObtaRioRank: avatar, name, score, rank number, progress width, a
 * background taken from the rank and a rank icon. Each dirty bit selects a set of views: 0x1 (new
 * rank or whole-object change) and 0x10 (full rebind) refresh everything, while field 317 (0x2)
 * refreshes only the rank text, field 306 (0x4) only the progress width and field 307 (0x8) only
 * the score. executeBindings computes values for the set bits and adds bits above 0x10 to its
 * local copy to choose which icon branches run before it writes the views.
 */
package com.garlador.client.telroVo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.obtaRio.data.ObtaRioRank;
import com.garlador.client.widget.text.StrokeTextView;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ItemObtaRioRanksBindingImpl extends ItemObtaRioRanksBinding {

    /**
     * Maps view ids to binding slots 7 and 8 so mapBindings also captures the badge and the info
     * layout, which are stored but given no values here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView rankIcon;
    public final AppCompatTextView scoreText;

    static {
        sViewsWithIds.put(2131364047, 7);
        sViewsWithIds.put(2131363344, 8);
    }

    public ItemObtaRioRanksBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The nine-slot array holds the root at 0, the bound views at 1 to 6 and the two id-only
        // views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * The superclass receives the views in its declared order, not slot order: avatar 3, info
     * layout 8, name 4, rank text 1, badge 7, progress 5.
     */
    private ItemObtaRioRanksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (StrokeTextView) bindings[1]
            , (View) bindings[7]
            , (View) bindings[5]
            );
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankIcon = (AppCompatImageView) bindings[2];
        this.rankIcon.setTag(null);
        this.scoreText = (AppCompatTextView) bindings[6];
        this.scoreText.setTag(null);
        this.nameText.setTag(null);
        this.rankText.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (0 == variableId) {
            setRank((ObtaRioRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRank(ObtaRioRank Rank) {
        updateRegistration(0, Rank);
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRank((ObtaRioRank) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a field 306 change sets 0x4; of the view masks only 0x15 includes it, so
     * executeBindings just updates the progress view.
     */
    private boolean onChangeRank(ObtaRioRank Rank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are taken and cleared under the lock so changes that arrive mid-pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObtaRioRank rank = mRank;
        int rankIconVisibility = 0;
        String stringValueOfRankScore;
        String rankDataMemberNickName;
        int rankRank;
        Integer rankRankIcon;
        boolean rankRankBeyondTopThree;
        boolean firstNameRankRank1;
        String stringValueOfRankRank;
        String rankDataMemberProfileUrlAppConfigOssBaseUrlRankDataMemberProfileUrl150x150;
        float rankScoreRatio;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The score text is computed only when 0x1, 0x8 or 0x10 is set; with a null rank it
            // stays null.
            stringValueOfRankScore = (dirtyFlags & 0x19L) != 0 && rank != null ? String.valueOf(rank.score) : null;
            // The 0x11 group covers the avatar, name, background and rank icon, which all depend
            // on the rank as a whole.
            long memberFlags = dirtyFlags & 0x11L;
            if (memberFlags != 0) {
                if (rank != null) {
                    UserEntity member = rank.member;
                    rankDataMemberNickName = member == null ? null : member.getNickName();
                    rankRank = rank.rank;
                    UserEntity rankDataMember = rank.member;
                    // The avatar url gets the suffix _150x150; a missing member or profile url
                    // leaves it null.
                    rankDataMemberProfileUrlAppConfigOssBaseUrlRankDataMemberProfileUrl150x150 =
                            rankDataMember != null && rankDataMember.getProfileUrl() != null
                            ? AppConfig.ossBaseUrl + rank.member.getProfileUrl() + "_150x150" : null;
                    rankRankIcon = rank.getRankIcon();
                } else {
                    // A null rank is treated as rank 0: not above three and not first, so the
                    // second icon branch below still runs.
                    rankRank = 0;
                    rankDataMemberNickName = null;
                    rankDataMemberProfileUrlAppConfigOssBaseUrlRankDataMemberProfileUrl150x150 = null;
                    rankRankIcon = null;
                }
                // These two flags choose the icon: above 3 sets 0x400, otherwise 0x200, which
                // allows isMySelf to be read; rank 1 sets 0x100, otherwise 0x80, which selects the
                // drawable branch for other ranks.
                rankRankBeyondTopThree = rankRank > 3;
                firstNameRankRank1 = rankRank == 1;
                if (memberFlags != 0) {
                    if (rankRankBeyondTopThree) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (firstNameRankRank1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            } else {
                // Without member bits the icon inputs stay at defaults; the icon writes also need
                // 0x11, so the icon is left as it was.
                rankRank = 0;
                rankRankBeyondTopThree = false;
                firstNameRankRank1 = false;
                rankDataMemberNickName = null;
                rankDataMemberProfileUrlAppConfigOssBaseUrlRankDataMemberProfileUrl150x150 = null;
                rankRankIcon = null;
            }
            // Rank text (0x13) and score ratio (0x15) are likewise computed only for their own
            // bits and default to null and 0.
            stringValueOfRankRank = (dirtyFlags & 0x13L) != 0 && rank != null ? String.valueOf(rank.rank) : null;
            rankScoreRatio = (dirtyFlags & 0x15L) != 0 && rank != null ? rank.getScoreRatio() : 0.0F;
        } else {
            // With none of the five bits set, every value keeps its default and no view write
            // below runs.
            rankRank = 0;
            rankRankBeyondTopThree = false;
            firstNameRankRank1 = false;
            rankScoreRatio = 0.0F;
            stringValueOfRankRank = null;
            rankDataMemberNickName = null;
            stringValueOfRankScore = null;
            rankRankIcon = null;
            rankDataMemberProfileUrlAppConfigOssBaseUrlRankDataMemberProfileUrl150x150 = null;
        }
        boolean rankIsMySelf;
        // isMySelf is only asked for ranks of 3 or below, since higher ranks hide the icon in any
        // case.
        if ((dirtyFlags & 0x200L) != 0 && rank != null) {
            rankIsMySelf = rank.isMySelf();
        } else {
            rankIsMySelf = false;
        }
        long secondPlaceFlags = dirtyFlags & 0x80L;
        Drawable rankIconDrawable;
        // Any rank other than 1 gets one drawable when the rank is 2 and another otherwise; for
        // ranks above 3 one is still picked, but the view is hidden.
        if (secondPlaceFlags != 0) {
            boolean rankRank2 = rankRank == 2;
            if (secondPlaceFlags != 0) {
                dirtyFlags |= rankRank2 ? 0x1000L : 0x800L;
            }
            int drawableId = rankRank2 ? 2131232356 : 2131232357;
            rankIconDrawable = AppCompatResources.getDrawable(this.rankIcon.getContext(), drawableId);
        } else {
            rankIconDrawable = null;
        }
        long iconFlags = dirtyFlags & 0x11L;
        if (iconFlags != 0) {
            // Rank 1 skips the branch above and gets its own drawable here.
            if (firstNameRankRank1) {
                rankIconDrawable = AppCompatResources.getDrawable(this.rankIcon.getContext(), 2131232355);
            }
            // The rank icon is hidden beyond the top three and for the own entry
            if (rankRankBeyondTopThree) {
                // Example: rank 5 is hidden even though isMySelf was never read; rank 2 of the
                // current user is hidden through isMySelf; rank 2 of anyone else stays visible.
                rankIsMySelf = true;
            }
            if (iconFlags != 0) {
                dirtyFlags |= rankIsMySelf ? 0x40L : 0x20L;
            }
            if (rankIsMySelf) {
                // Otherwise visibility stays 0, the value of View.VISIBLE.
                rankIconVisibility = View.GONE;
            }
        } else {
            // No member bits are set here, so the drawable is dropped and the rank icon is not
            // written.
            rankIconDrawable = null;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The avatar placeholder is a fixed drawable resource; the root background comes from
            // rank.getRankIcon(), which is null for a null rank.
            BindingAdapters.loadImageWithPlaceholders(this.avatar, rankDataMemberProfileUrlAppConfigOssBaseUrlRankDataMemberProfileUrl150x150, AppCompatResources.getDrawable(this.avatar.getContext(), 2131231416), null, null, false, null);
            BindingAdapters.setBackgroundRes(this.rootLayout, rankRankIcon);
            this.rankIcon.setVisibility(rankIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.rankIcon, rankIconDrawable);
            TextViewBindingAdapter.setText(this.nameText, rankDataMemberNickName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, stringValueOfRankScore);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.rankText, stringValueOfRankRank);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The ratio passed here is 0 when the rank is null.
            BindingAdapters.setMatchConstraintPercentWidth(this.progressView, rankScoreRatio);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
