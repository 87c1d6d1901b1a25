/*
 * Each time a dialog is shown, runs a StatsCallback built from delayMillis and 0 on an
 * io-scheduler thread once an empty Observable completes.
 */
package listeners2;

import android.content.DialogInterface;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import session.AppSession;
import session.StatsCallback;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final long delayMillis;

    public DialogShowListener(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void onShow(DialogInterface d) {
        AppSession session = AppSession.getInstance();
        // Observable.empty completes as soon as it is subscribed, so the callback runs once per
        // show without any item being emitted.
        Observable.empty().observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).doOnComplete(new StatsCallback(delayMillis, 0)).subscribe();
    }

}
