/*
 * Supplies objects on demand through one no-argument callback class. create() switches on the
 * integer kind and casts the captured target to the type that branch expects, so a kind paired
 * with the wrong target throws ClassCastException. Several branches build paging sources, either
 * from Room queries filtered by a post id or from view models. The rest forward to library members
 * such as a launcher's contract, a back-stack entry's saved state handle or a work continuation's
 * enqueue. Three branches read private library fields through libraryField at the end of the file.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.dispatch

import androidx.activity.result.ActivityResultLauncher
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavDeepLink
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.SQLiteStatement
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.PreferenceUtils
import app.bean.SocialRepository
import com.garlador.client.core.AbstractPaging3ViewModel
import com.garlador.client.core.EmptyPagingSource
import com.garlador.client.db.AppDatabase
import com.garlador.client.meitu.ui.MeituViewModel
import com.garlador.client.ui.art.ArtDetailViewModel
import com.garlador.client.ui.family.FamilyViewModel
import com.garlador.client.ui.post.PostsViewModel
import com.garlador.client.ui.testing.BCSRecordsViewModel
import app.bcs.BcsRecordsDataSource
import app.db.query.LongBindFunction
import app.db.query.PostRelationLoader
import app.db.query.ResultPagingSource
import app.meitu.list.MeituItemDataSource
import data.access.DeviceRepository
import java.util.Objects
import kotlin.reflect.KType
import java.util.concurrent.Callable

/**
 * No-argument callback whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class FactoryDispatcher<R>(val target: Any?, val kind: Int) : () -> R {
    // R is what the receiving API expects (a paging source for a Pager); Java callers use the raw
    // type, which fits any of them.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = create() as R

    /**
     * Returns the branch's result as Any?, and invoke() casts it to R. Branches that only perform
     * an action return Unit.
     */
    fun create(): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as ArtDetailViewModel
                SocialRepository.getInstance()
                val id = viewModel.params.getPostId()
                // The post DAO is cast to PostRelationLoader and passed to ResultPagingSource
                // twice: once as the loader and once, through its database property, as the
                // database.
                val dao = AppDatabase.getInstance().getPostDao() as PostRelationLoader
                // The query has a single ? placeholder, and the bind function is built with the
                // post id for it, so rows come back for that post only, in ascending sort order.
                @Suppress("UNCHECKED_CAST")
                val query = RoomRawQuery(
                    "SELECT * FROM PostComments WHERE postId =? ORDER BY sort ASC",
                    LongBindFunction(id, 11) as (SQLiteStatement) -> Unit,
                )

                return ResultPagingSource(dao, query, dao.database, arrayOf("PostComments"), 12)
            }
            // Differs from kind 0 only in the view model, the table name and the two integer
            // arguments.
            1 -> {
                val viewModel = target as PostsViewModel

                SocialRepository.getInstance()
                // The id comes from the selected item's post, so selectedItem must be set before
                // this source is created.
                val id = viewModel.selectedItem.post.getPostId()

                val dao = AppDatabase.getInstance().getPostDao() as PostRelationLoader
                @Suppress("UNCHECKED_CAST")
                val query = RoomRawQuery(
                    "SELECT * FROM PostLiked WHERE postId =? ORDER BY sort ASC",
                    LongBindFunction(id, 12) as (SQLiteStatement) -> Unit,
                )

                return ResultPagingSource(dao, query, dao.database, arrayOf("PostLiked"), 13)
            }
            2 -> {
                val serializer = target as PolymorphicSerializer<*>
                // The polymorphic descriptor ("type" and "value" entries, tied to the base class),
                // as the serializer builds it.
                return serializer.descriptor
            }
            3 -> {
                // Takes the first element of the captured list as a KType and returns its
                // classifier. An empty list throws IndexOutOfBoundsException.
                return ((target as ArrayList<*>)[0] as KType).classifier
            }
            4 -> {
                val descriptor = target as SerialDescriptor
                // The descriptor's hash over its name, elements and type parameters.
                return descriptor.hashCode()
            }
            5 -> {
                // LoadStateDispatcher kind 8 only checks the builder and serializer types and adds
                // no elements, so the result is an object-kind descriptor named kotlin.Unit with
                // no elements.
                val builderAction = LoadStateDispatcher<Unit>(target as KSerializer<*>, 8)
                return buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT) {
                    builderAction(this)
                }
            }
            6 -> {
                val viewModel = target as BCSRecordsViewModel
                // A new data source is built on every call, unlike the cached one in kind 9.
                return BcsRecordsDataSource(viewModel, 0)
            }
            7 -> {
                // Any array of references passes this cast, because on the JVM it checks only for
                // Object[]. A primitive array throws ClassCastException.
                return (target as Array<Any?>).iterator()
            }
            8 -> {
                val viewModel = target as FamilyViewModel
                // When no pet is selected, an empty source is returned instead of a device query.
                return if (viewModel.selectedPet == null) {
                    EmptyPagingSource<Any, Any>()
                } else {
                    DeviceRepository.getInstance()
                    // requireNonNull throws NullPointerException if the pet has a null id.
                    val ids = listOf(Objects.requireNonNull(viewModel.selectedPet!!.getPetId()))
                    // The device query gets a one-element list holding only the selected pet's id.
                    DeviceRepository.createPagedDevices(ids)
                }
            }
            9 -> {
                val viewModel = target as MeituViewModel
                // Created lazily on first request
                if (viewModel.backupDataSource == null) {
                    viewModel.backupDataSource = MeituItemDataSource(viewModel, viewModel, 0)
                }
                // After the first call, the same source is returned every time.
                return viewModel.backupDataSource
            }
            10 -> {
                return (target as ActivityResultLauncher<*>).contract
            }
            11 -> {
                return (target as NavBackStackEntry).savedStateHandle
            }
            12 -> {
                return (target as NavHostFragment).navController
            }
            13 -> {
                (target as Function0<*>).invoke()
                // Runs the captured function and discards its return value, so callers always get
                // Unit.
                return Unit
            }
            14 -> {
                // The target must be the URI pattern string for the built deep link.
                return NavDeepLink.Builder().setUriPattern(target as String).build()
            }
            15 -> {
                (target as Runnable).run()
                return Unit
            }
            16 -> {
                // Whatever the callable returns or throws passes straight to the caller.
                return (target as Callable<*>).call()
            }
            17 -> {
                // The acquired statement belongs to the shared statement and must be released back
                // to it after use so that it can be reused.
                return (target as SharedSQLiteStatement).acquire()
            }
            18 -> {
                // The pool's single connection, opened on first use (Room keeps it in a private
                // lazy of its internal pass-through pool).
                return (libraryField(target!!, "androidx.room.coroutines.PassthroughConnectionPool", "connection") as Lazy<*>).value
            }
            19 -> {
                // Stops the paging source's invalidation collector (a private job of Room's
                // internal paging helper).
                (libraryField(target!!, "androidx.room.paging.CommonLimitOffsetImpl", "invalidationFlowJob") as kotlinx.coroutines.Job?)?.cancel()
                return Unit
            }
            20 -> {
                // A new controller is created for the owner on each call.
                return SavedStateRegistryController.Companion.create(target as SavedStateRegistryOwner)
            }
            21 -> {
                // The helper's lazily built open helper (private in the framework helper).
                return (libraryField(target!!, "androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper", "lazyDelegate") as Lazy<*>).value
            }
            22 -> {
                EnqueueRunnable.enqueue(target as WorkContinuationImpl)
                return Unit
            }
            23 -> {
                return (target as PreferenceUtils).getLastCancelAllTimeMillis()
            }
            24 -> {
                val workDatabase = target as WorkDatabase
                // Prunes finished work specs that nothing depends on. The DAO call's result is not
                // used.
                workDatabase.workSpecDao().pruneFinishedWorkWithZeroDependentsIgnoringKeepForAtLeast()
                return Unit
            }
            25 -> {
                // The captured object is returned unchanged.
                return target
            }
            else -> {
                // Every kind not listed above, including negative values, expects an
                // AbstractPaging3ViewModel and delegates to its own createPagingSource.
                val viewModel = target as AbstractPaging3ViewModel<*, *, *, *>
                return viewModel.createPagingSource()
            }
        }
    }
}

/** Reads a private field [name] declared by the library class [className] from [owner]. */
private fun libraryField(owner: Any, className: String, name: String): Any? {
    // Class.forName throws ClassNotFoundException and getDeclaredField throws NoSuchFieldException
    // if the class or field is absent. Only fields declared on that exact class are found, not
    // inherited ones.
    val field = Class.forName(className).getDeclaredField(name)
    // Required because the field is private; without this step, get throws IllegalAccessException.
    field.isAccessible = true
    // owner must be an instance of className, otherwise get throws IllegalArgumentException.
    return field.get(owner)
}
