/*
 * Relays a KsNativeAd's interaction callbacks to the NativeAdWrapper it was built with: clicks and
 * shows become wrapper notifications, while both download-tips dialog events do nothing.
 */
package app.media.ads;

import android.content.DialogInterface;
import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

public final class AdInteractionAdapter implements KsNativeAd.AdInteractionListener {

    public final NativeAdWrapper wrapper;

    public AdInteractionAdapter(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
        return false;
    }

    @Override
    public final void onAdClicked(View view, KsNativeAd ad) {
        this.wrapper.notifyOnClickAd();
    }

    @Override
    public final void onAdShow(KsNativeAd ad) {
        this.wrapper.notifyOnShowAd();
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }
}
