/*
 * Bundles several roles in one class, chosen by the constructor that fills the untyped fields
 * context and data, and each method casts them back to the types its role expects, so a method
 * must only be called on an instance built for its role. Built with 3, it is a persistent store of
 * OkHttp cookies: an in-memory map of host to name@domain key to Cookie, mirrored in
 * SharedPreferences by a key list per host and a hex-encoded serialized cookie per key. Built by
 * getInstance, it sends favorite edits through KnowledgeApi. Other constructors make it a Gson
 * response converter or a walking-discard dialog listener.
 */
package app.data.store;

import app.analytics.Analytics;
import api.KnowledgeApi;
import app.util.DeviceIdProvider;
import app.logging.Logger2;
import retrofit2.Converter;
import cookie.SerializableCookie;
import app.network3.ApiServices;
import app.rating.ReviewFlow;
import app.util3.DateChangeListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.garlador.client.ui.walk.WalkMainActivity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

public final class PersistentCookieStore implements DateChangeListener, Converter {
    /**
     * Depending on the constructor, holds a main-thread Handler, a KnowledgeApi, a Gson
     * TypeAdapter, a WalkMainActivity or the cookie SharedPreferences.
     */
    public final Object context;
    /**
     * Depending on the constructor, holds the ReviewFlow, the Gson, the View or the host-to-cookie
     * map; the default branch of the int constructor leaves it null.
     */
    public Object data;
    /**
     * Built lazily by getInstance through the default branch, so the shared instance is the
     * favorite API client, not the cookie store.
     */
    public static volatile PersistentCookieStore instance;

    /**
     * Keeps a main-thread Handler in context and the review flow in data.
     */
    public PersistentCookieStore(ReviewFlow data) {
        this.context = new Handler(Looper.getMainLooper());
        this.data = data;
    }


    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from both creating one.
     */
    public static PersistentCookieStore getInstance() {
        if (instance == null) {
            synchronized (PersistentCookieStore.class) {
                if (instance == null) {
                    instance = new PersistentCookieStore(0);
                }
            }
        }

        return instance;
    }

    /**
     * Returns the unexpired cookies stored under the URL's exact host string, or an empty list for
     * an unknown host. Expired ones are removed from memory and preferences during the loop, which
     * ConcurrentHashMap's weakly consistent iterator tolerates without
     * ConcurrentModificationException.
     */
    public ArrayList getCookies(HttpUrl httpUrl) {
        ArrayList valueList = new ArrayList<>();
        if (((HashMap) this.data).containsKey(httpUrl.host())) {
            Iterator iterator = ((ConcurrentHashMap) ((HashMap) this.data).get(httpUrl.host())).values().iterator();

            while (iterator.hasNext()) {
                Cookie cookie = (Cookie) iterator.next();
                // Expired cookies are dropped instead of returned
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    this.removeCookie(httpUrl, cookie);
                } else {
                    valueList.add(cookie);
                }
            }
        }

        return valueList;
    }

    /**
     * Sends {knowledgeId, favorite} through the KnowledgeApi held in context, so it needs an
     * instance from the default branch such as getInstance(); request and mapping both run on the
     * io scheduler, and KnowledgeFavoriteMapper turns the reply into the emitted id or an error.
     */
    public Single fetchFavoriteKnowledge(long knowledgeId, boolean favorite) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("knowledgeId", knowledgeId);
        jsonObject.addProperty("favorite", favorite);
        return ((KnowledgeApi) this.context).editFavorite(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new KnowledgeFavoriteMapper(this, favorite, knowledgeId));
    }


    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody item = (ResponseBody) obj;
        Reader in = item.charStream();
        JsonReader jsonReader = ((Gson) this.data).newJsonReader(in);

        Object result;
        try {
            result = ((TypeAdapter) this.context).read(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            item.close();
        }

        return result;
    }

    /**
     * Both dialog callbacks belong to the instance built from a WalkMainActivity and a View, and
     * cast context and data to those types.
     */
    @Override
    public void onCancel() {
        // 设置按钮可点击
        ((View) data).setEnabled(true);
    }

    @Override
    public void onConfirm() {
        // Confirming stops walking through the activity in context, passing the view in data, then
        // logs the discard event.
        WalkMainActivity.stopWalking((WalkMainActivity) context, (View) data);
        Analytics.logEvent("event_walking_discard");
    }

    /**
     * Converter role: convert relies on data being this Gson and context this TypeAdapter.
     */
    public PersistentCookieStore(Gson gson, TypeAdapter typeAdapter) {
        this.data = gson;
        this.context = typeAdapter;
    }

    public PersistentCookieStore(WalkMainActivity walkMainActivity, View view) {
        this.context = walkMainActivity;
        this.data = view;
    }

    public void removeCookie(HttpUrl url, Cookie cookie) {
        String key = cookie.name() + "@" + cookie.domain();
        if (((HashMap) this.data).containsKey(url.host()) && ((ConcurrentHashMap) ((HashMap) this.data).get(url.host())).containsKey(key)) {
            ((ConcurrentHashMap) ((HashMap) this.data).get(url.host())).remove(key);
            SharedPreferences prefs = ((SharedPreferences) this.context);
            SharedPreferences.Editor editor = prefs.edit();
            if (prefs.contains("cookie_" + key)) {
                editor.remove("cookie_" + key);
            }

            editor.putString(url.host(), TextUtils.join(",", ((AbstractMap) (ConcurrentHashMap) ((HashMap) this.data).get(url.host())).keySet()));
            editor.apply();
        }

    }

    /**
     * Stores each unexpired cookie under the host, replacing one with the same name@domain key,
     * and persists both the refreshed key list and the cookie itself; an expired cookie in the
     * list instead deletes any stored cookie with that key. The host map is created first, so the
     * later gets always find it.
     */
    public void saveCookies(HttpUrl url, List cookies) {
        HashMap data = (HashMap) this.data;
        if (!data.containsKey(url.host())) {
            data.put(url.host(), new ConcurrentHashMap());
        }

        Iterator iterator = cookies.iterator();

        while (iterator.hasNext()) {
            Cookie cookie = (Cookie) iterator.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                Logger2.debug("移除cookie");
                this.removeCookie(url, cookie);
            } else {
                Logger2.debug("保存cookie");
                String key = cookie.name() + "@" + cookie.domain();
                ((ConcurrentHashMap) data.get(url.host())).put(key, cookie);
                // Each cookie gets its own editor and apply(), so preferences are written once per
                // saved cookie.
                SharedPreferences.Editor editor = ((SharedPreferences) this.context).edit();
                editor.putString(url.host(), TextUtils.join(",", ((AbstractMap) (ConcurrentHashMap) data.get(url.host())).keySet()));
                String prefKey = "cookie_" + key;
                SerializableCookie serializableCookie = new SerializableCookie(cookie);
                String encodedCookie = null;

                try {
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
                    objectStream.writeObject(serializableCookie);
                    byte[] bytes = byteStream.toByteArray();
                    // Store the serialized cookie as an upper-case hex string
                    StringBuilder hexBuilder = new StringBuilder(bytes.length * 2);
                    int length = bytes.length;

                    for (int i = 0; i < length; ++i) {
                        byte b = bytes[i];
                        int value = b & 255;
                        if (value < 16) {
                            hexBuilder.append('0');
                        }

                        hexBuilder.append(Integer.toHexString(value));
                    }

                    encodedCookie = hexBuilder.toString().toUpperCase(Locale.US);
                } catch (IOException exception) {
                    Log.d("PersistentCookieStore", "IOException in encodeCookie", exception);
                }

                editor.putString(prefKey, encodedCookie);
                editor.apply();
            }
        }

    }

    /**
     * Picks the role by i: 3 builds the cookie store by reloading the "habit_cookie" preferences
     * into the host map; any other value, such as getInstance's 0, makes a KnowledgeApi client.
     */
    public PersistentCookieStore(int i) {
        switch (i) {
            case 3: {
                context = DeviceIdProvider.getContext().getSharedPreferences("habit_cookie", Context.MODE_PRIVATE);
                data = new HashMap();
                Map<String, ?> all = ((SharedPreferences) context).getAll();
                // Host entries hold a comma-separated list of cookie keys; "cookie_" entries hold the cookies
                for (Map.Entry<String, ?> entry : all.entrySet()) {
                    Object value = entry.getValue();
                    // Null values and the "cookie_" entries themselves are skipped here, so only
                    // host entries drive the loading.
                    if (value != null && !entry.getKey().startsWith("cookie_")) {

                        for (String key : TextUtils.split((String) entry.getValue(), ",")) {
                            Cookie cookie = null;
                            SharedPreferences prefs = (SharedPreferences) this.context;
                            String prefKey = "cookie_" + key;
                            String encodedCookie = prefs.getString(prefKey, null);
                            if (encodedCookie != null) {
                                if (encodedCookie.length() != 0) {
                                    // Reverses the hex encoding two characters at a time: "FF"
                                    // gives (15 << 4) + 15 = 255, cast to byte -1, and "0A" gives
                                    // 10; saveCookies writes exactly two digits per byte.
                                    byte[] bytes = new byte[encodedCookie.length() / 2];
                                    int index = 0;

                                    for (int length = encodedCookie.length(); index < length; index += 2) {
                                        int byteIndex = index / 2;
                                        bytes[byteIndex] = (byte) ((Character.digit(encodedCookie.charAt(index), 16) << 4) + Character.digit(encodedCookie.charAt(index + 1), 16));
                                    }

                                    ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);

                                    try {
                                        ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                                        SerializableCookie serializableCookie = (SerializableCookie) objectStream.readObject();
                                        cookie = serializableCookie.cookie;
                                    } catch (IOException exception) {
                                        Log.d("PersistentCookieStore", "IOException in decodeCookie", exception);
                                    } catch (ClassNotFoundException exception) {
                                        Log.d("PersistentCookieStore", "ClassNotFoundException in decodeCookie", exception);
                                    }
                                }
                            }
                            // Host maps are created only when a cookie decodes, so a host whose
                            // keys all fail gets no entry and getCookies returns an empty list for
                            // it.
                            if (cookie != null) {
                                if (!((HashMap) data).containsKey(entry.getKey())) {
                                    ((HashMap) data).put(entry.getKey(), new ConcurrentHashMap());
                                }

                                ConcurrentHashMap hostCookies = (ConcurrentHashMap) ((HashMap) data).get(entry.getKey());
                                hostCookies.put(key, cookie);
                            }

                        }
                    }
                }
                break;
            }
            default: {
                context = ApiServices.getQuickService().create(KnowledgeApi.class);
                break;
            }
        }
    }
}
