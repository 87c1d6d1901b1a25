/*
 * Integer-valued level with five shared constants, 0 to 4. Equality and hashing compare only
 * value, so new Level2(2) equals HIGH; the public constructor also accepts values outside the
 * constants.
 */
package app.util4;

import java.util.Objects;

public final class Level2 {
    public static final Level2 LOW = new Level2(0);
    public static final Level2 MEDIUM = new Level2(1);
    public static final Level2 HIGH = new Level2(2);
    public static final Level2 MAX = new Level2(3);
    public static final Level2 CUSTOM = new Level2(4);

    public final int value;

    public Level2(int value){
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Level2 level = (Level2) o;
        return value == level.value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
