@file:OptIn(androidx.paging.ExperimentalPagingApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.dispatch

import Ea.d0_2
import androidx.activity.result.ActivityResultCallerLauncher
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation.internal.NavDestinationImpl
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.room.paging.CommonLimitOffsetImpl
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.PreferenceUtils
import androidx.work.impl.utils.PruneWorkRunnableKt
import artdata.ArtRepository
import com.garlador.client.core.AbstractPaging3ViewModel
import com.garlador.client.core.EmptyPagingSource
import com.garlador.client.db.AppDatabase
import com.garlador.client.meitu.ui.MeituViewModel
import com.garlador.client.ui.art.ArtDetailViewModel
import com.garlador.client.ui.family.FamilyViewModel
import com.garlador.client.ui.post.PostsViewModel
import com.garlador.client.ui.testing.BCSRecordsViewModel
import dao.DaoPagingSource
import dao.LongBinder
import app.db.query.PostRelationLoader
import familydata.FamilyRepository
import meitu.MeituSourceFactory
import pager.PagerHolder
import postdata.PostRepository
import records.BCSRecordsSource
import java.util.Objects
import java.util.concurrent.Callable

/**
 * No-argument callback whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class FactoryDispatcher(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Paging sources are built new on every call, because a PagingSource instance cannot be reused
     * after it is invalidated.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as ArtDetailViewModel
                ArtRepository.getInstance()
                val id = viewModel.item.getId()
                val dao = AppDatabase.getInstance().postDao() as PostRelationLoader
                // The post id binds the single ? parameter, and ordering by sort ascending keeps
                // page boundaries stable across reloads.
                val query = RoomRawQuery(
                    "SELECT * FROM PostComments WHERE postId =? ORDER BY sort ASC",
                    LongBinder(id, 11),
                )

                return DaoPagingSource(dao, query, dao.database, arrayOf("PostComments"), 12)
            }
            1 -> {
                val viewModel = target as PostsViewModel

                PostRepository.getInstance()
                val id = viewModel.post.getPostId()

                val dao = AppDatabase.getInstance().postDao() as PostRelationLoader
                val query = RoomRawQuery(
                    "SELECT * FROM PostLiked WHERE postId =? ORDER BY sort ASC",
                    LongBinder(id, 12),
                )

                return DaoPagingSource(dao, query, dao.database, arrayOf("PostLiked"), 13)
            }
            2 -> {
                val serializer = target as Aa.e
                // The builder callback is LoadStateDispatcher kind 5, which adds the "type" and
                // "value" entries.
                val typeDescr = w2.s_2.c(
                    "kotlinx.serialization.Polymorphic",
                    Ca.c.b,
                    emptyArray<Ca.f>(),
                    LoadStateDispatcher(serializer, 5),
                )
                return Ca.b_2(typeDescr, serializer.a)
            }
            3 -> {
                // Only element 0 is used, so an empty list throws IndexOutOfBoundsException.
                return ((target as ArrayList<*>)[0] as Ea.L_2).b()
            }
            4 -> {
                val descriptor = target as Ca.g
                return d0_2.e(
                    descriptor,
                    descriptor.j
                )
            }
            5 -> {
                // LoadStateDispatcher kind 8 adds no entries, so this descriptor has no elements.
                val builderAction = LoadStateDispatcher(target as KSerializer<*>, 8)
                return buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT) {
                    builderAction(this)
                }
            }
            6 -> {
                val viewModel = target as BCSRecordsViewModel
                return BCSRecordsSource(viewModel, 0)
            }
            7 -> {
                return (target as Array<Any?>).iterator()
            }
            8 -> {
                val viewModel = target as FamilyViewModel
                // Without a current family, an empty source is returned and no repository query
                // runs.
                return if (viewModel.currentFamily == null) {
                    EmptyPagingSource<Any, Any>()
                } else {
                    FamilyRepository.getInstance()
                    // requireNonNull throws NullPointerException if the family has a null id.
                    val ids = listOf(Objects.requireNonNull(viewModel.currentFamily!!.getId()))
                    FamilyRepository.getPagingSource(ids)
                }
            }
            9 -> {
                val viewModel = target as MeituViewModel
                // Created lazily on first request
                if (viewModel.pager == null) {
                    val pagingSourceFactory = MeituSourceFactory(viewModel, 16)
                    viewModel.pager = PagerHolder(viewModel, pagingSourceFactory, 0)
                }
                // After the first call, the same holder is returned every time.
                return viewModel.pager
            }
            10 -> {
                // Kinds 10 to 24 forward to library helpers with target as the only argument.
                return ActivityResultCallerLauncher.a(target as ActivityResultCallerLauncher<*>)
            }
            11 -> {
                return NavBackStackEntry.a(target as NavBackStackEntry)
            }
            12 -> {
                return NavHostFragment.g(target as NavHostFragment)
            }
            13 -> {
                return NavControllerImpl.f(target as Function0<*>)
            }
            14 -> {
                return NavDestinationImpl.b(target as String)
            }
            15 -> {
                return RoomDatabase.d(target as Runnable)
            }
            16 -> {
                return RoomDatabase.b(target as Callable<*>)
            }
            17 -> {
                return SharedSQLiteStatement.a(target as SharedSQLiteStatement)
            }
            18 -> {
                val pool = target as AndroidSQLiteDriverConnectionPool
                return AndroidSQLiteDriverConnectionPool.a(pool)
            }
            19 -> {
                val pagingSource = target as CommonLimitOffsetImpl<*>
                return CommonLimitOffsetImpl.a(pagingSource)
            }
            20 -> {
                return SavedStateRegistryController.Companion.a(target as SavedStateRegistryOwner)
            }
            21 -> {
                return FrameworkSQLiteOpenHelper.a(target as FrameworkSQLiteOpenHelper)
            }
            22 -> {
                return WorkContinuationImpl.a(target as WorkContinuationImpl)
            }
            23 -> {
                return (target as PreferenceUtils).getLastCancelAllTimeMillis()
            }
            24 -> {
                val workDatabase = target as WorkDatabase
                return PruneWorkRunnableKt.a(workDatabase)
            }
            25 -> {
                // Returns the captured value unchanged.
                return target
            }
            else -> {
                // Every kind not listed above delegates to the view model's own
                // createPagingSource.
                val viewModel = target as AbstractPaging3ViewModel<*, *, *, *>
                return viewModel.createPagingSource()
            }
        }
    }
}
