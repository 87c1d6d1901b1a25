/*
 * Stand-in for the image entry of a renamed open-source image selector library (not served by any
 * registry), under the name its callers use: one image found on the device.
 */
package model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class ImageItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);

    public String path;
    public long addTime;
    public String name;
    public String mimeType;
    public Uri uri;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order ParcelCreator reads: path, addTime, name, mimeType, uri. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(addTime);
        dest.writeString(name);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
    }

    /** Two entries are the same image when their paths are equal. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageItem)) return false;
        String other = ((ImageItem) o).path;
        return path == null ? other == null : path.equals(other);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
