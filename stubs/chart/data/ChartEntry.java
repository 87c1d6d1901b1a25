// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names), written from the
// app's callers: one point of a data set, with the app object it stands for.
package chart.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class ChartEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);

    public float x;
    public float y;
    public Object data;

    public ChartEntry() {
    }

    public ChartEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public ChartEntry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        if (data instanceof Parcelable) {
            dest.writeInt(1);
            dest.writeParcelable((Parcelable) data, flags);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public String toString() {
        return "ChartEntry x: " + x + " y: " + y;
    }
}
