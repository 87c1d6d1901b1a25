package cookie;

import java.io.Serializable;

import okhttp3.Cookie;

public final class SerializableCookie implements Serializable {

    /**
     * Transient, so default serialization skips it and it is null after deserialization.
     */
    public final transient Cookie cookie;

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }
}
