package ui.meitu.share;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.meitu.list.CallbackConsumer;
import app.util3.LocationClient;

import com.garlador.client.ui.meitu.CalleRixShareActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Location fixes for the share screen. A fix is turned into an address off the main thread;
 * the first address names the post's place (CallbackConsumer case 16). Kind 0 is the screen's
 * standing listener, kind 1 a one-shot lookup started by a tap.
 */
public final class CalleRixLocationListener implements LocationListener {
    public final CalleRixShareActivity activity;
    public final int kind;

    public CalleRixLocationListener(CalleRixShareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.viewModel.addDisposable(LocationClient.fetchAddress(activity, location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(16, this, location), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // No address: the lookup ends and a later tap may try again.
                        activity.locating = false;
                        activity.viewModel.setLoading(false);
                    }
                }));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
