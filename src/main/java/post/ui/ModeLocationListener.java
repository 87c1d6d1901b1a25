/*
 * Handles a location fix in one of six ways, chosen by mode, and casts the stored context to the
 * screen or service that mode belongs to. Mode 0 and the default mode upload the coordinates
 * through ApiSession and then unregister this listener from their activity, so they act on a
 * single fix. Mode 1 fetches an address and also unregisters. Modes 2 and 3 fetch an address but
 * ignore fixes at exactly 0,0. Mode 4 runs inside LocationService and turns an accepted fix into a
 * filtered walk-track point cached per member. It then posts that position, or null, to
 * locationLiveData.
 */
package post.ui;

import android.content.ContextWrapper;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;

import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.services.LocationService;
import com.garlador.client.services.WalkTargetAlarmReceiver;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.tag.IDTagBindViewModel;
import com.garlador.client.ui.post.PostsMainActivity;
import com.garlador.client.ui.post.PostsViewModel;
import com.garlador.client.ui.setting.MeasurementUnitsActivity;
import com.garlador.client.ui.setting.MeasurementUnitsViewModel;
import com.garlador.client.ui.walk.data.WalkRepository;

import app.session.UserSession;
import lists.ListUtils;
import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;
import geo.GeoPoint;
import app.notes.GlobalErrorConsumer;
import app.analytics.PermissionUtils;
import app.util3.AndroidUtils;
import app.util3.GeoMath;
import app.util3.LocationClient;
import app.util3.LocationFilter;
import app.util3.UnitFormat;

import androidx.concurrent.futures.StringAndMathUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class ModeLocationListener implements LocationListener {

    /**
     * The context is cast to a different class in each branch, so constructing this with a mode
     * that does not match the context's type throws ClassCastException on the first fix.
     */
    public final ContextWrapper context;

    public final int mode;

    public ModeLocationListener(ContextWrapper context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onLocationChanged(Location location) {

        switch (mode) {
            case 0:
                PostsMainActivity activity = (PostsMainActivity) context;

                PostsViewModel postsViewModel = activity.viewModel;
                if (postsViewModel != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // The upload result and any error go to two LocationSaveConsumer instances
                    // that carry the same coordinates and differ only in their last argument.
                    postsViewModel.addDisposable(ApiSession.getInstance().uploadLocation(
                                            latitude,
                                            longitude)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(new LocationSaveConsumer(latitude, longitude, 0),
                                            new LocationSaveConsumer(latitude, longitude, 1))
                    );
                }
                // Removing the listener and clearing the field makes this branch one-shot: later
                // fixes from that requester no longer arrive here. locationRequested then records
                // that a fix was handled.
                if (activity.locationRequester != null) {
                    activity.locationRequester.removeListener(this);
                    activity.locationRequester = null;
                }
                activity.locationRequested = true;

                break;
            case 1:
                MeasurementUnitsActivity measurementUnitsActivity = (MeasurementUnitsActivity) context;

                MeasurementUnitsViewModel unitsViewModel = measurementUnitsActivity.viewModel;
                if (unitsViewModel != null) {
                    // The address is looked up for LocationClient's stored last location, not for
                    // the location passed into this call.
                    Location currentLocation = (Location) LocationClient.getInstance().lastLocation;
                    unitsViewModel.addDisposable(LocationClient.fetchAddress(measurementUnitsActivity, currentLocation)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ActionConsumer(this, 18), new ResultConsumer(20))
                    );
                }

                if (measurementUnitsActivity.disposable != null) {
                    measurementUnitsActivity.disposable.removeListener(this);
                    measurementUnitsActivity.disposable = null;
                }
                break;
            case 2:
                // A fix with both latitude and longitude exactly 0 is treated as no fix and
                // ignored. Unlike modes 0 and 1, this branch never unregisters the listener.
                if (!((location.getLatitude() == 0) && (location.getLongitude() == 0))) {
                    IDTagBindActivity idTagBindActivity = (IDTagBindActivity) context;

                    IDTagBindViewModel idTagBindViewModel = idTagBindActivity.viewModel;
                    if (idTagBindViewModel != null) {
                        Location currentLocation = (Location) LocationClient.getInstance().lastLocation;
                        idTagBindViewModel.addDisposable(
                                LocationClient.fetchAddress(idTagBindActivity, currentLocation)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ActionConsumer(this, 23), new ResultConsumer(20))
                        );
                    }
                }
                break;
            case 3:
                // The same 0,0 check and the same address lookup as mode 2 apply here, but the
                // success result goes to a different consumer class.
                if (!((location.getLatitude() == 0) && (location.getLongitude() == 0))) {
                    GiftAddressActivity giftAddressActivity = (GiftAddressActivity) context;

                    GiftAddressViewModel giftAddressViewModel = giftAddressActivity.viewModel;
                    if (giftAddressViewModel != null) {
                        Location currentLocation = (Location) LocationClient.getInstance().lastLocation;
                        giftAddressViewModel.addDisposable(LocationClient.fetchAddress(giftAddressActivity, currentLocation)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new app.bcs.ResultConsumer(this, 18), new ResultConsumer(20))
                        );
                    }
                }
                break;
            case 4:
                if (!((location.getLongitude() == 0) && (location.getLatitude() == 0))) {
                    LocationService service = (LocationService) context;
                    // Fixes are processed only on API 29+ without ACTIVITY_RECOGNITION, or when
                    // the step count seen at the last fix (locationCount) differs from pendingStartId. Syncing it below means that, once
                    // the permission is granted, later fixes are skipped until pendingStartId
                    // changes again.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionUtils.hasPermission("android.permission.ACTIVITY_RECOGNITION"))
                            || service.locationCount != service.pendingStartId) {
                        service.locationCount = service.pendingStartId;
                        WalkRepository repository = WalkRepository.getInstance();

                        // point stays null unless the fix is appended to the track. The code after
                        // the labeled block uses it to decide between posting a position and
                        // posting null.
                        GeoPoint point = null;
                        List<GeoPoint> points = WalkRepository.getGpsPoints();

                        // Inaccurate fixes are ignored once the track already has points
                        track:
                        if (!(location.getAccuracy() > 20f) || points.isEmpty()) {

                            // The filter is created with count 0 and variance -1 on the first fix
                            // that passes the accuracy check, and is kept on the repository for
                            // later fixes.
                            if (repository.gpsTracker == null) {
                                LocationFilter filter = new LocationFilter();
                                filter.count = 0L;
                                filter.variance = -1f;
                                repository.gpsTracker = filter;
                            }

                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();

                            if (!points.isEmpty()) {
                                // In this branch repository.longitude always receives a latitude
                                // and repository.latitude a longitude, so the comparisons and
                                // distance calls below pair them crosswise.
                                if (repository.longitude == 0 && repository.latitude == 0) {
                                    // When the stored position is still 0,0, it is seeded from the
                                    // track point returned by ListUtils.getItemAt(1, points).
                                    GeoPoint firstPoint = (GeoPoint) ListUtils.getItemAt(1, points);
                                    repository.longitude = firstPoint.latitude;
                                    repository.latitude = firstPoint.longitude;
                                }

                                // Skip fixes that have not moved
                                if (Math.abs(repository.latitude - longitude) < 0.000009 && Math.abs(repository.longitude - latitude) <= 0.000009) {
                                    // Leaving the labeled block skips appending and caching.
                                    // Because point is still null, null is posted below.
                                    break track;
                                }

                                float distance = (float) GeoMath.approxDistanceKm(longitude, latitude, repository.latitude, repository.longitude);

                                // Skip fixes implying a speed above 5 m/s
                                long timeInterval = System.currentTimeMillis() - WalkRepository.getRecordTime();
                                // distance is in kilometres, so multiplying by 1,000,000 gives
                                // millimetres, and dividing by milliseconds gives metres per
                                // second. For example, 0.06 km in 10,000 ms is 6 m/s, which is
                                // rejected. The timeInterval > 0 guard avoids dividing by zero.
                                if (timeInterval > 0 && ((distance * 1_000_000f) / timeInterval) > 5f) {
                                    break track;
                                }

                                // The fix is fed to the filter before the outlier test, so fixes
                                // rejected just below are still part of the filter's input.
                                repository.gpsTracker.update(latitude, longitude, location.getAccuracy(), System.currentTimeMillis());

                                // Skip fixes too far from the filtered position
                                if (GeoMath.approxDistanceKm(longitude, latitude, repository.gpsTracker.lng, repository.gpsTracker.lat) > (float) Math.sqrt(repository.gpsTracker.variance) * 2) {
                                    point = null;
                                    break track;
                                } else {
                                    // Only a fix that passes the outlier test becomes the stored
                                    // last position, and it is stored in raw, unsmoothed
                                    // coordinates.
                                    repository.longitude = latitude;
                                    repository.latitude = longitude;
                                }

                                // From the sixth filter update onward, the filtered position
                                // replaces the raw fix for the gap filling and for the point
                                // stored below.
                                if (repository.gpsTracker.count >= 6) {
                                    latitude = repository.gpsTracker.lat;
                                    longitude = repository.gpsTracker.lng;
                                }

                                // The running total adds this step's raw distance. It is cached
                                // under a key suffixed with the member id, or with no suffix when
                                // no user is signed in.
                                float walkDistance = WalkRepository.getWalkDistance() + distance;
                                UserEntity distanceUser = UserSession.getCurrentUser();
                                String distanceMemberId = distanceUser != null ? String.valueOf(distanceUser.getMemberId()) : "";
                                DataCache.getInstance().putObject("walking_distance" + distanceMemberId, Float.valueOf(walkDistance));

                                // The notification needs walk target mode 1 and a reached target.
                                // Setting started afterwards stops later fixes in this branch from
                                // showing it again while started stays true.
                                if (WalkRepository.getWalkTargetEx().intValue() == 1 && !repository.started
                                        && UnitFormat.roundLocalLength(WalkRepository.getWalkTarget().intValue()) <= walkDistance) {
                                    WalkTargetAlarmReceiver.showWalkTargetNotification(AndroidUtils.app);
                                    repository.started = true;
                                }

                                // Fill long gaps with evenly spaced points
                                if (System.currentTimeMillis() - WalkRepository.getRecordTime() >= 8000) {
                                    GeoPoint end = (GeoPoint) ListUtils.getItemAt(1, points);
                                    double d = GeoMath.approxDistanceKm(
                                            end.longitude,
                                            end.latitude,
                                            longitude,
                                            latitude);
                                    // Gaps are filled only when d is at least 20. t = floor(d /
                                    // 10) points are added at factors i / (t + 1); for d = 35, t
                                    // is 3 and the factors are 1/4, 2/4 and 3/4. They are appended
                                    // before the new fix, so they come before it in the track.
                                    if (!(d < 20)) {
                                        int t = (int) (d / 10);
                                        for (int i = 1; i <= t; i++) {
                                            double factor = (double) i / (t + 1);
                                            double lat = StringAndMathUtils.scaleDifferenceAndAdd(latitude, end.latitude, factor, end.latitude);
                                            double lon = StringAndMathUtils.scaleDifferenceAndAdd(longitude, end.longitude, factor, end.longitude);
                                            points.add(new GeoPoint(lat, lon));
                                        }
                                    }
                                }
                            } else {
                                // The first accepted fix seeds the stored position and the filter,
                                // skipping the movement, speed and outlier checks.
                                repository.longitude = latitude;
                                repository.latitude = longitude;
                                repository.gpsTracker.update(latitude, longitude, location.getAccuracy(), System.currentTimeMillis());
                            }
                            point = new GeoPoint(latitude, longitude);
                            points.add(point);

                            String memberId = "";

                            UserEntity userEntity = UserSession.getCurrentUser();
                            if (userEntity != null) {
                                memberId = String.valueOf(userEntity.getMemberId());
                            }

                            DataCache dataCache = DataCache.getInstance();
                            // The whole track list and the current time are cached under keys
                            // suffixed with the member id, so a later read gets the list including
                            // this point.
                            dataCache.putObject("walking_gps_points" + memberId, points);
                            dataCache.putObject("walking_gps_points_record_time" + memberId, System.currentTimeMillis());
                        }

                        if (point != null) {
                            // Copying the incoming Location keeps its other fields, such as
                            // accuracy and time, while the coordinates are replaced with the
                            // possibly smoothed point.
                            Location currentPoint = new Location(location);
                            currentPoint.setLongitude(point.longitude);
                            currentPoint.setLatitude(point.latitude);
                            LocationService.locationLiveData.postValue(currentPoint);
                        } else {
                            LocationService.locationLiveData.postValue(null);
                        }
                    }
                }
                break;
            default:
                // Any mode outside 0 to 4 lands here, so the context must then be a MainActivity.
                MainActivity mainActivity = (MainActivity) context;

                BasicViewModel basicViewModel = mainActivity.viewModel;
                if (basicViewModel != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    basicViewModel.addDisposable(ApiSession.getInstance().uploadLocation(
                                            latitude,
                                            longitude)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(new LocationSaveConsumer(latitude, longitude, 2),
                                            new LocationSaveConsumer(latitude, longitude, 3))
                    );
                }

                // A DispatchingCallback with code 16 receives the activity and the fix on an io
                // thread, and both its result and any error go to GlobalErrorConsumer instances.
                Single.create(new DispatchingCallback(16, mainActivity, location))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new GlobalErrorConsumer(10),
                                new GlobalErrorConsumer(11));

                if (mainActivity.subscriptionHandle != null) {
                    mainActivity.subscriptionHandle.removeListener(this);
                    mainActivity.subscriptionHandle = null;
                }
                // Unlike mode 0, locationRequested is set only for a fix that is not exactly 0,0,
                // although the listener above is removed either way.
                if (!((0.0 == location.getLatitude()) && (0.0 == location.getLongitude()))) {
                    mainActivity.locationRequested = true;
                }
                break;
        }
    }
}
