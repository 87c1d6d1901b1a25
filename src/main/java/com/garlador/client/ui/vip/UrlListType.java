package com.garlador.client.ui.vip;

import typeinfo.TypeCapture;

/**
 * Type token so Gson can parse the "params" JSON into String[].
 */
class UrlListType extends TypeCapture<String[]> {
    public UrlListType() {
    }
}
