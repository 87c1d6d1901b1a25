/*
 * Abstract Binder base for the referrer service, with VERSION fixed at 0.
 */
package app.referrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends Binder implements IInterface, ReferrerService {
    public static final int VERSION;

    static {
        VERSION = 0;
    }
}
