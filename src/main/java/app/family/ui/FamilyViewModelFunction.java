/*
 * Implements eight Rx mapping steps for the family view model, chosen by type. Types 0, 4, 6 and
 * the default return a new stream. Types 1, 2 and 5 fill the pet list adapter or restart the
 * paging stream and return TRUE, and type 3 records the refreshing flag and passes it through.
 * Every branch reads or writes fields of the same view model and casts its input to what that
 * branch expects.
 */
package app.family.ui;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.rxjava2.PagingRx;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.device.data.DeviceDataRepository$DeviceRemoteMediator;
import com.garlador.client.ui.family.FamilyReminderItemModel;
import com.garlador.client.ui.family.FamilyViewModel;

import app.dispatch.FactoryDispatcher;
import app.dispatch.ResultConsumer;
import app.remote.ResponseMapper;
import app.ui.callbacks.CallableTask;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FamilyViewModelFunction implements Function {
    public final int type;
    public final FamilyViewModel viewModel;

    public FamilyViewModelFunction(FamilyViewModel familyViewModel, int i) {
        this.type = i;
        this.viewModel = familyViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.type;
        FamilyViewModel familyViewModel = this.viewModel;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                familyViewModel.resetSelection();
                // The trigger value is ignored; the selection is cleared before the load stream is
                // built.
                return familyViewModel.loadFamilyData();
            case 1:
                ReminderDetail reminderDetail = (ReminderDetail) obj;
                familyViewModel.getClass();
                ArrayList reminderItems = new ArrayList(1);
                reminderItems.add(new FamilyReminderItemModel(reminderDetail));
                // A one-item unmodifiable list replaces everything in the adapter, so only the
                // latest reminder is shown.
                familyViewModel.petListAdapter.submitList(Collections.unmodifiableList(reminderItems));
                return Boolean.TRUE;
            case 2:
                familyViewModel.getClass();
                // On error, show a single empty reminder for the selected pet.
                ReminderDetail emptyReminder = new ReminderDetail();
                // selectedPet must be non-null here, or this throws NullPointerException.
                emptyReminder.setPetId(familyViewModel.selectedPet.getPetId());
                ArrayList placeholderItems = new ArrayList(1);
                placeholderItems.add(new FamilyReminderItemModel(emptyReminder));
                familyViewModel.petListAdapter.submitList(Collections.unmodifiableList(placeholderItems));
                return Boolean.TRUE;
            case 3:
                Boolean refreshing = (Boolean) obj;
                // Compares the stored flag with the incoming value and notifies only on a change,
                // then returns the input unchanged for the next step.
                if (familyViewModel.refreshing != refreshing.booleanValue()) {
                    familyViewModel.refreshing = refreshing;
                    familyViewModel.notifyChange(442);
                }
                return refreshing;
            case 4:
                familyViewModel.getClass();
                // onErrorReturn turns any error into the value ResponseMapper gives, so the Single
                // completes instead of failing, unless that mapper throws.
                return Single.fromCallable(new CallableTask(familyViewModel, 1)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new ResponseMapper(10));
            case 5:
                // With no selected pet nothing is rebuilt, but TRUE is still returned.
                if (familyViewModel.selectedPet != null) {
                    Disposable pagingDisposable = familyViewModel.pagingDisposable;
                    if (pagingDisposable != null && !pagingDisposable.isDisposed()) {
                        // The previous paging subscription is disposed first, so two streams never
                        // feed the adapter callback at once.
                        familyViewModel.pagingDisposable.dispose();
                    }
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(familyViewModel);
                    PagingConfig pagingConfig = familyViewModel.getPagingConfig();
                    // The mediator is built once, from the config's initial load size and page
                    // size, and is reused; only its pet id list changes on each call.
                    if (familyViewModel.remoteMediator2 == null) {
                        int initialLoadSize = familyViewModel.getPagingConfig().initialLoadSize;
                        int pageSize = familyViewModel.getPagingConfig().pageSize;
                        familyViewModel.remoteMediator2 = new DeviceDataRepository$DeviceRemoteMediator(initialLoadSize, pageSize, null);
                    }
                    PetEntity petEntity = familyViewModel.selectedPet;
                    List petIds = petEntity != null ? Collections.singletonList(petEntity.getPetId()) : null;
                    DeviceDataRepository$DeviceRemoteMediator remoteMediator = familyViewModel.remoteMediator2;
                    remoteMediator.petIds = petIds;
                    FactoryDispatcher pagingSourceFactory = new FactoryDispatcher(familyViewModel, 8);
                    // cachedIn ties the cached paging data to the view model scope; the
                    // subscription is kept in pagingDisposable for the next call and is also added
                    // to the view model's disposables.
                    familyViewModel.addDisposable(familyViewModel.pagingDisposable = PagingRx.cachedIn(PagingRx.getFlowable(new Pager<>(pagingConfig, null, remoteMediator, pagingSourceFactory)),
                            viewModelScope).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FamilyViewModelCallback(familyViewModel, 8), new ResultConsumer(20)));
                }
                return Boolean.TRUE;
            case 6:
                Long l = (Long) obj;
                return familyViewModel.loadPetDetailSingle().toObservable();
            default:
                Long petId = (Long) obj;
                familyViewModel.getClass();
                Log.d("xxx", "getStatusChangeSubject");
                // Only a change for the selected pet reloads it from the repository; other ids
                // emit the current selection again, so an update for pet 7 while pet 3 is selected
                // yields pet 3.
                if (familyViewModel.selectedPet.getPetId().equals(petId)) {
                    return PetRepository.getInstance().loadPet(petId).toObservable();
                }
                return Observable.just(familyViewModel.selectedPet);
        }
    }
}
