/*
 * Loads the task list for paging in a single request: append loads return
 * UserSession.mediatorResult(true) at once, while refresh and prepend loads post the device uuid
 * to listPawprintTasks.
 */
package app.checkin;

import app.session.UserSession;

import app.util.DeviceIdProvider;

import api.TaskSignApi;

import app.remote.ResponseMapper;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.ui.task.TasksViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class TasksRemoteMediator extends Paging3RemoteMediator {

    public final TasksViewModel viewModel;

    public TasksRemoteMediator(TasksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single loadSingle(LoadType loadType, PagingState state) {
        if (loadType == LoadType.APPEND) {
            return UserSession.mediatorResult(true);
        }
        DataCallbackHolder holder = DataCallbackHolder.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        // The request runs on the io scheduler, the response passes through two ResponseMapper
        // stages, and onErrorReturn turns a failure into a result value so the Single does not end
        // in error.
        return ((TaskSignApi) holder.target).listPawprintTasks(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new com.garlador.client.data.ResponseMapper(9))
                .map(new ResponseMapper(5))
                .onErrorReturn(new ResponseMapper(13));
    }
}
