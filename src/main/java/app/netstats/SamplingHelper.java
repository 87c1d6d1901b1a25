/*
 * Decides once whether this device falls in the sample for connection-quality stats and caches the
 * answer in a static flag. Later calls return the cached flag.
 */
package app.netstats;

import android.text.TextUtils;

import com.xiaomi.push.service.XMPushService;

import java.util.Arrays;
import java.util.List;

import util.CookieJoiner;

public abstract class SamplingHelper {
    public static final List SAMPLE_CODES = Arrays.asList("001", "002", "003", "004", "005");
    public static Boolean sampled = null;
    /** Connection-quality entries waiting to be reported. */
    public static final List entries = new java.util.concurrent.CopyOnWriteArrayList();

    public static boolean isSampled(XMPushService xMPushService) {
        Boolean bool = sampled;
        // Every outcome, errors included, stores a non-null result, so later calls skip this
        // block.
        if (bool == null) {
            try {
                if (!PushUtils.isEnabled(xMPushService)) {
                    sampled = Boolean.FALSE;
                    return sampled.booleanValue();
                }
                String value = com.xiaomi.push.service.V0.c(xMPushService);
                if (TextUtils.isEmpty(value) || value.length() < 3) {
                    sampled = Boolean.FALSE;
                    return sampled.booleanValue();
                }
                // The device is sampled when the value's last three characters are in
                // SAMPLE_CODES. A value ending in "003" is in, and one ending in "006" is out.
                sampled = Boolean.valueOf(SAMPLE_CODES.contains(value.substring(value.length() - 3)));
                return sampled.booleanValue();
            } catch (Throwable th) {
                sampled = Boolean.FALSE;
                CookieJoiner.logError("Determine sampling switch error: ", "Push-ConnectionQualityStatsHelper", th);
                return sampled.booleanValue();
            }
        } else {
            return bool.booleanValue();
        }
    }
}
