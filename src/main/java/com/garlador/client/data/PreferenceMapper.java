/*
 * Maps DataStore preferences for DataCache in a mode chosen by action: 0 reads an int key, giving
 * 0 when absent; 1 reads a string key, giving the "@null" marker when absent; 2 returns a Single
 * of a mutable copy with the key removed, the form updateDataAsync takes. Any other action returns
 * the raw string, which may be null.
 */
package com.garlador.client.data;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class PreferenceMapper implements Function {

    public final int action;
    public final Preferences.Key key;

    public PreferenceMapper(Preferences.Key key, int i) {
        this.action = i;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.action) {
            case 0:
                Integer num = (Integer) ((Preferences) obj).get(this.key);
                return Integer.valueOf(num == null ? 0 : num.intValue());
            case 1:
                String str = (String) ((Preferences) obj).get(this.key);
                return str == null ? "@null" : str;
            case 2:
                MutablePreferences mutablePreferences = ((Preferences) obj).toMutablePreferences();
                mutablePreferences.remove(this.key);
                return Single.just(mutablePreferences);
            default:
                return (String) ((Preferences) obj).get(this.key);
        }
    }
}
