/*
 * A field-less SettingsKey with one shared INSTANCE. Every null-to-null check in equals passes, so
 * any two EmptyOptions are equal, and hashCode hashes a fixed array, so they all share one hash.
 */
package app.config;

import java.util.Arrays;

import app.connect.SettingsKey;
import app.connect2.Checks;

public final class EmptyOptions implements SettingsKey {

	public static final EmptyOptions INSTANCE = new EmptyOptions();

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmptyOptions)) {
			return false;
		}

		return Checks.areEqual(null, null) && Checks.areEqual(null, null)
				&&Checks.areEqual(null, null) && Checks.areEqual(null, null) 
				&&Checks.areEqual(null, null);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] { false, false, null, false, false, null, null, null, null});
	}

}
