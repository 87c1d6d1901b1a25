/*
 * Lets an OkHttp Cookie go through Java serialization by writing its fields one by one and
 * rebuilding the cookie with Cookie.Builder on read. writeObject and readObject must keep the same
 * field order.
 */
package cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public final class SerializableCookie implements Serializable {

    /**
     * Transient, as Cookie is not Serializable: writeObject and readObject carry its fields.
     */
    public transient Cookie cookie;

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    // A session cookie is written with expiresAt -1, so it is read back as a session cookie.
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.persistent() ? cookie.expiresAt() : -1L);
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The fields are read in the exact order writeObject wrote them: name, value, expiry,
        // domain, path, then the three flags.
        Cookie.Builder builder = new Cookie.Builder().name((String) in.readObject()).value((String) in.readObject());
        long expiresAt = in.readLong();
        // A missing expiresAt call leaves the builder's default, so a -1 written for a session
        // cookie is rebuilt as a session cookie.
        if (expiresAt != -1L) {
            builder.expiresAt(expiresAt);
        }
        // The domain is held until the hostOnly flag, written last, has been read, because that
        // flag decides which builder method sets the domain.
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        cookie = in.readBoolean() ? builder.hostOnlyDomain(domain).build() : builder.domain(domain).build();
    }
}
