/*
 * Empty abstract base for the mediation SDK's view binder interface.
 */
package ads;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

public abstract class AdViewBinder implements IMediationViewBinder {
}
