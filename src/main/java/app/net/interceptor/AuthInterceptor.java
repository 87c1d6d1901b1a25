/*
 * Stamps every outgoing request with a token header, a JSON content type and a millisecond
 * timestamp, then checks the response code. A code from 230 to 233 ends the local session: the
 * in-memory token is blanked, a token-clearing update is queued on the data store, the login route
 * is opened with that code, the cached user is removed and two config flags are reset. The
 * response is returned unchanged either way, so callers still see the 23x code.
 */
package app.net.interceptor;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.garlador.client.data.DataCache;
import com.garlador.client.data.PreferenceMapper;
import com.garlador.client.data.ImageCacheProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.analytics.UrlRouter;
import app.config2.AppConfig;

public final class AuthInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Chain chain) throws IOException {
        Request request2 = chain.request();
        // The token is read from the ImageCacheProvider singleton, and the time is taken while
        // this request is built, so each call carries current values.
        Response proceed = chain.proceed(request2.newBuilder()
                .header("token", (String) ImageCacheProvider.getInstance().token)
                .header("Content-Type", "application/json")
                .header("time", String.valueOf(System.currentTimeMillis()))
                .build());
        // Both ends are inclusive: 230, 231, 232 and 233 take this branch, while 229 and 234 do
        // not.
        if (proceed.code() >= 230 && proceed.code() <= 233) {
            // Codes 230-233: drop the cached token and the logged-in user
            DataCache dataCache = DataCache.getInstance();
            dataCache.memoryCache.token = "";
            Preferences.Key<String> key = PreferencesKeys.stringKey("token");
            PreferenceMapper mapper = new PreferenceMapper(key, 2);
            // subscribe() starts the data store write, but nothing waits for it, so the method
            // goes on before the stored token is cleared.
            dataCache.dataStore.updateDataAsync(mapper).subscribe();
            UrlRouter.openThirdLogin(null, proceed.code());
            DataCache.getInstance().remove("onlineuser");
            // A chained assignment sets both flags to FALSE.
            AppConfig.notificationsEnabled = AppConfig.firstLaunch = Boolean.FALSE;
        }
        return proceed;
    }
}
