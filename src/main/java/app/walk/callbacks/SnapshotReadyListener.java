/*
 * Turns a map snapshot into a blurred, tinted ground overlay over the map's visible region, and
 * separately puts a saved image file into the share dialog's first style item. onSnapshotReady
 * copies the snapshot, blurs the copy with a RenderScript intrinsic blur, recycles the original
 * and washes the copy with a translucent colour. It then stores the added overlay on the activity
 * and turns map POIs off. WalkFinishClickListener reads that stored overlay to choose between
 * taking a new snapshot and removing the overlay.
 */
package app.walk.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import app.config2.BasePopupBinding;
import app.util.DeviceIdProvider;
import com.garlador.client.ui.walk.WalkFinishActivity;
import com.garlador.client.ui.walk.WalkFinishViewModel;
import com.garlador.client.ui.walk.WalkShareStyleItem;
import com.garlador.client.ui.walk.data.WalkBanner;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.GroundOverlayOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds the frosted ground overlay from a map snapshot bitmap and puts a saved image
 * file into the first share style item.
 */
public final class SnapshotReadyListener implements TencentMap.SnapshotReadyCallback {
    /**
     * Host screen whose map, groundOverlay field and share dialog are read and written here.
     */
    public final WalkFinishActivity activity;

    public SnapshotReadyListener(WalkFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        WalkFinishActivity activity = this.activity;

        // A null snapshot returns early and leaves the map and the toggle state unchanged.
        if (bitmap == null) return;

        // A zero-sized snapshot is not blurred
        boolean errorBitmapCreation = bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
        Bitmap softBitmap = null;
        if (!errorBitmapCreation) {
            // A scale factor of 1 keeps the copy at the snapshot's size; e.g. 1080x1920 stays
            // 1080x1920 and the matrix is the identity.
            final float scale = 1.f;
            final int originalWidth = bitmap.getWidth();
            final int originalHeight = bitmap.getHeight();
            final int newWidth = (int) (scale * originalWidth);
            final int newHeight = (int) (scale * originalHeight);
            final boolean filter = true;
            final float scaleWidth = newWidth / (float) originalWidth;
            final float scaleHeight = newHeight / (float) originalHeight;
            Matrix matrix = new Matrix();
            matrix.setScale(scaleWidth, scaleHeight);

            // The copy is the bitmap that gets blurred and shown, which is why the original can be
            // recycled afterwards.
            softBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, filter);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            Canvas softCanvas = new Canvas();
            paint.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP));
            softCanvas.scale(1f, 1f);
            softCanvas.drawBitmap(softBitmap, 0, 0, paint);

            // Blur the bitmap
            RenderScript rs = null;
            try {
                // A RenderScript context is created for each snapshot and destroyed in finally,
                // even when blurring throws.
                rs = RenderScript.create(DeviceIdProvider.getContext());
                rs.setMessageHandler(new RenderScript.RSMessageHandler());
                Allocation input = Allocation.createFromBitmap(rs, softBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
                Allocation output = Allocation.createTyped(rs, input.getType());
                ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                script.setInput(input);
                // Radius 24 is close to ScriptIntrinsicBlur's maximum of 25, giving a heavy
                // frosted look.
                script.setRadius(24f);
                script.forEach(output);
                // Writes the blurred pixels back into the copy so the overlay shows them.
                output.copyTo(softBitmap);
            } finally {
                if (rs != null) {
                    rs.destroy();
                }
            }

            // The identity check avoids recycling when createBitmap handed back the source itself,
            // which would also destroy the overlay's bitmap.
            if (!bitmap.isRecycled() && softBitmap != bitmap) {
                bitmap.recycle();
            }
        }

        // Draw a semi-transparent overlay
        Canvas canvas = new Canvas(softBitmap);
        Paint masking = new Paint();
        masking.setColor(0xFFD5CFC0);
        // Alpha 100 of 255 (about 39%) lets the blurred map show through the wash.
        masking.setAlpha(100);
        canvas.drawRect(0, 0, softBitmap.getWidth(), softBitmap.getHeight(), masking);

        // The overlay is pinned to the bounds that were visible when the snapshot was taken, so it
        // lines up with the captured image at that camera position.
        LatLngBounds bounds = activity.map.getProjection().getVisibleRegion().latLngBounds;
        GroundOverlayOptions options = new GroundOverlayOptions()
            .bitmap(BitmapDescriptorFactory.fromBitmap(softBitmap))
            .latLngBounds(bounds);
        // Storing the overlay makes the next toggle click in WalkFinishClickListener take its
        // remove branch.
        activity.groundOverlay = activity.map.addGroundOverlay(options);
        activity.map.setPoisEnabled(false);
    }

    /**
     * Uses the file's path as both the full image URL and the thumbnail of the first style item. A
     * null file does nothing, and styleItems must not be empty or get(0) throws.
     */
    public void applySnapshot(File file) {
        WalkFinishActivity activity = this.activity;
        if (file != null) {
            BasePopupBinding popup = activity.shareDialog;
            String absolutePath = file.getPath();

            WalkFinishViewModel viewModel = (WalkFinishViewModel) popup.viewModel;
            WalkBanner banner = new WalkBanner();
            banner.url = absolutePath;
            banner.thumbnail = absolutePath;

            ArrayList items = viewModel.styleItems;
            WalkShareStyleItem first = (WalkShareStyleItem) items.get(0);
            first.data = banner;
            first.notifyChange(187);
            first.notifyChange(397);
            // The item is re-published as the selected style only if it was already selected, so
            // that observers pick up the new image.
            if (first.selected) viewModel.selectedStyle.setValue(first);
            // Submits a new list instance because ListAdapter ignores resubmission of the same
            // list reference, and this lets it diff the changed item.
            viewModel.getStyleAdapter().submitList(new ArrayList<>(items));
        }
    }
}
