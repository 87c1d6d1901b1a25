/*
 * Scans a QR code with the camera and registers the scanned content as a new sitting. onCreate
 * builds the layout, makes this activity the scanner's delegate and prepares the detector. onStart
 * opens the camera when the camera permission is granted and otherwise shows a dialog. onStop
 * closes the camera, and onDestroy also detaches the delegate and frees the tone generator. A scan
 * gives feedback by vibration and beep. Content that lacks the expected marker closes the screen
 * with a toast. Otherwise the content is posted to addSitting, and success or failure goes to
 * AldeVexScanFinishConsumer.
 */
package com.garlador.client.aldevex;

import app.util.DeviceIdProvider;
import permission.PermissionRequest;

import app.ui.handlers2.ActionClickListener;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util3.DialogHelper;

import cn.alrilin.qrcode.zxing.ZXingView2;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicActivity;
import com.garlador.client.data.BindingListener;
import com.garlador.client.aldevex.databinding.ActivityAldeVexScanBinding;

import app.haptics.VibrationPattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import binding2.MultiListener;

import api.aldevex.AldeVexApi;

import app.databinding3.AldeVexScanFinishConsumer;

import app.reactive.ResponseMapper;

import scan.ScanDelegate;
import scan.ScanView;

import app.analytics.UrlRouter;

public class AldeVexScanActivity extends BasicActivity implements ScanDelegate {
    /**
     * Assigned in onCreate; the other lifecycle methods dereference it without a null check.
     */
    public ActivityAldeVexScanBinding binding;

    /**
     * Created on the first scan that reaches the beep and released in onDestroy.
     */
    private ToneGenerator toneGenerator;

    public static final int MODE_NONE = 0;

    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/pet/sitting/scan");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, then installed as the whole content view on the next step.
        binding = (ActivityAldeVexScanBinding) DataBindingUtil.inflate(getLayoutInflater(),
                2131558540, null, false, DataBindingUtil.getDefaultComponent());

        setContentView(binding.getRoot());
        setDarkStatusBar();
        binding.scannerView.setDelegate(this);
        ZXingView2 scannerView = binding.scannerView;
        scannerView.decodeMode = 4;
        scannerView.initDetector();
        // Taps on the hint text are routed to ActionClickListener with this activity.
        binding.hintText.setOnClickListener(new ActionClickListener(this, 10));
    }

    public final void startScanner() {
        binding.scannerView.startCamera();
        ScanView scanView = binding.scannerView;
        // Spot mode is switched on before the one-shot preview callback is requested; the callback
        // is set only while the preview is running.
        scanView.spotEnabled = true;
        scanView.startCamera();
        if (scanView.spotEnabled && scanView.cameraPreview.isPreviewing()) {
            try {
                scanView.camera.setOneShotPreviewCallback(scanView);
            } catch (Exception e) {
                // A camera failure here is printed and ignored, so the screen stays open without
                // the one-shot callback.
                e.printStackTrace();
            }
        }
        // The scan box may be absent; when present it is made visible once the camera has started.
        View scanBoxView = scanView.scanBoxView;
        if (scanBoxView != null) {
            scanBoxView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Keep checking the permissions
        if (PermissionRequest.isGranted("CAMERA")) {
            // Running this on every start reopens the camera that onStop closed, for example after
            // returning from another screen.
            startScanner();
        } else {
            // The positive button is styled and labelled for settings, and the negative button is
            // relabelled to ignore; the clicks are handled by BindingListener.
            AlertDialog dialog = DialogHelper.showConfirmDialog(this, getString(R.string.dialog_title_camera_desc), getString(R.string.dialog_msg_camera_desc), new BindingListener(this, 9));
            androidx.datastore.preferences.core.AppHelpers.styleDialogButton(R.color.system_blue, dialog.getButton(AlertDialog.BUTTON_POSITIVE), dialog, AlertDialog.BUTTON_POSITIVE, R.string.dialog_settings);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(R.string.dialog_ignore);
        }

    }

    @Override
    public final void onStop() {
        // The camera is closed before the superclass stop, so it is not held while the activity is
        // hidden.
        binding.scannerView.stopCamera();
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        ScanView scanView = binding.scannerView;
        scanView.stopCamera();
        // Clearing the delegate stops the scanner view from calling back into, or holding on to, a
        // destroyed activity.
        scanView.delegate = null;
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroy();

    }


    public void onClose(View view) {
        finish();
    }

    @Override
    public final void onScanResult(String result) {

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The beep is nested under this check, so a device without a vibrator service gets neither
        // vibration nor sound.
        if (vibrator != null) {
            // API 26 and later take a prebuilt vibration effect; older versions vibrate for a flat
            // 200 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationPattern.createEffect());
            } else {
                vibrator.vibrate(200L);
            }
            if (toneGenerator == null) {
                // Uses the music stream at volume 100, the top of ToneGenerator's 0–100 scale.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
        }

        // Check the scanning result
        if (!result.contains("qrcode.example")) {
            // An unrecognised code ends the screen at once instead of letting the user scan again.
            Toast.makeText(this, R.string.msg_invalid_qrcode, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Report the result to the server to get details
        MultiListener listener = MultiListener.getInstance();
        // The raw scanned string is sent unchanged as content, together with the device uuid.
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("content", result);
        ((AldeVexApi) listener.target).addSitting(params).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(18))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AldeVexScanFinishConsumer(this, 0), new AldeVexScanFinishConsumer(this, 1));
    }
}
