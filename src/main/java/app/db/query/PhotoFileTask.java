/*
 * Serves several unrelated callbacks from one class whose two general fields change meaning with
 * the constructor used. With a factory function it caches serializers per Java class; with a view
 * and a source it shares an exported QR code file or, as an RxJava single, copies an image into
 * the photo folder and announces it to the media scanner; with a database it exposes that database
 * to paging sources. Each callback casts host and payload, so it works only on an instance built
 * by the matching constructor.
 */
package app.db.query;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;
import com.garlador.client.ui.pet.PetQRCodeActivity;

import app.cache.CachedSerializer;
import app.cache.SerializerLookup;
import permission.ActionCallback;
import kotlin.io.FilesKt;
import app.config2.AppConfig;
import app.db.insert.MultiEntityInsertAdapter;
import app.util3.AndroidUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public final class PhotoFileTask implements SerializerLookup, SingleOnSubscribe, ActionCallback {
    // The database its actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    /**
     * A ConcurrentHashMap cache, the QR code activity, the view model, a list's map or an insert
     * adapter, depending on the constructor.
     */
    public final Object host;
    /**
     * The factory function, a View, a list, or the database, depending on the constructor.
     */
    public final Object payload;

    public PhotoFileTask(View view, Object source) {
        this.host = source;
        this.payload = view;
    }

    public PhotoFileTask(Function1 function1) {
        this.payload = function1;
        this.host = new ConcurrentHashMap();
    }

    public PhotoFileTask(ArrayList list, Map map) {
        this.payload = list;
        this.host = map;
    }

    /**
     * payload repeats the database so code reading payload, such as LifeSearchPagingSource, finds
     * it there.
     */
    public PhotoFileTask(AppDatabase_Impl database) {
        this.database = database;
        this.payload = database;
        this.host = new MultiEntityInsertAdapter(7);
    }

    // one cached entry per Java class, created on first request
    @Override
    public KSerializer resolve(KClass type) {
        ConcurrentHashMap map = (ConcurrentHashMap) this.host;
        Class javaClass = JvmClassMappingKt.getJavaClass(type);
        // Fast path: an existing entry is returned without calling the factory.
        Object obj = map.get(javaClass);
        if (obj == null) {
            obj = new CachedSerializer((KSerializer) ((Function1) this.payload).invoke(type));
            // If two threads miss at once, putIfAbsent keeps whichever entry landed first and the
            // other discards its own, so every caller gets the same serializer for a class.
            Object existing = map.putIfAbsent(javaClass, obj);
            if (existing != null) {
                obj = existing;
            }
        }
        return ((CachedSerializer) obj).serializer;
    }

    @Override
    public void onGranted(ArrayList imageUrls) {
        int i2 = PetQRCodeActivity.defaultIndex;
        // Needs the instance built with the activity as source and a View as payload.
        File qrCodeFile = ((PetQRCodeActivity) this.host).exportQrCodeFile();
        AndroidUtils.shareImage(((View) this.payload).getContext(), qrCodeFile);
    }

    @Override
    public void onDenied(ArrayList carouselItems, ArrayList data) {
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws InterruptedException, ExecutionException, TimeoutException {
        CalleRixViewModel CalleRixViewModel = (CalleRixViewModel) this.host;
        View view = (View) this.payload;

        if (CalleRixViewModel.imageFile == null || !CalleRixViewModel.imageFile.exists()) {
            // Glide fetches the image at original size and this thread blocks for up to five
            // minutes; a failure or timeout throws out of subscribe and the single ends with an
            // error.
            CalleRixViewModel.imageFile = Glide.with(view).downloadOnly().load(CalleRixViewModel.getImagePath()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(5, TimeUnit.MINUTES);
        }
        long currentTimeMillis = System.currentTimeMillis();
        int random = new Random().nextInt(1000);
        // The name is the current time in milliseconds, an underscore and a random number from 0
        // to 999, for example <millis>_427.jpg.
        File photo = new File(AppConfig.photoDir,  currentTimeMillis + "_" + random + ".jpg");
        FilesKt.copyTo(CalleRixViewModel.imageFile, photo, true, 8192);
        // Later calls copy from this new file, since the view model now points at it.
        CalleRixViewModel.imageFile = photo;
        //上报媒体库
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(photo));
        view.getContext().sendBroadcast(scanIntent);

        emitter.onSuccess(CalleRixViewModel.imageFile);
    }
}
