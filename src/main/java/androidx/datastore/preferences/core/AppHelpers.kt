/*
 * Top-level helpers that build strings in fixed orders, raise errors through library functions,
 * map a font format name to a number, do small integer arithmetic, and wrap a few Android UI,
 * logging and SQLite calls. No function keeps state. Helpers given a StringBuilder append to it in
 * place, and any String they return is the builder's whole content, including text it held before.
 * Nullable arguments that get appended show up as the text "null".
 */
@file:JvmName("AppHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.datastore.preferences.core

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo
import androidx.savedstate.keyOrValueNotFoundError
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.throwSQLiteException

import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Intrinsics

import app.util3.AndroidUtils

/**
 * Appends label, value and delimiter in that order, e.g. ("id=", 42L, ";") adds "id=42;".
 */
fun appendWithLong(builder: StringBuilder, label: String?, value: Long, delimiter: String?) {
    builder.append(label)
    builder.append(value)
    builder.append(delimiter)
}

fun fileExists(path: String): Boolean = File(path).exists()

// A SavedStateReader is backed by the bundle itself, so the bundle is handed back as is.
fun readBundleState(bundle: Bundle?, key: String, label: String?, fallback: String, state: Bundle): Bundle {
    // When bundle is null this throws a NullPointerException naming the parameter after key; label
    // is checked the same way under the name fallback. The value returned is the state argument,
    // untouched.
    Intrinsics.checkNotNullParameter(bundle, key)
    Intrinsics.checkNotNullParameter(label, fallback)
    return state
}

/**
 * The mapping is case-sensitive: "TTF" gives 1, "OTF" 2 and "PFB" 3. Any other text, such as
 * "ttf", throws IllegalArgumentException, and null throws NullPointerException.
 */
fun fontFormatOf(name: String?): Int {
    if (name == null) {
        throw NullPointerException("Name is null")
    }
    return when (name) {
        "OTF" -> 2
        "PFB" -> 3
        "TTF" -> 1
        else -> throw IllegalArgumentException("No enum constant com.tom_roush.pdfbox.pdmodel.font.FontFormat.$name")
    }
}

fun scaleAndOffset(numerator: Int, scale: Int, denominator: Int, offset: Int): Int {
    // All of this is Int arithmetic, so (7 * 3) / 2 + 1 is 21 / 2 + 1 = 11, with the division
    // truncating toward zero. A denominator of 0 throws ArithmeticException, and a product beyond
    // Int range wraps.
    return (numerator * scale) / denominator + offset
}

fun hashCombine(prefix: Int, multiplier: Int, key: String): Int {
    // For key "a" (hashCode 97), prefix 31 and multiplier 31 this gives (31 + 97) * 31 = 3968.
    // Sums and products wrap on overflow.
    val base = prefix + key.hashCode()
    return base * multiplier
}

/**
 * The Nothing return type lets callers use this where a value is expected, because it never
 * returns normally.
 */
fun throwSqlError(code: Int, message: String): Nothing {
    throwSQLiteException(code, message)
}

fun throwKeyNotFound(key: String): Nothing {
    keyOrValueNotFoundError(key)
}

// A SavedStateWriter is backed by the bundle itself, so the bundle is handed back as is.
fun writeBundleState(bundle: Bundle?, key: String, label: String?, fallback: String, state: Bundle): Bundle {
    // Same checks as readBundleState: bundle and label must be non-null, and state is returned as
    // given.
    Intrinsics.checkNotNullParameter(bundle, key)
    Intrinsics.checkNotNullParameter(label, fallback)
    return state
}

/**
 * The char goes last, so ('!', "a", "b") gives "ab!".
 */
fun concatWithChar(ch: Char, prefix: String, suffix: String?): String = buildString {
    append(prefix)
    append(suffix)
    append(ch)
}

/**
 * (3, 4, "x=", ",") gives "x=3,4".
 */
fun concatWithInts(first: Int, second: Int, prefix: String, separator: String?): String = buildString {
    append(prefix)
    append(first)
    append(separator)
    append(second)
}

/**
 * The number goes last, so (5, "a", "b") gives "ab5".
 */
fun concatWithInt(number: Int, prefix: String?, suffix: String?): String = prefix + suffix + number

/**
 * Adds the RecyclerView's own text plus its adapter, layout manager and context, and each unset
 * one shows as "null".
 */
fun appendExceptionLabel(recyclerView: RecyclerView, builder: StringBuilder): String = builder.apply {
    append(" ").append(recyclerView.toString()).append(", adapter:").append(recyclerView.adapter)
        .append(", layout:").append(recyclerView.layoutManager).append(", context:").append(recyclerView.context)
}.toString()

/**
 * Uses Class.toString, so String::class.java yields "class java.lang.String", unlike
 * appendClassName, which appends only the name.
 */
fun concatWithClass(label: Class<*>?, prefix: String): String = buildString {
    append(prefix)
    append(label)
}

/**
 * An exception without a message appends "null".
 */
fun appendExceptionMessage(error: Exception, builder: StringBuilder): String = builder.apply {
    append(error.message)
}.toString()

fun concatWithFragment(prefix: String, label: Fragment?, suffix: String?): String = buildString {
    append(prefix)
    append(label)
    append(suffix)
}

fun concatWithTableInfo(prefix: String, first: TableInfo?, separator: String?, second: TableInfo?): String = buildString {
    append(prefix)
    append(first)
    append(separator)
    append(second)
}

fun concatWithFile(prefix: String, file: File?, suffix: String?): String = buildString {
    append(prefix)
    append(file)
    append(suffix)
}

fun concatFour(prefix: String, first: String?, second: String?, third: String?): String = buildString {
    append(prefix)
    append(first)
    append(second)
    append(third)
}

fun appendThreeAndGet(builder: StringBuilder, first: String?, second: String?, third: String?): String {
    return builder.apply {
        append(first)
        append(second)
        append(third)
    }.toString()
}

fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, ch: Char): String {
    return builder.apply {
        append(flag)
        append(ch)
    }.toString()
}

/**
 * incrementAndGet makes the appended id one above the counter's previous value, so 0 gives "1".
 * Concurrent callers sharing the counter each get a distinct number.
 */
fun appendNextId(counter: AtomicInteger, builder: StringBuilder): String {
    return builder.apply {
        append(counter.incrementAndGet())
    }.toString()
}

/**
 * length sets only the starting capacity, not a size limit, and a negative length throws
 * NegativeArraySizeException.
 */
fun newBuilderWithCapacity(length: Int, initial: String?): StringBuilder = StringBuilder(length).apply {
    append(initial)
}

/**
 * Each map call is synchronized on the wrapper, but iterating over the map still needs an explicit
 * synchronized block on it.
 */
fun newSynchronizedMap(): MutableMap<Any?, Any?> = Collections.synchronizedMap(HashMap())

/**
 * The color goes to the passed button while the text resource goes to the dialog's button at
 * index, so the two can be different buttons.
 */
fun styleDialogButton(color: Int, button: Button, dialog: AlertDialog, index: Int, text: Int) {
    button.setTextColor(AndroidUtils.getColor(color))
    dialog.getButton(index).setText(text)
}

/**
 * The message is label then code, so ("count=", 3) logs "count=3".
 */
fun logDebug(code: Int, label: String, tag: String?) {
    Log.d(tag, "$label$code")
}

/**
 * text is a string resource id and duration a Toast length constant.
 */
fun showToast(view: View, text: Int, duration: Int) {
    Toast.makeText(view.context, text, duration).show()
}

/**
 * Runs the four statements in order. If one throws, the later ones are skipped and the earlier
 * ones stay applied unless the caller opened a transaction.
 */
fun executeStatements(db: SupportSQLiteDatabase, first: String, second: String, third: String, fourth: String) {
    db.execSQL(first)
    db.execSQL(second)
    db.execSQL(third)
    db.execSQL(fourth)
}

/**
 * Class.getName gives "java.lang.String" for String and uses $ for nested classes, as in
 * "java.util.Map$Entry".
 */
fun appendClassName(label: Class<*>, builder: StringBuilder, suffix: String?) {
    builder.apply {
        append(label.name)
    }
    builder.apply {
        append(suffix)
    }
}

/**
 * (1, "-", 2, ";") appends "1-2;".
 */
fun appendMixed(builder: StringBuilder, prefix: Int, first: String?, second: Int, separator: String?) {
    builder.apply {
        append(prefix)
    }
    builder.apply {
        append(first)
    }
    builder.apply {
        append(second)
    }
    builder.apply {
        append(separator)
    }
}
