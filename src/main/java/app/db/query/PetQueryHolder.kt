/*
 * Wraps three untyped fields whose meaning the constructor fixes and records in kind: kind 0 holds
 * a Room database and runs blocking pet queries on it, kind 1 renders a log configuration in
 * toString, kind 2 combines three providers into a CompositeService, and kind 3 walks regex
 * matches over a text. Only toString checks kind, so each other method works only on holders built
 * by its matching constructor; on any other holder the casts of _value, _initialValue or
 * _failedKey fail.
 */
package app.db.query

import androidx.room.util.performBlocking
import assets.Asset
import com.garlador.client.db.AppDatabase_Impl
import com.garlador.client.db.entity.PetDetail
import events.secondNetProxyEvent
import factories.IndexedFactory
import app.network2.NetworkMonitorHooks
import java.util.regex.Matcher
import lookup.LookupGroups
import lookup.LookupSource
import provider.ProviderSource
import providers.ValueProvider
import services.CompositeService
import settings.SettingsValue
import settings.StoreSettings
import util.LogSettings
import util.TextUtils2

public class PetQueryHolder : ProviderSource, LookupSource {

    @JvmField
    public var _failedKey: Any? = null
    @JvmField
    public var _initialValue: Any? = null
    @JvmField
    public var _value: Any? = null
    // Kind 0: the database, under the name the pet actions read it.
    @JvmField
    public var source: Any? = null
    @JvmField
    public final val kind: Int

    /**
     * Blocks the calling thread until the task has run on the database in _value; the true and
     * false flags ask Room for a read-only connection outside a transaction, and a null from the
     * task comes back as null.
     */
    public fun queryPetDetail(): PetDetail? {
        val task = DatabaseTask(13)
        return performBlocking(_value as AppDatabase_Impl, true, false, task) as PetDetail?
    }

    /**
     * Same blocking read as queryPetDetail, with the id, null included, handed to the task.
     */
    public fun queryPetDetailById(l: Long?): PetDetail? {
        val task = ConnectionQuery(3, l)
        return performBlocking(_value as AppDatabase_Impl, true, false, task) as PetDetail?
    }

    /**
     * Half-open range of the current match: start 2 and end 5 give 2..4, and an empty match at 3
     * gives an empty range; Matcher.start throws when no match is held.
     */
    public final fun groupRange(): IntRange? {
        val matcher = _value as Matcher
        return matcher.start() until matcher.end()
    }

    public final fun nextMatch(): PetQueryHolder? {
        val matchResult = _value as Matcher
        // Step past an empty match so the search always advances
        val index = matchResult.end() + if (matchResult.end() == matchResult.start()) 1 else 0
        val input = _initialValue as CharSequence
        // Example: an empty match at 3 gives index 4, a match over 2..5 gives 5; with a text of
        // length 5 both still search, since find at the length can report an empty match at the
        // end, while index 6 stops the walk.
        if (index <= input.length) {
            // A fresh matcher from the same pattern leaves this holder's Matcher and its range
            // untouched.
            val results = matchResult.pattern().matcher(input)
            if (!results.find(index)) {
                return null
            }
            return PetQueryHolder(results, input)
        }
        return null
    }

    /**
     * Each call builds a new CompositeService from new helpers and the current values of the push
     * service, asset and provider; only the pushed event may be non-null-cast away, the asset and
     * provider must be set.
     */
    override fun get(): Any? {
        val factory = IndexedFactory(7)
        val booleanSeq = NetworkMonitorHooks(7)
        val netProxyEvent = (_value as com.xiaomi.push.service.V_2).get() as secondNetProxyEvent?
        val asset = _initialValue as Asset
        val settings = asset.get() as StoreSettings?
        val valueProvider = _failedKey as ValueProvider
        val value = valueProvider.get() as SettingsValue?
        return CompositeService(factory, booleanSeq, netProxyEvent, settings, value)
    }

    override fun toString(): String {
        if (kind != 1) {
            return super.toString()
        }
        val builder = StringBuilder("process: ")
        val process = _initialValue as String?
        builder.append(if (process == null) "" else process.replace(":", "_"))
        val b = LogSettings.LINE_SEPARATOR
        androidx.concurrent.futures.StringAndMathUtils.appendAll(builder, b, "logSwitch: true", b, "consoleSwitch: true")
        builder.append(b)
        builder.append("tag: ")
        TextUtils2.isBlank("")
        builder.append("null")
        androidx.concurrent.futures.StringAndMathUtils.appendAll(builder, b, "headSwitch: true", b, "fileSwitch: false")
        builder.append(b)
        builder.append("dir: ")
        androidx.concurrent.futures.StringAndMathUtils.appendAll(builder, _value as String?, b, "filePrefix: util", b)
        androidx.concurrent.futures.StringAndMathUtils.appendAll(builder, "borderSwitch: true", b, "singleTagSwitch: true", b)
        builder.append("consoleFilter: ")
        val filters = LogSettings.FILTER_CHARS
        builder.append(filters[0])
        builder.append(b)
        builder.append("fileFilter: ")
        builder.append(filters[0])
        builder.append(b)
        builder.append("stackDeep: 1")
        builder.append(b)
        androidx.concurrent.futures.StringAndMathUtils.appendAll(builder, "stackOffset: 0", b, "saveDays: -1", b)
        builder.append("formatter: ")
        builder.append(LogSettings.FORMATTER)
        builder.append(b)
        builder.append("fileWriter: null")
        builder.append(b)
        androidx.concurrent.futures.StringAndMathUtils.appendAll(builder, "onConsoleOutputListener: null", b, "onFileOutputListener: null", b)
        return builder.append("fileExtraHeader: ").append((_failedKey as ExtraHeader).format()).toString()
    }

    /**
     * Sets no field, so _value, _initialValue and _failedKey must be assigned before toString, the
     * last one as an ExtraHeader.
     */
    public constructor() {
        val kind = 1
        this.kind = kind
    }

    public constructor(matcher: Matcher, input: CharSequence) {
        val kind = 3
        this.kind = kind
        _value = matcher
        _initialValue = input
        // Built last, so the LookupGroups over this holder sees the matcher and text already in
        // place.
        this._failedKey = LookupGroups(this)
    }

    public constructor(appDatabase: AppDatabase_Impl?) {
        val kind = 0
        this.kind = kind
        _value = appDatabase
        source = appDatabase
        val obj1 = TableInsertAdapter(12)
        _initialValue = obj1
        val obj = TableInsertAdapter(13)
        _failedKey = obj
    }

    public constructor(pushService: com.xiaomi.push.service.V_2?, asset: Asset?, valueProvider: ValueProvider?) {
        val kind = 2
        this.kind = kind
        _value = pushService
        _initialValue = asset
        _failedKey = valueProvider
    }
}
