/*
 * Blends a stream of position fixes into lat and lng, weighting each fix against the running
 * variance so that less accurate fixes move the estimate less. count tracks the fixes fused since
 * the last restart.
 */
package app.util3;

public final class LocationFilter {
  public long lastTime;
  public double lat;
  public double lng;
  public float variance;
  public long count;

  // Kalman-style smoothing of positions; restarts after more than 10 s without a fix or on a negative variance
  public final void update(double latitude, double longitude, float accuracy, long timestamp) {
    // Flooring accuracy at 1 keeps the gain's denominator at 1 or more.
    if (accuracy < 1.0f) {
      accuracy = 1.0f;
    }
    if (this.variance < 0.0f) {
      this.lat = latitude;
      this.lng = longitude;
      this.variance = accuracy * accuracy;
      this.lastTime = timestamp;
      this.count = 0L;
      return;
    }
    long l = timestamp - this.lastTime;
    if (l > 10000) {
      this.lat = latitude;
      this.lng = longitude;
      this.variance = accuracy * accuracy;
      this.lastTime = timestamp;
      this.count = 0L;
      return;
    }
    if (l > 0) {
      // Variance grows by 6.25 per elapsed second. For example, variance 25 and a fix 2000 ms
      // later with accuracy 5 give 37.5, then gain k = 0.6, then variance 15.
      this.variance += (float)l / 1000.0f * 2.5f * 2.5f;
      this.lastTime = timestamp;
    }
    float k = this.variance / (this.variance + accuracy * accuracy);
    this.lat = androidx.concurrent.futures.StringAndMathUtils.scaleDifferenceAndAdd(latitude, this.lat, k, this.lat);
    this.lng = androidx.concurrent.futures.StringAndMathUtils.scaleDifferenceAndAdd(longitude, this.lng, k, this.lng);
    this.variance *= 1.0f - k;
    this.count++;
  }
}
