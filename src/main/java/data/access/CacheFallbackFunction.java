/*
 * RxJava function that turns its input into an Observable for the held id, with kind choosing the
 * branch. Kinds 0 and 1 take a Throwable and rethrow it wrapped unless its message is exactly "no
 * cache"; then kind 0 asks the API for the device and kind 1 fetches the device status. Any other
 * kind takes a TagEntity and treats id as a pet id.
 */
package data.access;

import app.dispatch.ResultConsumer;

import post.ui.TaggedResponseFunction;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.TagEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class CacheFallbackFunction implements Function {
    public final int kind;
    public final DeviceRepository repository;
    public final long id;

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                // Falls back to the network only when the cache is empty
                Throwable th = (Throwable) obj;
                // The literal comes first, so a null message counts as a different error and is
                // rethrown.
                if (!"no cache".equals(th.getMessage())) {
                    throw new RuntimeException(th);
                }
                JsonObject object = new JsonObject();
                object.addProperty("deviceId", Long.valueOf(id));
                object.addProperty("deviceType", Integer.valueOf(3));
                // The API reply passes through ResultConsumer and is then mapped by
                // TaggedResponseFunction, all on the IO scheduler.
                return repository.api.getDevice(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .doOnNext(new ResultConsumer(8)).observeOn(Schedulers.io())
                        .map(new TaggedResponseFunction(16));
            }

            case 1: {
                Throwable th = (Throwable) obj;
                if (!"no cache".equals(th.getMessage())) {
                    throw new RuntimeException(th);
                }
                return repository.fetchDeviceStatus(id).observeOn(Schedulers.io()).map(new TaggedResponseFunction(15));
            }
            default: {
                TagEntity tagEntity = (TagEntity) obj;
                Observable observable;
                // A tag that has a pet is emitted as is with no request; without one, the tag is
                // queried by pet id.
                if (tagEntity.getPet() == null) {
                    JsonObject object = new JsonObject();
                    object.addProperty("petId", Long.valueOf(id));
                    observable = repository.api.queryPetTag(object).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()).map(new TaggedResponseFunction(14));
                } else {
                    observable = Observable.just(tagEntity);
                }
                return observable;
            }
        }
    }

    public CacheFallbackFunction(DeviceRepository repository, long id, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.id = id;
    }
}
