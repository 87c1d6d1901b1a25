/*
 * Rebuilds a TeamEffect by letting its Parcel constructor read the inherited team fields and then
 * reading scoreChange itself, matching the order in which TeamEffect.writeToParcel wrote them.
 */
package app.obtario.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TeamEffectCreator implements Parcelable.Creator<ObtaRioRewardEntity.TeamEffect> {
    @Override
    public ObtaRioRewardEntity.TeamEffect createFromParcel(Parcel parcel) {
        ObtaRioRewardEntity.TeamEffect teamEffect = new ObtaRioRewardEntity.TeamEffect(parcel);
        teamEffect.scoreChange = parcel.readInt();
        return teamEffect;
    }

    @Override
    public ObtaRioRewardEntity.TeamEffect[] newArray(int size) {
        return new ObtaRioRewardEntity.TeamEffect[size];
    }
}
