/*
 * Remote mediator that fetches the user's prop list, optionally for one activity, only on refresh.
 * Every other load type returns at once. The network result passes through three mapping stages,
 * and errors are turned into a returned value.
 */
package app.ui.handlers2;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import app.util.DeviceIdProvider;
import mapping.ResponseMapper;
import app.session.UserSession;
import app.obtario.model.ObtaRioRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class ActivityPagingMediator extends Paging3RemoteMediator {
    public final Long activityId;

    public ActivityPagingMediator(Long activityId) {
        this.activityId = activityId;
    }

    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        // Prepend and append never reach the network, so all data arrives through the single
        // refresh call.
        if (loadType != LoadType.REFRESH) {
            return UserSession.success(true);
        }

        ObtaRioRepository repository = ObtaRioRepository.getInstance();
        JsonObject param = new JsonObject();
        param.addProperty("uuid", DeviceIdProvider.getDeviceId());
        Long actId = activityId;
        // A null activity id leaves the key out of the request instead of sending a null.
        if (actId != null) {
            param.addProperty("activityId", actId);
        }

        return repository.api.listMyProps(param)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(17))
                .subscribeOn(Schedulers.io())
                .map(new app.activity.ResponseMapper(18))
                .onErrorReturn(new app.remote.ResponseMapper(13));
    }
}
