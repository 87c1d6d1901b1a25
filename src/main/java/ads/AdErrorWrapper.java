package ads;

import com.qq.e.comm.util.AdError;

/**
 * An ad load error as handed to the mediation layer under key 50006: the GDT error code and
 * message, or -1 and an empty message when no error object was given.
 */
public final class AdErrorWrapper {
    public final int code;
    public final String message;

    public AdErrorWrapper(AdError adError) {
        this.code = adError != null ? adError.getErrorCode() : -1;
        this.message = adError != null ? adError.getErrorMsg() : "";
    }

    @Override
    public String toString() {
        return "AdErrorWrapper{code=" + code + ", message='" + message + "'}";
    }
}
