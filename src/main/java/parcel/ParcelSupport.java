package parcel;

/**
 * Parcel conventions of the app's hand-written binder proxies.
 */
public final class ParcelSupport {

    /**
     * The leading int that marks a present parcelable in a parcel; 0 marks null.
     */
    public static final int marker = 1;

    private ParcelSupport() {
    }
}
