/*
 * Writes a fixed latitude and longitude into the shared DataCache under location_lat and
 * location_lng whenever accept runs, so the coordinates can be saved as a side effect of an RxJava
 * stream; the emitted item itself is not read.
 */
package post.ui;

import com.garlador.client.data.DataCache;

import io.reactivex.functions.Consumer;

public final class LocationSaveConsumer implements Consumer<Object> {
    public final double latitude;
    public final double longitude;

    /**
     * The coordinates are fixed here, so each later accept call writes these same values and
     * overwrites whatever the cache held under those keys.
     */
    public LocationSaveConsumer(double latitude, double longitude, int kind) {
        this.kind = kind;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final int kind;

    @Override
    public final void accept(Object data) {
        // Every branch, default included, performs the same two writes, so the result does not
        // depend on kind.
        switch (kind) {
            case 0: {
                DataCache dataCache = DataCache.getInstance();
                dataCache.putObject("location_lat", this.latitude);
                dataCache.putObject("location_lng", this.longitude);
                break;
            }
            case 1: {
                DataCache dataCache = DataCache.getInstance();
                dataCache.putObject("location_lat", this.latitude);
                dataCache.putObject("location_lng", this.longitude);
                break;
            }
            case 2: {
                DataCache dataCache = DataCache.getInstance();
                dataCache.putObject("location_lat", this.latitude);
                dataCache.putObject("location_lng", this.longitude);
                break;
            }
            default: {
                DataCache dataCache = DataCache.getInstance();
                dataCache.putObject("location_lat", this.latitude);
                dataCache.putObject("location_lng", this.longitude);
                break;
            }
        }
    }
}
