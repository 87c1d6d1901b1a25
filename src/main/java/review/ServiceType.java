package review;

import android.content.Context;

/**
 * The in-app review service that review callbacks answer for: the package the review is asked for
 * on behalf of.
 */
public final class ServiceType {
  public final String packageName;

  public ServiceType(Context context) {
    this.packageName = context.getPackageName();
  }
}
