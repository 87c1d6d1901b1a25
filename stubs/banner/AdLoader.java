/*
 * Stand-in for the GroMore (Pangle mediation) GDT banner adapter, which no registry serves. Only the
 * members the app's adapter code calls, written from its callers. No banner is ever served, so a
 * load ends in handleNoAd.
 */
package banner;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Loads one GDT banner for the mediation layer. callback is the mediation layer's event sink,
 * bannerView the GDT view once one exists, record what was handed over on receipt.
 */
public class AdLoader {
    public final MediationAdLoaderBaseFunction notifier;
    public Function<SparseArray<Object>, Object> callback;
    public View bannerView;
    public AdRecord record;

    public AdLoader(MediationAdLoaderBaseFunction notifier, Function<SparseArray<Object>, Object> callback) {
        this.notifier = notifier;
        this.callback = callback;
    }

    /** Reports a failed load to the mediation layer, with 80001 when the SDK gave no error. */
    public static void handleNoAd(AdLoader loader, AdError adError) {
        if (adError != null) {
            loader.notifier.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            loader.notifier.notifyAdFailed(80001, "error is null");
        }
    }
}
