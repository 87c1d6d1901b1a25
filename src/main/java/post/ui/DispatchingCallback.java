/*
 * Adapts many single-method callback interfaces into one class: each instance holds a type code, a
 * target and an argument, and each callback casts those two objects to whatever it needs before
 * forwarding or doing the work itself. Only subscribe(SingleEmitter) and onAddExtra switch on
 * type; every other callback ignores it. The caller must therefore build each instance with the
 * type, target and argument that the callback it registers for expects, or a ClassCastException
 * follows. The Single branches block the subscribing thread to produce a downloaded image, a
 * compressed image, a vCard, a PDF or print output, and the two coroutine paths bridge a suspend
 * block to a Single or a Completable.
 */
package post.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Camera;
import android.location.Address;
import android.location.Location;
import android.os.ParcelFileDescriptor;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.customview.widget.Openable;

import cn.alrilin.qrcode.zxing.ZXingView2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.businessCard.BusinessCardViewModel;
import com.garlador.client.ui.pet.PetInfoV2ViewModel;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.walk.WalkFinishActivity;
import com.sigmob.sdk.base.common.ae;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.tencent.gaya.foundation.internal.OaidFetcher;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tmsqmsp.oaid2.IVendorCallback;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import app.analytics.ImageUtil;
import app.analytics.ScreenUtil;
import app.notes.GlobalErrorConsumer;
import app.print.PetInfoPrintAdapter;
import app.ui.bridge.MultiTypeCallback;
import app.util3.AndroidUtils;
import app.util3.LocationClient;
import app.util3.PdfReportWriter;
import app.walk.callbacks.SnapshotReadyListener;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import com.google.mlkit.vision.barcode.common.Barcode;
import review.AbstractReviewInfo;
import review.ReviewInfo;
import review.ReviewResultReceiver;
import app.rating.ReviewFlow;
import rxbridge.CoroutineCancellable;
import rxbridge.RxCoroutine;
import scan.ArtDetailHolder;
import app.session.UserSession;
import app.config2.AppConfig;

/**
 * Shared callback that forwards to one of several actions, chosen by {@code type}.
 */
public final class DispatchingCallback implements SingleOnSubscribe, TencentMap.SnapshotReadyCallback,
        NavigationView.OnNavigationItemSelectedListener, CallbackToFutureAdapter.Resolver, IVendorCallback,
        OnApplyWindowInsetsListener, OnCompleteListener, ae.a_2, com.sigmob.sdk.mraid.m_2.a_2,
        com.sigmob.sdk.videoAd.l_2, CompletableOnSubscribe, OnSuccessListener {
    /**
     * Branch selector for the two type-switching callbacks; any value not listed in a switch falls
     * to that switch's default branch.
     */
    public final int type;
    /**
     * Primary object the callback acts on; its runtime class depends entirely on which callback
     * and type the instance was built for.
     */
    public final Object target;
    /**
     * Secondary object passed along with target, such as a view, frame rectangle, listener,
     * suspend block or file descriptor, again cast according to the callback that runs.
     */
    public final Object argument;

    /**
     * Stores the three values as given; nothing checks here that target and argument match the
     * callback that will later run.
     */
    public DispatchingCallback(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Passes the reward info and text, plus argument cast back to this same listener interface and
     * target cast to the rewarded-video ad, to that ad class's static j.
     */
    @Override // com.sigmob.sdk.videoAd.l_2
    public final void onVideoAdRewarded(WindRewardInfo windRewardInfo, String text) {
        WindRewardVideoAd.j((com.sigmob.sdk.videoAd.l_2) this.argument, windRewardInfo, (WindRewardVideoAd) this.target, text);
    }

    /**
     * Reports the navigation bar's bottom inset in pixels to the Consumer in target, e.g. a
     * gesture bar of 48 px delivers Integer 48.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ((Consumer) this.target).accept(Integer.valueOf(windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom));
        // Removing the listener from the view in argument makes the report a one-time event for
        // this registration.
        ViewCompat.setOnApplyWindowInsetsListener((View) this.argument, null);
        // The insets are returned unconsumed, so the view's children still receive them.
        return windowInsetsCompat;
    }

    /**
     * Takes the first of the decoded results. When the scan config asks for result points or
     * auto-zoom, it maps that result's points from preview to view coordinates. Every path that
     * returns normally ends by releasing decodeSemaphore, including a null or empty list.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ZXingView2 zxingView = (ZXingView2) this.target;
        RectF frameRect = (RectF) this.argument;
        List list = (List) obj;
        Semaphore semaphore = ZXingView2.decodeSemaphore;
        boolean handled = false;
        if (list != null && !list.isEmpty()) {
            zxingView.result = (Barcode) list.get(0);
            ArtDetailHolder config = zxingView.scanBoxView;
            if ((config != null && config.showLocationPoint) || (config != null && config.autoZoom)) {
                Point[] points = zxingView.result.getCornerPoints();
                // With no corner points or only one, result stays set but resultPoints is left as
                // it was.
                if (points != null && points.length >= 2) {
                    PointF[] pointFs = new PointF[points.length];
                    for (int i = 0; i < points.length; i++) {
                        Point point = points[i];
                        pointFs[i] = new PointF(point.x, point.y);
                    }
                    ArtDetailHolder currentConfig = zxingView.scanBoxView;
                    boolean autoZoom = currentConfig != null && currentConfig.autoZoom;
                    String text = zxingView.result.getRawValue();
                    if (pointFs.length != 0) {
                        try {
                            // Preview size and facing are read from the live camera each time; if
                            // reading them or mapping throws, the catch below only clears
                            // resultPoints and keeps result.
                            Camera.Size previewSize = zxingView.camera.getParameters().getPreviewSize();
                            // Facing 1 is passed to transformPoint as the front-camera flag,
                            // together with the current display rotation and the frame rectangle
                            // from argument.
                            boolean isFrontCamera = zxingView.cameraFacing == 1;
                            int rotation = ScreenUtil.getRotation(zxingView.getContext());
                            PointF[] viewPoints = new PointF[pointFs.length];
                            for (int i = 0; i < pointFs.length; i++) {
                                PointF pointF = pointFs[i];
                                viewPoints[i] = zxingView.transformPoint(pointF.x, pointF.y, previewSize.width, previewSize.height, isFrontCamera, rotation, frameRect);
                            }
                            // Stores the mapped view-space points and schedules a redraw so they
                            // get drawn.
                            zxingView.resultPoints = viewPoints;
                            zxingView.postInvalidate();
                            if (autoZoom) {
                                // Only auto-zoom can set handled; with showLocationPoint alone the
                                // barcode is always kept.
                                handled = zxingView.handleAutoZoom(viewPoints, text);
                            }
                        } catch (Exception e) {
                            zxingView.resultPoints = null;
                            e.printStackTrace();
                        }
                    }
                    // When auto-zoom reports it handled the scan, result is cleared; with no
                    // auto-zoom or after an exception handled stays false and the barcode is kept.
                    if (handled) {
                        zxingView.result = null;
                    }
                }
            }
        }
        // Returns the permit to the shared static semaphore whatever came of the decode.
        ZXingView2.decodeSemaphore.release();
    }

    @Override // com.sigmob.sdk.base.common.ae.a_2
    public final void onAddExtra(Object obj) {
        // Types 9 and 10 pick their own forwarding calls; any other type, including the codes used
        // by the Single subscribe, takes the default branch and requires target to be a
        // JSONObject.
        switch (this.type) {
            case 9:
                com.sigmob.sdk.manager.b_2.a((com.sigmob.sdk.manager.b_2) this.target, (BaseAdUnit) this.argument, obj);
                return;
            case 10:
                com.sigmob.sdk.manager.b_2.e((String) this.target, (BaseAdUnit) this.argument, obj);
                return;
            default:
                com.sigmob.sdk.mraid.a_2.b((JSONObject) this.target, (BaseAdUnit) this.argument, obj);
                return;
        }
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) throws InterruptedException, ExecutionException, TimeoutException {
        switch (this.type) {
            case 0:
                Pattern pattern = PostsItemModel.URL_PATTERN;
                // Downloads the post's image into Glide's cache at original size
                // (Integer.MIN_VALUE is Glide's SIZE_ORIGINAL), waiting at most five minutes
                // before a TimeoutException fails the Single.
                File downloaded = com.bumptech.glide.Glide.with((View) this.argument).downloadOnly().load(((PostsItemModel) this.target).getUrl()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(5L, TimeUnit.MINUTES);
                // Appending .jpg to the cached path, e.g. a cache file abc.0 becomes abc.0.jpg,
                // gives the shared file an image extension.
                File imageFile = new File(downloaded.getPath() + ".jpg");
                downloaded.renameTo(imageFile);
                singleEmitter.onSuccess(imageFile);
                return;
            case 1:
                AppCompatImageView imageView = (AppCompatImageView) this.target;
                // Name is a random 0–999 number and the local timestamp, e.g.
                // cacheDir/417_<yyyyMMdd_HHmmss>.jpg; the random prefix makes two compressions in
                // the same second less likely to collide.
                String outputPath = imageView.getContext().getCacheDir().toString() + "/" + new Random().nextInt(1000) + "_"
                        + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(AndroidUtils.getLocale())).toString() + ".jpg";
                String compressedPath = ImageUtil.compressImageFile(imageView.getContext(), (String) this.argument, outputPath);
                // A null path from the compressor means compression failed, and the Single fails
                // with the message image error!.
                if (compressedPath == null) {
                    UserSession.emitError("image error!", singleEmitter);
                    return;
                } else {
                    singleEmitter.onSuccess(new File(compressedPath));
                    return;
                }
            case 2:
                BusinessCardViewModel businessCardViewModel = (BusinessCardViewModel) this.target;
                Context context = ((View) this.argument).getContext();
                BusinessCard businessCard = businessCardViewModel.card;
                // Builds vCard 3.0 text in memory; e.g. name Ann, prefix Dr and a null suffix give
                // the lines FN:Ann and N:;;Dr;;.
                StringBuilder vcard = new StringBuilder();
                String name = businessCard.name;
                String namePrefix = businessCard.namePrefix;
                // Null prefix or suffix become empty strings so the text null never lands in the
                // card.
                if (namePrefix == null) {
                    namePrefix = "";
                }
                String nameSuffix = businessCard.nameSuffix;
                if (nameSuffix == null) {
                    nameSuffix = "";
                }
                vcard.append(androidx.concurrent.futures.StringAndMathUtils.concat("BEGIN:VCARD\nVERSION:3.0\nFN:", name, "\nN:;;", namePrefix, ";"));
                vcard.append(nameSuffix);
                vcard.append(";\n");
                if (businessCard.bigPhotoUrl != null) {
                    // Photo URL is the object-storage base, the stored path and a _320x320 suffix
                    // appended in that order.
                    String photoUrl = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder().append(AppConfig.ossBaseUrl), businessCard.bigPhotoUrl, "_320x320");
                    try {
                        // Loads the photo synchronously with no timeout; a load failure is only
                        // logged, and the card is written without a PHOTO line.
                        Bitmap bitmap = com.bumptech.glide.Glide.with(context).asBitmap().load(photoUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                        byte[] photoBytes = null;
                        if (bitmap != null) {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // The bitmap is re-encoded as JPEG at quality 80 to match the
                            // TYPE=JPEG label.
                            bitmap.compress(compressFormat, 80, byteArrayOutputStream);
                            photoBytes = byteArrayOutputStream.toByteArray();
                        }
                        vcard.append("PHOTO;TYPE=JPEG;ENCODING=B:");
                        // Flag 2 is Base64.NO_WRAP, so the encoder adds no line breaks and the
                        // folding below is the only wrapping.
                        String encodedPhoto = Base64.encodeToString(photoBytes, 2);
                        // Folds the Base64 photo into continuation lines, each starting with a space
                        int min = Math.min(encodedPhoto.length(), 48);
                        vcard.append(encodedPhoto, 0, min);
                        vcard.append("\n");
                        // The 27-character PHOTO prefix plus 48 characters makes a 75-character
                        // first line; e.g. a 200-character encoding then gets continuation lines
                        // holding characters 48–121, 122–195 and 196–199, each with a leading
                        // space.
                        while (min < encodedPhoto.length()) {
                            vcard.append(" ");
                            vcard.append(encodedPhoto, min, Math.min(encodedPhoto.length(), min + 74));
                            vcard.append("\n");
                            min += 74;
                        }
                    } catch (Exception photoError) {
                        photoError.printStackTrace();
                    }
                }
                String jobCompany = businessCard.jobCompany;
                // ORG and TITLE lines are written only for non-null, non-empty values.
                if (jobCompany != null && !jobCompany.isEmpty()) {
                    vcard.append("ORG:" + businessCard.jobCompany + "\n");
                }
                String jobTitle = businessCard.jobTitle;
                if (jobTitle != null && !jobTitle.isEmpty()) {
                    vcard.append("TITLE:" + businessCard.jobTitle + "\n");
                }
                // Field type 0 becomes a cell-phone TEL line and type 1 an EMAIL line; any other
                // field type is left out of the card.
                for (BusinessCard.CardField cardField : businessCard.fieldList) {
                    int fieldType = cardField.type;
                    if (fieldType == 0) {
                        vcard.append("TEL;TYPE=CELL:" + cardField.content + "\n");
                    } else if (fieldType == 1) {
                        vcard.append("EMAIL:" + cardField.content + "\n");
                    }
                }
                vcard.append("END:VCARD");
                // Always writes the same cache file tmp.vcf, replacing any earlier card, using the
                // default charset for the bytes.
                File vcardFile = new File(context.getCacheDir(), "tmp.vcf");
                try (FileOutputStream fileOutputStream = new FileOutputStream(vcardFile)) {
                    fileOutputStream.write(vcard.toString().getBytes());
                } catch (IOException writeError) {
                    // A write failure is turned into a null file so the Single fails with a fixed
                    // message rather than the IOException.
                    vcardFile = null;
                }
                if (vcardFile != null) {
                    singleEmitter.onSuccess(vcardFile);
                    return;
                } else {
                    UserSession.emitError("Create vcard failed", singleEmitter);
                    return;
                }
            case 15:
                View view = (View) this.argument;
                PetInfoV2ViewModel petInfoV2ViewModel = (PetInfoV2ViewModel) this.target;
                // Draws a new LETTER-size report: header, page number and pet details always, then
                // the health, diet, behavior and grooming sections in that order, each only when
                // the view model holds one.
                try {
                    PdfReportWriter pdfReportWriter = new PdfReportWriter(view.getContext());
                    pdfReportWriter.initPage(PDRectangle.LETTER);
                    pdfReportWriter.drawLogoHeader();
                    pdfReportWriter.drawPageNumber();
                    pdfReportWriter.drawPetDetail(petInfoV2ViewModel.pet);
                    HealthEntity healthEntity = petInfoV2ViewModel.healthRecord;
                    if (healthEntity != null) {
                        pdfReportWriter.drawHealthSection(healthEntity);
                    }
                    DietEntity dietEntity = petInfoV2ViewModel.diet;
                    if (dietEntity != null) {
                        pdfReportWriter.drawDietSection(dietEntity);
                    }
                    BehaviorEntity behaviorEntity = petInfoV2ViewModel.behavior;
                    if (behaviorEntity != null) {
                        pdfReportWriter.drawBehaviorSection(behaviorEntity);
                    }
                    GroomingEntity groomingEntity = petInfoV2ViewModel.groomingRecord;
                    if (groomingEntity != null) {
                        pdfReportWriter.drawGroomingSection(groomingEntity);
                    }
                    // Saved to the fixed cache file tmp.pdf, replacing any earlier report.
                    File pdfFile = new File(view.getContext().getCacheDir(), "tmp.pdf");
                    pdfReportWriter.saveToFile(pdfFile);
                    singleEmitter.onSuccess(pdfFile);
                    return;
                } catch (IOException | InterruptedException | ExecutionException reportError) {
                    singleEmitter.onError(reportError);
                    return;
                }
            case 14:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.argument;
                PetInfoPrintAdapter petInfoPrintAdapter = (PetInfoPrintAdapter) this.target;
                // Reuses the print adapter's own writer and its stored pet records instead of a
                // new writer and makes no initPage call here; drawing order and null checks match
                // case 15.
                try {
                    PdfReportWriter printWriter = petInfoPrintAdapter.pdfWriter;
                    printWriter.drawLogoHeader();
                    printWriter.drawPageNumber();
                    printWriter.drawPetDetail(petInfoPrintAdapter.pet);
                    HealthEntity healthEntity = petInfoPrintAdapter.health;
                    if (healthEntity != null) {
                        printWriter.drawHealthSection(healthEntity);
                    }
                    DietEntity dietEntity = petInfoPrintAdapter.diet;
                    if (dietEntity != null) {
                        printWriter.drawDietSection(dietEntity);
                    }
                    BehaviorEntity behaviorEntity = petInfoPrintAdapter.behavior;
                    if (behaviorEntity != null) {
                        printWriter.drawBehaviorSection(behaviorEntity);
                    }
                    GroomingEntity groomingEntity = petInfoPrintAdapter.grooming;
                    if (groomingEntity != null) {
                        printWriter.drawGroomingSection(groomingEntity);
                    }
                    // Writes the finished document into the print framework's file descriptor; the
                    // stream is closed before success is signalled.
                    try (FileOutputStream printStream = new FileOutputStream(descriptor.getFileDescriptor())) {
                        printWriter.saveToStream(printStream);
                    }
                    // Success carries only TRUE, since the output went to the descriptor rather
                    // than to a file.
                    singleEmitter.onSuccess(Boolean.TRUE);
                    return;
                } catch (IOException | InterruptedException | ExecutionException printError) {
                    singleEmitter.onError(printError);
                    return;
                }
            case 16:
                MainActivity mainActivity = (MainActivity) this.target;
                DataCache dataCache = DataCache.getInstance();
                // Reads saved unit settings; when none are saved, defaults to settings based on
                // location.
                UnitSettings unitSettings = dataCache.getObject("mes_units", UnitSettings.class);
                if (unitSettings == null) {
                    unitSettings = new UnitSettings();
                    unitSettings.baseOnLocation = true;
                }
                if (unitSettings.baseOnLocation) {
                    // Geocodes the location in argument; only a non-empty result updates the
                    // country code and the cached settings.
                    List addresses = LocationClient.getAddresses(mainActivity, (Location) this.argument);
                    if (addresses != null && !addresses.isEmpty()) {
                        unitSettings.countryCode = ((Address) addresses.get(0)).getCountryCode();
                        dataCache.putObject("mes_units", unitSettings);
                    }
                    // Settings are posted whenever units follow location, even when geocoding
                    // returned no address.
                    MultiTypeCallback.getInstance().postRequest(unitSettings).subscribe(new GlobalErrorConsumer(9), new GlobalErrorConsumer(11));
                    return;
                }
                // With units not based on location, nothing is geocoded, cached or posted.
                return;
            // Runs the suspend block (a Function2) in argument as a coroutine in a context derived from target.
            default:
                CoroutineContext parentContext = (CoroutineContext) this.target;
                CoroutineContext coroutineContext = CoroutineContextKt.newCoroutineContext(EmptyCoroutineContext.INSTANCE, parentContext);
                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                // Adds the default dispatcher only when the context has no interceptor of its own,
                // so a dispatcher the caller supplied is kept.
                if (coroutineContext != scheduler && coroutineContext.get(ContinuationInterceptor.Key) == null) {
                    coroutineContext = coroutineContext.plus(scheduler);
                }
                RxCoroutine coroutine = new RxCoroutine(coroutineContext, singleEmitter, 1);
                // Registered before start, so disposing the Single cancels the coroutine through
                // CoroutineCancellable.
                singleEmitter.setCancellable(new CoroutineCancellable(coroutine));
                coroutine.start(CoroutineStart.DEFAULT, coroutine, (Function2) this.argument);
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Runs the block on the executor and completes the future with its result or failure; a
        // future cancelled before the block starts skips it.
        Executor executor = (Executor) this.target;
        Function0 block = (Function0) this.argument;
        // Shared between the cancellation listener and the task; it is read once, before the block
        // runs, so a cancel arriving mid-run does not interrupt the block.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        // Runnable::run as the executor runs the listener directly on whichever thread cancels the
        // future.
        completer.addCancellationListener(() -> cancelled.set(true), Runnable::run);
        executor.execute(() -> {
            if (cancelled.get()) {
                return;
            }
            try {
                completer.set(block.invoke());
            } catch (Throwable t) {
                // Catching Throwable makes even errors fail the future instead of escaping into
                // the executor.
                completer.setException(t);
            }
        });
        // The returned object serves only as the future's debug tag shown by its toString.
        return Unit.INSTANCE;
    }

    @Override // com.sigmob.sdk.mraid.m_2.a_2
    public final void onFailure(com.sigmob.sdk.mraid.f failure) {
        // Passes target, argument and the failure to a static method of target's class.
        com.sigmob.sdk.mraid.c.b((com.sigmob.sdk.mraid.c) this.target, (com.sigmob.sdk.mraid.k_2) this.argument, failure);
    }

    /**
     * Same as the default branch of the Single subscribe, but completing a Completable, with mode 0
     * instead of 1.
     */
    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        // Target must be a CoroutineContext and argument the suspend block, exactly as in the
        // Single version.
        CoroutineContext parentContext = (CoroutineContext) this.target;
        CoroutineContext coroutineContext = CoroutineContextKt.newCoroutineContext(EmptyCoroutineContext.INSTANCE, parentContext);
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        if (coroutineContext != scheduler && coroutineContext.get(ContinuationInterceptor.Key) == null) {
            coroutineContext = coroutineContext.plus(scheduler);
        }
        RxCoroutine coroutine = new RxCoroutine(coroutineContext, completableEmitter, 0);
        // Disposing the Completable cancels the running coroutine through this cancellable.
        completableEmitter.setCancellable(new CoroutineCancellable(coroutine));
        coroutine.start(CoroutineStart.DEFAULT, coroutine, (Function2) this.argument);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // A failed request for review info is ignored and no review flow starts.
        if (task.isSuccessful()) {
            AbstractReviewInfo abstractReviewInfo = (AbstractReviewInfo) task.getResult();
            Task reviewTask;
            ReviewFlow reviewFlowHost = (ReviewFlow) this.target;
            ReviewInfo reviewInfo = (ReviewInfo) abstractReviewInfo;
            // A no-op review info completes at once with a null result; otherwise the wrapper
            // activity is launched and the flow waits on its result.
            if (reviewInfo.noOp) {
                reviewTask = Tasks.forResult(null);
            } else {
                Activity activity = (Activity) this.argument;
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.pendingIntent);
                // Carries the caller window's system UI visibility flags to the wrapper activity
                // under window_flags.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                // taskCompletionSource is given only to this receiver, which uses the host's
                // handler, so reviewTask can complete only through it.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewFlowHost.handler, taskCompletionSource));
                activity.startActivity(intent);
                reviewTask = taskCompletionSource.getTask();
            }
            // Both the immediate and the launched paths end with the same completion listener.
            reviewTask.addOnCompleteListener(new androidx.constraintlayout.core.state.StatelessCallbacks(9));
        }
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // A handled item closes the drawer or bottom sheet that holds the navigation view.
        NavigationView navigationView = (NavigationView) this.argument;
        // NavigationUI decides whether the item maps to a destination of the NavController in
        // target; false leaves the container open and is returned as-is.
        boolean handled = NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.target);
        if (handled) {
            ViewParent parent = navigationView.getParent();
            // An Openable parent such as a drawer is closed; otherwise any bottom sheet behavior
            // found for the view is hidden, and with none found nothing is closed.
            if (parent instanceof Openable) {
                ((Openable) parent).close();
            } else {
                BottomSheetBehavior<?> behavior = NavigationUI.findBottomSheetBehavior(navigationView);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        }
        return handled;
    }

    @Override // com.tencent.tmsqmsp.oaid2.IVendorCallback
    public final void onResult(boolean success, String firstId, String secondId) {
        ((OaidFetcher) this.target).notifyResult((Streams.Callback) this.argument, success, firstId, secondId);
    }

    @Override // com.tencent.tencentmap.mapsdk.maps.TencentMap.SnapshotReadyCallback
    public final void onSnapshotReady(Bitmap bitmap) {
        WalkFinishActivity walkFinishActivity = (WalkFinishActivity) this.target;
        // Shows the map snapshot in the share image before the follow-up step runs.
        walkFinishActivity.binding.shareImage.setImageBitmap(bitmap);
        // Posting to the share image's queue runs the follow-up after this callback returns, with
        // the bitmap already set.
        walkFinishActivity.binding.shareImage.post(new TaskRunnable2(13, walkFinishActivity, (SnapshotReadyListener) this.argument));
    }
}
