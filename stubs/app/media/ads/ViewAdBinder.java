/*
 * Stand-in for the GroMore (Pangle mediation) Kuaishou adapter, which no registry serves. Only the
 * members the app's adapter code calls, written from its callers. The Kuaishou stand-in serves no
 * ads, so no ad is held and nothing is shown; events travel to the mediation ad as SparseArrays
 * (event code under -99999987, result class under -99999985).
 */
package app.media.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder;

import java.util.List;

/**
 * A Kuaishou ad that is shown in the app's own layout: binds the ad to container, making
 * clickViews open it; binder names the media and call-to-action views.
 */
public interface ViewAdBinder {
    void bind(Activity activity, ViewGroup container, List views, List clickViews, MediationViewBinder binder);
}
