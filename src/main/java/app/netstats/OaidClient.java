/*
 * Binds to one of two OpenID services to obtain a device identifier. Type 1 selects the second
 * service, and any other type selects the first. The constructor starts the bind and records the
 * outcome in state. getOaid waits on lock for up to three seconds when called off the main thread
 * while the bind is live, then returns oaidValue as it stands. The static flags back isSupported.
 */
package app.netstats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.Signature;
import android.os.Looper;

import app.binding.BindingTextWatcher;
import app.logging.Logger2;
import app.oaid.OaidServiceConnection;

import java.security.MessageDigest;

public final class OaidClient implements OaidProvider {
    // HUAWEI
    public static boolean huaweiAvailable;
    // OPPO
    public static boolean oppoAvailable;

    public final Context context;
    public final Object lock;
    public final ServiceConnection connection;
    /**
     * Volatile because getOaid may read it on another thread. 0 means not yet bound; getOaid waits
     * only in state 1.
     */
    public volatile int state;
    /**
     * A String for the first service and a BindingTextWatcher carrying the id in its value field
     * for the second, matching the casts in getOaid.
     */
    public volatile Object oaidValue;
    public final int type;

    public OaidClient(Context context, int type) {
        this.type = type;
        switch (type) {
            default:
                state = 0; // 0 initial, 1 bound, 2 bind failed
                oaidValue = null;
                lock = new Object();
                this.context = context;
                connection = new OaidServiceConnection(this, 1);
                Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage("com.huawei.hwid");
                try {
                    boolean bindResult = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    // A false result means no matching service could be bound, so state becomes 2
                    // and getOaid returns without waiting.
                    this.state = bindResult ? 1 : 2;
                    break;
                } catch (Exception ignore) {
                }
                // Reached only when bindService threw, for example with a SecurityException.
                this.state = 2;
                break;
            case 1:
                state = 0;
                oaidValue = null;
                lock = new Object();
                this.context = context;
                connection = new OaidServiceConnection(this, 2);
                Intent intent2 = new Intent();
                intent2.setClassName("com.heytap.openid", "com.heytap.openid.IdentifyService");
                intent2.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                try {
                    boolean bindResult2 = context.bindService(intent2, connection, Context.BIND_AUTO_CREATE);
                    this.state = bindResult2 ? 1 : 2;
                    break;
                } catch (Exception ignore) {
                }
                this.state = 2;
                break;
        }
    }

    public static String getSignatureSha1(OaidClient oaidClient) {
        Context context = oaidClient.context;
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo
                    (context.getPackageName(), 64).signatures;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            StringBuilder sb = new StringBuilder();
            // Only the first signature is hashed. A missing or empty signature array throws, and
            // the method returns an empty string.
            byte[] byteArray = messageDigest.digest(signatures[0].toByteArray());
            for (int i : byteArray) {
                // Two lowercase hex digits per byte. For byte -1, 255|256 is 511, "1ff", giving
                // "ff". For byte 10, 266 is "10a", giving "0a".
                sb.append(Integer.toHexString(i & 255 | 256).substring(1, 3));
            }
            return sb.toString();
        } catch (Exception ignore) {
            return "";
        }
    }

    @Override // app.netstats.OaidProvider
    public final boolean isSupported() {
        switch (this.type) {
            case 0:
                return huaweiAvailable;
            default:
                return oppoAvailable;
        }
    }

    @Override // app.netstats.OaidProvider
    public final String getOaid() {
        BindingTextWatcher oaidValue;
        switch (this.type) {
            case 0:
                // The main thread never waits. Elsewhere the wait ends on notify, after 3000 ms,
                // or on a swallowed interrupt, and the value may still be null.
                if (this.state == 1 && Looper.myLooper() != Looper.getMainLooper()) {
                    synchronized (this.lock) {
                        try {
                            Logger2.log("huawei's getOAID wait...");
                            this.lock.wait(3000L);
                        } catch (Exception ignore) {
                        }
                    }
                }
                return (String) this.oaidValue;
            default:
                if (this.state == 1 && Looper.myLooper() != Looper.getMainLooper()) {
                    synchronized (this.lock) {
                        try {
                            Logger2.log("oppo's getOAID wait...");
                            this.lock.wait(3000L);
                        } catch (Exception ignore) {
                        }
                    }
                }
                if (this.oaidValue == null) {
                    oaidValue = null;
                } else {
                    oaidValue = (BindingTextWatcher) this.oaidValue;
                }
                // Null until a watcher has been stored; otherwise it returns the watcher's value
                // as a String.
                return oaidValue == null ? null : (String) ((BindingTextWatcher) this.oaidValue).value;
        }
    }
}
