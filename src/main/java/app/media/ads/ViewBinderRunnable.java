/*
 * Runnable that binds ad views for an adapter. It turns the stored view binder into a
 * MediationViewBinder with BinderFactory and passes the activity, container view and both view
 * lists to the adapter's binding method. Mode 0 expects a NativeAdWrapper adapter and a binder
 * that is already a Function. Any other mode expects a ViewAdBinder adapter and first converts the
 * binder with AdnAdapterBridgeWrapper.
 */
package app.media.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.ks.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.ks.base.proto.AdnAdapterBridgeWrapper;

import java.util.List;
import java.util.function.Function;

public final class ViewBinderRunnable implements Runnable {

    public final int mode;
    public final AdnAdapterBaseFunction adapter;
    public final Activity activity;
    public final ViewGroup convertView;
    public final List views;
    public final List clickViews;
    /**
     * Typed as Object because its form depends on mode: it is cast straight to Function in mode 0
     * and passed through covertToFunction otherwise.
     */
    public final Object viewBinder;

    public ViewBinderRunnable(AdnAdapterBaseFunction adapter, Activity activity, ViewGroup view, List views, List clickViews, Object viewBinder, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.activity = activity;
        this.convertView = view;
        this.views = views;
        this.clickViews = clickViews;
        this.viewBinder = viewBinder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MediationViewBinder mediationViewBinder = BinderFactory.create((Function) this.viewBinder);
                ((NativeAdWrapper) this.adapter).bindViews(this.activity, this.convertView, this.views, this.clickViews, mediationViewBinder);
                return;
            }
            default: {
                MediationViewBinder adapted = BinderFactory.create(AdnAdapterBridgeWrapper.covertToFunction(this.viewBinder));
                ((ViewAdBinder) this.adapter).bind(
                        this.activity,
                        this.convertView,
                        this.views,
                        this.clickViews,
                        adapted
                );
                return;
            }
        }
    }
}
