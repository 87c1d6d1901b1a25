/*
 * One Rx Consumer that switches on kind to handle results and errors from FamilyViewModel's
 * streams. It writes fields on the view model and calls notifyChange with the property ids that
 * bound views observe. The cases form a load chain: the cached user (11/12) leads to profile
 * loading, owners (2/3) lead to loadPetList, a remote pet preload (6/7) either builds a Pager
 * whose pages reach kind 10 or falls back to the owner pets lists, and refresh ticks (4/5)
 * resubscribe or clear refreshPending. Any kind not matched by a case is treated as a JSON element
 * carrying a slogan title.
 */
package app.family.ui;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingData;
import androidx.paging.rxjava2.PagingRx;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.data.BannerInfo;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.family.FamilyViewModel;
import family.HeaderAdapter;

import app.config2.AppConfig;
import app.util3.JsonUtils2;
import app.dispatch.ResultConsumer;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class FamilyViewModelCallback implements Consumer {
    public final int kind;
    public final FamilyViewModel viewModel;

    public FamilyViewModelCallback(FamilyViewModel fvm, int kind) {
        this.kind = kind;
        this.viewModel = fvm;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                Boolean on = (Boolean) object;
                // The Boolean value is unused; the call only signals property 389.
                viewModel.notifyChange(389);
                break;
            }
            case 1: {
                // The VIP info as its JSON: ids that are not set (no game or event running) are left out.
                JsonObject jsonObject3 = JsonUtils2.gson.toJsonTree(object).getAsJsonObject();
                boolean liveUpdate = true;
                if (jsonObject3.has("gameActivityId")) {
                    liveUpdate = jsonObject3.get("gameActivityId").getAsLong() > 0L;
                    if (viewModel.refreshing2 != liveUpdate) {
                        viewModel.refreshing2 = liveUpdate;
                        AppConfig.cameraEnabled = liveUpdate;
                        viewModel.notifyChange(179);
                    }
                }

                // refreshing2 ends up following walkActivityId alone (false when it is absent), so
                // a value set in the game block can be replaced here with a second
                // notifyChange(179).
                if (jsonObject3.has("walkActivityId")) {
                    long stepId = jsonObject3.get("walkActivityId").getAsLong();
                    liveUpdate = stepId != 0L;
                    AppConfig.lastSyncTime = stepId;
                    if (viewModel.refreshing2 != liveUpdate) {
                        viewModel.refreshing2 = liveUpdate;
                        viewModel.notifyChange(179);
                    }
                } else {
                    AppConfig.lastSyncTime = 0L;
                    if (viewModel.refreshing2) {
                        viewModel.refreshing2 = false;
                        viewModel.notifyChange(179);
                    }
                }
                break;
            }
            case 2: {
                List owners = (List) object;
                // One less than the list size. For example, 4 owners give petCount 3, and property
                // 28 passes that count to the page indicator.
                int size = owners.size() - 1;
                if (viewModel.petCount != size) {
                    viewModel.petCount = size;

                    viewModel.notifyChange(28);
                }

                // The adapter is created on the first owners list and reused for every later one.
                if (viewModel.headerAdapter == null) {
                    viewModel.headerAdapter = new HeaderAdapter();
                }

                viewModel.headerAdapter.submitList(owners);
                // Pet-list loading follows the owners result on success, and on error too (kind
                // 3).
                viewModel.loadPetList();
                break;
            }
            case 3: {
                Throwable error3 = (Throwable) object;
                viewModel.loadPetList();
                break;
            }
            case 4: {
                Long ts = (Long) object;
                // Resubscribes only while the model is neither waiting for a reload nor cleared;
                // otherwise the pending refresh is dropped.
                if (!viewModel.needsReload && !viewModel.isCleared) {
                    viewModel.subscribeData();
                } else {
                    viewModel.refreshPending = false;
                }
                break;
            }
            case 5: {
                Throwable error3 = (Throwable) object;
                viewModel.refreshPending = false;
                break;
            }
            case 6: {
                PetDetail pet3 = (PetDetail) object;
                Log.d(
                        "xxx",
                        "preloadRemotePets onNext petId="
                                + ((pet3 == null) ? null : pet3.getPetId()) + ", thread="
                                + Thread.currentThread().getName()
                );

                if (pet3 != null && pet3.getPetId() != null) {
                    Log.d("xxx", "launchPetData  start");
                    Disposable petDisposable = viewModel.petDisposable;
                    // The previous pet paging stream is disposed before a new one replaces it in
                    // petDisposable.
                    if (petDisposable != null && !petDisposable.isDisposed()) {
                        viewModel.petDisposable.dispose();
                    }

                    // The Pager uses pagingConfig and LazyProvider(0) as its source factory.
                    // cachedIn on viewModelScope shares the latest pages across re-collections and
                    // ends when that scope is cancelled.
                    Pager pager = new Pager(viewModel.pagingConfig, null, null, new LazyProvider(0));

                    Flowable flowable = PagingRx.getFlowable(pager);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    Flowable cachedFlowable = PagingRx.cachedIn(flowable, scope);

                    // Pages are fetched on an io thread and delivered on the main thread to kind
                    // 10; errors go to ResultConsumer(20).
                    Disposable disposable = cachedFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FamilyViewModelCallback(viewModel, 10), new ResultConsumer(20));
                    viewModel.addDisposable(disposable);
                    viewModel.petDisposable = disposable;
                    viewModel.setSelectedIndex(1);
                    viewModel.setSelectedPet(pet3);

                    // An empty Observable completes at once on an io thread, so
                    // FamilyAction(viewModel, 0) runs off the main thread.
                    disposable = Observable.empty().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnComplete(new FamilyAction(viewModel, 0)).subscribe();
                    viewModel.addDisposable(disposable);

                    viewModel.requestRefresh();
                } else {
                    // With no pet id, the selection resets to index 0 and the owner pet lists load
                    // instead; kind 7 does the same on error.
                    viewModel.setSelectedIndex(0);
                    viewModel.setSelectedPet(null);
                    viewModel.refreshPetsThrottled();
                    viewModel.loadOwnerPets();
                    viewModel.requestRefresh();
                }
                break;
            }
            case 7: {
                Throwable error3 = (Throwable) object;
                Log.d(
                        "xxx",
                        "preloadRemotePets error " + error3.getClass().getSimpleName() + ":" + error3.getMessage() + ", thread="
                                + Thread.currentThread().getName()
                );
                viewModel.setSelectedIndex(0);
                viewModel.setSelectedPet(null);
                viewModel.refreshPetsThrottled();
                viewModel.loadOwnerPets();
                viewModel.requestRefresh();
                break;
            }
            case 8: {
                PagingData pagingData2 = (PagingData) object;
                LifecycleOwner lifecycle = viewModel.getLifecycleOwner();
                if (lifecycle != null) {
                    // Without a lifecycle owner, this page data is dropped.
                    viewModel.getDeviceAdapter().submitData(lifecycle.getLifecycle(), pagingData2);
                }
                break;
            }
            case 9: {
                // 只有一条时复制一份
                List<BannerInfo> list = (List<BannerInfo>) object;
                // A single banner is added a second time so the ticker has two entries to rotate.
                // An empty list stays empty, and the list must allow add.
                if (list.size() == 1) {
                    list.add(list.get(0));
                }

                // List equality compares elements, so an equal new list neither replaces pets nor
                // fires 184.
                if (!list.equals(viewModel.pets)) {
                    viewModel.pets = list;
                    viewModel.notifyChange(184);
                }
                break;
            }
            case 10: {
                PagingData pagingData = (PagingData) object;
                Log.d("xxx", "launchPetData end check01");

                viewModel.refreshPetsThrottled();
                viewModel.loadOwnerPets();
                LifecycleOwner owner = viewModel.getLifecycleOwner();

                // Pages are dropped while needsReload is set or while no lifecycle owner exists;
                // the owner lists refresh first in every case.
                if (owner != null && !viewModel.needsReload) {
                    viewModel.getPagingAdapter3().submitData(owner.getLifecycle(), pagingData);
                    Log.d("xxx", "launchPetData end check02");
                }
                break;
            }
            case 11: {
                UserEntity me = (UserEntity) object;
                Log.d("xxx", "getMyselfInCache ok");
                boolean selfSigned;

                // With no cached user, loading, the selection and the scanning flag are cleared,
                // and only a refresh is requested.
                if (me == null) {
                    viewModel.loadingState4.setValue(false);
                    viewModel.setSelectedPet(null);
                    viewModel.setSelectedIndex(0);
                    if (viewModel.scanning) {
                        viewModel.scanning = false;
                        viewModel.notifyChange(64);
                    }

                    viewModel.requestRefresh();
                } else {
                    // A null signToday counts as false; scanning mirrors it and fires 64 only when
                    // it changes.
                    selfSigned = me.getSignToday() != null && me.getSignToday();
                    if (selfSigned != viewModel.scanning) {
                        viewModel.scanning = selfSigned;
                        viewModel.notifyChange(64);
                    }

                    PetRepository repository = PetRepository.getInstance();
                    // Both the profile result and its error go, on the main thread, to a
                    // FamilyUserConsumer holding this user, with kinds 0 and 1.
                    Disposable profileDisposable = repository.loadProfile()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FamilyUserConsumer(viewModel, me, 0), new FamilyUserConsumer(viewModel, me, 1));

                    viewModel.addDisposable(profileDisposable);
                }
                break;
            }
            case 12: {
                Throwable t7 = (Throwable) object;
                viewModel.loadingState4.setValue(false);
                viewModel.setSelectedPet(null);
                viewModel.setSelectedIndex(0);
                if (viewModel.scanning) {
                    viewModel.scanning = false;
                    viewModel.notifyChange(64);
                }

                // Unlike the null-user path, an error here also reloads the pet lists.
                viewModel.refreshPetsThrottled();
                viewModel.loadOwnerPets();
                viewModel.requestRefresh();
                break;
            }
            case 13: {
                PetDetail mounted = (PetDetail) object;
                viewModel.setSelectedPet(mounted);
                break;
            }
            default: {
                JsonElement element2 = (JsonElement) object;
                // A null element leaves the slogan unchanged; a present element with no "title"
                // field throws.
                if (element2 != null) {
                    JsonObject jsonObject2 = element2.getAsJsonObject();
                    viewModel.topPremiumSlogan = jsonObject2.get("title").getAsString();
                    viewModel.notifyChange(298);
                }
            }
        }
    }
}
