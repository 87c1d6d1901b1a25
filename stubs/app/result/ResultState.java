/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.result;

/**
 * The state of a result holder before a value is provided.
 */
public final class ResultState {
    public static final ResultState PENDING = new ResultState();

    private ResultState() {
    }

    @Override
    public String toString() {
        return "PENDING";
    }
}
