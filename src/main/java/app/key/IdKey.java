/*
 * Wraps an int id as a key object; equality needs matching value fields, and the hash comes from
 * an array of the value, false and two nulls, so keys with the same value always hash alike.
 */
package app.key;

import java.util.Arrays;

import app.connect2.Checks;

public final class IdKey {
    public final int value;

    public IdKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IdKey)) {
            return false;
        }
        IdKey that = (IdKey) other;
        return this.value == that.value &&
            Checks.areEqual(null, null) &&
            Checks.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[4];
        objArr[0] = Integer.valueOf(this.value);
        objArr[1] = false;
        objArr[2] = null;
        objArr[3] = null;
        return Arrays.hashCode(objArr);
    }

}
