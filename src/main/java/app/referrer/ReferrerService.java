package app.referrer;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Play Store's install referrer service (IGetInstallReferrerService), as reached through
 * InstallReferrerProxy.
 */
public interface ReferrerService extends IInterface {

    /**
     * Sends the request bundle and returns the service's referrer details.
     */
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
