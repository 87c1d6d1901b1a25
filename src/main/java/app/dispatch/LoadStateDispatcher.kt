/*
 * Handles one-argument callbacks for paging load-state listeners, serial descriptor builders,
 * element formatting and several library hooks, all through dispatch(). dispatch() switches on
 * kind and casts both the argument and the captured target. Most load-state branches act only when
 * refresh is NotLoading: they compare the adapter's item count or emptiness with a stored field
 * and write it and call notifyChange only when it differs, so a repeated identical state sends no
 * notification. Some branches read source.refresh, which covers only the paging source, while
 * others read the combined refresh. The descriptor branches add elements to a
 * ClassSerialDescriptorBuilder, and FactoryDispatcher kind 5 passes its builder to kind 8.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.dispatch

import androidx.databinding.library.baseAdapters.BR
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavType
import androidx.navigation.serialization.generateRouteWithArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.toRawQuery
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
import com.garlador.client.ui.obtaRio.popup.GameInventoryItemModel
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
class LoadStateDispatcher<R>(val target: Any?, val kind: Int) :
    (Any?) -> R {
    // R is what the receiving API expects (Unit for load-state listeners and descriptor
    // builders); Java callers use the raw type, which fits any of them.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R = dispatch(p1) as R

    /**
     * Casts argument and target to the types the branch expects, so a kind paired with the wrong objects
     * throws ClassCastException. The load-state branches return null and the descriptor-builder
     * branches return Unit.
     */
    fun dispatch(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val loadStates = argument as CombinedLoadStates
                val viewModel = target as ArtDetailViewModel

                // source.refresh ignores any remote mediator's state, so this branch runs once the
                // local paging source finishes a refresh even if a mediator is still loading.
                if (loadStates.source.refresh is LoadState.NotLoading) {
                    // Example: the adapter holds 20 items and itemCount was 0, so itemCount
                    // becomes 20 and one notification is sent. A later refresh still at 20 items
                    // sends none.
                    val count = viewModel.adapter.itemCount
                    if (viewModel.itemCount != count) {
                        viewModel.itemCount = count
                        viewModel.notifyChange(131)
                    }
                }
                return null
            }
            1 -> {
                val loadStates = argument as CombinedLoadStates
                val viewModel = target as ArtViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val count = viewModel.adapter.itemCount
                    if (viewModel.itemCount != count) {
                        viewModel.itemCount = count
                        viewModel.notifyChange(131)
                    }

                    // refreshCount grows on each NotLoading refresh. loadingState2 is set only
                    // when the count reaches exactly 3, so the fourth and later refreshes leave it
                    // untouched.
                    viewModel.refreshCount++
                    if (viewModel.refreshCount == 3) {
                        viewModel.loadingState2.value = true
                    }
                }
                return null
            }
            2 -> {
                val loadStates = argument as CombinedLoadStates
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
                val loadStates = argument as CombinedLoadStates
                val viewModel = target as PostFollowListViewModel

                // Uses the combined refresh, unlike the source-based branches, so a mediator that
                // is still loading holds off this update.
                if (loadStates.refresh is LoadState.NotLoading) {
                    // emptyC is true only when the adapter holds no items. Example: 0 items while
                    // empty was false sets empty to true and notifies once.
                    val emptyC = viewModel.adapter.itemCount == 0
                    if (emptyC != viewModel.empty) {
                        viewModel.empty = emptyC
                        viewModel.notifyChange(131)
                    }
                }
                return null
            }
            4 -> {
                val loadStates = argument as CombinedLoadStates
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
                val builder = argument as ClassSerialDescriptorBuilder

                // The type entry is registered first with a plain string descriptor, so it takes
                // element index 0.
                builder.element("type", String.serializer().descriptor)

                // Example: a base class with simple name Animal gives
                // kotlinx.serialization.Polymorphic<Animal>. A class with no simple name, such as
                // an anonymous one, puts null between the brackets.
                val name =
                    "kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer<*>).baseClass.simpleName + ">"
                // buildSerialDescriptor rejects a blank name and StructureKind.CLASS.
                val serialDescriptor = buildSerialDescriptor(name, SerialKind.CONTEXTUAL)

                // Registered after type, so value takes element index 1.
                builder.element("value", serialDescriptor)
                return Unit
            }
            6 -> {
                val index = argument as Int
                val serialDescriptor = target as SerialDescriptor
                // index must be within the element names and descriptors, otherwise an
                // IndexOutOfBoundsException is thrown. The result is the element's name, then ": ",
                // then its serial name.
                return serialDescriptor.getElementName(index) + ": " + serialDescriptor.getElementDescriptor(index).serialName
            }
            7 -> {
                val loadStates = argument as CombinedLoadStates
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
                // Only checks that the argument is a builder and the target a serializer, then
                // adds nothing. FactoryDispatcher kind 5 relies on this for its element-less
                // kotlin.Unit descriptor.
                argument as ClassSerialDescriptorBuilder

                target as KSerializer<*>
                return Unit
            }
            9 -> {
                val index = argument as Int
                val descriptor = target as SerialDescriptor
                // Same "name: serial name" format as kind 6.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            10 -> {
                val builder = argument as ClassSerialDescriptorBuilder
                // The serializer's descriptor must have at least three elements, otherwise
                // getElementDescriptor throws for the missing index.
                val p = (target as KSerializer<*>).descriptor
                // Registers three entries in a fixed order, first, second and third, taken from
                // the triple serializer's three element descriptors.
                builder.element("first", p.getElementDescriptor(0))
                builder.element("second", p.getElementDescriptor(1))
                builder.element("third", p.getElementDescriptor(2))
                return Unit
            }
            11 -> {
                val loadStates = argument as CombinedLoadStates
                val viewModel = target as CalendarViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val count = viewModel.adapter.itemCount
                    if (viewModel.itemCount != count) {
                        viewModel.itemCount = count
                        viewModel.notifyChange(131)
                    }
                    // Unlike itemCount, loadingState3 is set to true on every NotLoading refresh,
                    // even when the count is unchanged.
                    viewModel.loadingState3.value = true
                }
                return null
            }
            12 -> {
                val loadStates = argument as CombinedLoadStates
                val viewModel = target as TagScanRecordViewModel

                // Within a NotLoading refresh, the emptiness update comes first and the default
                // selection follows.
                if (loadStates.source.refresh is LoadState.NotLoading) {

                    val emptyC = viewModel.adapter.itemCount == 0
                    if (emptyC != viewModel.empty) {
                        viewModel.empty = emptyC
                        viewModel.notifyChange(131)
                    }

                    // Nothing selected yet: mark the first record as selected
                    if (viewModel.selectedModel.value == null && viewModel.pagingAdapter.itemCount > 0 && !viewModel.pagingAdapter.modelsById.isEmpty()) {

                        // modelsById is looked up by the id of the first record. If no model
                        // exists for that id, nothing is selected.
                        val key = (viewModel.pagingAdapter.peek(0) as TagRecordEntity).getHistoryId()
                        // A missing key returns null here, so the null check below leaves every
                        // model's location setting as it was.
                        val model = viewModel.pagingAdapter.modelsById.get(key)
                        if (model != null) {
                            (model as TagScanRecordItemModel).setLocationEnabled(true)
                        }
                    }
                }
                return null
            }
            13 -> {
                val loadStates = argument as CombinedLoadStates
                val viewModel = target as OptionAddEnableViewModel<*, *, *>

                // Uses the combined refresh, so a mediator still loading delays the update.
                if (loadStates.refresh is LoadState.NotLoading) {

                    val emptyC = viewModel.pagingAdapter.itemCount == 0

                    val v = viewModel.enabledLiveData
                    // enabledLiveData must already hold a Boolean, because a null value makes this
                    // cast throw NullPointerException. After this step, the live data is true
                    // exactly when the list is empty.
                    if (emptyC != v.value as Boolean) {
                        v.value = emptyC
                    }
                }
                return null
            }
            14 -> {
                // Compares by identity, so only the collection itself is replaced by the marker,
                // and an equal but separate collection is printed normally. A null argument gives
                // "null", unless the target is also null, in which case the marker is returned.
                return if (argument === (target as Collection<*>?)) "(this Collection)" else argument.toString()
            }
            15 -> {
                val loadStates = argument as CombinedLoadStates
                val viewModel = target as WalkRecordViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val emptyC = viewModel.adapter.itemCount == 0

                    if (emptyC != viewModel.empty) {
                        viewModel.empty = emptyC
                        viewModel.notifyChange(131)
                    }

                    // pageOffset counts NotLoading refreshes. toastEvent is set only from the
                    // second one on, so the first load never triggers it.
                    viewModel.pageOffset++
                    if (viewModel.pageOffset > 1) {
                        viewModel.toastEvent.value = true
                    }
                }
                return null
            }
            16 -> {
                val loadStates = argument as CombinedLoadStates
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
                val loadStates = argument as CombinedLoadStates
                val viewModel = target as GameMainViewModel

                if (loadStates.refresh is LoadState.NotLoading) {
                    // The first load is skipped; later refreshes fire the event
                    if (!viewModel.hasLoaded) {
                        viewModel.hasLoaded = true
                    } else {
                        // The value is reset to false immediately after, so it rests at false
                        // between refreshes.
                        viewModel.navigateEvent.value = true
                        viewModel.navigateEvent.value = false
                    }
                }
                return null
            }
            18 -> {
                val loadStates = argument as CombinedLoadStates
                val viewModel = target as GameInventoryViewModel

                if (loadStates.refresh is LoadState.NotLoading) {

                    val emptyC = viewModel.adapter.itemCount == 0

                    if (!emptyC) {

                        // Restores the earlier selection by matching item ids across the loaded
                        // positions. Example: with items having ids 5, 7 and 9 and a selected id
                        // of 7, the loop selects the item at index 1 and stops.
                        if (viewModel.selectedItem != null) {
                            var found = false
                            for (i in 0 until viewModel.adapter.itemCount) {
                                // peek reads a position without triggering a load, and null
                                // entries are skipped.
                                val item = viewModel.adapter.peek(i) as GameInventoryItemModel?
                                if (item != null) {
                                    if (item.getItemId() == viewModel.selectedItem.getItemId()) {
                                        viewModel.selectItem(item)
                                        found = true
                                        break
                                    }
                                }
                            }
                            // Previous selection no longer present: fall back to the first item
                            if (!found) {
                                viewModel.selectItem(viewModel.adapter.peek(0) as GameInventoryItemModel)
                            }
                        } else {
                            viewModel.selectItem(viewModel.adapter.peek(0) as GameInventoryItemModel)
                        }

                    }

                    if (emptyC != viewModel.empty) {
                        viewModel.empty = emptyC
                        // Notifies with the generated binding id for empty instead of a literal
                        // number.
                        viewModel.notifyChange(BR.empty)
                    }
                }
                return null
            }
            // Kinds 19 to 28 forward to library helpers with target as the first argument and the
            // dispatched argument as the second.
            19 -> {
                // The navigator's own view-lifecycle observer factory for [argument]; FragmentNavigator
                // keeps it in a private property with no public accessor.
                val field = FragmentNavigator::class.java.getDeclaredField("fragmentViewObserver")
                // Needed because the property is private; without this step, get throws
                // IllegalAccessException.
                field.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                val factory = field.get(target as FragmentNavigator) as (NavBackStackEntry) -> Any?
                return factory(argument as NavBackStackEntry)
            }
            20 -> {
                // The start destination's route filled with the values of the route object
                // [target], typed by the destination's arguments.
                val destination = argument as NavDestination
                @Suppress("UNCHECKED_CAST")
                val argTypes = destination.arguments.mapValues { it.value.type as NavType<Any?> }
                return generateRouteWithArgs(target!!, argTypes)
            }
            21 -> {
                // The query runs on the connection the pool hands out; the connection itself is
                // not used by the callable.
                argument as SQLiteConnection
                return (target as Callable<*>).call()
            }
            22 -> {
                // Records the opened database on the connection manager (Room's manager is
                // internal and has no public setter for it).
                val managerClass = Class.forName("androidx.room.RoomConnectionManager")
                val field = managerClass.getDeclaredField("supportDatabase")
                field.isAccessible = true
                // managerClass.cast throws ClassCastException if target is not a connection
                // manager, before the field is written.
                field.set(managerClass.cast(target), argument as SupportSQLiteDatabase)
                return Unit
            }
            23 -> {
                // Runs the captured bind function on the statement and drops its result.
                @Suppress("UNCHECKED_CAST")
                (target as Function1<SQLiteStatement, Any?>).invoke(argument as SQLiteStatement)
                return Unit
            }
            // Binds the query's stored arguments to the statement. The statement is not stepped
            // here.
            24 -> {
                (target as RoomSQLiteQuery).bindTo(argument as SQLiteStatement)
                return Unit
            }

            // Applies the captured Locale to the database passed in.
            25 -> {
                (argument as SupportSQLiteDatabase).setLocale(target as Locale)
                return Unit
            }
            // Looks up one work item by the string form of the UUID. An unknown id gives null
            // rather than throwing.
            26 -> return (argument as WorkDatabase).workSpecDao().getWorkStatusPojoForId((target as UUID).toString())?.toWorkInfo()
            // Converts the WorkQuery into a raw query and maps every returned row to WorkInfo.
            27 -> return WorkSpec.WORK_INFO_MAPPER.apply(
                (argument as WorkDatabase).rawWorkInfoDao().getWorkInfoPojos((target as WorkQuery).toRawQuery())
            )
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val ids = target as List<String>
                // The list cast is unchecked, so a list with non-string elements fails only when
                // an element is used.
                return WorkSpec.WORK_INFO_MAPPER.apply((argument as WorkDatabase).workSpecDao().getWorkStatusPojoForIds(ids))
            }
            else -> {
                // Every kind not listed above, including negative values, expects
                // AllDevicesViewModel.
                val loadStates = argument as CombinedLoadStates
                val viewModel = target as AllDevicesViewModel

                if (loadStates.source.refresh is LoadState.NotLoading) {
                    val count = viewModel.adapter.itemCount
                    if (count != viewModel.itemCount) {
                        viewModel.itemCount = count
                        // Two properties are notified, and both only when the count has changed.
                        viewModel.notifyChange(117)
                        viewModel.notifyChange(131)
                    }
                }
                return null
            }
        }
    }
}
