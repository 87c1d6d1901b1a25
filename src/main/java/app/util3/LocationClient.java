package app.util3;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.location.LocationManagerCompat;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's location source. Listeners added here get every fix; the shared updateListener keeps
 * updates coming (at least 5 s and 3 m apart) while any listener is registered, on the best
 * enabled provider (gps, then network, then passive). The last fix is kept in lastLocation and
 * currentLocation, the first one in startLocation.
 * <p>
 * Also used as a plain value holder by the telemetry code (primaryValue ... minValue, session ...
 * responseHolder) and as the push connection counters (socket times and counts).
 */
public final class LocationClient {
    public static volatile LocationClient instance;

    public final int kind;

    public Object locationManager;
    public Object provider;
    public Object callbacks = new ArrayList<LocationListener>();
    public Object updateListener;
    public Object lastLocation;
    public Object currentLocation;
    public Object startLocation;
    public Context context;

    // Telemetry values
    public Object primaryValue;
    public Object secondaryValue;
    public Object maxValue;
    public Object medianValue;
    public Object lowerQuartileValue;
    public Object minValue;
    public Object type;
    public Object responseHolder;
    public Object session;
    public Object daoProvider;
    public Object viewProvider;
    public Object saveTask;
    public Object preferencesProvider;
    public Object otherViewProvider;

    // Push connection counters
    public Object socketConnectionTime = new AtomicLong();
    public Object mobileSocketConnectionTime = new AtomicLong();
    /** Elapsed-realtime stamp of when the mobile network came up, 0 while it is down. */
    public Object mobileTime = new AtomicLong();
    public final ConcurrentHashMap<String, AtomicLong> counters = new ConcurrentHashMap<>();

    public LocationClient() {
        this.kind = 0;
    }

    public LocationClient(int kind) {
        this.kind = kind;
    }

    public LocationClient(Context context) {
        this.kind = 0;
        this.context = context;
        this.locationManager = context.getSystemService(Context.LOCATION_SERVICE);
        this.updateListener = new LocationCallback(this, 0);
    }

    public static LocationClient getInstance() {
        if (instance == null) {
            synchronized (LocationClient.class) {
                if (instance == null) {
                    instance = new LocationClient(AndroidUtils.app);
                }
            }
        }
        return instance;
    }

    public static LocationClient create() {
        return getInstance();
    }

    /** Whether location services (any provider) are switched on. */
    public boolean isLocationReady() {
        return locationManager != null && LocationManagerCompat.isLocationEnabled((LocationManager) locationManager);
    }

    /**
     * Rank of a provider for sorting, lower first: gps, network, passive, then any other; desc
     * reverses it.
     */
    public static int getProviderRank(String provider, boolean desc) {
        int rank;
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            rank = 0;
        } else if (LocationManager.NETWORK_PROVIDER.equals(provider)) {
            rank = 1;
        } else if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
            rank = 2;
        } else {
            rank = 3;
        }
        return desc ? -rank : rank;
    }

    /** The best enabled provider, or null when none is enabled. */
    public String chooseProvider() {
        LocationManager manager = (LocationManager) locationManager;
        List<String> providers = new ArrayList<>(manager.getProviders(true));
        if (providers.isEmpty()) {
            return null;
        }
        Collections.sort(providers, new KeyComparator(this, false));
        return providers.get(0);
    }

    /**
     * Adds the listener (may be null: updates only keep lastLocation fresh) and asks for a fix now;
     * the last known fix, if any, is handed on at once.
     */
    public void requestLocation(LocationListener listener, Looper looper) {
        ArrayList<LocationListener> list = (ArrayList<LocationListener>) callbacks;
        if (listener != null && !list.contains(listener)) {
            list.add(listener);
        }
        String chosen = chooseProvider();
        if (chosen == null) {
            return;
        }
        this.provider = chosen;
        LocationManager manager = (LocationManager) locationManager;
        Looper target = looper != null ? looper : Looper.getMainLooper();
        try {
            Location known = manager.getLastKnownLocation(chosen);
            if (known != null) {
                handleLocation(known);
            }
            manager.requestLocationUpdates(chosen, 0L, 0f, new LocationCallback(this, 1), target);
            manager.removeUpdates((LocationCallback) updateListener);
            manager.requestLocationUpdates(chosen, 5000L, 3.0f, (LocationCallback) updateListener, target);
        } catch (SecurityException denied) {
            // Without a location permission no fix can come; listeners stay registered for later.
        }
    }

    public void request(LocationListener listener, Looper looper) {
        requestLocation(listener, looper);
    }

    public void requestUpdates(LocationListener listener, Looper looper) {
        requestLocation(listener, looper);
    }

    public void addLocationListener(LocationListener listener, Looper looper) {
        requestLocation(listener, looper);
    }

    /** Removes the listener; updates stop once no listener is left. */
    public void removeListener(LocationListener listener) {
        ArrayList<LocationListener> list = (ArrayList<LocationListener>) callbacks;
        if (listener != null) {
            list.remove(listener);
        }
        if (list.isEmpty() && locationManager != null) {
            ((LocationManager) locationManager).removeUpdates((LocationCallback) updateListener);
        }
    }

    public void removeUpdates(LocationListener listener) {
        removeListener(listener);
    }

    public void removeLocationListener(LocationListener listener) {
        removeListener(listener);
    }

    /** Keeps the fix and hands it to every listener. */
    public void handleLocation(Location location) {
        if (location == null) {
            return;
        }
        if (startLocation == null) {
            startLocation = location;
        }
        lastLocation = location;
        currentLocation = location;
        for (LocationListener listener : new ArrayList<>((ArrayList<LocationListener>) callbacks)) {
            listener.onLocationChanged(location);
        }
    }

    /** Addresses near the location, from the platform geocoder; empty when none are known. */
    public static List<Address> getAddresses(Context context, Location location) {
        if (location == null || !Geocoder.isPresent()) {
            return new ArrayList<>();
        }
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 5);
            return found != null ? found : new ArrayList<>();
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /** The addresses near the location, looked up when subscribed. */
    public static Single<List<Address>> fetchAddress(Context context, Location location) {
        return Single.fromCallable(() -> getAddresses(context, location));
    }

    // WGS-84 <-> GCJ-02 (the coordinates Tencent maps use in mainland China).
    public static final double AXIS = 6378245.0;
    public static final double ECCENTRICITY = 0.00669342162296594323;

    public static boolean outOfChina(double lng, double lat) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    public static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    public static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /** The GCJ-02 offset {dLng, dLat} at a point. */
    public static double[] offset(double lng, double lat) {
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - ECCENTRICITY * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((AXIS * (1 - ECCENTRICITY)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (AXIS / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{dLng, dLat};
    }

    /** WGS-84 to GCJ-02; returns {lng, lat}. */
    public static double[] convertCoordinates(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }
        double[] d = offset(lng, lat);
        return new double[]{lng + d[0], lat + d[1]};
    }

    /** GCJ-02 to WGS-84 (one correction step); returns {lng, lat}. */
    public static double[] convert(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }
        double[] d = offset(lng, lat);
        return new double[]{lng - d[0], lat - d[1]};
    }

    /** Adds the time held in value to the total under key, then sets value to reset. */
    public void recordDuration(String key, AtomicLong value, long reset) {
        long held = value.getAndSet(reset);
        counters.computeIfAbsent(key, k -> new AtomicLong()).addAndGet(held);
    }

    public void increment(String key, long delta) {
        counters.computeIfAbsent(key, k -> new AtomicLong()).addAndGet(delta);
    }

    /**
     * Stores a new start stamp in the holder; when the holder held a running stamp, the time since
     * it is added to the counter under key.
     */
    public void saveTime(String key, AtomicLong holder, long stamp) {
        long started = holder.getAndSet(stamp);
        if (started > 0) {
            long elapsed = android.os.SystemClock.elapsedRealtime() - started;
            if (elapsed > 0) {
                counters.computeIfAbsent(key, k -> new AtomicLong()).addAndGet(elapsed);
            }
        }
    }
}
