package com.garlador.client.meitu.data;

/**
 * What an image upload hands on to the share and save steps: the address of the uploaded image
 * and the address of the original it was made from.
 */
public class UploadResult {
    public String uploadUrl;
    public String originalUrl;

    public UploadResult(String uploadUrl, String originalUrl) {
        this.uploadUrl = uploadUrl;
        this.originalUrl = originalUrl;
    }
}
