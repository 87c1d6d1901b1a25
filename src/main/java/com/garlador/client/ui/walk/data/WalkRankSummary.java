/*
 * Parcelable ranking summary for one pet and member, with separate rank data for today, the week
 * and the month, filled by Gson from the annotated keys. writeToParcel writes all five objects as
 * parcelables in the order pet, member, today, week, month. The creator has to read them back in
 * exactly that order.
 */
package com.garlador.client.ui.walk.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;

public class WalkRankSummary implements Parcelable {

    @com.google.gson.annotations.SerializedName("pet")
    public PetDetail pet;

    @com.google.gson.annotations.SerializedName("member")
    public UserEntity member;

    @com.google.gson.annotations.SerializedName("today")
    public WalkRank today;

    @com.google.gson.annotations.SerializedName("week")
    public WalkRank week;

    @com.google.gson.annotations.SerializedName("month")
    public WalkRank month;

    public WalkRankSummary() {
    }

    public WalkRankSummary(int i) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.pet, flags);
        dest.writeParcelable(this.member, flags);
        dest.writeParcelable(this.today, flags);
        dest.writeParcelable(this.week, flags);
        dest.writeParcelable(this.month, flags);
    }

    public static final Creator<WalkRankSummary> CREATOR = new ParcelCreator(14);

}
