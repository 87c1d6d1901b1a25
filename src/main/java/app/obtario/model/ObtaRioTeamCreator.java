/*
 * Rebuilds ObtaRioTeam objects from a Parcel by handing it to the team's Parcel constructor, and
 * makes empty team arrays of a requested size for the Parcelable machinery.
 */
package app.obtario.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObtaRioTeamCreator implements Parcelable.Creator<ObtaRioActivityInfo.ObtaRioTeam> {

    public ObtaRioTeamCreator() {
    }

    @Override
    public ObtaRioActivityInfo.ObtaRioTeam createFromParcel(Parcel parcel) {
        return new ObtaRioActivityInfo.ObtaRioTeam(parcel);
    }

    @Override
    public ObtaRioActivityInfo.ObtaRioTeam[] newArray(int size) {
        return new ObtaRioActivityInfo.ObtaRioTeam[size];
    }
}
