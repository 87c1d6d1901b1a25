/*
 * One class that serves several unrelated roles, chosen by constructor and recorded in type. The
 * shared instance keeps a list of TopicCounter entries plus a context for topic counts and
 * preferences. Mode 4 acts as a Retrofit CallAdapter with a response type and an optional
 * executor. Mode 2 lazily loads a backend map from manifest metadata and instantiates backends,
 * and mode 3 holds a weakly referenced activity and a tag for the yn callbacks. Because target and
 * store change meaning with the role, each method works only on an instance built for it.
 */
package app.push.receiver;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;

import com.byazt.ck.s_2;
import com.byazt.ep.wq;
import com.byazt.n.ja_2;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.ss.android.downloadlib.activity.TTDelegateActivity;

import util.CookieJoiner;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import rpc.ExecutorRemoteCall;
import retrofit2.Call;
import retrofit2.CallAdapter;

public final class BackendRegistry implements wq, CallAdapter {
    public final int type;

    public Object target;
    public Object store;
    public static volatile BackendRegistry instance;

    public BackendRegistry(int mode) {
        type = mode;
    }

    public BackendRegistry(Type responseType, Executor executor) {
        type = 4;
        this.target = responseType;
        store = executor;
    }

    public BackendRegistry(Context context) {
        type = 2;
        store = null;
        this.target = context;
    }

    public BackendRegistry(TTDelegateActivity activity, String tag) {
        type = 3;
        store = tag;
        target = new WeakReference<>(activity);
    }

    /**
     * Double-checked locking builds the shared instance once, storing the application context and
     * falling back to the given context when getApplicationContext returns null.
     */
    public static BackendRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (BackendRegistry.class) {
                if (instance == null) {
                    BackendRegistry registry = new BackendRegistry(0);
                    registry.store = new ArrayList();
                    registry.target = context.getApplicationContext();
                    if (registry.target == null) {
                        registry.target = context;
                    }
                    instance = registry;
                }
            }
        }
        return instance;
    }

    /**
     * Matches by topic alone, because TopicCounter equality ignores the count; a topic that is
     * absent, null or empty yields 0. Every list access locks the list itself.
     */
    public int getCount(String topic) {
        synchronized (store) {
            TopicCounter counter = new TopicCounter();
            counter.topic = topic;
            if (((ArrayList) store).contains(counter)) {
                for (TopicCounter c : ((ArrayList<TopicCounter>) store)) {
                    if (c.equals(counter)) {
                        return c.count;
                    }
                }
            }
            return 0;
        }
    }

    @Override
    public Type responseType() {
        return (Type) target;
    }

    /**
     * Returns the string stored under the key that CookieJoiner.keyFor derives from x, or an empty
     * string when nothing is stored there; target must be a Context.
     */
    public synchronized String readPref(int x) {
        return ((Context) target).getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).getString(CookieJoiner.keyFor(x), "");
    }

    /**
     * Without an executor the Retrofit call is returned as is; with one, it is wrapped in
     * ExecutorRemoteCall.
     */
    @Override
    public Object adapt(Call call) {
        Executor executor = (Executor) store;
        if (executor == null) {
            return call;
        } else {
            return new ExecutorRemoteCall(executor, call);
        }
    }

    /**
     * The write is asynchronous through apply(); both preference methods synchronize on this
     * instance.
     */
    public synchronized void writePref(int x, String y) {
        ((Context) target).getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).edit().putString(CookieJoiner.keyFor(x), y).apply();
    }

    /**
     * Resets the topic's count to zero and moves it to the end of the list, appending it if
     * absent.
     */
    public void addOrReplace(String topic) {
        synchronized (store) {
            TopicCounter counter = new TopicCounter();
            counter.count = 0;
            counter.topic = topic;
            if (((ArrayList) store).contains(counter)) {
                ((ArrayList) store).remove(counter);
            }
            ((ArrayList) store).add(counter);
        }
    }

    public boolean containsTopic(String topic) {
        synchronized (store) {
            TopicCounter counter = new TopicCounter();
            counter.topic = topic;
            if (!((ArrayList) store).contains(counter)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Reuses the existing counter when present, increments it and moves it to the end of the list,
     * while an absent topic is appended with count 1. For example, a topic at 2 becomes 3 and
     * takes the last position.
     */
    public void incrementCount(String topic) {
        synchronized (store) {
            TopicCounter counter = new TopicCounter();
            counter.topic = topic;
            if (((ArrayList) store).contains(counter)) {
                for (TopicCounter c : ((ArrayList<TopicCounter>) store)) {
                    if (counter.equals(c)) {
                        counter = c;
                        break;
                    }
                }
            }
            counter.count++;
            ((ArrayList) store).remove(counter);
            ((ArrayList) store).add(counter);
        }
    }

    public void removeTopic(String topic) {
        synchronized (store) {
            TopicCounter counter = new TopicCounter();
            counter.topic = topic;
            if (((ArrayList) store).contains(counter)) {
                ((ArrayList) store).remove(counter);
            }
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 1:
                // Only mode 1 formats target, which must then be a String assigned after
                // construction.
                return androidx.concurrent.futures.StringAndMathUtils.concat("ScriptRecord[scriptTag=", (String) target, "]");
            default:
                return super.toString();
        }
    }

    /**
     * Passes the stored tag to s_2 and the activity from the weak reference to ja_2; that activity
     * is null if it has already been collected.
     */
    @Override
    public void yn() {
        s_2.yn((String) store);
        ja_2.yn(((WeakReference<Activity>) target).get());
    }

    @Override
    public void yn(String s) {
        s_2.yn((String) store, s);
        ja_2.yn(((WeakReference<Activity>) target).get());
    }

    /**
     * Resolves name through the lazily loaded map and instantiates the class named by the mapped
     * value through its no-argument constructor; an unknown name or any reflection failure is
     * logged and yields null.
     */
    public CctBackendFactory createBackend(String name) {
        // store is null only after the Context constructor, and even an empty loaded map stays
        // cached, so the metadata is read at most once.
        if (store == null) {
            store = loadBackends((Context) target);
        }
        final String className = (String) ((Map) store).get(name);
        if (className == null) {
            return null;
        } else {
            try {
                Class<?> klass = Class.forName(className);
                Class<? extends CctBackendFactory> sub = klass.asSubclass(CctBackendFactory.class);
                CctBackendFactory instance = sub.getDeclaredConstructor().newInstance();
                return instance;
            } catch (ClassNotFoundException e) {
                Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            } catch (IllegalAccessException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            } catch (InstantiationException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            } catch (NoSuchMethodException e) {
                Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            } catch (InvocationTargetException e) {
                Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            }
            return null;
        }

    }

    /**
     * Reads the metadata of the TransportBackendDiscovery service entry; a missing package
     * manager, service info or metadata, or an unknown package, is logged and produces an
     * immutable empty map.
     */
    private static Map loadBackends(Context context) {
        BaseBundle metadata = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                Log.w("BackendRegistry", "Context has no PackageManager.");
            } else {
                ComponentName backend = new ComponentName(context, TransportBackendDiscovery.class);
                ServiceInfo info = pm.getServiceInfo(backend, PackageManager.GET_META_DATA);
                if (info == null) {
                    Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                } else {
                    metadata = info.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.");
        }

        if (metadata == null) {
            Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            return Collections.emptyMap();
        } else {
            Map backends = new HashMap();
            for (String key : metadata.keySet()) {
                Object value = metadata.get(key);
                if (value instanceof String) {
                    // Only String values under keys that start with backend: are used, and
                    // substring(8) strips that eight-character prefix.
                    if (key.startsWith("backend:")) {
                        String backendName = key.substring(8);
                        String classNames = (String) value;
                        // The limit -1 keeps trailing empty pieces, which the trim and isEmpty
                        // check then skip. For example, "x.A, y.B," under backend:n maps both x.A
                        // and y.B to n.
                        String[] classNameList = classNames.split(",", -1);
                        for (String className : classNameList) {
                            className = className.trim();
                            if (!className.isEmpty()) {
                                backends.put(className, backendName);
                            }
                        }
                    }
                }
            }

            return backends;
        }
    }


}
