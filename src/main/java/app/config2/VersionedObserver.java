/*
 * Observer wrapper that keeps repeated EventLiveData deliveries from reaching its delegate.
 */
package app.config2;

import androidx.lifecycle.Observer;

import com.garlador.client.core.EventLiveData;

/**
 * 帶版本號的最小委派 Observer：
 * 只在事件版本前進時轉發一次。
 */
public final class VersionedObserver implements Observer {

    public final EventLiveData source;
    public final Observer delegate;
    public int lastVersion;

    public VersionedObserver(EventLiveData source, int startVersion, Observer delegate) {
        this.source = source;
        this.lastVersion = startVersion;
        this.delegate = delegate;
    }

    @Override
    public void onChanged(Object o) {
        int newVer = source.version.get();
        // Compares against the source's current version, not one carried with o. With lastVersion
        // 3 and version 4, the value is passed on and 4 is recorded; a second call at 4 is
        // dropped.
        if (lastVersion < newVer) {
            lastVersion = newVer;
            delegate.onChanged(o);
        }
    }
}
