/*
 * Turns KsApkDownloadListener events into NativeAdWrapper notifications. These SDK callbacks carry
 * no sizes or names, so sizes go to the wrapper as -1 and names as null.
 */
package app.media.ads;

import com.kwad.sdk.api.KsApkDownloadListener;

public final class DownloadListenerAdapter implements KsApkDownloadListener {

    public final NativeAdWrapper wrapper;

    public DownloadListenerAdapter(NativeAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onDownloadFailed() {
        this.wrapper.notifyOnDownloadFailed(-1L, -1L, null, null);
    }

    @Override
    public final void onDownloadFinished() {
        this.wrapper.notifyOnDownloadFinished(-1L, null, null);
    }

    @Override
    public final void onDownloadStarted() {
        this.wrapper.notifyOnDownloadStarted();
    }

    @Override
    public final void onIdle() {
        this.wrapper.notifyOnIdel();
    }

    @Override
    public final void onInstalled() {
        this.wrapper.notifyOnInstalled(null, null);
    }

    @Override
    public final void onPaused(int i) {
        // The int passed to onPaused is not forwarded.
        this.wrapper.notifyOnDownloadPause(-1L, -1L, null, null);
    }

    @Override
    public final void onProgressUpdate(int i) {
        // Only the progress value is forwarded; the trailing 2 is the same constant on every
        // update.
        this.wrapper.notifyOnProgressUpdate(-1L, -1L, i, 2);
    }
}
