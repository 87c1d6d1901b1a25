/*
 * A camera scan view that shows a preview surface under a scan-box overlay and decodes preview
 * frames with the ML Kit barcode scanner. The constructor builds both children, fills the overlay
 * from defaults and XML attributes, prepares the scan-line bitmaps, lays the children out, and
 * then calls initDetector. processData can crop each NV21 frame to the scan box and sends it to
 * the detector. It then blocks on a static semaphore until the detection callbacks release a
 * permit, and builds a ScanResult only if the volatile result field is non-null. A detector exists
 * only after initDetector runs while decodeMode is 4.
 */
package cn.alrilin.qrcode.zxing;

import post.ui.DispatchingCallback;

import app.netstats.PetHealthDialogClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;


import cn.alrilin.qrcode.core.R$styleable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;


import java.util.concurrent.Semaphore;

import app.connect2.Checks;

import scan.CameraFlashController;
import scan.ScanView;
import scan.ArtDetailHolder;
import scan.ScanResult;


import app.analytics.DisplayUtils;






import app.reactive.MultiModeCallback;


public class ZXingView2 extends ScanView {
    /**
     * Starts with zero permits, so each acquire in processData blocks until a permit is released.
     * Being static, one semaphore is shared by every instance of this view.
     */
    public static final Semaphore decodeSemaphore = new Semaphore(0);
    /**
     * Built in initDetector and limited to QR codes.
     */
    public BarcodeScannerOptions scannerOptions;
    /**
     * Stays null until initDetector runs with decodeMode 4. Each later run of that kind closes the
     * old client and replaces it.
     */
    public BarcodeScanner detector;
    /**
     * Cleared at the start of every processData call and read after the semaphore wait. It is
     * volatile so a value stored on another thread is visible to the decoding thread.
     */
    public volatile Barcode result;

    /**
     * Creates and configures the children in a fixed order: preview, overlay defaults, XML
     * overrides, derived bitmaps and sizes, layout, and finally the detector.
     */
    public ZXingView2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        scanning = false;
        this.cameraId = 0;
        // With decodeMode 7, the initDetector call at the end of this constructor builds no
        // detector. Until decodeMode is set to 4 and initDetector runs again, processData gets a
        // failed task.
        decodeMode = 7;
        lastPreviewFrameTime = 0L;
        // Seeds the record timer with the current time rather than zero.
        lastRecordTime = System.currentTimeMillis();
        recordIndex = 0;

        // The preview registers itself as its own SurfaceHolder callback and reports to this view
        // as its delegate.
        cameraPreview = new CameraFlashController(context);
        cameraPreview.previewing = false;
        cameraPreview.surfaceCreated = false;
        cameraPreview.touchFocusing = false;
        cameraPreview.oldDistance = 1.0f;
        cameraPreview.getHolder().addCallback(cameraPreview);
        cameraPreview.setDelegate(this);

        // Overlay defaults. Sizes are given in dp and converted to pixels for this context's
        // display, so every XML override below is compared against pixel values.
        ArtDetailHolder boxView = new ArtDetailHolder(context);
        boxView.paint = new Paint();
        boxView.paint.setAntiAlias(true);
        boxView.maskColor = 872415231;
        boxView.cornerColor = -1;
        boxView.cornerLength = DisplayUtils.dp2px(context, 20.0F);
        boxView.cornerSize = DisplayUtils.dp2px(context, 3.0F);
        boxView.scanLineSize = DisplayUtils.dp2px(context, 1.0F);
        boxView.scanLineColor = -1;
        boxView.topOffset = DisplayUtils.dp2px(context, 90.0F);
        boxView.rectWidth = DisplayUtils.dp2px(context, 200.0F);
        boxView.barcodeRectHeight = DisplayUtils.dp2px(context, 140.0F);
        boxView.scanLineMargin = 0;
        boxView.showDefaultScanLineDrawable = false;
        boxView.customScanLineDrawable = null;
        boxView.scanLineBitmap = null;
        boxView.borderSize = DisplayUtils.dp2px(context, 1.0F);
        boxView.borderColor = -1;
        boxView.animTime = 1000;
        boxView.verticalBias = -1.0F;
        boxView.cornerDisplayType = 1;
        boxView.toolbarHeight = 0;
        boxView.barcodeMode = false;
        boxView.stepDistance = DisplayUtils.dp2px(context, 2.0F);
        boxView.tipLayout = null;
        // Converts 14sp to pixels through the display metrics, so the tip text follows the user's
        // font scale.
        boxView.tipTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, context.getResources().getDisplayMetrics());
        boxView.tipTextColor = -1;
        boxView.tipTextBelowRect = false;
        boxView.tipTextMargin = DisplayUtils.dp2px(context, 20.0F);
        boxView.tipTextSingleLine = false;
        boxView.tipBackgroundColor = 570425344;
        boxView.showTipBackground = false;
        boxView.scanLineReverse = false;
        boxView.showDefaultGridScanLineDrawable = false;
        boxView.tipPaint = new TextPaint();
        boxView.tipPaint.setAntiAlias(true);
        boxView.tipBackgroundRadius = DisplayUtils.dp2px(context, 4.0F);
        boxView.onlyDecodeScanBoxArea = false;
        boxView.showLocationPoint = false;
        boxView.autoZoom = false;
        scanBoxView = boxView;
        boxView.hostView = this;

        // getIndex walks only the attributes actually set in XML or a style, returning each one's
        // position in attrIds. Unset attributes keep the defaults above. For example, position 32
        // overrides topOffset.
        TypedArray array = boxView.getContext().obtainStyledAttributes(attrs, R$styleable.attrIds);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == 32) {
                // Each branch passes the current field as the default, so a value that cannot be
                // resolved leaves the earlier setting in place.
                boxView.topOffset = array.getDimensionPixelSize(index, boxView.topOffset);
            } else if (index == 8) {
                boxView.cornerSize = array.getDimensionPixelSize(index, boxView.cornerSize);
            } else if (index == 7) {
                boxView.cornerLength = array.getDimensionPixelSize(index, boxView.cornerLength);
            } else if (index == 26) {
                boxView.scanLineSize = array.getDimensionPixelSize(index, boxView.scanLineSize);
            } else if (index == 23) {
                boxView.rectWidth = array.getDimensionPixelSize(index, boxView.rectWidth);
            } else if (index == 21) {
                boxView.maskColor = array.getColor(index, boxView.maskColor);
            } else if (index == 5) {
                boxView.cornerColor = array.getColor(index, boxView.cornerColor);
            } else if (index == 24) {
                boxView.scanLineColor = array.getColor(index, boxView.scanLineColor);
            } else if (index == 25) {
                boxView.scanLineMargin = array.getDimensionPixelSize(index, boxView.scanLineMargin);
            } else if (index == 16) {
                boxView.showDefaultScanLineDrawable = array.getBoolean(index, boxView.showDefaultScanLineDrawable);
            } else if (index == 10) {
                // Only reached when the attribute is present, so a null value from getDrawable can
                // only come from the attribute itself.
                boxView.customScanLineDrawable = array.getDrawable(index);
            } else if (index == 4) {
                boxView.borderSize = array.getDimensionPixelSize(index, boxView.borderSize);
            } else if (index == 3) {
                boxView.borderColor = array.getColor(index, boxView.borderColor);
            } else if (index == 0) {
                boxView.animTime = array.getInteger(index, boxView.animTime);
            } else if (index == 33) {
                boxView.verticalBias = array.getFloat(index, boxView.verticalBias);
            } else if (index == 6) {
                boxView.cornerDisplayType = array.getInteger(index, boxView.cornerDisplayType);
            } else if (index == 31) {
                boxView.toolbarHeight = array.getDimensionPixelSize(index, boxView.toolbarHeight);
            } else if (index == 2) {
                boxView.barcodeRectHeight = array.getDimensionPixelSize(index, boxView.barcodeRectHeight);
            } else if (index == 12) {
                boxView.barcodeMode = array.getBoolean(index, boxView.barcodeMode);
            } else if (index == 1) {
                // Both tip texts are left unset unless the XML supplies them.
                boxView.barCodeTipText = array.getString(index);
            } else if (index == 22) {
                boxView.qrCodeTipText = array.getString(index);
            } else if (index == 30) {
                boxView.tipTextSize = array.getDimensionPixelSize(index, boxView.tipTextSize);
            } else if (index == 28) {
                boxView.tipTextColor = array.getColor(index, boxView.tipTextColor);
            } else if (index == 20) {
                boxView.tipTextBelowRect = array.getBoolean(index, boxView.tipTextBelowRect);
            } else if (index == 29) {
                boxView.tipTextMargin = array.getDimensionPixelSize(index, boxView.tipTextMargin);
            } else if (index == 19) {
                boxView.tipTextSingleLine = array.getBoolean(index, boxView.tipTextSingleLine);
            } else if (index == 18) {
                boxView.showTipBackground = array.getBoolean(index, boxView.showTipBackground);
            } else if (index == 27) {
                boxView.tipBackgroundColor = array.getColor(index, boxView.tipBackgroundColor);
            } else if (index == 14) {
                boxView.scanLineReverse = array.getBoolean(index, boxView.scanLineReverse);
            } else if (index == 15) {
                boxView.showDefaultGridScanLineDrawable = array.getBoolean(index, boxView.showDefaultGridScanLineDrawable);
            } else if (index == 9) {
                boxView.customGridScanLineDrawable = array.getDrawable(index);
            } else if (index == 13) {
                boxView.onlyDecodeScanBoxArea = array.getBoolean(index, boxView.onlyDecodeScanBoxArea);
            } else if (index == 17) {
                boxView.showLocationPoint = array.getBoolean(index, boxView.showLocationPoint);
            } else if (index == 11) {
                boxView.autoZoom = array.getBoolean(index, boxView.autoZoom);
            }
        }
        // Must run after every read, because the TypedArray cannot be used once it is recycled.
        array.recycle();

        // The custom drawable is cast to BitmapDrawable, so any other drawable type throws
        // ClassCastException here.
        Drawable gridDrawable = boxView.customGridScanLineDrawable;
        if (gridDrawable != null) {
            boxView.originGridScanLineBitmap = ((BitmapDrawable) gridDrawable).getBitmap();
        }
        if (boxView.originGridScanLineBitmap == null) {
            // Fallback bitmap decoded from the app's resources, then tinted with the final
            // scanLineColor, which already includes any XML override.
            boxView.originGridScanLineBitmap = BitmapFactory.decodeResource(boxView.getResources(), 2131755021);
            boxView.originGridScanLineBitmap = DisplayUtils.tintBitmap(boxView.originGridScanLineBitmap, boxView.scanLineColor);
        }
        // The grid bitmap goes through rotateBitmap three times, while the plain scan line at the
        // later step goes through it once.
        boxView.rotatedGridScanLineBitmap = DisplayUtils.rotateBitmap(DisplayUtils.rotateBitmap(DisplayUtils.rotateBitmap(boxView.originGridScanLineBitmap)));

        Drawable lineDrawable = boxView.customScanLineDrawable;
        if (lineDrawable != null) {
            boxView.originScanLineBitmap = ((BitmapDrawable) lineDrawable).getBitmap();
        }
        if (boxView.originScanLineBitmap == null) {
            boxView.originScanLineBitmap = BitmapFactory.decodeResource(boxView.getResources(), 2131755022);
            boxView.originScanLineBitmap = DisplayUtils.tintBitmap(boxView.originScanLineBitmap, boxView.scanLineColor);
        }
        boxView.rotatedScanLineBitmap = DisplayUtils.rotateBitmap(boxView.originScanLineBitmap);

        // Done after the attribute loop so both values are final. For example, a 90dp offset plus
        // a 56dp toolbar places the box 146dp from the top.
        boxView.topOffset += boxView.toolbarHeight;
        // Half the corner stroke as a float. For example, a 3px cornerSize gives 1.5.
        boxView.halfCornerSize = boxView.cornerSize * 1.0F / 2.0F;
        Paint tipPaint = boxView.tipPaint;
        tipPaint.setTextSize(boxView.tipTextSize);
        tipPaint.setColor(boxView.tipTextColor);
        // Runs last so it sees barcodeMode and the tip paint after XML overrides are applied.
        boxView.setIsBarcode(boxView.barcodeMode);

        // The preview needs an id before the overlay's layout rules can refer to it.
        cameraPreview.setId(2131361952);
        addView(cameraPreview);

        // The parameters are built from attrs, then aligned to the preview's top and bottom, so
        // the overlay always spans the same height as the preview.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(context, attrs);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, cameraPreview.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, cameraPreview.getId());
        addView(scanBoxView, layoutParams);

        // The paint takes its color from the overlay's corner color as finalized above.
        cornerPaint = new Paint();
        cornerPaint.setColor(getScanBoxView().getCornerColor());
        cornerPaint.setStyle(Paint.Style.FILL);
        // Called last, once decodeMode is set.
        initDetector();
    }

    @Override
    public final ScanResult processData(int width, int height, byte[] data) {
        byte[] frameData = data;
        // Cleared so that a value from an earlier frame cannot be returned for this one.
        result = null;
        ArtDetailHolder boxView = this.scanBoxView;
        RectF scaleRect;
        // Crops only when the overlay is visible and restricted to its box. Otherwise the whole
        // frame is decoded and scaleRect stays null.
        if (boxView.onlyDecodeScanBoxArea && boxView.getVisibility() == View.VISIBLE) {
            scaleRect = new RectF(boxView.framingRect);
            // Maps the box from overlay pixels to frame pixels, using the height ratio for both
            // axes. For example, with a 1080-row frame and a 1920px overlay the ratio is 0.5625,
            // so a 400px box becomes 225 frame pixels.
            final float ratio = (float) height / boxView.getMeasuredHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(ratio, ratio);
            matrix.mapRect(scaleRect);
        } else {
            scaleRect = null;
        }
        if (scaleRect != null) {
            // Crops the NV21 frame to the scan box area
            final int cw = (int) Math.ceil(scaleRect.width());
            // Sizes are rounded up, and the origin is clamped so the crop stays inside the frame.
            // For example, with left 900, frame width 1280 and crop width 400, cx becomes min(900,
            // 880) = 880. A negative left becomes 0.
            final int ch = (int) Math.ceil(scaleRect.height());
            final int cx = Math.max(0, Math.min((int) Math.floor(scaleRect.left), width - cw));
            final int cy = Math.max(0, Math.min((int) Math.floor(scaleRect.top), height - ch));
            // The found points are mapped back from the crop's corner, wherever the crop moved.
            scaleRect.offsetTo(cx, cy);

            // Clamping cannot shrink the crop, so a box wider or taller than the frame is still
            // rejected here.
            if (cw > width || ch > height) {
                throw new IllegalStateException("width <= dataWidth && height <= dataHeight");
            }

            // An NV21 frame is the full Y plane followed by interleaved chroma at half height, 1.5
            // bytes per pixel. For example, a 400x300 crop needs 120000 + 60000 = 180000 bytes.
            int ySize = cw * ch;
            int chromaSize = ySize / 2;
            byte[] croppedData = new byte[ySize + chromaSize];
            // Offset of the crop's top-left pixel in the Y plane. Each later row adds one full
            // frame width.
            int inputOffset = cy * width + cx;
            int halfWidth = width / 2;
            // The chroma data begins after the width*height bytes of the Y plane, which is why
            // that size is passed here.
            int chromaStart = androidx.datastore.preferences.core.AppHelpers.scaleAndOffset(halfWidth, cy, 2, height * width);
            int chromaOffset = cx / 2 + chromaStart;

            // A full-width crop forces cx to 0, and its rows are contiguous in both arrays, so two
            // bulk copies replace the row loops.
            if (cw == width) {
                System.arraycopy(data, inputOffset, croppedData, 0, ySize);
                System.arraycopy(data, chromaOffset, croppedData, ySize, chromaSize);
            } else {
                // Source rows are width bytes apart and destination rows are cw bytes apart.
                for (int row = 0; row < ch; row++) {
                    System.arraycopy(data, inputOffset, croppedData, row * cw, cw);
                    inputOffset += width;
                }
                int halfCropWidth = cw / 2;
                // Chroma is stored at half the vertical resolution, so only ch/2 rows are copied
                // after the Y plane.
                for (int row = 0; row < ch / 2; row++) {
                    System.arraycopy(data, chromaOffset, croppedData, androidx.datastore.preferences.core.AppHelpers.scaleAndOffset(row, cw, 2, ySize), halfCropWidth);
                    chromaOffset += halfWidth;
                }
            }

            // Everything below works on the cropped frame and its dimensions.
            frameData = croppedData;
            width = cw;
            height = ch;
        }

        // The rotation goes with the image so ML Kit reads the frame upright.
        int rotationDegrees = getCameraRotationDegrees();
        Checks.notNull(frameData);
        // The frame goes to ML Kit as an NV21 image; the detector runs it on its own executor and
        // the listeners below run on the main thread.
        InputImage inputImage = InputImage.fromByteArray(frameData, width, height, rotationDegrees, InputImage.IMAGE_FORMAT_NV21);

        // One local copy of the detector is used for the check, the process call and the
        // continuation, so a concurrent initDetector cannot mix two clients within one frame.
        BarcodeScanner currentDetector = detector;
        Task task;
        if (currentDetector == null) {
            // Without a detector the task fails at once, and only the failure listener runs.
            task = Tasks.forException(new MlKitException("No detector: decodeMode is not 4", 14));
        } else if (inputImage.getWidth() >= 32 && inputImage.getHeight() >= 32) {
            task = currentDetector.process(inputImage);
        } else {
            task = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
        }

        // The continuation gets the detector and the image size. The success listener gets this
        // view and scaleRect, which is null when the full frame was decoded.
        task.onSuccessTask(new PetHealthDialogClickListener(currentDetector, inputImage.getWidth(), inputImage.getHeight()))
                .addOnSuccessListener(new DispatchingCallback(19, this, scaleRect))
                .addOnFailureListener(new MultiModeCallback(9));

        // Waits until the detection callbacks have run
        try {
            // After an interrupt the wait continues until the callbacks release their permit, and
            // the interrupt flag is then restored.
            decodeSemaphore.acquire();
        } catch (InterruptedException interruptedException) {
            // If no callback ever releases a permit, this thread stays blocked, because the
            // fallback wait ignores interrupts.
            interruptedException.printStackTrace();
            decodeSemaphore.acquireUninterruptibly();
            Thread.currentThread().interrupt();
        }

        // A null result covers both "nothing found" and every failure path.
        if (result == null) {
            return null;
        } else {
            // Only the barcode's raw value is carried into the ScanResult. Its format, corners and
            // bounds are dropped.
            String text = result.getRawValue();
            ScanResult scanResult = new ScanResult();
            scanResult.text = text;
            return scanResult;
        }
    }

    /**
     * Only decodeMode 4 passes this test. Any other mode leaves the options and detector exactly
     * as they were.
     */
    public final void initDetector() {
        int mode = this.decodeMode;
        if (mode != 2 && mode != 3 && mode == 4) {
            // Restricting the scanner to QR codes means other barcode formats are never reported.
            this.scannerOptions = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build();
            BarcodeScanner currentDetector = detector;
            // The previous client is closed before it is replaced, so repeated calls do not leave
            // extra scanners open.
            if (currentDetector != null) {
                currentDetector.close();
            }

            BarcodeScannerOptions options = this.scannerOptions;
            Checks.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
            // The new client is picked up by the next processData call, which copies the field
            // once per frame.
            detector = BarcodeScanning.getClient(options);
        }
    }
}
