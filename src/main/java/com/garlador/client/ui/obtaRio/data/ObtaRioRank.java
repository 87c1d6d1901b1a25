/*
 * Holds one row of a team ranking and works out its icon and its score-bar ratio. The highest
 * score is kept in one static field shared by all rows. GameRanksViewModel resets it at each
 * refresh, updateMaxScore raises it, and getScoreRatio scales each score against it.
 */
package com.garlador.client.ui.obtaRio.data;

import app.annotations.AlternateName;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.db.entity.UserEntity;

public class ObtaRioRank extends BasicViewModel {

    @AlternateName("mine")
    public boolean mine;

    @AlternateName("member")
    public UserEntity member;

    @AlternateName("rank")
    public int rank;

    @AlternateName("score")
    public int score;

    @AlternateName("mMaxScore")
    private static int mMaxScore;

    @AlternateName("mIsMySelf")
    private boolean mIsMySelf = false;  // 标记为当前用户

    public static void resetMaxScore() {
        mMaxScore = 0;
    }

    public static void updateMaxScore(int score) {
        if (score > mMaxScore) {
            mMaxScore = score;
        }
    }

    /**
     * The player's own row takes its icon before rank is looked at. Ranks 1 to 3 each have their
     * own icon, and every other rank shares one.
     */
    public final Integer getRankIcon() {
        if (mIsMySelf) {
            return 2131231201;
        } else if (rank == 1) {
            return 2131231197;
        } else if (rank == 2) {
            return 2131231198;
        } else if (rank == 3) {
            return 2131231199;
        }
        return 2131231200;
    }

    /**
     * The ratio never goes below 0.001. A score of 30 against a max of 120 gives 0.25; a score of
     * 0, or a max of 0, gives 0.001.
     */
    public final float getScoreRatio() {
        if (mMaxScore == 0) {
            return 0.001f;
        }
        return Math.max(0.001f, (float) score / mMaxScore);
    }

    public final boolean isMySelf() {
        return mIsMySelf;
    }

    public final void markAsMySelf() {
        mIsMySelf = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof ObtaRioRank) {
            ObtaRioRank model = (ObtaRioRank) obj;
            // Rows are equal when rank and score match and the members are either the same
            // reference (both null included) or have equal member ids.
            return this.rank == model.rank && ((this.member != null && model.member != null && this.member.getMemberId().equals(model.member.getMemberId())) || this.member == model.member) && this.score == model.score;
        }
        return false;
    }
}
