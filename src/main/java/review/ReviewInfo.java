/*
 * Immutable value of a non-null PendingIntent and a noOp flag, with equality, hashing and text all
 * built from both.
 */
package review;

import android.app.PendingIntent;

import app.session.UserSession;

public final class ReviewInfo extends AbstractReviewInfo {
  public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
    // Rejecting null here lets equals, hashCode and toString use the intent unchecked.
    if (pendingIntent == null) {
      throw new NullPointerException("Null pendingIntent");
    } else {
      this.pendingIntent = pendingIntent;
      this.noOp = isNoOp;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else {
      boolean result;
      if (o instanceof AbstractReviewInfo) {
        AbstractReviewInfo other = (AbstractReviewInfo) o;
        // This cast throws if other is an AbstractReviewInfo that is not a ReviewInfo.
        PendingIntent otherIntent = ((ReviewInfo) other).pendingIntent;

        if (this.pendingIntent.equals(otherIntent) && this.noOp == ((ReviewInfo) other).noOp) {
          result = true;
          return result;
        }
      }

      result = false;
      return result;
    }
  }

  @Override
  public final int hashCode() {
    // Example: with intent hash h and noOp true this is (h ^ 1000003) * 1000003 ^ 1231; 1231 and
    // 1237 are the values Boolean.hashCode gives.
    return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ (this.noOp ? 1231 : 1237));
  }

  @Override
  public final String toString() {
    return UserSession.builder("ReviewInfo{pendingIntent=", this.pendingIntent.toString(), ", isNoOp=")
            .append(this.noOp).append("}").toString();
  }

  public final PendingIntent pendingIntent;
  public final boolean noOp;
}
