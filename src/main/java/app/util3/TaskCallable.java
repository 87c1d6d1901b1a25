/*
 * Runs one of several background jobs as a Callable, chosen by type and fed with the two stored
 * objects. Type 0 looks up addresses for a Location, and types 1 and 2 pass first and second to
 * static helpers. Any other type, including the 3 set by the Context constructor, passes the
 * context and name to a third helper.
 */
package app.util3;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;

import com.tencent.mapsdk.internal.bm;
import com.tencent.mapsdk.internal.cm;
import com.tencent.mapsdk.internal.jh;
import com.tencent.mapsdk.internal.ql;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {

  public final int type;

  public final Object first;

  public final Object second;

  public TaskCallable(int type, Object first, Object second) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  /**
   * Stores name as first and context as second, the order in which the default branch of call()
   * reads them.
   */
  public TaskCallable(Context context, String name) {
    this.type = 3;
    this.second = context;
    this.first = name;
  }

  @Override
  public final Object call() throws IOException {
    switch (this.type) {
      case 0: {
        // Reverse geocodes the location, or yields an empty list without one
        Location location = (Location) this.first;
        List addresses;
        if (location != null) {
          Locale locale = AndroidUtils.getLocale();
          // Asks for at most 5 addresses in the app's locale; an IOException from the Geocoder
          // propagates out of call().
          addresses = new Geocoder((Context) this.second, locale).getFromLocation(location.getLatitude(), location.getLongitude(), 5);
        } else {
          addresses = Collections.emptyList();
        }
        return addresses;
      }
      case 1:
        return bm.f((bm) this.first, (cm) this.second);
      case 2:
        return jh.d((jh) this.first, (String) this.second);
      default:
        return ql.d((Context) this.second, (String) this.first);
    }
  }
}
