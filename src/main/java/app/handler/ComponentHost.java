/*
 * Builds a ConfigService annotation object at run time around an int tag, so instances with the
 * same tag compare equal and hash alike.
 */
package app.handler;

import java.lang.annotation.Annotation;

/**
 * A ConfigService instance carrying a field's tag number, stored as a field property.
 */
public final class ComponentHost implements ConfigService {
    public final int tag;

    public ComponentHost(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ConfigService.class;
    }

    @Override
    public boolean equals(Object obj) {
        // Only another ComponentHost can be equal, and only by tag: tag 3 matches tag 3 and
        // nothing else.
        return obj instanceof ComponentHost && ((ComponentHost) obj).tag == this.tag;
    }

    @Override
    public int hashCode() {
        return this.tag;
    }

    @Override
    public String toString() {
        return "@ConfigService(tag=" + this.tag + ")";
    }
}
