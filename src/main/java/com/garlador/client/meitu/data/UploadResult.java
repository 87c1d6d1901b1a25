package com.garlador.client.meitu.data;

/**
 * An uploaded image, as the share pages take it: the address on the upload host and the address
 * of the original it was made from (passed on as the share page's cache value).
 */
public class UploadResult {
    public String uploadUrl;
    public String originalUrl;
}
