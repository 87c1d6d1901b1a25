package com.garlador.client.data;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import java.io.File;

import api.FileApi;
import app.network3.ApiServices;
import app.util.DeviceIdProvider;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads files (chat images, avatars, feedback pictures, shared images) to the file endpoint;
 * the answer's data carries the stored file's "fileUrl". type tells the server what the file is
 * for.
 */
public final class UploadRepository {
    public static volatile UploadRepository instance;
    public final FileApi api;

    public UploadRepository() {
        api = ApiServices.getDefaultService().create(FileApi.class);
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

    /**
     * Type "6" (an image made for sharing) answers with an UploadResult; every other type answers
     * with the server's response as it is.
     */
    public Single uploadFile(File file, String type) {
        MediaType text = MediaType.get("text/plain");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.get("application/octet-stream")));
        Single<ResponseData<JsonObject>> upload = api.uploadFile(part, RequestBody.create(type, text),
                RequestBody.create(DeviceIdProvider.getUuid(), text));
        if ("6".equals(type)) {
            return upload.map(new UploadResultMapper(file));
        }
        return upload;
    }
}
