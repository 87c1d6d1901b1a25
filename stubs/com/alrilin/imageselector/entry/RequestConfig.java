/*
 * Stand-in for RequestConfig of a renamed open-source image selector library (not served by any
 * registry): what a selection request asks for, passed to the selector under "key_config".
 */
package com.alrilin.imageselector.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;

public class RequestConfig implements Parcelable {
    public static final Parcelable.Creator<RequestConfig> CREATOR = new ParcelCreator(5);

    /** Crop the chosen image (single selection only). */
    public boolean isCrop;
    /** Offer the camera as the grid's first cell. */
    public boolean useCamera = true;
    /** Open the camera at once instead of the grid. */
    public boolean onlyTakePhoto;
    public boolean isSingle;
    /** Tapping an image opens the preview. */
    public boolean canPreview = true;
    /** Largest number of images; 0 or less means no limit. */
    public int maxSelectCount;
    /** Paths chosen before, selected again when the grid opens. */
    public ArrayList<String> selected;
    /** Width divided by height of the crop frame. */
    public float cropRatio = 1.0f;
    public int requestCode;

    public RequestConfig() {
    }

    public RequestConfig(Parcel in) {
        isCrop = in.readByte() != 0;
        useCamera = in.readByte() != 0;
        onlyTakePhoto = in.readByte() != 0;
        isSingle = in.readByte() != 0;
        canPreview = in.readByte() != 0;
        maxSelectCount = in.readInt();
        selected = in.createStringArrayList();
        cropRatio = in.readFloat();
        requestCode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isCrop ? 1 : 0));
        dest.writeByte((byte) (useCamera ? 1 : 0));
        dest.writeByte((byte) (onlyTakePhoto ? 1 : 0));
        dest.writeByte((byte) (isSingle ? 1 : 0));
        dest.writeByte((byte) (canPreview ? 1 : 0));
        dest.writeInt(maxSelectCount);
        dest.writeStringList(selected);
        dest.writeFloat(cropRatio);
        dest.writeInt(requestCode);
    }
}
