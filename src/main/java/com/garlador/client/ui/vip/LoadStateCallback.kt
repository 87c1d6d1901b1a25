/*
 * Each instance is a one-argument function whose behaviour is fixed by switchId, with receiver as
 * the object that branch works on. Most branches react to Paging 3 CombinedLoadStates by updating
 * a view model's loading flag, its empty flag or a one-shot event. The other branches adapt a
 * two-argument function to a Pair, look up an index, build item view models, turn pet entities
 * into selectable item models, or dispose an Rx subscription. Each branch casts receiver and input
 * to its own types, so a receiver or input that does not match the switchId fails with
 * ClassCastException when invoked.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package com.garlador.client.ui.vip

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.garlador.client.core.Paging3AdvancedViewModel
import com.garlador.client.db.entity.PetEntity
import com.garlador.client.aldevex.AldeVexRecordsViewModel
import com.garlador.client.ui.im.BlockedUsersViewModel
import com.garlador.client.ui.im.ChatListViewModel
import com.garlador.client.ui.im.ChatMainViewModel
import com.garlador.client.ui.im.dialog.ChatContactsViewModel
import com.garlador.client.ui.lose.LostRecordsViewModel
import com.garlador.client.ui.notes.NotesListFragmentViewModel
import com.garlador.client.ui.notifications.NotificationsViewModel
import com.garlador.client.ui.orders.OrderRecordsViewModel
import com.garlador.client.ui.pet.ChooseBreedViewModel
import com.garlador.client.ui.pet.ChoosePetItemModel
import com.garlador.client.ui.pet.ChoosePetViewModel
import com.garlador.client.ui.pet.popup.PetColorViewModel
import io.reactivex.disposables.Disposable
import lookup.IndexLookup
import kotlin.Pair as ValuePair

// Shared callback whose behaviour is selected by switchId; receiver is the object it acts on.
class LoadStateCallback(val receiver: Any, val switchId: Int) : Function1<Any?, Any?> {
   /**
    * Load-state branches return null, branches 7 and 8 return their value straight away, and the
    * other branches return the object they built, or Unit for 15.
    */
   override fun invoke(input: Any?): Any? {
      val result: Any?
      when (this.switchId) {
         0 -> {
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: CouponViewModel = this.receiver as CouponViewModel
            // This uses the combined refresh state, so the flag is true only while refresh is
            // Loading and false after both NotLoading and Error.
            viewModel.loadingState.setValue(states.refresh is LoadState.Loading)
            // An Error refresh goes no further, so after a failed load the empty flag and the
            // event keep their previous values.
            if (states.refresh is LoadState.NotLoading) {
               // the first finished refresh only marks the initial load
               if (!viewModel.pendingLoad) {
                  viewModel.pendingLoad = true
               } else {
                  // The adapter's current item count decides emptiness, for example 0 items gives
                  // true and 3 items gives false.
                  val empty: Boolean = viewModel.adapter.itemCount == 0
                  // Observers are notified only when the flag actually flips, so repeated
                  // NotLoading emissions with the same count cause no redundant notifications.
                  if (empty != viewModel.pendingRefresh) {
                     viewModel.pendingRefresh = empty
                     // This is the same change id that every empty-flag branch here passes to
                     // notifyChange.
                     viewModel.notifyChange(131)
                  }

                  if (viewModel.adapter.itemCount > 0) {
                     // Setting true and then false makes a pulse: observers see true for a moment,
                     // and the stored value ends as false so the next pulse counts as a change
                     // again.
                     val event = viewModel.emptyEvent
                     event.setValue(true)
                     event.setValue(false)
                  }
               }
            }

            result = null
         }
         1 -> {
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: BlockedUsersViewModel = this.receiver as BlockedUsersViewModel
            // This branch checks source.refresh rather than the combined refresh, so only the
            // paging source's own load state decides when emptiness is re-checked.
            if (states.source.refresh is LoadState.NotLoading) {
               val empty: Boolean = viewModel.pagingAdapter.itemCount == 0
               if (empty != viewModel.empty) {
                  viewModel.empty = empty
                  viewModel.notifyChange(131)
               }
            }

            result = null
         }
         2 -> {
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: ChatListViewModel = this.receiver as ChatListViewModel
            if (states.source.refresh is LoadState.NotLoading) {
               val empty: Boolean = viewModel.adapter.itemCount == 0
               if (empty != viewModel.empty) {
                  viewModel.empty = empty
                  viewModel.notifyChange(131)
               }
            }

            result = null
         }
         3 -> {
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: ChatMainViewModel = this.receiver as ChatMainViewModel
            if (states.source.refresh is LoadState.NotLoading) {
               // Unlike the other branches, this one does no empty check: the event pulses after
               // every source refresh that reaches NotLoading, whatever the item count.
               val event = viewModel.toastEvent
               event.setValue(true)
               event.setValue(false)
            }

            result = null
         }
         4 -> {
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: ChatContactsViewModel = this.receiver as ChatContactsViewModel
            if (states.source.refresh is LoadState.NotLoading) {
               val empty: Boolean = viewModel.pagingAdapter.itemCount == 0
               if (empty != viewModel.containsData) {
                  // The emptiness result is stored in containsData exactly as computed, with true
                  // meaning the adapter has no items.
                  viewModel.containsData = empty
                  viewModel.notifyChange(131)
               }
            }

            result = null
         }
         5 -> {
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: LostRecordsViewModel = this.receiver as LostRecordsViewModel
            if (states.source.refresh is LoadState.NotLoading) {
               val empty: Boolean = viewModel.adapter.itemCount == 0
               if (empty != viewModel.pendingRefresh) {
                  viewModel.pendingRefresh = empty
                  viewModel.notifyChange(131)
               }
            }

            result = null
         }
         6 -> {
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: AldeVexRecordsViewModel = this.receiver as AldeVexRecordsViewModel
            if (states.source.refresh is LoadState.NotLoading) {
               // setRefreshing receives the emptiness result on every NotLoading emission, even
               // when it has not changed.
               viewModel.setRefreshing(viewModel.adapter.itemCount == 0)
            }

            result = null
         }
         7 -> {
            // The Pair is unpacked into two arguments for the receiver function, and the result
            // must be a Boolean or the cast throws.
            val pair: ValuePair<*, *> = input as ValuePair<*, *>
            @Suppress("UNCHECKED_CAST")
            return (this.receiver as (Any?, Any?) -> Any?).invoke(pair.first, pair.second) as Boolean
         }
         // The input must be an Int, and the lookup result is returned unchanged.
         8 -> return (this.receiver as IndexLookup).lookup(input as Int)
         9 -> {
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: NotesListFragmentViewModel = this.receiver as NotesListFragmentViewModel
            if (states.source.refresh is LoadState.NotLoading) {
               val empty: Boolean = viewModel.adapter.itemCount == 0
               if (empty != viewModel.loaded) {
                  viewModel.loaded = empty
                  viewModel.notifyChange(131)
               }
            }

            result = null
         }
         10 -> {
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: NotificationsViewModel = this.receiver as NotificationsViewModel
            viewModel.loadingState.setValue(states.refresh is LoadState.Loading)
            if (states.refresh is LoadState.NotLoading) {
               // isLoadingMore plays the same gating role as pendingLoad in branch 0: the first
               // NotLoading refresh only sets it, and later ones update emptiness and pulse
               // loadingEvent.
               if (!viewModel.isLoadingMore) {
                  viewModel.isLoadingMore = true
               } else {
                  val empty: Boolean = viewModel.adapter.itemCount == 0
                  if (empty != viewModel.isRefreshing) {
                     viewModel.isRefreshing = empty
                     viewModel.notifyChange(131)
                  }
                  if (viewModel.adapter.itemCount > 0) {
                     val event = viewModel.loadingEvent
                     event.setValue(true)
                     event.setValue(false)
                  }
               }
            }

            result = null
         }
         11 -> {
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: OrderRecordsViewModel = this.receiver as OrderRecordsViewModel
            viewModel.loadingState.setValue(states.refresh is LoadState.Loading)
            if (states.refresh is LoadState.NotLoading) {
               // loadFinished gates in the same way, so refreshing and loadingState6 are untouched
               // until a second NotLoading refresh arrives.
               if (!viewModel.loadFinished) {
                  viewModel.loadFinished = true
               } else {
                  val empty: Boolean = viewModel.pagingAdapter.itemCount == 0
                  if (empty != viewModel.refreshing) {
                     viewModel.refreshing = empty
                     viewModel.notifyChange(131)
                  }
                  if (viewModel.pagingAdapter.itemCount > 0) {
                     val event = viewModel.loadingState6
                     event.setValue(true)
                     event.setValue(false)
                  }
               }
            }

            result = null
         }
         // Building the item is left wholly to the receiver, and the input is passed through
         // without a cast.
         12 -> result = (this.receiver as Paging3AdvancedViewModel<Any?, Any?, *, *>).createItemViewModel(input)
         13 -> {
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: ChooseBreedViewModel = this.receiver as ChooseBreedViewModel
            if (states.source.refresh is LoadState.NotLoading) {
               val empty: Boolean = viewModel.adapter.itemCount == 0
               val emptyState = viewModel.selectionData
               // The LiveData's current value is compared before writing, so setValue runs only on
               // a change, for example from false to true when the list empties.
               if (empty != (emptyState.value as Boolean)) {
                  emptyState.setValue(empty)
               }
            }

            result = null
         }
         14 -> {
            val viewModel: ChoosePetViewModel = this.receiver as ChoosePetViewModel
            val entity: PetEntity = input as PetEntity
            // The model is created before selection is decided, so any path below that never calls
            // setSelected leaves the model's default selection in place.
            val model: ChoosePetItemModel = ChoosePetItemModel(entity, viewModel)
            if (viewModel.multiSelect) {
               // any selected id counts here
               synchronized(viewModel.lock) {
                  val ids = viewModel.selectedIds
                  if (ids != null && !ids.isEmpty()) {
                     // With a null or empty id list nothing is set here, so in multi-select mode a
                     // pet is selected only when its id appears in the list.
                     model.setSelected(ids.any { (it as Long) == entity.petId })
                  }
               }
            } else {
               synchronized(viewModel.lock) {
                  val ids = viewModel.selectedIds
                  if (ids != null) {
                     // This is a linear scan that stops at the first matching id; with no match
                     // the model keeps its default selection rather than being set to false.
                     val size: Int = ids.size

                     for (i in 0 until size) {
                        if ((ids[i] as Long) == entity.petId) {
                           model.setSelected(true)
                           break
                        }
                     }
                  } else {
                     // without a selection list, everything is selected unless the flag is explicitly false
                     val selectAll = viewModel.selectAllFlag
                     // The three cases are null giving selected, true giving selected, and false
                     // giving not selected.
                     if (selectAll != null) {
                        if (selectAll) {
                           model.setSelected(true)
                        } else {
                           model.setSelected(false)
                        }
                     } else {
                        model.setSelected(true)
                     }
                  }
               }
            }

            result = model
         }
         15 -> {
            (this.receiver as Disposable).dispose()
            result = Unit
         }
         else -> {
            // Any switchId not listed, including values above 15 or below 0, lands here and is
            // treated as a PetColorViewModel load-state callback.
            val states: CombinedLoadStates = input as CombinedLoadStates
            val viewModel: PetColorViewModel = this.receiver as PetColorViewModel
            if (states.source.refresh is LoadState.NotLoading) {
               val empty: Boolean = viewModel.adapter.itemCount == 0
               val loading = viewModel.loading
               // This is the same compare-then-set pattern as branch 13, applied to the loading
               // LiveData.
               if (empty != (loading.value as Boolean)) {
                  loading.setValue(empty)
               }
            }

            result = null
         }
      }

      return result
   }
}
