/*
 * Turns the "url" saved-state argument into the address the web screen loads and publishes it
 * through urlLiveData. The address is forced to https. A query parameter nt=y switches on
 * transparentToolbar, and addresses on the portal domain get the cached token appended as a query
 * parameter. With no "url" argument nothing is published.
 */
package com.garlador.client.ui.web;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.DataCache;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WebViewViewModel extends BasicViewModel {

    public final MutableLiveData<String> urlLiveData = new MutableLiveData<>();
    public boolean transparentToolbar = false;

    public WebViewViewModel(SavedStateHandle savedStateHandle) {
        String url = savedStateHandle.get("url");
        if (null == url) {
            return;
        }
        url = url.replace("http://", "https://");
        if (!url.contains("://")) {
            url = "https://" + url;
        }
        try {
            URL u = new URL(url);
            String q = u.getQuery();
            if (q != null) {
                HashMap<String, String> urlParams = parseQuery(q);
                for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                    if (entry.getKey().equals("nt") && entry.getValue().equals("y")) {
                        transparentToolbar = true;
                        break;
                    }
                }
                if (isPortalHost(u)) {
                    url = url + "&token=" + DataCache.getInstance().getToken();
                }
            } else {
                if (isPortalHost(u)) {
                    url = url + "?token=" + DataCache.getInstance().getToken();
                }
            }
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            // URL 无效
        }
        // If the URL fails to parse, the normalised string is still published, just without the
        // token.
        urlLiveData.setValue(url);
    }

    private static boolean isPortalHost(URL u) {
        String host = u.getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // Matching ignores case, and the suffix test includes the leading dot, so only the domain
        // itself and its subdomains count.
        return host.equals("p.petportal.example") || host.endsWith(".p.petportal.example");
    }

    public static HashMap<String, String> parseQuery(String queryString) throws UnsupportedEncodingException {
        HashMap<String, String> params = new HashMap<>();
        if (!queryString.isEmpty()) {
            String[] pairs = queryString.split("&");
            for (String pair : pairs) {
                // Only pairs that split into exactly two parts are kept, so "a", "a=" and "a=b=c"
                // are dropped; a repeated key keeps its last value.
                String[] keyValue = pair.split("=");
                if (keyValue.length == 2) {
                    String key = URLDecoder.decode(keyValue[0], "UTF-8");
                    String value = URLDecoder.decode(keyValue[1], "UTF-8");
                    params.put(key, value);
                }
            }
        }
        return params;
    }


}
