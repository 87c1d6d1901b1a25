package dispatch;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * DataStore update step for DataCache: copies the stored preferences and sets key to value; the
 * result is what updateDataAsync stores.
 */
public final class CacheLoadSubscriber implements Function<Preferences, Single<Preferences>> {
    public final int kind;
    public final Preferences.Key key;
    public final Object value;

    public CacheLoadSubscriber(int kind, Preferences.Key key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<Preferences> apply(Preferences preferences) {
        MutablePreferences mutable = preferences.toMutablePreferences();
        mutable.set(key, value);
        return Single.just(mutable);
    }
}
