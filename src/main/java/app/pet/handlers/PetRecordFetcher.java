/*
 * Chains the loading of a pet's records in RxJava flatMap steps: each kind stores the record just
 * received on PetInfoV2ViewModel and returns the request for the next one, health leading to diet,
 * diet to behavior, and behavior to grooming. Every request sends a JSON body holding the pet's
 * id, subscribes and observes on the io scheduler, and has its reply mapped by a PetDataFunction
 * whose kind matches the record expected next.
 */
package app.pet.handlers;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.ui.pet.PetInfoV2ViewModel;


import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.petdata.ApiClient;

public final class PetRecordFetcher implements Function {
    public final int kind;
    public final PetInfoV2ViewModel model;

    public PetRecordFetcher(PetInfoV2ViewModel viewModel, int kind) {
        this.kind = kind;
        this.model = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                HealthEntity health = (HealthEntity) obj;
                PetInfoV2ViewModel viewModel = this.model;
                // Each record is kept on the model for the profile's rows and the pet document.
                viewModel.healthRecord = health;
                ApiClient clientInstance = ApiClient.getInstance();
                // The id is unboxed right away, so a pet without an id throws here before any
                // request is made; the getClass call likewise only forces a null check.
                Long petId = viewModel.pet.getPetId();
                petId.longValue();
                clientInstance.getClass();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("petId", petId);
                // Returning the next request from apply lets the enclosing flatMap wait for it, so
                // the records arrive strictly in order and each step runs only after the previous
                // one succeeded.
                return clientInstance.api.getDietInfo(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .flatMap((Function) new PetDataFunction(10));
            case 1:
                DietEntity diet = (DietEntity) obj;
                PetInfoV2ViewModel viewModel2 = this.model;
                viewModel2.diet = diet;
                ApiClient clientInstance2 = ApiClient.getInstance();
                Long petId2 = viewModel2.pet.getPetId();
                petId2.longValue();
                clientInstance2.getClass();
                JsonObject jsonObject2 = new JsonObject();
                jsonObject2.addProperty("petId", petId2);
                return clientInstance2.api.getBehaviorInfo(jsonObject2).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .flatMap((Function) new PetDataFunction(11));
            default:
                BehaviorEntity behavior = (BehaviorEntity) obj;
                PetInfoV2ViewModel viewModel3 = this.model;
                // Behavior is the last record stored here; the grooming reply goes on down the
                // chain to whatever consumes it.
                viewModel3.behavior = behavior;
                ApiClient api = ApiClient.getInstance();
                Long petId3 = viewModel3.pet.getPetId();
                petId3.longValue();
                api.getClass();
                JsonObject params = new JsonObject();
                params.addProperty("petId", petId3);
                return api.api.getGroomingInfo(params).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .flatMap((Function) new PetDataFunction(8));
        }
    }
}
