/*
 * A hand-written TypeMarker annotation instance whose equality and hash depend on the tag alone,
 * so two ProtoTag(1) values compare equal.
 */
package app.analytics;

import java.lang.annotation.Annotation;

/**
 * A TypeMarker instance carrying a field's tag number, stored as a field property.
 */
public final class ProtoTag implements TypeMarker {
    public final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return TypeMarker.class;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ProtoTag && ((ProtoTag) obj).tag == this.tag;
    }

    @Override
    public int hashCode() {
        // The hash is the tag itself, for example 2 for ProtoTag(2), which keeps it consistent
        // with equals.
        return this.tag;
    }

    @Override
    public String toString() {
        return "@TypeMarker(tag=" + this.tag + ")";
    }
}
