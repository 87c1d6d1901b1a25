package ui.meitu.share;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

import androidx.annotation.NonNull;

import app.meitu.list.CallbackConsumer;
import app.util3.LocationClient;

import com.garlador.client.ui.meitu.CalleRixShareActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Location callback of the AI photo share screen. Each fix is turned into addresses off the main
 * thread; CallbackConsumer (case 15 for the standing callback, kind 0, and 16 for a one-off
 * request, kind 1) then sets the city and stops further updates.
 */
public final class CalleRixLocationListener implements LocationListener {
    public final CalleRixShareActivity activity;
    public final int kind;

    public CalleRixLocationListener(CalleRixShareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        activity.viewModel.addDisposable(LocationClient.fetchAddress(activity, location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(kind == 0 ? 15 : 16, this, location),
                        error -> {
                            Log.w("CalleRixLocation", "address lookup failed", error);
                            activity.locating = false;
                            activity.viewModel.setLoading(false);
                        }));
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        // No fix will come from a disabled provider; end the lookup so the user may try again.
        activity.locating = false;
        activity.viewModel.setLoading(false);
    }
}
