/*
 * Holds a finished group of walk records: group ID, start and end times, duration, per-pet
 * records, optional distance, notes and GPS track, each tagged with its AlternateName key. It can
 * be written to a Parcel.
 */
package com.garlador.client.ui.walk.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.annotations.AlternateName;

import app.parcel.ParcelCreator;

import java.util.ArrayList;

/**
 * 多个散步记录
 */
public class WalkResult implements Parcelable {

    /**
     * 散步组 ID
     */
    @AlternateName("walkGroupId")
    public long walkGroupId;

    /**
     * 开始时间
     */
    @AlternateName("timeStart")
    public long timeStart;

    /**
     * 结束时间
     */
    @AlternateName(value = "timeEnd")
    public long timeEnd;

    /**
     * 耗时
     */
    @AlternateName("duration")
    public int duration;

    /**
     * 记录
     */
    @AlternateName("list")
    public ArrayList<WalkRecord> list;

    /**
     * 距离
     */
    @AlternateName("distance")
    public Float distance;

    @AlternateName("notes")
    public String notes;

    @AlternateName("gpsTrack")
    public ArrayList<Double[]> gpsTrack;

    public WalkResult() {
    }

    public static final Parcelable.Creator<WalkResult> CREATOR = new ParcelCreator(12);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.walkGroupId);
        dest.writeLong(this.timeStart);
        dest.writeLong(this.timeEnd);
        dest.writeInt(this.duration);
        dest.writeTypedList(this.list);
        // distance may be null, so a flag byte is written first, 0 for null and 1 for present, and
        // the float follows only when present. Whatever reads this must check that byte before
        // reading a float.
        if (this.distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.distance);
        }
        dest.writeString(this.notes);
        // gpsTrack uses the same null flag byte and then writes its list of coordinate arrays with
        // writeList.
        if (this.gpsTrack == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.gpsTrack);
        }
    }

    public WalkResult(int i) {
    }
}
