/*
 * Stand-in for the Pangle ad SDK's image type, under the name the app gives it (nativead.AdImage);
 * no registry serves the SDK. Only the member the app calls, written from its caller: an ad's
 * icon and pictures as returned by TTNativeAd. No ad is ever served, so none is ever made.
 */
package nativead;

public interface AdImage {
    String getImageUrl();
}
