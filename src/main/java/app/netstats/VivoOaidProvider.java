/*
 * Reads an OAID from a content provider: isSupported() tests a system property flag, and getOaid()
 * queries a URI built at class load and returns the first row's "value" column, or null.
 */
package app.netstats;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class VivoOaidProvider implements OaidProvider {
    public static final String oaidUri;
    public static final String supportedProperty;
    /**
     * Must be set before getOaid(); a null context throws inside the try and yields null.
     */
    public Context context;

    static {
        oaidUri = app.session.UserSession.concat("OAID", "content://com.vivo.vms.IdProvider/IdentifierId/");
        supportedProperty = "persist.sys.identifierid.supported";
    }

    @Override
    public final boolean isSupported() {
        // Any value other than "1", including null, means unsupported.
        return "1".equals(app.util.DeviceIdProvider.getSystemProperty(supportedProperty));
    }

    @Override
    public final String getOaid() {
        String oaid = null;
        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver().query(Uri.parse(oaidUri), null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Exception e) {
            // Any failure, such as a missing "value" column, returns null, and the finally block
            // still closes the cursor.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return oaid;
    }
}
