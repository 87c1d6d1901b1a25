/*
 * Event description with id, title, text, icon and image fields that can be written to a Parcel;
 * writeToParcel emits them in that order, and CREATOR is a ParcelCreator constructed with 10.
 */
package app.obtario.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.annotations.AlternateName;
import app.parcel.ParcelCreator;

public class ObtaRioEventInfo implements Parcelable {

    public static final Creator<ObtaRioEventInfo> CREATOR = new ParcelCreator(10);

    @AlternateName("id")
    public int id;

    @AlternateName("title")
    public String title;

    @AlternateName("desc")
    public String desc;

    @AlternateName("icon")
    public String icon;

    @AlternateName("image")
    public String image;

    public ObtaRioEventInfo() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(icon);
        dest.writeString(image);
    }

    /**
     * Takes an int that it ignores and leaves every field at its default.
     */
    public ObtaRioEventInfo(int i) {
    }
}
