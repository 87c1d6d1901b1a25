/*
 * Represents one entry of a walk ranking, each field tagged with its AlternateName key, and
 * formats its values for display: rank text and size, duration, distance and steps, calories and
 * image URLs. Equality and hashing use only rank, pet ID and member ID, so two entries with
 * different stats but the same three keys are equal. Tapping an entry opens the pet's ranking
 * detail page and logs an analytics event. Entries also cross Parcel boundaries, writing their
 * fields in a fixed order that the Parcel constructor reads back.
 */
package com.garlador.client.ui.walk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

import app.annotations.AlternateName;

import app.parcel.ParcelCreator;

import app.config2.AppConfig;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import com.garlador.client.core.BasicViewModel;

public class WalkRank extends BasicViewModel implements Parcelable {

    /**
     * Returns null when there is no profile image. Otherwise it is the OSS base URL, the image
     * path and the _150x150 suffix, joined in that order.
     */
    public final String getUrl() {
        if (profileUrl == null) {
            return null;
        }
        return androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl), profileUrl, "_150x150");
    }

    public final String getAvatarFrameThumbnailUrl() {
        // Builds the avatar frame URL in the same way as getUrl, including the null case.
        if (avatarFrameUrl == null) {
            return null;
        }
        return androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl), avatarFrameUrl, "_150x150");
    }

    @AlternateName("rank")
    private int rank;

    @AlternateName("petId")
    private long petId;

    @AlternateName("petName")
    private String petName;

    @AlternateName("petSex")
    public int petSex;

    @AlternateName("profileUrl")
    public String profileUrl;

    @AlternateName("memberId")
    private long memberId;

    @AlternateName("memberName")
    private String memberName;

    @AlternateName("times")
    public int times;

    /**
     * 时长，秒
     */
    @AlternateName("duration")
    public int duration;

    /**
     * 距离
     */
    @AlternateName("distance")
    private float distance;

    /**
     * 步数
     */
    @AlternateName("step")
    private int step;

    /**
     * 热量
     */
    @AlternateName("calorie")
    private int calorie;

    @AlternateName("breedId")
    private int breedId;

    @AlternateName("breedName")
    private String breedName;

    @AlternateName("mine")
    private boolean mine;

    @AlternateName("showDivider")
    private boolean showDivider;

    @AlternateName("avatarFrameUrl")
    private String avatarFrameUrl;

    public WalkRank() {
    }

    public final String getRankText() {
        // Caps the text at four characters: rank 999 shows as 999, while rank 1000 shows as 999+.
        return rank > 999 ? "999+" : String.valueOf(rank);
    }

    public final float getRankTextSize() {
        // The smaller size 14 is used only for the capped 999+ text; every other rank uses 16.
        return rank > 999 ? 14 : 16;
    }

    public final String getPetName() {
        return petName;
    }

    public final String getMemberName() {
        return memberName;
    }

    public final long getPetId() {
        return petId;
    }

    public final long getMemberId() {
        return memberId;
    }

    public final String getDurationText() {
        // duration is in seconds. Multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so large durations cannot overflow an int; for example, 3600 s becomes
        // 3600000 ms.
        return TimeFormatter.formatDurationText(duration * 1000L);
    }

    public void onClick(View view) {
        // The detail page URL carries only this entry's pet ID, and the event is logged after
        // navigation has started.
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/walking/rank/info?petId=" + petId);

        Analytics.logEvent("event_ranking_normal");
    }

    /**
     * The ranked measure shown large on a rank card: the walk duration of the period.
     */
    public final String getValueText() {
        return getDurationText();
    }

    /**
     * The line under the value on a rank card: distance in the user's length unit and the step
     * count, e.g. "2.5km · 3200" followed by the steps label.
     */
    public final String getDescText() {
        return UnitFormat.formatLength(distance, 1) + UnitFormat.getLengthUnitLabel() + " \u00b7 "
                + step + AndroidUtils.getString(2132017871);
    }

    public final String getCalorieText() {
        return String.valueOf(calorie);
    }

    public final String getBreedName() {
        return breedName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof WalkRank) {
            WalkRank walkRank = (WalkRank) obj;
            return rank == walkRank.rank && petId == walkRank.petId && memberId == walkRank.memberId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three keys that equals compares, folding each long's high and low 32 bits
        // together with XOR, so equal entries always hash alike.
        int result = rank;
        result = 31 * result + (int) (petId ^ (petId >>> 32));
        return 31 * result + (int) (memberId ^ (memberId >>> 32));
    }

    public final boolean isMine() {
        return mine;
    }

    public final void enableDivider() {
        // No method in this class clears the flag again; only reading from a Parcel can set it
        // back to false.
        showDivider = true;
    }

    public final boolean isShowDivider() {
        return showDivider;
    }

    public static final Parcelable.Creator<WalkRank> CREATOR = new ParcelCreator(13);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly. Booleans travel as one
        // byte, 1 for true and 0 for false.
        dest.writeInt(this.rank);
        dest.writeLong(this.petId);
        dest.writeString(this.petName);
        dest.writeInt(this.petSex);
        dest.writeString(this.profileUrl);
        dest.writeLong(this.memberId);
        dest.writeString(this.memberName);
        dest.writeInt(this.times);
        dest.writeInt(this.duration);
        dest.writeFloat(this.distance);
        dest.writeInt(this.step);
        dest.writeInt(this.calorie);
        dest.writeInt(this.breedId);
        dest.writeString(this.breedName);
        dest.writeByte((byte) (this.mine ? 1 : 0));
        dest.writeByte((byte) (this.showDivider ? 1 : 0));
        dest.writeString(this.avatarFrameUrl);
    }

    public WalkRank(Parcel in) {
        this.rank = in.readInt();
        this.petId = in.readLong();
        this.petName = in.readString();
        this.petSex = in.readInt();
        this.profileUrl = in.readString();
        this.memberId = in.readLong();
        this.memberName = in.readString();
        this.times = in.readInt();
        this.duration = in.readInt();
        this.distance = in.readFloat();
        this.step = in.readInt();
        this.calorie = in.readInt();
        this.breedId = in.readInt();
        this.breedName = in.readString();
        // Any non-zero byte reads back as true.
        this.mine = in.readByte() != 0;
        this.showDivider = in.readByte() != 0;
        this.avatarFrameUrl = in.readString();
    }
}
