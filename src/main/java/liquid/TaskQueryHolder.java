/*
 * Pairs a task-query callback with an int status; both are mutable and unset until assigned.
 */
package liquid;

import com.heytap.msp.push.callback.ILiquidTaskQueryCallback;

public final class TaskQueryHolder {
    public ILiquidTaskQueryCallback callback;
    public int status;

}
