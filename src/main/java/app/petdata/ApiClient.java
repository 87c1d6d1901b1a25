package app.petdata;

import api.DictApi;

import android.view.View;

import app.collar.listeners.ResultConsumer;
import app.network.api.PetApi;
import app.network3.ApiServices;
import app.util3.DateChangeListener;

import chat.ResponseConsumer;

import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.pet.PetInfoV2ViewModel;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

/**
 * Pet record client: holds the pet record service (health, diet, grooming, behavior, privacy,
 * share) and the option dictionaries of the pet record screens, keyed by dictionary type. A
 * dictionary is fetched once from the server and then served from memory.
 *
 * Built with an owner, a view and kind 4 it is instead the confirm callback of the pet info
 * screen's archive dialog: confirming archives the owner's pet (status 1) and closes the screen.
 */
public final class ApiClient implements DateChangeListener {

    public static ApiClient instance;

    /** Dictionaries loaded so far, by type. */
    public static final Map<Integer, List<FixedDictImp>> dicts = new ConcurrentHashMap<>();

    public final PetApi api;

    public final DictApi dictApi;

    public final Object owner;
    public final View view;
    public final int kind;

    public ApiClient(Object owner, View view, int kind) {
        this.api = null;
        this.dictApi = null;
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    public ApiClient() {
        this.owner = null;
        this.view = null;
        this.kind = 0;
        Retrofit retrofit = ApiServices.getQuickService();
        api = retrofit.create(PetApi.class);
        dictApi = retrofit.create(DictApi.class);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The loaded dictionary of the given type; empty while it has not been fetched.
     */
    public static List loadList(int type) {
        List<FixedDictImp> list = dicts.get(type);
        return list == null ? new ArrayList<FixedDictImp>() : new ArrayList<>(list);
    }

    public static List getOptionDict(int type) {
        return loadList(type);
    }

    public final List getOptions(int type) {
        return loadList(type);
    }

    /**
     * Fetches the dictionary of the given type from the server on the io scheduler, keeps it for
     * later reads and emits it. A failed response ends the Single with its message.
     */
    public final Single fetchRecords(final int type) {
        JsonObject object = new JsonObject();
        object.addProperty("type", Integer.valueOf(type));
        return dictApi.listDicts(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseData<List<FixedDictImp>>, Single<List<FixedDictImp>>>() {
                    @Override
                    public Single<List<FixedDictImp>> apply(ResponseData<List<FixedDictImp>> response) {
                        if (response.getCode() != 200) {
                            return Single.error(new Throwable(response.getMessage()));
                        }
                        List<FixedDictImp> data = response.getData();
                        List<FixedDictImp> list = data == null
                                ? Collections.<FixedDictImp>emptyList() : new ArrayList<>(data);
                        dicts.put(type, list);
                        return Single.just(list);
                    }
                });
    }

    /**
     * Emits the dictionary of the given type: from memory when already loaded, else fetched.
     */
    public final Single fetchOptionDict(int type) {
        List<FixedDictImp> list = dicts.get(type);
        if (list != null) {
            return Single.just(new ArrayList<>(list));
        }
        return fetchRecords(type);
    }

    /**
     * Archive confirmed: the pet's status becomes 1 and is saved; on success the screen closes,
     * a failure is shown.
     */
    @Override
    public final void onConfirm() {
        PetInfoV2ViewModel viewModel = (PetInfoV2ViewModel) owner;
        PetDetail pet = viewModel.pet;
        if (pet == null) {
            return;
        }
        pet.setStatus(1);
        viewModel.addDisposable(PetRepository.getInstance().savePet(pet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(view, 11), new ResultConsumer(view, 7)));
    }

    /** Dialog cancelled: the pet stays as it is. */
    @Override
    public final void onCancel() {
        view.setEnabled(true);
    }
}
