package app.connect;

import com.google.android.gms.common.api.Api;

/**
 * Options an API client is created with. Options are compared by value, so implementations
 * override equals and hashCode.
 */
public interface SettingsKey extends Api.ApiOptions.Optional {
}
