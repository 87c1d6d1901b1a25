/*
 * Parcelable base that writes a ReviewInfo's pending intent and then its noOp flag as 1 or 0;
 * CREATOR comes from ParcelCreator.
 */
package review;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public abstract class AbstractReviewInfo implements Parcelable {
  public static final Parcelable.Creator<AbstractReviewInfo> CREATOR = new ParcelCreator(6);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {

    // Any other subclass makes this cast throw.
    ReviewInfo info = (ReviewInfo) this;
    parcel.writeParcelable(info.pendingIntent, /* parcelableFlags= */ 0);
    parcel.writeInt(info.noOp ? 1 : 0);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
