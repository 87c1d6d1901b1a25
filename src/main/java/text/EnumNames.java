package text;

/**
 * Names of the BLE request types for error messages.
 */
public abstract class EnumNames {
    public static String requestTypeName(int type) {
        switch (type) {
            case 1:
                return "READ";
            case 2:
                return "WRITE";
            case 3:
                return "NOTIFY";
            default:
                return "OTHER";
        }
    }
}
