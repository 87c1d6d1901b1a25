@file:OptIn(androidx.paging.ExperimentalPagingApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.dispatch

import Ea.t0
import androidx.databinding.library.baseAdapters.BR
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.internal.NavGraphImpl
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.room.CoroutinesRoom
import androidx.room.RoomConnectionManager
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.StatusRunnable
import com.garlador.client.db.entity.TagRecordEntity
import com.garlador.client.ui.art.ArtDetailViewModel
import com.garlador.client.ui.art.ArtViewModel
import com.garlador.client.ui.calendar.CalendarViewModel
import com.garlador.client.ui.device.AllDevicesViewModel
import com.garlador.client.ui.device.tag.TagScanRecordItemModel
import com.garlador.client.ui.device.tag.TagScanRecordViewModel
import com.garlador.client.ui.dialog.OptionAddEnableViewModel
import com.garlador.client.ui.favorites.MyFavoritesListViewModel
import com.garlador.client.ui.post.PostCommentsViewModel
import com.garlador.client.ui.post.PostFollowListViewModel
import com.garlador.client.ui.post.PostPetsListViewModel
import com.garlador.client.ui.reminders.RemindersListFragmentViewModel
import com.garlador.client.ui.walk.WalkRecordViewModel
import com.garlador.client.ui.obtaRio.GameMainViewModel
import com.garlador.client.ui.obtaRio.popup.GameInventoryViewModel
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * One-argument callback whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class LoadStateDispatcher(val target: Any?, val kind: Int) :
    (Any?) -> Any? {
    /**
     * Casts p1 and target to the types the branch expects, so a kind paired with the wrong objects
     * throws ClassCastException. The load-state branches return null and the descriptor-builder
     * branches return Q9.u_2.a.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as ArtDetailViewModel

                // Only a finished refresh (NotLoading) is handled. Loading and Error leave the
                // stored values untouched.
                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val count = viewModel.adapter.itemCount
                    // Notifies only on an actual change, so bound views are not rebound for an
                    // unchanged count.
                    if (viewModel.itemCount != count) {
                        viewModel.itemCount = count
                        viewModel.notifyChange(131)
                    }
                }
                return null
            }
            1 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as ArtViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val count = viewModel.adapter.itemCount
                    if (viewModel.itemCount != count) {
                        viewModel.itemCount = count
                        viewModel.notifyChange(131)
                    }

                    // refreshCount counts completed refreshes, and loaded is set only when it
                    // reaches exactly 3. The first two are ignored, and later ones neither set it
                    // again nor reset it.
                    viewModel.refreshCount++
                    if (viewModel.refreshCount == 3) {
                        viewModel.loaded.value = true
                    }
                }
                return null
            }
            2 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as PostCommentsViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val count = viewModel.adapter.itemCount
                    if (viewModel.itemCount != count) {
                        viewModel.itemCount = count
                        viewModel.notifyChange(86)
                    }
                }
                return null
            }
            3 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as PostFollowListViewModel

                // Uses the combined refresh state, not source.refresh as the count branches do.
                if (loadStates.refresh is LoadState.NotLoading) {
                    val emptyC = viewModel.adapter.itemCount == 0
                    if (emptyC != viewModel.empty) {
                        viewModel.empty = emptyC
                        viewModel.notifyChange(131)
                    }
                }
                return null
            }
            4 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as PostPetsListViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val emptyC = viewModel.adapter.itemCount == 0
                    if (emptyC != viewModel.empty) {
                        viewModel.empty = emptyC
                        viewModel.notifyChange(131)
                    }
                }
                return null
            }
            5 -> {
                val builder = p1 as ClassSerialDescriptorBuilder

                // "type" is added before "value", so the two keep that relative order in the
                // builder.
                builder.element("type", String.serializer().descriptor)

                val name =
                    "kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer<*>).baseClass.simpleName + ">"
                // buildSerialDescriptor rejects a blank name and StructureKind.CLASS.
                val serialDescriptor = buildSerialDescriptor(name, SerialKind.CONTEXTUAL)

                builder.element("value", serialDescriptor)
                return Unit
            }
            6 -> {
                val index = p1 as Int
                val serialDescriptor = target as SerialDescriptor
                // index must be within the element names and descriptors, otherwise an
                // IndexOutOfBoundsException is thrown. The result is the element's name, then ": ",
                // then its serial name.
                return serialDescriptor.getElementName(index) + ": " + serialDescriptor.getElementDescriptor(index).serialName
            }
            7 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as RemindersListFragmentViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val emptyC = viewModel.adapter.itemCount == 0
                    if (emptyC != viewModel.empty) {
                        viewModel.empty = emptyC
                        viewModel.notifyChange(131)
                    }
                }
                return null
            }
            8 -> {
                // Adds no entries; the casts only fail fast on wrong argument types.
                p1 as ClassSerialDescriptorBuilder

                target as KSerializer<*>
                return Unit
            }
            9 -> {
                val index = p1 as Int
                val descriptor = target as SerialDescriptor
                // Same "name: serial name" format as kind 6.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            10 -> {
                val builder = p1 as Ca.a_2
                val p = target as t0
                // Registers three entries in a fixed order, first, second and third, taken from
                // p.a, p.b and p.c.
                Ca.a_2.a(builder, "first", p.a.descriptor)
                Ca.a_2.a(builder, "second", p.b.descriptor)
                Ca.a_2.a(builder, "third", p.c.descriptor)
                return Q9.u_2.a
            }
            11 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as CalendarViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val count = viewModel.adapter.itemCount
                    if (viewModel.itemCount != count) {
                        viewModel.itemCount = count
                        viewModel.notifyChange(131)
                    }
                    // loaded is set on every completed refresh, including the first.
                    viewModel.loaded.value = true
                }
                return null
            }
            12 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as TagScanRecordViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {

                    val emptyC = viewModel.adapter.itemCount == 0
                    if (emptyC != viewModel.empty) {
                        viewModel.empty = emptyC
                        viewModel.notifyChange(131)
                    }

                    // Nothing selected yet: mark the first record as selected
                    if (viewModel.selected.value == null && viewModel.adapter.itemCount > 0 && !viewModel.adapter.itemModels.isEmpty()) {

                        // itemModels is looked up by the id of the first record. If no model
                        // exists for that id, nothing is selected.
                        val key = (viewModel.adapter.peek(0) as TagRecordEntity).getId()
                        val model = viewModel.adapter.itemModels.get(key)
                        if (model != null) {
                            (model as TagScanRecordItemModel).setSelected(true)
                        }
                    }
                }
                return null
            }
            13 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as OptionAddEnableViewModel

                if (loadStates.refresh is LoadState.NotLoading) {

                    val emptyC = viewModel.pagingAdapter2.itemCount == 0

                    // Assigns only when the value differs, so observers see no repeated emissions.
                    val v = viewModel.empty
                    if (emptyC != v.value as Boolean) {
                        v.value = emptyC
                    }
                }
                return null
            }
            14 -> {
                // Identity comparison with the captured collection makes a collection that
                // contains itself print "(this Collection)" instead of recursing. A null element
                // prints "null".
                return if (p1 === (target as Collection<*>?)) "(this Collection)" else p1.toString()
            }
            15 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as WalkRecordViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val emptyC = viewModel.adapter.itemCount == 0

                    if (emptyC != viewModel.empty) {
                        viewModel.empty = emptyC
                        viewModel.notifyChange(131)
                    }

                    // Unlike the == 3 test elsewhere, > 1 sets loaded on the second completed
                    // refresh and again on every later one. The first refresh never sets it.
                    viewModel.refreshCount++
                    if (viewModel.refreshCount > 1) {
                        viewModel.loaded.value = true
                    }
                }
                return null
            }
            16 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as MyFavoritesListViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val count = viewModel.adapter.itemCount
                    if (viewModel.itemCount != count) {
                        viewModel.itemCount = count
                        viewModel.notifyChange(131)
                    }
                }
                return null
            }
            17 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as GameMainViewModel

                if (loadStates.refresh is LoadState.NotLoading) {
                    // The first load is skipped; later refreshes fire the event
                    if (!viewModel.loadedOnce) {
                        viewModel.loadedOnce = true
                    } else {
                        // Setting true then straight back to false makes this a one-shot pulse, so
                        // the held value stays false between refreshes.
                        viewModel.refreshEvent.value = true
                        viewModel.refreshEvent.value = false
                    }
                }
                return null
            }
            18 -> {
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as GameInventoryViewModel

                if (loadStates.refresh is LoadState.NotLoading) {

                    val emptyC = viewModel.adapter.itemCount == 0

                    if (!emptyC) {

                        // Items are matched by getItemId rather than instance, because a refresh
                        // can hand out new objects for the same item. peek reads without
                        // triggering a page load, and null placeholders are skipped.
                        if (viewModel.selectedItem != null) {
                            var found = false
                            for (i in 0 until viewModel.adapter.itemCount) {
                                val item = viewModel.adapter.peek(i)
                                if (item != null) {
                                    if (item.getItemId() == viewModel.selectedItem.getItemId()) {
                                        viewModel.select(item)
                                        found = true
                                        break
                                    }
                                }
                            }
                            // Previous selection no longer present: fall back to the first item
                            if (!found) {
                                viewModel.select(viewModel.adapter.peek(0))
                            }
                        } else {
                            viewModel.select(viewModel.adapter.peek(0))
                        }

                    }

                    // The empty flag is updated only after the selection step, and only when it
                    // changes.
                    if (emptyC != viewModel.empty) {
                        viewModel.empty = emptyC
                        viewModel.notifyChange(BR.empty)
                    }
                }
                return null
            }
            // Kinds 19 to 28 forward to library helpers with target as the first argument and p1
            // as the second.
            19 -> return FragmentNavigator.i(
                target as FragmentNavigator, p1 as NavBackStackEntry
            )
            20 -> return NavGraphImpl.b(target, p1 as NavDestination)
            21 -> return CoroutinesRoom.Companion.a(
                target as Callable<*>,
                p1 as SQLiteConnection,
            )
            22 -> return RoomConnectionManager.a(target as RoomConnectionManager, p1 as SupportSQLiteDatabase)
            23 -> return RoomRawQuery.b(target as Function1<*, *>, p1 as SQLiteStatement)
            24 -> return RoomSQLiteQuery.a(target as RoomSQLiteQuery, p1 as SQLiteStatement)

            25 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(
                target as Locale,
                p1 as SupportSQLiteDatabase,
            )
            26 -> return StatusRunnable.f(target as UUID, p1 as WorkDatabase)
            27 -> return StatusRunnable.c(target as WorkQuery, p1 as WorkDatabase)
            28 -> return StatusRunnable.d(target as List<*>, p1 as WorkDatabase)
            else -> {
                // Any kind above 28, or a negative kind, ends up here. Two property ids, 117 and
                // 131, are notified on each count change.
                val loadStates = p1 as CombinedLoadStates
                val viewModel = target as AllDevicesViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val count = viewModel.adapter.itemCount
                    if (count != viewModel.itemCount) {
                        viewModel.itemCount = count
                        viewModel.notifyChange(117)
                        viewModel.notifyChange(131)
                    }
                }
                return null
            }
        }
    }
}
