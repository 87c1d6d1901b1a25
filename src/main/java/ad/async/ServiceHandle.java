/*
 * Captures the arguments of one ad-to-view bind so that run() can perform it later, on whichever
 * thread executes this Runnable.
 */
package ad.async;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;

import java.util.List;

/**
 * Binds a self-rendered GDT ad to its views on the main thread (code 8159 with async calls on).
 */
public final class ServiceHandle implements Runnable {
    public final UnifiedNativeAd owner;
    public final Activity activity;
    public final ViewGroup container;
    public final List<View> assets;
    public final List<View> clicks;
    public final List<View> creatives;
    /**
     * Kept as a plain Object; it is converted to a view binder only inside run(), through
     * covertToFunction and then toViewBinder.
     */
    public final Object viewBinder;
    public final int kind;

    public ServiceHandle(UnifiedNativeAd owner, Activity activity, ViewGroup container, List<View> assets,
            List<View> clicks, List<View> creatives, Object viewBinder, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.container = container;
        this.assets = assets;
        this.clicks = clicks;
        this.creatives = creatives;
        this.viewBinder = viewBinder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The lists are the references stored at construction, so changes a caller makes to them
        // before run() are seen by this bind.
        owner.bindAdToViews(activity, container, assets, clicks, creatives,
                ComponentHost.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(viewBinder)));
    }
}
