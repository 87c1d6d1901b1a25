/*
 * Refreshes the lost pets posted from this device. It sends the device id as uuid to
 * listMyLostPets, then passes the response through two ResponseMapper steps on the io scheduler.
 */
package app.lost;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import api2.UploadRepository;

import app.reactive.ResponseMapper;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.util.DeviceIdProvider;

import app.session.UserSession;

public final class LostPetRemoteMediator extends Paging3RemoteMediator {
  @Override
  public final Single loadSingle(LoadType loadType, PagingState pagingState) {
    // APPEND makes no request and returns UserSession.successSingle(true), so only REFRESH and
    // PREPEND reach the network.
    if (loadType == LoadType.APPEND) {
      return UserSession.successSingle(true);
    }
    LoadType refreshType = LoadType.REFRESH;
    UploadRepository repository = UploadRepository.getInstance();
    repository.getClass();
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("uuid", DeviceIdProvider.getDeviceId());
    // onErrorReturn turns a failed request into a normal value, so the returned Single emits no
    // error.
    return repository
        .service
        .listMyLostPets(jsonObject)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map(new ResponseMapper(12))
        .map(new ResponseMapper(this, 11))
        .onErrorReturn(new app.remote.ResponseMapper(13));
  }
}
