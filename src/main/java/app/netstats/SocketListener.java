package app.netstats;

/**
 * Told by the keep-alive manager (HwKaMgr) when the push connection's socket closes: the close
 * code, the exception that closed it (null on an orderly close) and the flag passed with the close.
 */
public interface SocketListener {
    void onClose(int code, Exception exception, boolean flag);
}
