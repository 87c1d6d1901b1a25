package enums;

/**
 * Maps a BLE request type (1 read, 2 write, 3 notification setup, 4 and up other) to its ordinal,
 * which picks the request's queue and timeout.
 */
public abstract class EnumOrdinals {
    public static int ordinalOf(int type) {
        return type - 1;
    }
}
