/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.result;

/**
 * Holds one result: state is ResultState.PENDING until a value is provided, then the value;
 * callback is the waiter to tell.
 */
public class ResultHolder {
    public Object state = ResultState.PENDING;
    public ResultCallback callback;

    public ResultHolder(ResultCallback callback) {
        this.callback = callback;
    }
}
