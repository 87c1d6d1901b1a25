/*
 * Sends a JSON body holding the device uuid, a size and optional extra data through the PostApi
 * Retrofit service and returns the resulting Single. The service is created once per instance, and
 * getInstance shares one instance through double-checked locking on a volatile field.
 */
package api2;

import app.util.DeviceIdProvider;

import api.PostApi;

import app.network3.ApiServices;
import retrofit2.Retrofit;

import com.google.gson.JsonObject;

import io.reactivex.Single;

public final class UploadRepository {
	public static volatile UploadRepository instance;
	public final PostApi service;

	public UploadRepository() {
		Retrofit services = ApiServices.getQuickService();
		service = services.create(PostApi.class);
	}

	public static UploadRepository getInstance() {
		if (instance == null) {
			synchronized (UploadRepository.class) {
				if (instance == null) {
					instance = new UploadRepository();
				}
			}
		}
		return instance;
	}

	public final Single upload(int i, String str) {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
		jsonObject.addProperty("size", Integer.valueOf(i));
		if (str != null) {
			jsonObject.addProperty("moreData", str);
		}
		return service.listNearLostPets(jsonObject);
	}
}
