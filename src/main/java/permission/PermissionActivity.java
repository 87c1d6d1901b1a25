/*
 * Takes the request left in PermissionRequest.pending when created and shows the system prompt for
 * its permissions. On the answer it clears that static slot, passes the names and results to the
 * request's onResult, then finishes.
 */
package permission;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

/**
 * Invisible screen that shows the system permission prompt for PermissionRequest.pending and
 * closes once answered. Registered in the manifest with a translucent theme.
 */
public final class PermissionActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final int REQUEST_CODE = 1;

    public PermissionRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.request = PermissionRequest.pending;
        // With nothing pending, the screen closes without prompting.
        if (this.request == null) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, this.request.permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest answered = this.request;
        this.request = null;
        // The slot is cleared only if it still holds this screen's request, so a newer request
        // stored meanwhile is left alone.
        if (PermissionRequest.pending == answered) {
            PermissionRequest.pending = null;
        }
        if (answered != null) {
            answered.onResult(this, permissions, grantResults);
        }
        finish();
    }
}
