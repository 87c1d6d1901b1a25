package com.garlador.client.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.meitu.data.UploadResult;
import com.garlador.client.network.data.ResponseData;

import java.io.File;

import io.reactivex.functions.Function;

/**
 * Turns the upload answer of a shared image into an UploadResult: the stored image's address
 * ("url", or "fileUrl" when the answer names it so) and the path of the local file it came from.
 * Any code other than 200 fails the stream with the server's message.
 */
public final class UploadResultMapper implements Function<ResponseData<JsonObject>, UploadResult> {
    public final File file;

    public UploadResultMapper(File file) {
        this.file = file;
    }

    @Override
    public UploadResult apply(ResponseData<JsonObject> response) throws Exception {
        if (response.getCode() != 200) {
            throw new Exception(response.getMessage());
        }
        JsonObject data = response.getData();
        JsonElement url = data == null ? null : data.get("url");
        if (url == null || url.isJsonNull()) {
            url = data == null ? null : data.get("fileUrl");
        }
        if (url == null || url.isJsonNull()) {
            throw new Exception("upload answer without a file address");
        }
        return new UploadResult(url.getAsString(), file.getAbsolutePath());
    }
}
