package review;

import android.os.Process;

import app.session.UserSession;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * LOGGING_PREFIXES starts empty, and nothing in this class adds entries to it.
 */
public abstract class PlayCoreHelper {
  public static final HashMap LOGGING_PREFIXES = new HashMap();


  static {
    new HashSet<>(Arrays.asList(new String[] {"native", "unity"}));
    // Builds the "UID: [..]  PID: [..] " log prefix; the result is not kept.
    UserSession.join(Process.myUid(), Process.myPid(), "UID: [", "]  PID: [", "] ")
        .concat("PlayCoreVersion");
  }
}
