/*
 * Camera screen that reads a QR code and acts on its text. onStart starts the camera when
 * permission is held and otherwise shows a confirm dialog. The view model's stateEvent restarts
 * scanning whenever it emits true. onScanResult gives vibration and a tone, then rejects URLs
 * outside the app's hosts. Links on those hosts open in a web view, except links with a /p/ path,
 * which go to DeviceRepository before the screen closes. onStop and onDestroy stop the camera, and
 * onDestroy also drops the delegate and releases the tone generator.
 */
package com.garlador.client.ui.device;

import app.analytics.UrlRouter;
import app.haptics.VibrationPattern;
import app.analytics.PermissionUtils;
import app.meitu.list.CallbackConsumer;
import app.notes.GlobalErrorConsumer;
import scan.ScanDelegate;
import data.access.DeviceRepository;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import binding2.MultiListener;

import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import cn.alrilin.qrcode.zxing.ZXingView2;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityScanBinding;
import com.garlador.client.ui.web.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ScanActivity extends BindEnableActivity<ActivityScanBinding, ScanViewModel> implements ScanDelegate {
    public static final int defaultIndex;

    /**
     * The tone generator is created lazily on the first scan result and released in onDestroy.
     */
    public ToneGenerator toneGenerator;

    static {
        defaultIndex = 0;
    }

    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/scan");
    }

    /**
     * Uses the same route as open, but through navigate with no animation arguments.
     */
    public static void openWithNoAnim(View view) {
        UrlRouter.navigate("https://www.garlador.com/app/scan", null, null, view);
    }

    @Override
    public final int getLayoutId() {
        return 2131558562;
    }

    @Override
    public final Class getViewModelClass() {
        return ScanViewModel.class;
    }

    /**
     * Turns spot detection on and starts the camera. If the preview is running, it requests one
     * preview frame with the view as callback, and a failed request is only logged. The scan box
     * is then made visible.
     */
    public final void startScan() {
        binding.scanView.startCamera();
        ZXingView2 scannerView = binding.scanView;
        scannerView.spotEnabled = true;
        scannerView.startCamera();
        if (scannerView.spotEnabled && scannerView.cameraPreview.isPreviewing()) {
            try {
                scannerView.camera.setOneShotPreviewCallback(scannerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        View scanBoxView = scannerView.scanBoxView;
        if (scanBoxView != null) {
            scanBoxView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onScanResult(String result) {
        // Feedback runs only when a vibrator service exists, and the tone is tied to that same
        // check. API 26 and later use an effect from VibrationPattern, while older versions
        // vibrate for 200 ms. The second argument of startTone is the tone's duration in
        // milliseconds.
        Vibrator vibrator = (Vibrator) getSystemService("vibrator");
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationPattern.createEffect());
            } else {
                vibrator.vibrate(200L);
            }
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(3, 100);
            }
            toneGenerator.startTone(24, 200);
        }
        // Only codes pointing to the app's own hosts are handled
        if (!isAppHost(result)) {
            // A non-matching code shows a toast and closes the scanner instead of scanning again.
            Toast.makeText(this, 2132018660, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // App-host links without either /p/ path open in the in-app web view, and this activity is
        // not finished.
        if (!result.contains("app.example/p/") && !result.contains("mirror.example/p/")) {
            WebViewActivity.openWebView(binding.getRoot(), result, "");
            return;
        }
        DeviceRepository.getInstance().submitScan(result).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(28, this, result), new GlobalErrorConsumer(11));
        finish();
    }

    /**
     * Accepts only http or https URLs whose host equals one of two app domains or is a subdomain
     * of one, compared without regard to case. A host that only ends with a domain's text without
     * a dot before it fails, and an unparsable string or one with no scheme or host returns false.
     */
    private static boolean isAppHost(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            return false;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (!scheme.equals("https") && !scheme.equals("http")) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("app.example") || host.endsWith(".app.example")
                || host.equals("mirror.example") || host.endsWith(".mirror.example");
    }

    public void onClose(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEdgeToEdgeLayout();
        binding.scanView.setDelegate(this);
        ZXingView2 zxingView = binding.scanView;
        // decodeMode takes effect only once initDetector is called.
        zxingView.decodeMode = 4;
        zxingView.initDetector();
        // a true state restarts scanning
        viewModel.stateEvent.observe(this, state -> {
            if (Boolean.TRUE.equals(state)) {
                startScan();
            }
        });
    }

    @Override
    public final void onDestroy() {
        ZXingView2 scannerView = binding.scanView;
        scannerView.stopCamera();
        // Clearing the delegate drops the scan view's reference to this activity before it is
        // destroyed.
        scannerView.delegate = null;
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every start, so returning to the screen restarts the camera that onStop
        // stopped.
        if (PermissionUtils.hasPermission("CAMERA")) {
            startScan();
            return;
        }
        // OK asks for the camera and starts scanning once granted; cancel closes the scanner.
        AlertDialog dialog = DialogHelper.showConfirmDialog(this, getString(2132018352), getString(2132018351),
                new MultiListener(this, 8));
        // Button -1 is the dialog's positive button and -2 its negative one, matching the
        // DialogInterface constants.
        dialog.getButton(-1).setText(2132017360);
        dialog.getButton(-1).setTextColor(AndroidUtils.getColor(2131099727));
        dialog.getButton(-2).setText(2132017225);
    }

    @Override
    public final void onStop() {
        // Paired with onStart, so the camera is stopped whenever the screen is no longer visible.
        binding.scanView.stopCamera();
        super.onStop();
    }
}
