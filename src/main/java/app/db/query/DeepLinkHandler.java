/*
 * Bundles several unrelated jobs in one class, chosen by which constructor built the instance. The
 * two Object fields target and holder hold different types for each constructor, and resolve,
 * handleInstallReferrer and encode cast them back to the types they need. Built with a serializer
 * factory, resolve caches serializers by class and argument types. Built with a MainActivity and a
 * ReferrerClient, handleInstallReferrer reads install-referrer data, then the clipboard, to submit
 * a share code or open a family join page. Built with a BitmapPool and a ResourceEncoder, encode
 * writes a drawable's bitmap through the wrapped encoder.
 */
package app.db.query;

import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.UrlRouter;
import app.db.insert.MultiEntityInsertAdapter;
import app.netstats.PetHealthDialogClickListener;
import app.repository.ShareRepository;
import app.result.ResultBox;
import app.serializer.TypeKey;
import app.serializer.TypeLookupEntry;
import app.serializer.TypeSerializerLookup;
import app.service.ReferrerClient;
import app.util3.AndroidUtils;

import com.garlador.client.data.DataCache;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.obtaZo.ObtaZoCodeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class DeepLinkHandler implements TypeSerializerLookup, ResourceEncoder {
    // The database its actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    /**
     * Its type depends on the constructor: an AtomicReference, the serializer factory, the
     * ReferrerClient, the BitmapPool or the database.
     */
    public final Object target;
    /**
     * Paired with target: an ArrayMap, the serializer cache map, the MainActivity, the wrapped
     * ResourceEncoder or an insert adapter.
     */
    public final Object holder;

    public DeepLinkHandler() {
        this.target = new AtomicReference();
        this.holder = new ArrayMap();
    }


    /**
     * Uses a two-level cache. The outer map holds one TypeLookupEntry per Java class of module,
     * and the inner table maps the list of wrapped argument types to a ResultBox. On a miss the
     * factory runs in the calling thread, so two racing threads may both run it, but both return
     * the same box.
     */
    @Override
    public Object resolve(KClass module, ArrayList argTypes) {
        ConcurrentHashMap pool = (ConcurrentHashMap) this.holder;
        Class cls = JvmClassMappingKt.getJavaClass(module);
        // Get-or-create without locking: when putIfAbsent reports an entry another thread already
        // stored, that entry is used, so all callers share one inner table per class.
        Object computing = pool.get(cls);
        if (computing == null) {
            computing = new TypeLookupEntry();
            Object racer = pool.putIfAbsent(cls, computing);
            if (racer != null) {
                computing = racer;
            }
        }
        TypeLookupEntry cache = (TypeLookupEntry) computing;
        // The list of wrappers is the inner lookup key, so the same types in a different order
        // form a different key.
        ArrayList wrappedTypes = new ArrayList(argTypes.size());
        Iterator iterator = argTypes.iterator();
        while (iterator.hasNext()) {
            KType provider = (KType) iterator.next();
            wrappedTypes.add(new TypeKey(provider));
        }
        ConcurrentHashMap table = cache.serializers;

        Object existing = table.get(wrappedTypes);
        if (existing == null) {
            Function2 serializerFactory = (Function2) this.target;
            Object result;
            // A throwing factory does not propagate: the exception becomes a Kotlin failure value,
            // which is boxed and cached like a serializer. Later calls with the same key return
            // that failure without running the factory again.
            try {
                result = (KSerializer) serializerFactory.invoke(module, argTypes);
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            ResultBox serializerResult = new ResultBox(result);

            // If another thread stored a box first, that box wins and this call's result is
            // dropped.
            existing = table.putIfAbsent(wrappedTypes, serializerResult);
            if (existing == null) {
                existing = serializerResult;
            }
        }

        ResultBox serializerResult = (ResultBox) existing;
        // This is either the KSerializer or the failure object made above; the caller must tell
        // them apart.
        return serializerResult.value;
    }

    /**
     * Any response code other than 0 reaches the default branch, which does nothing.
     */
    public void handleInstallReferrer(int responseCode) {
        ReferrerClient client = (ReferrerClient) this.target;
        switch (responseCode) {
            case 0:
                try {
                    PetHealthDialogClickListener info = client.fetchDetails();
                    BaseBundle bundle = (Bundle) info.payload;
                    MainActivity activity;
                    // If the bundle has no install_referrer entry, this is null and the split
                    // below throws; the catch swallows it.
                    String referrerUrl = bundle.getString("install_referrer");
                    Long installTime = Long.valueOf(bundle.getLong("install_begin_timestamp_seconds"));

                    // Stored before any parsing, so the install time is cached even when no code
                    // is found or parsing fails.
                    DataCache.getInstance().putObject("appInstallTime", installTime);

                    // Each &-separated part is checked, and the first part containing utm_medium
                    // whose value fits a format ends the method. Example:
                    // utm_source=x&utm_medium=$AB12$ gives code $AB12$ and share code AB12.
                    String[] parts = referrerUrl.split("&");
                    for (String part : parts) {
                        activity = (MainActivity) this.holder;
                        if (part.contains("utm_medium")) {
                            String code = part.replace("utm_medium=", "");
                            // Check sharing code $ format
                            if (code.matches("^\\$[A-Za-z\\d]+\\$$")) {
                                // matches needs the whole value to be one alphanumeric run between
                                // two dollar signs, so removing every $ leaves just that run.
                                String actualCode = code.replaceAll("\\$", "");

                                // subscribe starts the submission without waiting for it; the
                                // return still runs the finally block, so the client is
                                // disconnected.
                                ShareRepository.getInstance().submitShareCode(actualCode, installTime, false)
                                        .subscribe();
                                return;
                            }
                            // Check family join code ! format
                            if (code.matches("^\\![A-Za-z\\d]+\\!$")) {
                                // Same shape with ! as delimiter; the stripped code is appended to
                                // the family join address, which is opened from the activity's
                                // root layout.
                                String familyCode = code.replaceAll("\\!", "");
                                ConstraintLayout container = activity.binding.rootLayout;
                                int flag = ObtaZoCodeActivity.DEFAULT_FLAG;
                                UrlRouter.openAnimated(container,
                                        "https://www.garlador.com/app/family/join?code=" + familyCode);
                                return;
                            }
                        }
                    }
                    // Reached only when no referrer part matched; the clipboard is the fallback
                    // source of a code.
                    activity = (MainActivity) this.holder;
                    String clipboardText = AndroidUtils.getClipboardText();

                    // Check clipboard sharing code format
                    if (clipboardText != null && clipboardText.matches("\\$PetCircle<[A-Za-z\\d]+>PetCircle\\$")) {
                        // 11 is the length of the opening marker searched here, so startIdx lands
                        // on the first code character, and endIdx is where the closing marker
                        // starts. Example: with the opener at index 0 and code XY9, startIdx is
                        // 11, endIdx 14, and the code is XY9.
                        int startIdx = clipboardText.indexOf("$PetCircle<") + 11;
                        int endIdx = clipboardText.indexOf(">PetCircle$");
                        String sharingCode = clipboardText.substring(startIdx, endIdx);
                        ShareRepository.getInstance().submitShareCode(sharingCode, installTime, false).subscribe();
                        // Clearing the clipboard keeps the same code from being submitted again on
                        // a later run.
                        AndroidUtils.copyToClipboard("");
                        return;
                    }

                    // Check clipboard family join code format
                    if (clipboardText != null && clipboardText.matches("\\!PetLens<[A-Za-z\\d]+>PetLens\\!")) {
                        // 9 is the length of this shorter opening marker, worked out the same way
                        // as above.
                        int startIdx = clipboardText.indexOf("!PetLens<") + 9;
                        int endIdx = clipboardText.indexOf(">PetLens!");
                        String familyCode = clipboardText.substring(startIdx, endIdx);
                        ConstraintLayout container = activity.binding.rootLayout;
                        int flag = ObtaZoCodeActivity.DEFAULT_FLAG;
                        UrlRouter.openAnimated(container, "https://www.garlador.com/app/family/join?code=" + familyCode);
                        AndroidUtils.copyToClipboard("");
                        return;
                    }
                } catch (Exception e) {
                    // Failures while reading the referrer or clipboard are ignored.
                } finally {
                    // Runs on every path through case 0, including the early returns and swallowed
                    // exceptions.
                    client.disconnect();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tells Glide that what this encoder writes is the transformed resource.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.TRANSFORMED;
    }

    /**
     * Takes the BitmapDrawable out of the Resource and wraps its bitmap in a BitmapResource tied
     * to the pool in target. It then returns whatever the encoder in holder reports for writing
     * that bitmap to file.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        BitmapDrawable drawable = (BitmapDrawable) ((Resource) data).get();
        BitmapPool bitmapPool = (BitmapPool) this.target;
        BitmapResource pooledBitmap = BitmapResource.obtain(drawable.getBitmap(), bitmapPool);
        return ((ResourceEncoder) this.holder).encode(pooledBitmap, file, options);
    }

    /**
     * Glide encoder role: the pool for wrapping bitmaps, and the encoder that does the actual
     * writing.
     */
    public DeepLinkHandler(BitmapPool bitmapPool, ResourceEncoder drawableEncoder) {
        this.target = bitmapPool;
        this.holder = drawableEncoder;
    }

    /**
     * Database role: the database is kept both in database and in target, and an insert adapter
     * built with 25 goes in holder.
     */
    public DeepLinkHandler(AppDatabase_Impl database) {
        this.database = database;
        this.target = database;
        this.holder = new MultiEntityInsertAdapter(25);
    }


    /**
     * Serializer-cache role: holder must be a ConcurrentHashMap because resolve casts it to one.
     */
    public DeepLinkHandler(Function2 serializerFactory) {
        this.target = serializerFactory;
        this.holder = new ConcurrentHashMap();
    }

    /**
     * Install-referrer role: holder gets the activity and target the client, the reverse of the
     * argument order.
     */
    public DeepLinkHandler(MainActivity mainActivity, ReferrerClient installReferrerClient) {
        this.holder = mainActivity;
        this.target = installReferrerClient;
    }


}
