/*
 * Submits a lost pet report. It refreshes the report's coordinates from the activity's last known
 * location, disables the button, and serializes the report with a device uuid added. It then posts
 * the report through the upload service, and consumers holding the view model and the button
 * handle success and error on the main thread.
 */
package app.listeners;

import android.location.Location;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.ui.lose.ReportLostActivity;
import com.garlador.client.ui.lose.ReportLostViewModel;

import java.util.Objects;

import api2.UploadRepository;
import app.meitu.list.CallbackConsumer;
import app.util3.JsonUtils2;
import app.util3.LocationClient;
import app.analytics.Analytics;
import app.util.DeviceIdProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import chat.ResponseConsumer;

public final class ReportLostSubmitListener implements View.OnClickListener {
    public ReportLostViewModel viewModel;

    @Override
    public void onClick(View view) {
        ReportLostViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        // 先更新定位
        LocationClient locationManager = ((ReportLostActivity) view.getContext()).locationManager;
        // The view's context must be a ReportLostActivity for the cast. When there is no location
        // client or no fix yet, the report keeps its earlier coordinates.
        Location location = locationManager != null ? (Location) locationManager.lastLocation : null;
        if (location != null) {
            // Coordinates are narrowed from double to float, which keeps about seven significant
            // digits.
            viewModel.data.setLat((float) location.getLatitude());
            viewModel.data.setLng((float) location.getLongitude());
        }
        // Disabling the button blocks duplicate submissions while the request is in flight; it is
        // not re-enabled in this method.
        view.setEnabled(false);
        UploadRepository repository = UploadRepository.getInstance();
        LostPetEntity petEntity = viewModel.data;
        repository.getClass();
        JsonObject data = JsonUtils2.gson.toJsonTree(petEntity).getAsJsonObject();
        data.addProperty("uuid", DeviceIdProvider.getDeviceId());
        viewModel.addDisposable(repository.service.addLostPost(data)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(new app.query.ResponseMapper(petEntity, 23))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(14,
                        viewModel, view),
                        new ResponseConsumer(view, 10)));
        // The event is logged as soon as the request is subscribed, before any response arrives.
        Analytics.logEvent("event_lost_report_post");
    }
}
