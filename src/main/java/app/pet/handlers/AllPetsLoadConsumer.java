/*
 * Drives loading of the all-pets list through RxJava callbacks chosen by kind: kind 0 reacts to a
 * saved pet id by starting a fresh query, kind 1 receives the queried PetDetail list and turns it
 * into adapter items, and other kinds handle a failed query. The query's consumers are new
 * instances of this class with kinds 1 and 2, so the three kinds form one reload cycle.
 */
package app.pet.handlers;

import com.garlador.client.data.PetRepository;
import com.garlador.client.data.PetSingleSource;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.home.PetItemModel;
import com.garlador.client.ui.pet.AllPetsViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class AllPetsLoadConsumer implements Consumer {
    public final int kind;
    public final AllPetsViewModel model;

    public AllPetsLoadConsumer(AllPetsViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Long savedPetId = (Long) obj;
                AllPetsViewModel viewModel = this.model;
                viewModel.getClass();
                PetRepository.getInstance().getClass();
                // The query runs on the io scheduler and delivers on the main thread, since kind 1
                // touches the adapter; the disposable is registered on the view model so it is
                // cleared with it. The saved id itself is not used.
                viewModel.addDisposable(Single.create(new PetSingleSource(viewModel.mode, 0)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new AllPetsLoadConsumer(viewModel, 1), new AllPetsLoadConsumer(viewModel, 2)));
                return;
            case 1:
                List list = (List) obj;
                AllPetsViewModel viewModel2 = this.model;
                viewModel2.getClass();
                // items is replaced, not appended to, so each load shows exactly the latest query
                // result; every PetDetail is wrapped in a PetItemModel with a null second
                // argument.
                viewModel2.items = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    PetItemModel petItemModel = new PetItemModel((PetDetail) list.get(i), null);
                    viewModel2.items.add(petItemModel);
                }
                viewModel2.getAdapter().submitList(viewModel2.items);
                boolean isEmpty = viewModel2.items.isEmpty();
                // The empty property is notified only when the flag flips, for example going from
                // three pets to none; property 273 is notified on every load and on failure too,
                // so its bindings update either way.
                if (isEmpty != viewModel2.empty) {
                    viewModel2.empty = isEmpty;
                    viewModel2.notifyPropertyChanged(131);
                }
                viewModel2.notifyPropertyChanged(273);
                return;
            default:
                Throwable error = (Throwable) obj;
                this.model.notifyPropertyChanged(273);
                return;
        }
    }
}
