/*
 * Gson type token for a plain string array, used to parse image URL lists.
 */
package com.garlador.client.ui.vip;

import com.google.gson.reflect.TypeToken;

class UrlListType extends TypeToken<String[]> {
    public UrlListType() {
    }
}
