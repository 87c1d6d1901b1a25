/*
 * Builds and caches Retrofit services for one base URL, each using Gson with the app's type
 * adapter factory and RxJava2 call adapters. Each getter looks in its own LruCache, keyed only by
 * BASE_URL, and on a miss builds under the class lock, rechecking first so concurrent callers
 * share one instance. All services draw on one OkHttpClient created by the first createHttpClient
 * call; later calls derive a client from it that differs only in the three timeouts.
 */
package app.network3;

import android.util.LruCache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.json.GsonTypeAdapterFactory;
import app.net.interceptor.AuthInterceptor;
import app.net.interceptor.CacheInterceptor;
import app.listener.CallbackAdapter;
import app.data.store.PersistentCookieStore;

public abstract class ApiServices {

    /**
     * Long-timeout service; the getter below stores only under BASE_URL, so one entry of its
     * capacity of two is used.
     */
    public static final LruCache<String, Retrofit> cacheSmall;

    public static final LruCache<String, Retrofit> cacheLarge;

    // system property api.base points the app at another server (e.g. the local backend stand-in)
    public static final String BASE_URL = System.getProperty("api.base", "https://api.service.example/api/");

    static {
        // Capacities differ, but each cache only ever receives the BASE_URL key from this class.
        cacheSmall = new LruCache<>(2);
        cacheLarge = new LruCache<>(8);
    }

    // service built on a client with long timeouts (120/300/360 s)
    public static Retrofit getDefaultService() {
        // Unlocked fast path; LruCache synchronizes its own get and put, so a hit needs no class
        // lock.
        Retrofit o = cacheSmall.get(BASE_URL);
        if (o != null) return o;
        synchronized (ApiServices.class) {
            // Rechecked under the lock because another thread may have built and stored the
            // service since the first miss.
            o = cacheSmall.get(BASE_URL);
            if (o != null) return o;
            Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new GsonTypeAdapterFactory(new Gson()))
                .create();
            // Arguments are connect, write and read timeouts in seconds, in that order.
            OkHttpClient client = createHttpClient(120, 300, 360);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BASE_URL);
            Objects.requireNonNull(client, "client == null");
            builder.client(client);
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            o = builder.build();
            // Stored before the lock is released, so threads waiting on the lock find this
            // instance on their recheck instead of building another.
            cacheSmall.put(BASE_URL, o);
        }
        return o;
    }

    // service built on a client with short timeouts (30 s)
    public static Retrofit getQuickService() {
        Retrofit o = cacheLarge.get(BASE_URL);
        if (o != null) return o;
        synchronized (ApiServices.class) {
            o = cacheLarge.get(BASE_URL);
            if (o != null) return o;
            Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new GsonTypeAdapterFactory(new Gson()))
                .create();
            OkHttpClient client = createHttpClient(30, 30, 30);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BASE_URL);
            Objects.requireNonNull(client, "client == null");
            builder.client(client);
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            o = builder.build();
            // A separate cache from the long-timeout one, so neither service ever replaces the
            // other.
            cacheLarge.put(BASE_URL, o);
        }
        return o;
    }

    /**
     * Shared base client; null until the first createHttpClient call and never replaced afterwards
     * in this class.
     */
    public static OkHttpClient httpClient = null;

    // the client is created once; later calls return it unchanged
    public static OkHttpClient createHttpClient(int connectTimeout, int writeTimeout, int readTimeout) {
        // The first caller's timeouts also go into the base client, but the client returned below
        // always sets its own.
        if (httpClient == null) {
            // OkHttp runs application interceptors in the order added, so AuthInterceptor sees
            // each request before CacheInterceptor.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(new CacheInterceptor())
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS);
            // reading the static field initialises CallbackAdapter first
            Object instance = CallbackAdapter.instance;
            PersistentCookieStore store = new PersistentCookieStore(3);
            // The adapter gets the cookie store as its target before it is installed as the
            // client's cookie jar.
            CallbackAdapter cookieJar = new CallbackAdapter(8);
            cookieJar.target = store;
            httpClient = builder.cookieJar(cookieJar).build();
            // Dispatcher caps for asynchronous calls: 10 in flight overall and 5 per host.
            httpClient.dispatcher().setMaxRequests(10);
            httpClient.dispatcher().setMaxRequestsPerHost(5);
        }
        // Each caller gets the shared client's connections, dispatcher and interceptors with its
        // own timeouts.
        return httpClient.newBuilder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .build();
    }

}
