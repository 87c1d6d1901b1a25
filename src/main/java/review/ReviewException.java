/*
 * ConnectionException subclass that only forwards a Status to its parent constructor.
 */
package review;

import app.connect.ConnectionException;

import com.google.android.gms.common.api.Status;

public final class ReviewException extends ConnectionException {
  public ReviewException(Status status) {
    super(status);
  }
}
