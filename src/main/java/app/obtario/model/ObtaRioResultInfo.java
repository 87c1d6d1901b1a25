/*
 * Result of an action: a type, an item, team effects, a score, a vip flag, a score image and an
 * event, writable to a Parcel. writeToParcel emits them in declaration order and stores vip as 1
 * or 0. CREATOR is a ParcelCreator constructed with 11, and the int constructor sets no field.
 */
package app.obtario.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.annotations.AlternateName;
import app.parcel.ParcelCreator;

import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

public class ObtaRioResultInfo implements Parcelable {

    @AlternateName("type")
    public int type;

    @AlternateName("propInfo")
    public ObtaRioInventoryItemEntity propInfo;

    @AlternateName("teamEffect")
    public ObtaRioRewardEntity.TeamEffect[] teamEffect;

    @AlternateName("score")
    public int score;

    @AlternateName("vip")
    public boolean vip;

    @AlternateName("scoreImage")
    public String scoreImage;

    @AlternateName("eventInfo")
    public ObtaRioEventInfo eventInfo;

    public static final Creator<ObtaRioResultInfo> CREATOR = new ParcelCreator(11);

    public ObtaRioResultInfo() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(propInfo, flags);
        // writeTypedArray writes each element through TeamEffect.writeToParcel, so every effect's
        // scoreChange goes into the parcel too.
        dest.writeTypedArray(teamEffect, flags);
        dest.writeInt(score);
        dest.writeByte((byte) (vip ? 1 : 0));
        dest.writeString(scoreImage);
        dest.writeParcelable(eventInfo, flags);
    }

    public ObtaRioResultInfo(int i) {
    }
}
