/*
 * Serves three roles in one class, and the constructor chosen decides which role an instance
 * plays. Variant 1 fills five HashMaps as a serializer registry: contextual entries, polymorphic
 * entries by class and by serial name per base class, and default serializer and deserializer
 * providers; build() then hands them to a SerializerModule. Other variants, including the
 * singleton that getInstance creates with 0, hold a LiveData flag, two caches and two Retrofit
 * APIs used for sign-out and the startup, config, stat and GPS requests. The three-argument
 * constructor keeps a manager and a key for forwarding connection results. Because the fields are
 * reused with different types per role, calling a method from the wrong role fails its casts.
 */
package com.garlador.client.data

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.Log

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.garlador.client.db.AppDatabase
import com.umeng.analytics.MobclickAgent

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.TimeZone

import retrofit2.Retrofit

import app.connect.ApiClient
import app.connect2.ConnectionReportCallback
import app.util3.AndroidUtils
import app.util3.JsonUtils2
import app.config2.AppConfig
import com.google.android.gms.common.ConnectionResult
import dict.DictResponseMapper
import app.pet.feed.PetHub
import app.util.DeviceIdProvider
import app.query.ResponseMapper
import app.network3.ApiServices
import kotlin.reflect.KClass
import ad.async.MultiTask
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import chart.processor.ChartEventHandler
import chart.processor.ListProcessor
import chart.processor.LambdaListProcessor
import serialmodule.SerializerModule
import chart.processor.SerializerWrapper
import api.DictApi
import api.SessionApi

class ApiSession : ChartEventHandler, ConnectionReportCallback {
    /**
     * In the registry role, putContextual sets this when it registers an interface and build()
     * passes it on. In the session role it is reportStartup's once-only guard.
     */
    @JvmField
    var mCljPrologue: Boolean = false

    /**
     * Holds the default-deserializer map in the registry role, a MutableLiveData(false) in the
     * session role, and the connection manager in the connection role.
     */
    @JvmField
    val mPolyDefaultSers: Any?

    @JvmField
    val mModuleSupers: Any?

    @JvmField
    val mModuleSubs: Any?

    @JvmField
    var mEmpty: Any?

    @JvmField
    var mStd: Any?

    constructor(
        manager: com.google.android.gms.common.api.internal.c,
        client: ApiClient,
        apiKey: com.google.android.gms.common.api.internal.a_2
    ) {
        // In the connection role, mModuleSubs holds the client and mModuleSupers holds the key
        // that handleConnectionResult uses for its lookup. mEmpty and mStd stay null.
        this.mPolyDefaultSers = manager
        this.mEmpty = null
        this.mStd = null
        this.mCljPrologue = false
        this.mModuleSubs = client
        this.mModuleSupers = apiKey
    }

    /**
     * Only 1 builds the registry. Every other value builds the session role.
     */
    constructor(variant: Int) {
        when (variant) {
            1 -> {
                this.mModuleSubs = HashMap<Any?, Any?>()
                this.mModuleSupers = HashMap<Any?, Any?>()
                this.mEmpty = HashMap<Any?, Any?>()
                this.mStd = HashMap<Any?, Any?>()
                this.mPolyDefaultSers = HashMap<Any?, Any?>()
            }
            else -> {
                this.mCljPrologue = false
                this.mPolyDefaultSers = MutableLiveData(false)
                this.mModuleSupers = ImageCacheProvider.getInstance()
                this.mModuleSubs = DataCache.getInstance()
                // Both API interfaces come from the same Retrofit instance.
                val retrofit: Retrofit = ApiServices.getQuickService()
                this.mEmpty = retrofit.create(SessionApi::class.java)
                this.mStd = retrofit.create(DictApi::class.java)
            }
        }
    }

    /**
     * Connection role only. The result is not handled here; it is wrapped in a MultiTask of kind
     * 13 and posted through the manager's s field.
     */
    override fun onConnectionReport(result: ConnectionResult) {
        (mPolyDefaultSers as com.google.android.gms.common.api.internal.c).s.post(MultiTask(13, this, result))
    }

    /**
     * These forwarders pass isOverride as false, so registering a different entry for a key that
     * is already taken throws.
     */
    override fun onSelect(forBaseClass: KClass<*>, baseSerializer: KClass<*>, module: KSerializer<*>) {
        putPolymorphic(forBaseClass, baseSerializer, module, false)
    }

    override fun onHighlight(forClass: KClass<*>, serializer: KSerializer<*>) {
        putContextual(forClass, SerializerWrapper(serializer), false)
    }

    override fun setXFormatter(kClass: KClass<*>, provider: Function1<*, *>) {
        putContextual(kClass, LambdaListProcessor(provider), false)
    }

    /**
     * Registry role only. In the session role the HashMap casts fail.
     */
    fun build(): SerializerModule {
        return SerializerModule(
            mModuleSubs as HashMap<*, *>,
            mModuleSupers as HashMap<*, *>,
            mEmpty as HashMap<*, *>,
            mStd as HashMap<*, *>,
            mPolyDefaultSers as HashMap<*, *>,
            mCljPrologue
        )
    }

    /**
     * The in-memory token is cleared first. The stored token is only updated when the data-store
     * update started here completes, which can be after signOut returns.
     */
    fun signOut() {
        val e = mModuleSubs as DataCache
        e.memoryCache.token = ""
        val key: Preferences.Key<String> = stringPreferencesKey("token")
        e.dataStore.updateDataAsync(PreferenceMapper(key, 2)).subscribe()
        e.remove("onlineuser")
        // With the token gone, the user database is switched to none, the analytics profile is
        // signed off and three AppConfig flags are reset.
        AppDatabase.switchUserDatabase(null)
        MobclickAgent.onProfileSignOff()
        AppConfig.firstLaunch = false
        AppConfig.notificationsEnabled = false
        AppConfig.locationEnabled = false
    }

    fun uploadDeviceInfo(): Single<*> {
        // Example systemInfo: maker "Maker", model " Pixel 7 " (all whitespace removed, giving
        // "Pixel7"), ABIs arm64-v8a and armeabi-v7a, release 14, SDK 34 and a small screen give
        // "Maker;Pixel7;arm64-v8a,armeabi-v7a;14;34;false;" followed by the device tag.
        val s = StringBuilder()
        for (abi: String? in Build.SUPPORTED_ABIS) {
            s.append(abi)
            s.append(",")
        }
        // manufacturer;model;abis;release;sdk;isLargeScreen;deviceTag
        val devInfo = Build.MANUFACTURER + ";" +
                (Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "") ?: "") + ";" +
                (if (s.length > 0) s.substring(0, s.length - 1) else "") + ";" +
                Build.VERSION.RELEASE + ";" + Build.VERSION.SDK_INT + ";" +
                (Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) + ";" +
                DeviceIdProvider.getDeviceTag()
        // These are the same fields that reportStartup sends, with systemInfo as above.
        val deviceInfoReq = JsonObject().apply {
            addProperty("uuid", DeviceIdProvider.getUuid())
            addProperty("platform", 2)
            addProperty("language", AndroidUtils.getLanguageTag())
            addProperty("appVersion", AndroidUtils.getVersionCode())
            addProperty("showVersion", AndroidUtils.packageInfo.versionName)
            addProperty("systemInfo", devInfo)
            addProperty("timeZone", TimeZone.getDefault().getID())
            addProperty("channel", AppConfig.channel)
        }
        // The request is returned but not subscribed, so nothing is sent until the caller
        // subscribes. Unlike reportStartup(), there is no once-only guard here.
        return (mEmpty as SessionApi).startup(deviceInfoReq)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map(ResponseMapper(this, 14))
    }

    override fun setYFormatter(forClass: KClass<*>, deserializationProvider: Function1<*, *>) {
        putDefaultDeserializer(forClass, deserializationProvider, false)
    }

    override fun setMarkerFormatter(forClass: KClass<*>, serializationProvider: Function1<*, *>) {
        putDefaultSerializer(forClass, serializationProvider, false)
    }

    /**
     * The single key is wrapped in a one-element array, so a null key is sent as [null]. The
     * request starts only when the caller subscribes, and the response is flat-mapped through
     * DictResponseMapper for this key.
     */
    fun fetchConfigByKeys(dictKey: String?): Single<*> {
        val json = JsonObject().apply {
            addProperty("uuid", DeviceIdProvider.getUuid())
        }
        json.add("keys", JsonUtils2.gson.toJsonTree(arrayOf(dictKey)))

        return (mStd as DictApi).getRemoteConfig(json)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(DictResponseMapper(dictKey, 1))
    }

    fun reportStartup() {
        // The flag is set before the call, so a later reportStartup() on this instance never repeats the
        // request, even if the first call failed.
        if (this.mCljPrologue) {
            return
        }
        this.mCljPrologue = true
        Log.d("xxx", "startup api call")
        // The systemInfo string is built exactly as in uploadDeviceInfo, including the
        // trailing-comma trim on the ABI list.
        val localeSb = StringBuilder()
        for (abi: String? in Build.SUPPORTED_ABIS) {
            localeSb.append(abi)
            localeSb.append(",")
        }
        val sysDesc = Build.MANUFACTURER + ";" +
                (Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "") ?: "") + ";" +
                (if (localeSb.length > 0) localeSb.substring(0, localeSb.length - 1) else "") + ";" +
                Build.VERSION.RELEASE + ";" + Build.VERSION.SDK_INT + ";" +
                (Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) + ";" +
                DeviceIdProvider.getDeviceTag()
        val json = JsonObject().apply {
            addProperty("uuid", DeviceIdProvider.getUuid())
            addProperty("platform", 2)
            addProperty("language", AndroidUtils.getLanguageTag())
            addProperty("appVersion", AndroidUtils.getVersionCode())
            addProperty("showVersion", AndroidUtils.packageInfo.versionName)
            addProperty("systemInfo", sysDesc)
            addProperty("timeZone", TimeZone.getDefault().getID())
            addProperty("channel", AppConfig.channel)
        }
        (mEmpty as SessionApi).startup(json)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(StartupCallback(this, 0), StartupCallback(this, 1))

        // The holder is created before PetHub so the two can refer to each other. Its disposable
        // is assigned only after the subscription to the "onlineuser" preference is made. That
        // subscription maps on the io scheduler and delivers success and error to TokenCallback on
        // the main thread.
        val holder = DisposableHolder(8)
        val ack = PetHub(3, this, holder)

        val e = mModuleSubs as DataCache
        val listener = ListenerDispatcher(ack, 8)
        val key = stringPreferencesKey("onlineuser")
        holder.disposable = e.dataStore.data().map(PreferenceMapper(key, 3)).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(TokenCallback(listener, 0), TokenCallback(listener, 1))
    }

    /**
     * Example: registering provider f for class A, then f again, passes. Registering a different
     * provider g for A without override throws. With override, g simply replaces f.
     */
    fun putDefaultDeserializer(
        forClass: KClass<*>,
        deserializationProvider: Function1<*, *>,
        isOverride: Boolean
    ) {
        val deSerMap = this.mPolyDefaultSers as HashMap<Any?, Any?>
        val existDeser = deSerMap[forClass] as Function1<*, *>?
        if (existDeser != null && existDeser != deserializationProvider && !isOverride) {
            throw IllegalArgumentException("Default deserializers provider for $forClass is already registered: $existDeser")
        }
        deSerMap[forClass] = deserializationProvider
    }

    fun putDefaultSerializer(
        forClass: KClass<*>,
        serializationProvider: Function1<*, *>,
        isOverride: Boolean
    ) {
        val serProviderMap = this.mEmpty as HashMap<Any?, Any?>
        val existProvider = serProviderMap[forClass] as Function1<*, *>?
        if (existProvider != null && existProvider != serializationProvider && !isOverride) {
            throw IllegalArgumentException("Default serializers provider for $forClass is already registered: $existProvider")
        }
        serProviderMap[forClass] = serializationProvider
    }

    /**
     * Keeps two maps in step for each base class: concrete class to serializer, and serial name to
     * serializer. For example, after Cat is registered as "cat" under Animal, registering Dog also
     * named "cat" without override throws, and the message names both classes.
     */
    fun putPolymorphic(
        forBaseClass: KClass<*>,
        baseSerializer: KClass<*>,
        module: KSerializer<*>,
        isOverride: Boolean
    ) {
        val sd = module.descriptor.serialName
        val bindingOuterMap = this.mModuleSupers as HashMap<Any?, MutableMap<Any?, Any?>>
        val islandMap = bindingOuterMap.getOrPut(forBaseClass) { HashMap() }
        val baseSer = islandMap[baseSerializer] as KSerializer<*>?
        val classScopedMap = this.mStd as HashMap<Any?, MutableMap<Any?, Any?>>
        val classDescMap = classScopedMap.getOrPut(forBaseClass) { HashMap() }
        // Override mode drops the serial-name entry of the serializer it replaces and writes both
        // maps. It performs no duplicate-name check.
        if (isOverride) {
            if (baseSer != null) {
                classDescMap.remove(baseSer.descriptor.serialName)
            }
            islandMap[baseSerializer] = module
            classDescMap[sd] = module
            return
        }
        if (baseSer != null) {
            if (baseSer != module) {
                throw SerializationException("Serializer for $baseSerializer already registered in the scope of $forBaseClass")
            }
            // Re-registering the identical serializer removes its own name entry first, so the
            // duplicate check below does not match the serializer against itself.
            classDescMap.remove(baseSer.descriptor.serialName)
        }
        val dup = classDescMap[sd] as KSerializer<*>?
        if (dup != null) {
            // The conflicting class is found by identity of the stored serializer. cnflKey holds
            // the whole map entry, so the message shows it as key=value.
            val base = bindingOuterMap[forBaseClass]!!
            // Entry already registered under the same serial name
            val cnflKey = (base.entries.asSequence().asIterable() as Iterable<*>)
                .find { (it as Map.Entry<*, *>).value === dup }
            throw IllegalArgumentException("Multiple polymorphic serializers for base class '$forBaseClass' have the same serial name '$sd': '$baseSerializer' and '$cnflKey'")
        }
        islandMap[baseSerializer] = module
        classDescMap[sd] = module
    }

    /**
     * Equal re-registration is allowed. A different serializer throws unless isOverride is true.
     * Any registration for an interface sets mCljPrologue.
     */
    fun putContextual(
        forClass: KClass<*>,
        serializer: ListProcessor,
        isOverride: Boolean
    ) {
        val subsMap = this.mModuleSubs as HashMap<Any?, Any?>
        if (!isOverride) {
            val existSer = subsMap[forClass] as ListProcessor?
            if (existSer != null && existSer != serializer) {
                throw SerializationException("Contextual serializer or serializer provider for $forClass already registered in this module")
            }
        }
        subsMap[forClass] = serializer
        if (forClass.java.isInterface) {
            mCljPrologue = true
        }
    }

    /**
     * routerType is added only when param is non-null. A null route is stored as JSON null. No
     * schedulers are applied here, so the caller's chain decides where the request runs.
     */
    fun reportRouterEvent(uiType: Int, route: String?, param: Int?): Single<*> {
        val json = JsonObject().apply {
            addProperty("uuid", DeviceIdProvider.getUuid())
            addProperty("type", uiType)
            addProperty("router", route)
            param?.let { addProperty("routerType", it) }
        }
        return (mEmpty as SessionApi).reportStat(json)
    }

    /**
     * As with reportRouterEvent, the request starts only when the caller subscribes, and no
     * schedulers are set.
     */
    fun uploadLocation(lat: Double, lng: Double): Single<*> {
        val json = JsonObject().apply {
            addProperty("uuid", DeviceIdProvider.getUuid())
            addProperty("lat", lat)
            addProperty("lng", lng)
        }
        return (mEmpty as SessionApi).reportGps(json)
    }

    /**
     * Nothing happens if the manager's p map holds nothing for the stored key. Otherwise the
     * result is passed to that entry's n.
     */
    fun handleConnectionResult(result: ConnectionResult) {
        val apiClient = (mPolyDefaultSers as com.google.android.gms.common.api.internal.c).p
            .get(mModuleSupers as com.google.android.gms.common.api.internal.a_2) as com.google.android.gms.common.api.internal.m_2?
        if (apiClient != null) {
            apiClient.n(result)
        }
    }

    companion object {

        @JvmField
        @Volatile
        var instance: ApiSession? = null

        @JvmStatic
        fun getInstance(): ApiSession {
            // Double-checked locking on the volatile field means at most one instance is created
            // even with concurrent callers. The instance is always the session role built with
            // variant 0.
            if (instance == null) {
                synchronized(ApiSession::class.java) {
                    if (instance == null) {
                        instance = ApiSession(0)
                    }
                }
            }
            return instance!!
        }
    }
}
