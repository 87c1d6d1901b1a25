/*
 * Parcelable record of one walk for one pet: duration and start time, pee and poop counts with
 * their locations, steps, calories and a calorie factor, filled by Gson from the annotated keys.
 * The measured values use boxed types, so a key absent from the JSON stays null instead of 0.
 * writeToParcel keeps that distinction by writing a presence byte before each of them.
 */
package com.garlador.client.ui.walk.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;

public class WalkRecord implements Parcelable {

    /**
     * 代表这次遛狗的实际用时
     */
    @com.google.gson.annotations.SerializedName("duration")
    public Integer duration;

    /**
     * 代表开始遛狗的时间戳
     */
    @com.google.gson.annotations.SerializedName("startTime")
    public Long startTime;

    /**
     * 狗狗拉了多少次屎
     */
    @com.google.gson.annotations.SerializedName("poop")
    public Integer poop;

    /**
     * 狗狗尿了多少次尿
     */
    @com.google.gson.annotations.SerializedName("pee")
    public Integer pee;

    /**
     * 狗狗拉屎的位置
     */
    @com.google.gson.annotations.SerializedName("poopLocations")
    public ArrayList<Double[]> poopLocations;

    /**
     * 狗狗尿尿的位置
     */
    @com.google.gson.annotations.SerializedName("peeLocations")
    public ArrayList<Double[]> peeLocations;

    /**
     * 卡路里系数
     */
    @com.google.gson.annotations.SerializedName("calorieFactor")
    public Float calorieFactor;

    /**
     * 行走的步数
     */
    @com.google.gson.annotations.SerializedName("step")
    public Integer step;

    /**
     * 消耗的卡路里
     */
    @com.google.gson.annotations.SerializedName("calorie")
    public Integer calorie;

    /**
     * 遛狗记录ID
     */
    @com.google.gson.annotations.SerializedName("walkId")
    public long walkId;

    /**
     * 宠物ID
     */
    @com.google.gson.annotations.SerializedName("petId")
    public long petId;

    /**
     * 宠物
     */
    @com.google.gson.annotations.SerializedName("pet")
    public PetEntity pet;

    public WalkRecord() {
    }

    public WalkRecord(int i) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is fixed: ids and pet first, then calorieFactor, step, calorie,
        // duration, startTime, poop, pee, peeLocations and poopLocations, which differs from the
        // declaration order. The reading side must follow this exact list, or every later value
        // comes out shifted.
        dest.writeLong(this.walkId);
        dest.writeLong(this.petId);
        dest.writeParcelable(this.pet, flags);
        // Each nullable value is a presence byte followed by the value only when present: a step
        // of 1200 becomes byte 1 then int 1200, and a null step becomes byte 0 alone.
        if (this.calorieFactor == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.calorieFactor);
        }
        if (this.step == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.step);
        }
        if (this.calorie == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.calorie);
        }
        if (this.duration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.duration);
        }
        if (this.startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.startTime);
        }

        if (this.poop == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.poop);
        }
        if (this.pee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pee);
        }

        // Locations are lists of Double arrays written with writeList, which stores each element's
        // type along with its value; pee locations come before poop locations here.
        if (this.peeLocations == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.peeLocations);
        }
        if (this.poopLocations == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.poopLocations);
        }
    }

    public static final Creator<WalkRecord> CREATOR = new ParcelCreator(15);

}
