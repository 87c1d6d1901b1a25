/*
 * Adapts many unrelated single-argument calls to one Function1 type. The integer fixed at
 * construction picks a branch, and invoke casts its argument to the type that branch expects,
 * forwards it to one static function and returns that result. A value of the wrong type throws
 * ClassCastException. Every cast is to a non-null type, so a null argument always fails whatever
 * the selector.
 */
package androidx.navigation.internal

import androidx.lifecycle.viewmodel.CreationExtrasKt
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.room.RoomRawQuery
import androidx.room.TransactorKt
import androidx.room.TriggerBasedInvalidationTracker
import androidx.savedstate.serialization.SavedStateConfigurationKt
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Data
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.utils.PreferenceUtils

import ops.ArtDetailHolder

import kotlin.Pair as ValuePair

/**
 * selector is read on every call and never changed, so one instance always runs the same branch,
 * and different behaviors need different instances.
 */
class a_2(@JvmField val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Any selector outside 0 to 28, negative ones included, falls to the last branch. That
        // branch reads the value as a Pair and returns its second element, so Pair(1, "x") gives
        // "x".
        when (selector) {
            // Selector 28 is the only branch that calls a method on the value itself, returning
            // its iterator.
            28 -> return (value as ArtDetailHolder).iterator()
            27 -> return CreationExtrasKt.a(value as MutableCreationExtras)
            // The cast needs a boxed Long, so an Int argument fails with ClassCastException.
            26 -> return PreferenceUtils.a(value as Long)
            25 -> return WorkSpecDao_Impl.v(value as SQLiteConnection)
            24 -> return WorkSpecDao_Impl.i(value as SQLiteConnection)
            23 -> return WorkSpecDao_Impl.B(value as SQLiteConnection)
            22 -> return WorkSpecDao_Impl.l(value as SQLiteConnection)
            21 -> return WorkSpecDao_Impl.z(value as SQLiteConnection)
            20 -> return WorkSpecDao_Impl.a(value as SQLiteConnection)
            19 -> return WorkSpecDao_Impl.E(value as SQLiteConnection)
            18 -> return WorkSpecDao_Impl.H(value as SQLiteConnection)
            17 -> return WorkSpecDao_Impl.c(value as SQLiteConnection)
            16 -> return WorkSpecDao_Impl.x(value as SQLiteConnection)
            15 -> return WorkProgressDao_Impl.c(value as SQLiteConnection)
            14 -> return SystemIdInfoDao_Impl.c(value as SQLiteConnection)
            13 -> return WorkConstraintsTracker.a(value as ConstraintController)
            // Here the value must be a map entry, such as one taken from a Map's entries.
            12 -> return Data.a(value as Map.Entry<*, *>)
            11 -> return SavedStateConfiguration_androidKt.a(value as List<*>)
            10 -> return SavedStateConfigurationKt.a(value as List<*>)
            9 -> return TriggerBasedInvalidationTracker.c(value as SQLiteStatement)
            8 -> return TransactorKt.a(value as SQLiteStatement)
            7 -> return RoomRawQuery.a(value as SQLiteStatement)
            6 -> return NavGraphImpl.a(value as NavDestination)
            5 -> return NavControllerImpl.h(value as NavDestination)
            4 -> return NavControllerImpl.j(value as NavOptionsBuilder)
            3 -> return NavControllerImpl.c(value as NavBackStackEntry)
            2 -> return NavControllerImpl.k(value as NavDestination)
            1 -> return NavControllerImpl.i(value as NavDestination)
            0 -> return NavControllerImpl.b(value as NavBackStackEntry)
            else -> return (value as ValuePair<*, *>).second
        }
    }
}
