/*
 * Bundles several unrelated jobs behind two untyped fields, source and target, whose real types
 * depend on the constructor, so each method works only on an instance set up for it. The
 * no-argument constructor gives a name list and a name-to-list map for getOrCreateList and
 * findAssignableTypes. The database constructor serves saveFeedback and insert, and the view-model
 * constructor serves the sign-out in onConfirm. Through the two-object constructor,
 * parseCharString reads the fields as strings for log text, onObtainBounds as a buffered stream
 * and onDecodeComplete as a stream holding an IOException.
 */
package app.db.query;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.room.util.DBUtil;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.garlador.client.collar.services.BleForegroundService;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.ui.setting.SettingViewModel;
import com.xiaomi.push.service.P_2;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.analytics.UrlRouter;
import app.ble.BleManager;
import app.dispatch.ResultConsumer;
import app.reactive.ResponseMapper;
import app.session2.DeviceManager;
import app.util3.DateChangeListener;
import app.network.login.LoginManager;
import app.util.DeviceIdProvider;
import org.apache.fontbox.cff.CharStringCommand;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import registry.cache.DecoderKey;

public final class FontCharStringParser implements DateChangeListener, Downsampler.DecodeCallbacks {
    public final Object source;
    public final Object target;

    // The database the feedback actions run on; callers read it under this name.
    public AppDatabase_Impl database;

    public FontCharStringParser(Object source, Object target) {
        this.source = source;
        this.target = target;
    }

    public FontCharStringParser(SettingViewModel settingViewModel, View view) {
        this.source = view;
        this.target = settingViewModel;
    }

    public FontCharStringParser() {
        this.source = new ArrayList();
        this.target = new HashMap();
    }

    /**
     * The database goes into source, which saveFeedback casts, and into database; target gets a
     * MultiEntityInsertAdapter built with 28.
     */
    public FontCharStringParser(AppDatabase_Impl appDatabase) {
        this.source = appDatabase;
        this.database = appDatabase;
        this.target = new app.db.insert.MultiEntityInsertAdapter(28);
    }

    // Pops an integer operand; a preceding "div" command is evaluated on the two values below it.
    public static Integer popIntegerOperand(ArrayList arrayList) throws IOException {
        // An empty list throws IndexOutOfBoundsException. Example: [..., 10, 3, div] pops the
        // command, then 3 as divisor, then 10, and returns 3, since int division truncates.
        Object remove = arrayList.remove(arrayList.size() - 1);
        if (remove instanceof Integer) {
            return (Integer) remove;
        }
        CharStringCommand cmd = (CharStringCommand) remove;
        int[] values = cmd.getKey().getValue();
        // Any command other than the 12 12 pair raises IOException, so the caller gets an Integer
        // or a failure, never a command.
        if (values[0] != 12 || values[1] != 12) {
            throw new IOException("Unexpected char string command: " + cmd.getKey());
        }
        // The divisor sits on top, so it comes off first; a zero divisor throws
        // ArithmeticException.
        int divisor = (Integer) arrayList.remove(arrayList.size() - 1);
        return Integer.valueOf(((Integer) arrayList.remove(arrayList.size() - 1)).intValue() / divisor);
    }

    /**
     * Registers the name once, keeping first-seen order in source, and returns the live list
     * stored for it, creating an empty one on first use, so the caller's additions land in the
     * map. Both this and findAssignableTypes lock the instance, so registration and lookup do not
     * interleave.
     */
    public synchronized List getOrCreateList(String format) {
        List<DecoderKey> list;
        if (!((ArrayList) this.source).contains(format)) {
            ((ArrayList) this.source).add(format);
        }
        list = (List) ((HashMap) this.target).get(format);
        if (list == null) {
            list = new ArrayList<>();
            ((HashMap) this.target).put(format, list);
        }
        return list;
    }

    /**
     * Walks names in registration order and collects each output class whose key accepts cls as
     * input and is cls2 or a subtype, skipping repeats. Example: keys InputStream to Bitmap and
     * InputStream to BitmapDrawable, with cls FileInputStream and cls2 Object, yield both outputs
     * in that order.
     */
    public synchronized ArrayList findAssignableTypes(Class cls, Class cls2) {
        ArrayList<Class> arrayList;
        arrayList = new ArrayList<>();
        Iterator it = ((ArrayList) this.source).iterator();
        while (it.hasNext()) {
            List<DecoderKey> list = (List) ((HashMap) this.target).get((String) it.next());
            if (list != null) {
                for (DecoderKey decoderKey : list) {
                    Class inputClass = decoderKey.inputClass;
                    if (inputClass.isAssignableFrom(cls) && cls2.isAssignableFrom(decoderKey.outputClass) && !arrayList.contains(decoderKey.outputClass)) {
                        arrayList.add(decoderKey.outputClass);
                    }
                }
            }
        }
        return arrayList;
    }

    public void saveFeedback(FeedbackEntity feedbackEntity) {
        // Room's DBUtil.performBlocking runs the callback on the database in source as a write,
        // not read-only, inside a transaction, blocking the calling thread until it ends.
        DbActionCallback dbActionCallback = new DbActionCallback(11, this, feedbackEntity);
        DBUtil.performBlocking((AppDatabase_Impl) this.source, false, true, dbActionCallback);
    }

    /**
     * Stores one feedback row; the same write as saveFeedback.
     */
    public void insert(FeedbackEntity feedbackEntity) {
        saveFeedback(feedbackEntity);
    }

    /**
     * Appends one token per item to operands: Integers for numbers and CharStringCommand objects
     * for commands. Subroutine calls are expanded inline by recursing into subrs with the same
     * operands list.
     */
    public void parseCharString(byte[] bytes, ArrayList subrs, ArrayList operands) throws IOException {
        CharStringCommand charCommand;
        P_2 reader = new P_2(bytes);
        while (true) {
            if (reader.b < reader.a.length) {
                int readByte = reader.f();
                String fontName = (String) this.source;
                String glyphName = (String) this.target;
                // Byte 10 goes to the CALLSUBR branch at the end, byte 12 followed by 16 to the
                // branch that rewrites operands, and every other byte becomes a number or a plain
                // command.
                if (readByte != 10) {
                    if (readByte != 12 || reader.a(0) != 16) {
                        if (readByte < 0 || readByte > 31) {
                            if (readByte < 32 || readByte > 255) {
                                throw new IllegalArgumentException();
                            }
                            Integer value;
                            // Worked values: 139 gives 0, 32 gives -107 and 246 gives 107. For 247
                            // to 250 the following value is added, so 247 then 0 gives 108; for
                            // 251 to 254 it is subtracted, so 251 then 0 gives -108.
                            if (readByte < 32 || readByte > 246) {
                                if (readByte >= 247 && readByte <= 250) {
                                    value = Integer.valueOf(((readByte - 247) * 256) + reader.f() + 108);
                                } else if (readByte >= 251 && readByte <= 254) {
                                    value = Integer.valueOf((((-readByte) + 251) * 256) - reader.f() - 108);
                                } else {
                                    if (readByte != 255) {
                                        throw new IllegalArgumentException();
                                    }
                                    value = reader.e();
                                }
                            } else {
                                value = Integer.valueOf(readByte + (-139));
                            }
                            operands.add(value);
                        } else if (readByte == 12) {
                            charCommand = new CharStringCommand(readByte, reader.f());
                            operands.add(charCommand);
                        } else {
                            charCommand = new CharStringCommand(readByte);
                            operands.add(charCommand);
                        }
                    } else {
                        reader.c();
                        // The top two entries must be Integers, the index above the count, or a
                        // ClassCastException results.
                        Integer otherSubr = (Integer) operands.remove(operands.size() - 1);
                        Integer argCount = (Integer) operands.remove(operands.size() - 1);
                        ArrayDeque arrayDeque = new ArrayDeque();
                        // Index 0 pops two integers and one more entry, then appends 0 and a 12 16
                        // command. Index 1 appends 1 and a 12 16 command. Index 3 pops one
                        // integer, and any other index pops as many integers as the count.
                        int intValue = otherSubr.intValue();
                        if (intValue == 0) {
                            arrayDeque.push(popIntegerOperand(operands));
                            arrayDeque.push(popIntegerOperand(operands));
                            operands.remove(operands.size() - 1);
                            operands.add(0);
                            operands.add(new CharStringCommand(12, 16));
                        } else if (intValue != 1) {
                            if (intValue != 3) {
                                for (int i = 0; i < argCount.intValue(); i++) {
                                    arrayDeque.push(popIntegerOperand(operands));
                                }
                            } else {
                                arrayDeque.push(popIntegerOperand(operands));
                            }
                        } else {
                            operands.add(1);
                            operands.add(new CharStringCommand(12, 16));
                        }
                        // Each following 12 17 pair moves the deque's top back onto operands. Push
                        // and pop work at the same end, so values come back in their first order:
                        // [a, b] with count 2 pushes b then a, and two pairs append a then b. A
                        // pair that finds the deque empty throws NoSuchElementException.
                        while (reader.a(0) == 12 && reader.a(1) == 17) {
                            reader.c();
                            reader.c();
                            operands.add(arrayDeque.pop());
                        }
                        if (arrayDeque.size() > 0) {
                            Log.w("PdfBox-Android", "Value left on the PostScript stack in glyph " + glyphName + " of font " + fontName);
                        }
                    }
                } else {
                    Object remove = operands.remove(operands.size() - 1);
                    if (remove instanceof Integer) {
                        Integer subrIndex = (Integer) remove;
                        if (subrIndex.intValue() >= 0 && subrIndex.intValue() < subrs.size()) {
                            parseCharString((byte[]) subrs.get(subrIndex.intValue()), subrs, operands);
                            // After the recursion, a trailing command whose first key value is 11
                            // is dropped from the shared list.
                            Object obj = operands.get(operands.size() - 1);
                            if ((obj instanceof CharStringCommand) && ((CharStringCommand) obj).getKey().getValue()[0] == 11) {
                                operands.remove(operands.size() - 1);
                            }
                        } else {
                            Log.w("PdfBox-Android", "CALLSUBR is ignored, operand: " + remove + ", subrs.size(): " + subrs.size() + " in glyph '" + glyphName + "' of font " + fontName);
                            while (androidx.concurrent.futures.StringAndMathUtils.nthFromEnd(1, operands) instanceof Integer) {
                                operands.remove(operands.size() - 1);
                            }
                        }
                    } else {
                        // The non-Integer entry has already been removed, and nothing else
                        // changes.
                        Log.w("PdfBox-Android", "Parameter " + remove + " for CALLSUBR is ignored, integer expected in glyph '" + glyphName + "' of font " + fontName);
                    }
                }
            } else {
                return;
            }
        }
    }

    @Override
    public void onObtainBounds() {
        RecyclableBufferedInputStream buffer = (RecyclableBufferedInputStream) this.source;
        // Resets the mark limit to the full buffer size, under the stream's own lock.
        buffer.fixMarkLimit();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // The logout request carries only the device UUID and runs on io threads with its
        // Disposable unkept, so the teardown below goes ahead without waiting for the response.
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.getClass();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        loginManager.api.logout(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new ResponseMapper(8)).observeOn(Schedulers.io()).subscribe(new ResultConsumer(10), new ResultConsumer(20));
        WorkManager.getInstance(((View) this.source).getContext()).cancelUniqueWork("UploadService");
        DeviceManager deviceManager = DeviceManager.getInstance();
        // Each client is closed as DeviceManager.disconnect closes one (a GATT handle disconnected and
        // closed, a client still connecting flagged as closed); the maps are cleared after the loop, so
        // callbacks and listeners of addresses with no client go too.
        for (Object address : deviceManager.connections.keySet()) {
            deviceManager.disconnect((String) address);
        }
        deviceManager.connections.clear();
        deviceManager.connectCallbacks.clear();
        deviceManager.statusListeners.clear();
        if (BleForegroundService.isRunning) {
            BleForegroundService.startService(((View) this.source).getContext());
        }
        // Observers of exitEvent see true only after uploads, devices and sessions have been torn
        // down.
        UrlRouter.openAnimated((View) this.source, "https://www.garlador.com/app/third_login");
        ((SettingViewModel) this.target).exitEvent.setValue(Boolean.TRUE);
    }

    @Override
    public void onDecodeComplete(BitmapPool imageSink, Bitmap bitmap) {
        try {
            IOException iOException = ((ExceptionPassthroughInputStream) this.target).getException();
            if (iOException != null) {
                if (bitmap != null) {
                    // The decoded bitmap goes back to the pool before the recorded error is
                    // raised.
                    imageSink.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            // The exception leaves through sneakyThrow unchanged, so callers get the original
            // IOException although the method declares none. The throw keyword only satisfies the
            // compiler, because sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the Throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
