/*
 * Extends the inventory item with an optional luck change and per-team score effects; TeamEffect
 * adds a score change to a team and parcels it after the inherited team fields.
 */
package app.obtario.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.annotations.AlternateName;

import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

public class ObtaRioRewardEntity extends ObtaRioInventoryItemEntity {

    @AlternateName("luckValue")
    public Integer luckValue;

    @AlternateName("teamEffect")
    public TeamEffect[] teamEffect;

    /**
     * The luck change as a signed number, e.g. "+5" or "-3"; null when the item changes no luck.
     */
    public final String getLuckText() {
        if (luckValue == null || luckValue == 0) {
            return null;
        }
        return luckValue > 0 ? "+" + luckValue : String.valueOf(luckValue);
    }

    public static class TeamEffect extends ObtaRioActivityInfo.ObtaRioTeam {

        public static final Parcelable.Creator<TeamEffect> CREATOR = new TeamEffectCreator();

        @AlternateName("scoreChange")
        public int scoreChange;

        public TeamEffect() {
        }

        /**
         * scoreChange goes last, after every ObtaRioTeam field; TeamEffectCreator reads it after
         * the Parcel constructor returns, because that constructor reads only the team fields.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(scoreChange);
        }

        public TeamEffect(Parcel parcel) {
            super(parcel);
        }
    }
}
