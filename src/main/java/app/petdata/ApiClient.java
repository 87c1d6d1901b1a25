package app.petdata;

import api.DictApi;

import app.network.api.PetApi;
import app.network3.ApiServices;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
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
 */
public final class ApiClient {

    public static ApiClient instance;

    /** Dictionaries loaded so far, by type. */
    public static final Map<Integer, List<FixedDictImp>> dicts = new ConcurrentHashMap<>();

    public final PetApi api;

    public final DictApi dictApi;

    public ApiClient() {
        Retrofit retrofit = ApiServices.getQuickService();
        api = (PetApi) retrofit.create(PetApi.class);
        dictApi = (DictApi) retrofit.create(DictApi.class);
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
}
